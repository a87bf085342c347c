/*
 * Callback contract through which a host receives user activity events, sets up the swipe-up web
 * view, handles swipe-ups into the app and supplies ads for a story list.
 */
package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.annotation.Keep
import com.torsano.domain.ClientAd
import com.torsano.domain.ClientStory
import com.torsano.domain.UserActivity
import com.torsano.uc.ConfigBlock

@Keep
interface StorytellerDelegate {
    fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity)

    fun configureSwipeUpWebView(view: WebView, url: String?, favicon: Bitmap?)

    fun userSwipedUpToApp(swipeUpUrl: String)

    /**
     * The ads come back through listener, whose input type allows a null list, rather than as a
     * return value.
     */
    fun getAdsForList(
        storyData: List<ClientStory>,
        listener: ConfigBlock<List<ClientAd>?, Unit>
    )
}
