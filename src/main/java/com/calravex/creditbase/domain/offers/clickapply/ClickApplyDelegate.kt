/*
 * Routes an apply click on a credit card offer to one of three flows and tracks it.
 * executeApplyClick runs onClickApply in a Main-dispatcher coroutine tied to a fresh Job. It
 * returns that Job so that cancelJob can stop it. onClickApply first sends a profile activity
 * event. It then picks one flow: booster enrollment when isGarvoRo is set, the hosted application
 * when the card is eligible, or a server request whose Result either opens the partner link or
 * shows an error. The loading indicator is shown only in the server flow, and it is hidden again
 * on both outcomes.
 */
package com.calravex.creditbase.domain.offers.clickapply

import android.content.Context
import app.analytics.events.ApplyClickEvent
import app.creditcard.CreditCardItemFactory
import app.creditcard.UserAttributes
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.data.offers.ProfilePageEventFeatureUseCase
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.API.EventData
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.Vertical
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.tracking.AnalyticsManager
import com.calravex.tracking.FirebaseEventLogger
import com.calravex.ui.activities.WebActivity
import com.calravex.ui.credit.hostedapplication.HostedApplicationActivity
import com.calravex.ui.credit.hostedapplication.HostedApplicationEligibility
import com.calravex.util.generateBase64String
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

/**
 * Handles apply clicks on credit card offers: tracking the click, routing
 * to the right flow and opening the partner link.
 */
