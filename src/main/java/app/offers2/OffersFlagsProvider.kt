/*
 * Answers offer-screen feature questions from stored preferences, remote config and the data held
 * by RestClient.
 */
package app.offers2

import com.calravex.sdk.util.RestClient
import com.calravex.sdk.model.UserSignUpStatus
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.shouldShowCCOffersRedDot
import javax.inject.Inject

class OffersFlagsProvider @Inject constructor(private val restClient: RestClient) : OffersInteractor {

    /**
     * True only when the red-dot check passes and the stored sign-up status parses to OTHER.
     */
    override fun showCcOffersRedDot(): Boolean {
        val isOtherStatus = UserSignUpStatus.fromString(CSPreferences.getSignUpStatus()) == UserSignUpStatus.OTHER
        return shouldShowCCOffersRedDot() && isOtherStatus
    }

    /**
     * True only when none of the three insurance tabs is marked as newly opened.
     */
    override fun areInsuranceTabsClosed(): Boolean =
        !CSPreferences.getIsNewTabOpen("insurance_home_tab")
                && !CSPreferences.getIsNewTabOpen("insurance_auto_tab")
                && !CSPreferences.getIsNewTabOpen("insurance_life_tab")

    override fun showInsuranceOffers(): Boolean =
        RemoteConfigManager.getBooleanValue("show_insurances_offers")

    /**
     * False when getDorbeRa returns null.
     */
    override fun canShowBusinessMarketplace(): Boolean =
        restClient.getDorbeRa()?.canShowBusinessMarketPlace() ?: false
}
