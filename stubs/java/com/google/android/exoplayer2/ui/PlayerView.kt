// Stand-in for ExoPlayer 2's PlayerView (ExoPlayer is served by no registry here): a frame that
// holds a player and a play/pause control that shows, hides itself after a timeout, and toggles
// the player. It draws no video frames. Called members only.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Player.EventListener {

    private val controller = Button(context).apply {
        visibility = View.GONE
        setOnClickListener { player?.let { it.playWhenReady = !it.playWhenReady } }
    }
    private val hideAction = Runnable { hideController() }

    var controllerShowTimeoutMs: Int = 5000
    var controllerAutoShow: Boolean = true
    private var keepContentOnPlayerReset = false

    var player: SimpleExoPlayer? = null
        set(value) {
            field?.removeListener(this)
            field = value
            value?.addListener(this)
            updateControllerText()
        }

    init {
        addView(controller, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { if (isControllerVisible()) hideController() else showController() }
    }

    /**
     * This stub only stores the flag, while the library's view uses it to keep showing the last
     * frame when the player is reset or replaced.
     */
    fun setKeepContentOnPlayerReset(keepContentOnPlayerReset: Boolean) {
        this.keepContentOnPlayerReset = keepContentOnPlayerReset
    }

    fun isControllerVisible(): Boolean = controller.visibility == View.VISIBLE

    fun showController() {
        controller.visibility = View.VISIBLE
        removeCallbacks(hideAction)
        if (controllerShowTimeoutMs > 0) postDelayed(hideAction, controllerShowTimeoutMs.toLong())
    }

    fun hideController() {
        removeCallbacks(hideAction)
        controller.visibility = View.GONE
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        updateControllerText()
        if (controllerAutoShow && (!playWhenReady || playbackState == Player.STATE_ENDED)) showController()
    }

    private fun updateControllerText() {
        controller.text = if (player?.playWhenReady == true) "Pause" else "Play"
    }
}
