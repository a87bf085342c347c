/*
 * Supplies the tradeline detail header text. The title is the client's report-pulled date, and the
 * subtitle is a fixed loans disclaimer from the string resources.
 */
package com.calravex.ui.presenters.tradelinedetail

import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import providers.StringProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class TradelineDetailInteractorImpl @Inject constructor(
        private val httpClient: HTTPRestClient,
        private val configManager: ClientConfigurationManager,
        private val stringProvider: StringProvider)
    : TradelineDetailInfo {

    override fun getTitle(): String {
        // A US-locale formatter is built on each call, giving an abbreviated month, a two-digit
        // day and a four-digit year; if dorbeRa or its date is null, the result is an empty
        // string.
        return httpClient.dorbeRa?.reportPulledDate?.let { date ->
            SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date)
        }.orEmpty()
    }

    override fun getSubtitle(): String {
        return stringProvider.getString(R.string.account_details_interstitial_loans_disclaimer)
    }
}
