/*
 * Card that inflates a score refresh layout into itself in init and resolves its child views
 * through id-based delegates. Nothing in the class writes to those views.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate

class PremiumAOOPScoreRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr) {

    /**
     * Each delegated view is typed non-null, so these ids are expected to exist in the inflated
     * layout.
     */
    private val titleTextView: TextView by FindViewDelegate(R.id.titleTextView)
    private val differencePillLayout: LinearLayout by FindViewDelegate(R.id.differencePillLayout)
    private val arrowImageView: ImageView by FindViewDelegate(R.id.arrowImageView)
    private val differenceTextView: TextView by FindViewDelegate(R.id.differenceTextView)
    private val bodyTextView: TextView by FindViewDelegate(R.id.bodyTextView)
    private val progressBar: ProgressBar by FindViewDelegate(R.id.progressBar)

    /**
     * The inflated layout is attached to this card, so it supplies the children the delegates look
     * up.
     */
    init {
        View.inflate(context, R.layout.view_premium_score_refresh, this)
    }

}
