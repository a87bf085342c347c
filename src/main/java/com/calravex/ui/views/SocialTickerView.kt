/*
 * Shows a notification banner that slides down and fills its text from a SocialTickerScoreModel.
 * show leads to setTextNotification, then animateIn, then starts a countdown. When the countdown
 * ends, hide slides the banner up and sets the whole view to GONE. A null item does nothing. One
 * timer instance is shared by every show call.
 */
package com.calravex.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.calravex.R
import com.calravex.sdk.model.SocialTickerScoreModel
import app.binding.SocialTickerViewBinding

class SocialTickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = SocialTickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val durationMillis = 3000L

    private val intervalMillis = 1000L

    /**
     * Created with this view and reused for each notification.
     */
    private val hideTimer = HideCountDownTimer()

    /**
     * Only onFinish matters: it hides the banner 3000 ms after start. The 1000 ms ticks do
     * nothing.
     */
    private inner class HideCountDownTimer :
        CountDownTimer(durationMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            hide()
        }
    }

    private fun showNotification(item: SocialTickerScoreModel?, textId: Int) {
        if (item != null) {
            // Values fill the string's placeholders in this order: first name, state, then score
            // change.
            val text = context.getString(textId, item.firstName, item.state, item.creditScoreChange)
            setTextNotification(text)
            animateIn()
            hideTimer.start()
        }
    }

    private fun animateIn() {
        // Needed because hide leaves the outer view GONE, and the banner would stay invisible
        // without this line.
        visibility = View.VISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_notification_down
        )
        binding.notificationLayout.visibility = View.VISIBLE
        binding.notificationLayout.startAnimation(animation)
    }

    private fun setTextNotification(notificationText: String) {
        // The text is parsed as HTML, so markup in the string resource shows up as styled text.
        val textSpanned: Spanned = Html.fromHtml(notificationText)
        binding.notificationTextView.text = textSpanned
    }

    fun show(item: SocialTickerScoreModel?) {
        showNotification(item, R.string.social_ticker_text_default)
    }

    fun hide() {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_notification_up
        )
        // The inner layout stays VISIBLE. Only the outer view is hidden once the slide-up
        // animation ends.
        binding.notificationLayout.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
}
