/*
 * Builds the partner disclaimer row from localized strings and client configuration. The item is
 * always built non-bold, and the optional background color resource is passed through unchanged.
 */
package com.calravex.ui.items.partnerdisclaimer

import androidx.annotation.ColorRes
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import providers.StringProvider
import javax.inject.Inject

class PartnerDisclaimerDelegate @Inject constructor(
        private val clientConfigurationManager: ClientConfigurationManager,
        private val stringProvider: StringProvider
) {

    fun getDisclaimerItem(@ColorRes backgroundColor: Int? = null) = PartnerDisclaimerItem(
            text = stringProvider.getString(R.string.debt_calculator_advertiser_disclosure_label),
            linkText = stringProvider.getString(R.string.credit_advertiser_disclosure_title),
            tooltipText = clientConfigurationManager.getDisclaimer(0,
                    stringProvider.getString(R.string.credit_advertiser_disclosure_message)
            ),
            isTextBold = false,
            backgroundColor = backgroundColor
    )
}