class ClickApplyDelegate @Inject constructor(
    private val context: Context,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val clickApplyRepository: ClickApplyRepository,
    private val creditOnePrefillUseCase: UserAttributes,
    private val hostedApplicationNavigationUseCase: HostedApplicationEligibility,
    private val itemMapper: CreditCardItemFactory,
    private val firebaseTracker: FirebaseEventLogger,
    private val profilePageEventFeatureUseCase: ProfilePageEventFeatureUseCase
) {

    /**
     * Passes the server error, which may be null, together with the client configuration's error
     * request built from 0 and the default click-apply string. It then hides loading so that the
     * spinner shown in onClickApply never stays up.
     */
    private fun showApplyError(clickApplyView: ClickApplyView, serverError: ServerError?) {
        clickApplyView.apply {
            showErrorMessage(serverError, clientConfigurationManager.getErrorRequest(0,
                stringProvider.getString(R.string.server_default_clickapply)))
            hideLoading()
        }
    }

    /**
     * Hides loading before navigating. Only cards whose issuerEnum is exactly CREDIT_ONE_BANK get
     * prefill attributes and a WebActivity. Every other issuer is handed to the view's
     * openApplyUrl with the page name.
     */
    private fun openPartnerApplication(clickApplyView: ClickApplyView, card: CreditCard, partnerApply: PartnerApply, pageName: String?) {
        val partnerUrl = partnerApply.partnerUrl
        clickApplyView.hideLoading()
        if (card.issuerEnum == "CREDIT_ONE_BANK") {
            val cardAttrs = creditOnePrefillUseCase.buildAttributes()
            // Fall back to the delegate's context when the view has none.
            val viewContext = clickApplyView.context
            if (viewContext != null) {
                WebActivity.launch(viewContext, partnerUrl, cardAttrs)
            } else {
                // Only this fallback call passes the extra true argument.
                WebActivity.launch(context, partnerUrl, cardAttrs, true)
            }
        } else {
            clickApplyView.openApplyUrl(partnerUrl, pageName)
        }
    }

    /**
     * A null productKey becomes an empty string, so the event data list always holds exactly one
     * entry.
     */
    private suspend fun sendViewedActivityEvent(productKey: String?) {
        val eventDataValues = ArrayList<String>()
        eventDataValues.add(productKey ?: "")
        profilePageEventFeatureUseCase.sendActivityEvent(
            EventType.CLICK_APPLY,
            EventData(Vertical.CREDIT_CARD, eventDataValues.toList())
        )
    }

    /**
     * The clickType default is evaluated only when the argument is omitted. Both callers pass
     * clickType explicitly, so a null there becomes "" in ClickProperties instead of the mapper's
     * CTA text.
     */
    private fun trackApplyClick(
        card: CreditCard,
        pageName: String?,
        moduleName: String?,
        moduleIndex: Int,
        offerIndex: Int? = null,
        moduleHeading: String? = null,
        clickType: String? = itemMapper.buildItem(card).applyNowCtaText,
        clickId: String? = null
    ) {
        analyticsComposer.track(
            ApplyClickEvent(
                vertical = "Credit Card",
                screen = pageName.orEmpty(),
                moduleProperties = ModuleTrackingEvent.ModuleProperties(
                    vertical = "Credit Card",
                    moduleIndex = moduleIndex,
                    moduleName = moduleName.orEmpty(),
                    moduleHeading = moduleHeading,
                ),
                offerProperties = OfferTrackingEvent.OfferProperties(
                    offerIndex = offerIndex?.plus(1),
                    moduleName = moduleName,
                    partner = card.partnerCode,
                    productKey = card.productKey,
                    cardName = card.name,
                    approvalOdds = card.approvalOdds,
                    approvalOddsSource = card.approvalOddsSource,
                    observedApprovalOdds = card.observedApprovalOdds,
                    initialApprovalOdds = card.initialApprovalOdds,
                    initialApprovalOddsModelId = card.initialApprovalOddsModelId,
                    initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability,
                    cciModelId = card.cciModelId,
                    ccInterestRank = card.ccInterestRank,
                    saved = card.savedCard,
                ),
                clickProperties = ClickProperties(clickType = clickType ?: "", clickId = clickId),
            ),
        )
        // Logged after the composed event on every call, with a fixed name and no properties.
        firebaseTracker.logEvent("Click Apply")
    }

    /**
     * Cancelling the Job from executeApplyClick cancels the coroutine it launched, because that
     * Job is the scope's parent.
     */
    fun cancelJob(job: Job) {
        job.cancel()
    }

    fun executeApplyClick(
        clickApplyViewController: ClickApplyView,
        creditCard: CreditCard,
        pageName: String,
        moduleName: String,
        moduleIndex: Int,
        offerIndex: Int?,
        moduleHeading: String?,
        clickType: String?
    ): Job {
        // A fresh Job per click keeps clicks independent. The scope itself is not stored, so the
        // returned Job is the only handle for cancelling.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            // moduleName is passed as trackingCategory and moduleHeading as trackingSubCategory.
            onClickApply(clickApplyViewController, creditCard, pageName, moduleName, moduleIndex, offerIndex, moduleHeading, clickType)
        }
        return job
    }

    suspend fun onClickApply(
        clickApplyView: ClickApplyView,
        card: CreditCard,
        pageName: String?,
        trackingCategory: String?,
        moduleIndex: Int,
        offerIndex: Int? = null,
        trackingSubCategory: String? = null,
        clickType: String? = null,
    ) {
        // Record the apply click as a profile activity event
        sendViewedActivityEvent(card.productKey)

        // Credit Builder is checked before hosted eligibility
        if (card.isGarvoRo) {
            // No server call happens on this path, so the click is tracked without a clickId.
            trackApplyClick(card, pageName, trackingCategory, moduleIndex, offerIndex, trackingSubCategory, clickType, null)
            clickApplyView.navigateToCreditCardBoosterEnrollment()
        } else if (hostedApplicationNavigationUseCase.isEligible(card)) {
            // This path neither shows loading nor tracks the click. The delegate's context is used
            // when the view has none.
            HostedApplicationActivity.start(clickApplyView.context ?: context, card)
        } else {
            clickApplyView.showLoading()
            // Register the click with the server to get the partner link back.
            val jsonObject = AnalyticsManager.buildCreditCardAnalyticsJson(context, pageName, card, moduleIndex.toString(), offerIndex.toString())
            // The analytics JSON is sent as the string produced by generateBase64String, along
            // with the card's link URL.
            val result = clickApplyRepository.applyOffer(card.linkUrl, generateBase64String(jsonObject))
            result.onSuccess { partnerApply ->
                if (partnerApply.clickId.isNotEmpty()) {
                    trackApplyClick(card, pageName, trackingCategory, moduleIndex, offerIndex, trackingSubCategory, clickType, partnerApply.clickId)
                }
                // Any exception while opening the partner flow shows the generic error with no
                // server error instead of propagating out of the coroutine.
                try {
                    openPartnerApplication(clickApplyView, card, partnerApply, pageName)
                } catch (exception: Exception) {
                    showApplyError(clickApplyView, null)
                }
            }
            // A CalraVexException passes its server error along. Other failures show the generic
            // error with no server error.
            result.onFailure { throwable ->
                showApplyError(clickApplyView, (throwable as? CalraVexException)?.serverError)
            }
        }
    }
}
