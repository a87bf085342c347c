/*
 * Turns deep links and repository responses into a list of screen items that show credit card
 * offers. handleDeepLink parses the URI path into an Ocf type and checks the experiment config
 * through shouldShowOcf. login then opens a session through the repository, getOcfData fetches the
 * offers, and buildOcfItems wraps them with two headings and a disclaimer. isOcfDeepLink repeats
 * the same path parsing without any repository calls.
 */
package com.calravex.ui.ocf

import android.net.Uri
import com.calravex.util.CSPreferences
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.Ocf
import com.calravex.sdk.model.API.UsersOcfResponse
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.feature.NativeOcf
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.titlesubtitledescriptionplaceholder.TitleSubtitleDescriptionPlaceholderItem
import com.calravex.util.extensions.orNull
import com.calravex.util.toHtml
import app.creditcard.CreditCardItemFactory
import usecase.mapCreditCardItem
import providers.StringProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class OcfUseCase @Inject constructor(
    private val clientConfigurationManager: ClientConfigurationManager,
    private val experimentManager: ExperimentsManager,
    private val stringProvider: StringProvider,
    private val ocfRepository: OcfRepository,
    private val creditCardItemMapper: CreditCardItemFactory
) {

    /**
     * Any result other than Success gives null. On success the data is cast to UsersOcfResponse,
     * so a payload of another type would throw ClassCastException.
     */
    suspend fun getOcfData(ocfType: Ocf): List<Any>? {
        return when (val result = ocfRepository.getOcfOffers(ocfType)) {
            is HTTPRestClient.Result.Success -> {
                val ocfResponse = result.data as UsersOcfResponse

                buildOcfItems(ocfResponse.userInfo.firstName, ocfResponse.offers)
            }

            else -> null
        }
    }

    /**
     * The item order is fixed: a title greeting firstName, a subtitle, the advertiser disclaimer,
     * then one card item per offer in input order. With two cards the list holds five items, and
     * with no cards it holds three.
     */
    fun buildOcfItems(firstName: String, creditCards: List<CreditCard>): List<Any> {
        return listOf(
            TextItem(
                text = stringProvider.getFormattedString(R.string.ocf_card_limits_title, firstName),
                style = R.style.ScLatoBold24,
                paddingStart = R.dimen.spacing_m,
                paddingEnd = R.dimen.spacing_m,
                paddingTop = R.dimen.spacing_m,
                paddingBottom = R.dimen.spacing_m
            ),
            TextItem(
                text = stringProvider.getString(R.string.ocf_card_limits_subtitle),
                style = R.style.ScLatoRg16,
                paddingStart = R.dimen.spacing_m,
                paddingEnd = R.dimen.spacing_m,
                paddingTop = R.dimen.spacing_m,
                paddingBottom = R.dimen.spacing_m
            ),
            createAdvertiserDisclaimer()
        ) + createCreditCardItems(creditCards, "Suggested Cards", 1)
    }

    /**
     * Returns three identical placeholder rows that do not depend on any data.
     */
    fun createPlaceholderItems(): List<TitleSubtitleDescriptionPlaceholderItem> {
        return listOf(
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem(),
            TitleSubtitleDescriptionPlaceholderItem()
        )
    }

    /**
     * The tooltip text comes from the client configuration, called with 0 and the local disclosure
     * message as its arguments.
     */
    private fun createAdvertiserDisclaimer(): PartnerDisclaimerItem {
        return PartnerDisclaimerItem(
            text = stringProvider.getString(
                R.string.debt_calculator_advertiser_disclosure_label
            ),
            linkText = stringProvider.getString(
                R.string.credit_advertiser_disclosure_title
            ),
            tooltipText = clientConfigurationManager.getDisclaimer(
                0,
                stringProvider.getString(
                    R.string.credit_advertiser_disclosure_message
                )
            )
        )
    }

    /**
     * A null actionType becomes module index 0, and the only call here passes 1. The mapper and
     * the tracking properties get the same module index, list name and position. Positions count
     * from 0, so the first card is 0, the second 1, and so on.
     */
    private fun createCreditCardItems(
        creditCards: List<CreditCard>,
        cardListName: String,
        actionType: Int?
    ): List<CreditCardDataItem> {
        val selectedPosition = actionType ?: 0
        val result = mutableListOf<CreditCardDataItem>()
        var index = 0
        for (creditCard in creditCards) {
            val item = creditCardItemMapper.mapCreditCardItem(
                creditCard = creditCard,
                moduleIndex = selectedPosition,
                position = index,
                moduleType = cardListName
            )

            result.add(
                CreditCardDataItem(
                    creditCard = creditCard,
                    viewModel = item,
                    offerProperties = OfferTrackingEvent.OfferProperties(
                        offerIndex = index,
                        moduleIndex = selectedPosition,
                        moduleName = cardListName,
                        productKey = creditCard.productKey,
                        offerName = creditCard.name.toHtml().toString(),
                        cciModelId = creditCard.cciModelId,
                        ccInterestRank = creditCard.ccInterestRank,
                        approvalOdds = creditCard.approvalOdds,
                        approvalOddsSource = creditCard.approvalOddsSource,
                        observedApprovalOdds = creditCard.observedApprovalOdds,
                        initialApprovalOdds = creditCard.initialApprovalOdds,
                        initialApprovalOddsModelId = creditCard.initialApprovalOddsModelId,
                        initialApprovalOddsPredictedProbability = creditCard.initialApprovalOddsPredictedProbability,
                        vertical = "Credit Card",
                        saved = creditCard.savedCard
                    ),
                    // Offers on this screen can be saved (the view model saves them).
                    isSavedCardEnabled = true
                )
            )
            ++index
        }
        return result
    }

    /**
     * Accepts a link only when its normalized path starts with ocf then credit-cards, its third
     * segment maps to an Ocf other than APPROVAL_ODDS, and it carries a fobs query parameter. A
     * null URI or an empty path gives false.
     */
    fun isOcfDeepLink(deepLinkUri: Uri?): Boolean {
        if (deepLinkUri == null) return false
        val fobs = deepLinkUri.getQueryParameter("fobs")

        val segments = deepLinkUri.pathSegments.orNull() ?: return false

        val ocfTypeSegments = segments.toMutableList()
        // Dropping a leading mobile segment lets /mobile/ocf/credit-cards/... and
        // /ocf/credit-cards/... match the same way.
        if (ocfTypeSegments.getOrNull(0) == "mobile") {
            ocfTypeSegments.removeAt(0)
        }
        // When the host itself is ocf, the path lacks that segment, so it is put at the front. For
        // host ocf and path /credit-cards/t the list becomes [ocf, credit-cards, t].
        if (deepLinkUri.host == "ocf")
            ocfTypeSegments.add(0, "ocf")

        return if (ocfTypeSegments.getOrNull(0) == "ocf" && ocfTypeSegments.getOrNull(1) == "credit-cards") {
            val ocf = Ocf.fromDeepLinkName(ocfTypeSegments.getOrNull(2))
            // APPROVAL_ODDS links never count as matching here, even when fobs is present.
            if (ocf == Ocf.APPROVAL_ODDS) {
                false
            } else {
                ocf != null && fobs != null
            }
        } else {
            false
        }
    }

    /**
     * The session response data is not read. Only Success versus any other result decides whether
     * offers are then fetched through a second repository call.
     */
    suspend fun login(ocfType: Ocf, fobs: String, ref: String): List<Any>? {

        return when (ocfRepository.getOcfSessions(fobs, ocfType, ref)) {
            is HTTPRestClient.Result.Success -> {
                getOcfData(ocfType)
            }

            else -> null
        }
    }

    /**
     * Clears the OCF session and turns biometric login off.
     */
    fun resetOcfPreference() {
        // Clears the repository session first, then turns off the biometric flag in preferences.
        ocfRepository.clearSession()
        CSPreferences.setBiometricEnabled(false)
    }

    fun shouldShowOcf(ocfType: Ocf?): Boolean {
        if (ocfType == null) return false
        // Wait for the feature flag to get initialized
        runBlocking {
            for (i in 0..20) {
                delay(1.seconds)
                if (experimentManager.isInitialized()) break
            }
        }
        // Activation happens whether or not initialization finished during the wait.
        experimentManager.activateFeatureTest(Experiment.NATIVE_OCF)

        // The config is read as a NativeOcf. A missing config, no entry whose name matches
        // ocfType.name, or a matching entry whose enabled is not true all give false.
        val isOcfVariant = experimentManager.getFeatureObject(
            Experiment.NATIVE_OCF.experimentName,
            "config", NativeOcf::class.java
        ) as NativeOcf?

        val isOcfEnabledForType =
            isOcfVariant?.ocfList?.find { it.name.name == ocfType.name }?.enabled == true

        return isOcfEnabledForType
    }

    /**
     * Returns the offer items when the type, fobs and shouldShowOcf all pass. It returns an empty
     * list when the link matches but the experiment is initialized and not activated. Otherwise it
     * returns null, which also covers a failed login or offer fetch.
     */
    suspend fun handleDeepLink(deepLinkUri: Uri): List<Any>? {
        val fobs = deepLinkUri.getQueryParameter("fobs")
        val ref = deepLinkUri.getQueryParameter("ref")
        val segments = deepLinkUri.pathSegments.orNull() ?: return null
        val ocfTypeSegments = segments.toMutableList()
        if (ocfTypeSegments.getOrNull(0) == "mobile") {
            ocfTypeSegments.removeAt(0)
        }
        if (deepLinkUri.host == "ocf")
            ocfTypeSegments.add(0, "ocf")

        if (ocfTypeSegments.getOrNull(0) == "ocf" && ocfTypeSegments.getOrNull(1) == "credit-cards") {
            val ocfType = Ocf.fromDeepLinkName(ocfTypeSegments.getOrNull(2))
            if (ocfType != null && fobs != null && shouldShowOcf(ocfType))
                // A missing ref is sent as an empty string.
                return login(ocfType, fobs, ref ?: "")
            // Reached when the type is unknown, fobs is missing or shouldShowOcf returned false.
            // If none of these return conditions holds, the path ends at null.
            if (experimentManager.isInitialized() && !experimentManager.isActivated(Experiment.NATIVE_OCF))
                return emptyList()
        }
        return null
    }

}
