package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R

/**
 * The row of premium feature tiles on the overview; a tap reports the tile's position.
 */
class PremiumTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun bind(tiles: List<String>, onTileClick: (Int) -> Unit) {
        removeAllViews()
        tiles.forEachIndexed { position, title ->
            addView(TextView(context).apply {
                text = title
                setOnClickListener { onTileClick(position) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** The income update was saved: the tiles give way to a success message, then onDone runs. */
    fun setSuccess(onDone: () -> Unit) {
        removeAllViews()
        addView(TextView(context).apply { setText(R.string.overview_income_update_success) })
        postDelayed({ onDone() }, SUCCESS_SHOWN_MS)
    }

    private companion object {
        /** How long the success message shows before onDone. */
        const val SUCCESS_SHOWN_MS = 2000L
    }
}
