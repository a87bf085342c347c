/*
 * Builds the credit repair AOOP item for the overview and reports clicks on negative marks to
 * analytics. createAoopItem passes the injected configuration, strings and REST client, plus the
 * page and location data, to an item delegate. onNegativeMarkClicked hands getContainer a callback
 * that uses the supplied container's name for the event.
 */
package com.calravex.ui.credit.overview.lexingtonlawredesign

import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.ui.items.dorvirel.aoop.DefaultLexingtonLawAoopItemDelegate
import com.calravex.ui.items.dorvirel.aoop.LexingtonLawAoopItem
import com.calravex.ui.presenters.overview.ContainerNameProvider as OverviewContainer
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import providers.StringProvider

class DefaultLexingtonLawDelegate(
    private val restClient: RestClient,
    private val analyticsComposer: AnalyticsComposer,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val getContainer: ((OverviewContainer) -> Unit) -> Unit
) {

    fun createAoopItem(
        pageName: String,
        pageIndex: Int,
        location: String,
        locationIndex: Int
    ): LexingtonLawAoopItem {
        // A new item delegate is made on every call, so no item state is kept here between calls.
        return DefaultLexingtonLawAoopItemDelegate().getLexingtonLawAoopItem(
            clientConfigurationManager,
            stringProvider,
            restClient,
            pageName,
            pageIndex,
            location,
            locationIndex
        )
    }

    fun onNegativeMarkClicked() {
        // The event is tracked only when getContainer runs this callback, and as often as it runs
        // it.
        getContainer.invoke {
            analyticsComposer.track(
                AnalyticsEvent(
                    "See negative marks ",
                    it.containerName,
                    "Credit Repair"
                )
            )
        }
    }

}
