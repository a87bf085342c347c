/*
 * Backs a feature ad view. Construction starts loading the ad on the IO dispatcher into a nullable
 * field, and every user action reads that field later. showAd and hideAd track a click event, then
 * pass a callback that forwards the ad's tooltip or terms URL. onAdDismissed goes through
 * tryLoading to applyNowClick, which records an impression and opens the returned partner URL.
 * Until the load has stored an ad, the forwarding callbacks do nothing, and applyNowClick requires
 * a loaded ad.
 */
package com.calravex.ui.credit.overview.featuread

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.generateAnalyticsProperties
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.presenters.overview.MessageCallback
import com.calravex.ui.presenters.overview.NoticeCallback
import com.calravex.util.extensions.toTitleCase
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider

class DefaultFeatureAdDelegate constructor(
    private val featureAdsInteractor: FeatureAdsDataSource,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val pageName: String,
    private val analyticsComposer: AnalyticsComposer,
    private val displayFeatureAdLink: ((NoticeCallback) -> Unit) -> Unit,
    private val displayTooltip: ((MessageCallback) -> Unit) -> Unit,
    private val tryLoading: ((String, () -> Unit) -> Unit),
    private val getFeatureAd: suspend (FeatureAdsDataSource) -> FeatureAd?

) : FeatureAdView {

    /**
     * Null until getFeatureAd returns, and stays null if it returns null.
     */
    private var featureAd: FeatureAd? = null

    init {
        // The load starts as soon as the delegate is constructed. getFeatureAd receives the same
        // data source later used for recordImpression.
        coroutineScope.launch(dispatchersProvider.io()) {
            featureAd = getFeatureAd.invoke(featureAdsInteractor)
        }
    }

    override fun showAd() {
        analyticsComposer.track(
            ClickEvent2(
                "Tooltip",
                pageName,
                mapOf("Tooltip" to "Featured Ad", "Module Name" to "Featured Ad"),
                "Not Applicable"
            )
        )
        // The lambda reads featureAd when displayTooltip invokes it, not when showAd is called. A
        // missing ad or tooltip means onMessage is skipped.
        displayTooltip {
            featureAd?.tooltip?.let { tooltip -> it.onMessage(tooltip) }
        }
    }

    override fun getFeatureAd(): FeatureAd? = featureAd

    override fun hideAd() {
        analyticsComposer.track(
            ClickEvent2(
                "Details and Rate Disclosure",
                pageName,
                mapOf("Module Name" to "Featured Ad"),
                "Not Applicable"
            )
        )
        // As with the tooltip, onNotice is skipped when there is no ad or no tcUrl.
        displayFeatureAdLink { featureAd?.tcUrl?.let { url -> it.onNotice(url) }
        }
    }

    override fun onAdDismissed() {
        // The string given to tryLoading comes from getErrorRequest, using code 0 and the default
        // apply server message. The trailing lambda holds the apply step.
        tryLoading(
            clientConfigurationManager.getErrorRequest(
                0,
                stringProvider.getString(R.string.server_default_clickapply)
            )
        ) {
            applyNowClick()
        }
    }

    private fun applyNowClick() {
        // Copying into a local gives the coroutine a non-null ad that later writes to the field
        // cannot change.
        val ad = featureAd ?: throw IllegalArgumentException("Required value was null.")
        coroutineScope.launch(dispatchersProvider.io()) {
            // recordImpression runs on the IO dispatcher and returns a PartnerApply. Its clickId
            // goes into the analytics properties and its partnerUrl is the link that gets opened.
            featureAdsInteractor.recordImpression(ad).let { apply: PartnerApply ->
                displayFeatureAdLink {
                    // The event is tracked only when displayFeatureAdLink invokes this lambda.
                    // Adding the Pair to the map replaces any existing Module Name entry, and the
                    // vertical is title-cased, or empty when the ad has none.
                    analyticsComposer.track(
                        ClickEvent2(
                            "Apply",
                            pageName,
                            ad.generateAnalyticsProperties(apply.clickId) + ("Module Name" to "Featured Ad"),
                            ad.vertical?.toTitleCase() ?: ""
                        )
                    )
                    it.onNotice(apply.partnerUrl)
                }
            }
        }
    }
}
