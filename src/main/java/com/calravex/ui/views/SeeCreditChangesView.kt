/*
 * A banner that inflates its layout into itself and watches touches for a horizontal swipe, which
 * plays a slide-out animation. When that animation ends, the view drops its touch and click
 * listeners and hides itself. It then logs a dismiss event under the page name and stores the REST
 * client's current what's-changed key in preferences. setPageName must be called before a
 * dismissal finishes, because pageName is lateinit and the end callback reads it.
 */
package com.calravex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CSPreferences
import kotlin.math.abs

class SeeCreditChangesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var dismissing = false
    private var downX = 0f
    private var upX = 0f
    private lateinit var pageName:String

    fun setPageName(pageName: String) {
        this.pageName = pageName
    }


    private fun startDismissAnimation() {
        dismissing = true
        AnimationUtils.loadAnimation(context, R.anim.slideright_fadeout).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The listeners are removed before hiding, so a touch arriving after the end
                    // cannot start another dismissal.
                    setOnTouchListener(null)
                    setOnClickListener(null)
                    visibility = GONE
                    dismissing = false
                    AnalyticsManager.trackPageClick(pageName,"Whats Changed Banner Dismiss")
                    // Remember the current what's-changed key in shared prefs
                    CSPreferences.setWhatsChangedKey(HTTPRestClient.getInstance(context).getCurrentWhatsChangedKey())

                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            startAnimation(this)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The layout's views become children of this banner, so the touch listener below covers
        // the whole banner.
        inflate(context, R.layout.view_seecreditchanges, this)
        // A horizontal swipe of more than 5px dismisses the banner
        this.setOnTouchListener { view, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The down position is kept in a field so the matching up event can measure
                    // horizontal distance. Vertical movement is never checked.
                    downX = motionEvent.x
                }
                MotionEvent.ACTION_UP -> {
                    upX = motionEvent.x
                    if (abs(upX - downX) > 5) {
                        startDismissAnimation()
                        // Consuming the up event stops a click from also firing for this gesture.
                        // Shorter moves return false and go on to normal handling.
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    init {
        initView()
    }

    companion object {
        const val DEFAULT_PADDING = 8
    }
}
