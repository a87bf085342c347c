/*
 * Shows a score change: a ring gets the old and new score, and a rank label is set and colored
 * from the new score. An arrow and the difference text are styled by the sign of the change, and
 * both the score number and the difference count up over one second. The binding inflates the
 * layout lazily on first access and attaches it to this view, so all methods work on the same
 * inflated children.
 */
package com.calravex.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ViewScoreProgressBinding
import com.calravex.R
import com.calravex.util.getColorFromCreditRank
import com.calravex.util.getRankFromScore
import kotlin.math.abs

class ScoreProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { inflateBinding(context, this) }

    /**
     * showScore overwrites this on each call, showing the image only when the score rises.
     */
    fun setImageVisible(visible: Boolean) {
        binding.imgView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Counts the text from start to end over 1000 ms, and setAnimatedText writes each frame's
     * integer.
     */
    private fun animateScoreText(start: Int, end: Int, textView: TextView) {
        ValueAnimator.ofInt(start, end).apply {
            duration = 1000
            addUpdateListener {
                setAnimatedText(textView, it)
            }
        }.start()
    }


    private fun setAnimatedText(textView: TextView, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // The sign is dropped, so a drop of 20 animates from 0 to 20, and only the arrow shows the
        // direction.
        textView.text = abs(animatedValue).toString()
    }

    fun showScore(currentScore: Int, newScore: Int) {
        binding.apply {
            creditRingView.showPotentialScore(currentScore, newScore)
            creditRankTextView.text = getRankFromScore(newScore)
            // The color is looked up from the rank text set just above, so this line must follow
            // that assignment.
            creditRankTextView.setTextColor(ContextCompat.getColor(context, getColorFromCreditRank(creditRankTextView.text.toString())))
            // Example: current 600 and new 650 give 50 and the up branch. A difference of 0 takes
            // the down branch and hides imgView.
            val scoreDiff = newScore - currentScore


            if (scoreDiff > 0) {
                imgView.visibility = VISIBLE
                arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp))
                arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
                differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            } else {
                arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_black_24dp))
                arrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
                differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
                imgView.visibility = INVISIBLE
            }

            animateScoreText(currentScore, newScore, currentScoreTextView)
            // Starts in the same call as the score animation and lasts as long, so the two
            // counters run side by side.
            animateScoreText(0, scoreDiff, differenceTextView)
        }
    }

    private fun inflateBinding(context: Context, parent: ScoreProgressView): ViewScoreProgressBinding {
        return ViewScoreProgressBinding.inflate(
            LayoutInflater.from(context), parent, true
        )
    }
}
