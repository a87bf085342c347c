/*
 * Wraps a Storyteller row of story tiles and forwards the SDK's callbacks to the two lambdas given
 * to setup. After setup, this view is both the row's list delegate and
 * Storyteller.storytellerDelegate, which is one global slot. It claims that slot again when
 * attached and releases it when detached, but only if it still holds it. The container shows
 * itself only when a load succeeds with at least one story. Story opens, close taps and swipe-ups
 * are reported as "Click" events, and swipe-up URLs go to the caller before the story view is
 * dismissed.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout

import com.torsano.Storyteller
import com.torsano.domain.ClientAd
import com.torsano.domain.ClientStory
import com.torsano.domain.UserActivity
import com.torsano.services.Error
import com.torsano.uc.ConfigBlock
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.list.StorytellerListViewDelegate

class StorytellerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StorytellerDelegate, StorytellerListViewDelegate {

    /**
     * With attachToRoot true, the first access inflates the layout straight into this container.
     */
    private val binding: StorytellerContainerViewBinding by lazy {
        StorytellerContainerViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var swipeUpCallback: ((String) -> Unit)? = null
    private var eventCallback: ((String, Map<String, String>) -> Unit)? = null

    /**
     * Shows the stories of the given categories; swipe-up links go to [onSwipeUp], click events
     * (name and properties) to [onEvent]. This view becomes the SDK's delegate.
     */
    fun setup(
        categories: List<String>,
        onSwipeUp: (String) -> Unit,
        onEvent: (String, Map<String, String>) -> Unit
    ) {
        swipeUpCallback = onSwipeUp
        eventCallback = onEvent
        Storyteller.storytellerDelegate = this
        binding.storytellerRowView.setDelegate(this)
        binding.storytellerRowView.setCategories(categories)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before setup there are no callbacks to forward, so the global delegate is claimed here
        // only once setup has run.
        if (swipeUpCallback != null) {
            Storyteller.storytellerDelegate = this
        }
    }

    override fun onDetachedFromWindow() {
        // The identity check leaves the slot alone when another view has claimed it since, so
        // detaching this view does not cut off the newer delegate.
        if (Storyteller.storytellerDelegate === this) {
            Storyteller.storytellerDelegate = null
        }
        super.onDetachedFromWindow()
    }

    override fun onStoryDataLoadComplete(success: Boolean, error: Error?, dataCount: Int) {
        // Hides the whole container when loading fails or yields no stories. Only the success
        // branch touches binding.storytellerRowView.
        if (success && dataCount > 0) {
            visibility = VISIBLE
            binding.storytellerRowView.visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun tileBecameVisible(storyIndex: Int) {
        // no op
    }

    /**
     * Only stories opened by a list tap and dismissals by the close button are reported. All other
     * event types and reasons are ignored.
     */
    override fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity) {
        if (type == UserActivity.EventType.OPENED_STORY
            && data.openedReason == "storyListTap"
        ) {
            eventCallback?.invoke("Click", mapOf("Click Type" to "Click Storyteller"))
        } else if (type == UserActivity.EventType.DISMISSED_STORY
            && data.dismissedReason == "closeButtonTapped"
        ) {
            eventCallback?.invoke("Click", mapOf("Click Type" to "Close Storyteller"))
        }
    }

    override fun onStoryDataLoadStarted() {
        // no op
    }

    /**
     * The caller gets the URL and the click event is sent before the story view is dismissed.
     */
    override fun userSwipedUpToApp(swipeUpUrl: String) {
        swipeUpCallback?.invoke(swipeUpUrl)
        eventCallback?.invoke("Click", mapOf("Click Type" to "Deeplink Storyteller"))
        Storyteller.dismissStoryView()
    }

    override fun onStoryDismissed() {
        // no op
    }

    override fun getAdsForList(stories: List<ClientStory>, onComplete: ConfigBlock<List<ClientAd>?, Unit>) {
        // no op
    }

    override fun configureSwipeUpWebView(view: WebView, url: String?, favIconBitmap: Bitmap?) {
        // no op
    }
}
