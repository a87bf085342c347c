/*
 * Builds the enroll-later item from four fixed string resources, each looked up through the
 * supplied string provider.
 */
package com.calravex.ui.items.cashenrollmentlater

import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider

class DefaultCashEnrollmentLater : CashEnrollmentLaterDelegate {
    override fun getCashEnrollmentLaterItem(
        stringProvider: StringProvider,
        configurationManager: ClientConfigurationManager
    ): CashEnrollmentLaterItem {

        val headerText = stringProvider.getString(R.string.enrolllater_headertext)
        val enrollButtonText = stringProvider.getString(R.string.enrolllater_buttontext)
        val footerText = stringProvider.getString(R.string.enrolllater_footertext)
        val bodyText = stringProvider.getString(R.string.enrolllater_bodytext)

        // Arguments are positional, so they must follow the data class order of header, button,
        // footer and body; swapping two of them would silently put text in the wrong place.
        return CashEnrollmentLaterItem(
            headerText,
            enrollButtonText,
            footerText,
            bodyText
        )
    }
}
