/*
 * Turns Braze content cards into banner models and keeps them in memory for the profile screen.
 * subscribe() drops any earlier card subscriber, registers a new one that feeds
 * onContentCardsUpdated, asks for a refresh and installs an in-app message listener; refresh()
 * asks again later. Each update maps cards by their "category" extra into BannerContent and adds
 * them to a set that getMessages() copies out and removeMessage() trims.
 */
package com.calravex.ui.profile

import analytics.AnalyticsComposer
import android.content.Context
import android.net.Uri
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.support.getQueryParameters
import com.calravex.sdk.model.getTitle
import javax.inject.Inject

class ContentCardManager @Inject constructor(
        private val context: Context,
        private val analyticsComposer: AnalyticsComposer
) {

    private var subscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    /**
     * A set, so an entry equal to one already held is not added again; only removeMessage() takes
     * entries out, so banners from earlier updates stay across refreshes.
     */
    private val inAppMessages = mutableSetOf<BannerContent>()

    private fun onContentCardsUpdated(event: ContentCardsUpdatedEvent) {
        event.allCards.forEach { card ->
            if (card.isControl) card.logImpression()
            // A card with no String "category" extra gets an empty key, falls to the else branch
            // and yields no banner.
            val key = card.extras["category"] as? String ?: ""
            val screenRef =
                    card.url?.let { Uri.parse(it) }
                            ?.getQueryParameters()
                            ?.get("ref")
            val url = card.url
            val title = card.getTitle() ?: ""
            val inAppMessage =
                    when (key) {
                        "YellowBanner" ->
                                BannerContent.TextBanner(
                                        text = title,
                                        deepLink = url,
                                        subtitle = screenRef,
                                        bannerType = "YellowBanner"
                                )
                        "BlueBanner" ->
                                BannerContent.TextBanner(
                                        text = title,
                                        deepLink = url,
                                        subtitle = screenRef,
                                        bannerType = "BlueBanner"
                                )
                        "TextOnly" -> {
                            // TextOnly cards are skipped when url is null, while Yellow and Blue
                            // banners keep a null deepLink.
                            url?.let {
                                BannerContent.DeepLinkBanner(
                                        text = title,
                                        deepLink = it,
                                        subtitle = screenRef,
                                        label = card.extras["placement"] as? String ?: ""
                                )
                            }
                        }
                        else -> null
                    }
            if (inAppMessage != null) inAppMessages.add(inAppMessage)
        }
    }

    fun getMessages(): List<BannerContent> {
        return inAppMessages.toList()
    }

    fun removeMessage(inAppMessage: BannerContent) {
        this.inAppMessages.remove(inAppMessage)
    }

    /**
     * Asks Braze for fresh content cards from the network; the subscriber set by subscribe() takes
     * them in.
     */
    fun refresh() {
        Braze.getInstance(context).requestContentCardsRefresh(false)
    }

    fun subscribe() {
        // The previous subscriber is removed first so repeated subscribe() calls don't stack
        // handlers and add each card several times; on the first call the field is still null.
        Braze.getInstance(context).removeSingleSubscription(
            subscriber,
            ContentCardsUpdatedEvent::class.java
        )
        // The old listener is cleared before a fresh InAppMessageListener is installed below.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null)

        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { onContentCardsUpdated(it) }
        Braze.getInstance(context).subscribeToContentCardsUpdates(subscriber)
        Braze.getInstance(context).requestContentCardsRefresh(false)
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
            InAppMessageListener(analyticsComposer)
        )

        // Stored only after registering, so the next subscribe() removes this exact instance.
        this.subscriber = subscriber
    }
}
