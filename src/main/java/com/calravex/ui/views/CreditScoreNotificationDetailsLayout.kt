/*
 * Shows the dial for a credit score notification: it inflates its layout into itself, then
 * updateScore makes the dial visible and feeds it the old score, the new score and whether a
 * barrier was passed.
 */
package com.calravex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate

@SuppressLint("ClickableViewAccessibility")
@StabilityInferred(parameters = 0)
class CreditScoreNotificationDetailsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The safe calls below skip every step when this is null.
     */
    private val scoreDial: ScoreProgressView? by FindViewDelegate<ScoreProgressView>(R.id.scoreDial)

    init {
        View.inflate(context, R.layout.view_notificationdetails_creditscore, this)
    }

    fun updateScore(newScore: Int, change: Int, barrierPassed: Boolean) {
        scoreDial?.visibility = View.VISIBLE
        // The old score is derived: newScore 720 with change 15 starts the dial at 705.
        scoreDial?.showScore(newScore - change, newScore)
        scoreDial?.setImageVisible(barrierPassed)
    }
}
