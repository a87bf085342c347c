package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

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
}
