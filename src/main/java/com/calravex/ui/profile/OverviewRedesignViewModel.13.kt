package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import com.calravex.R
import com.calravex.analytics.OfferProperties
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.TellaRioPurpose
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.toTitleCase
import analytics.AnalyticsComposer
import app.analytics.events.ApplyClickEvent
import banners.CreditManagerActions
import banners.LinkBannerCallbacks
import toolbar.FragmentListener
import app.creditcards.ActionHandler
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.h1_2
import kotlinx.coroutines.flow.n1_2
import grade.ClickPresenter
import providers.LocalUserProvider
import providers.StringProvider
import app.analytics.TellaRioAnalytics

class OverviewRedesignViewModel : ViewModel(), FragmentListener, EditIncomeAlertDialogClickListeners, FreeTrialInstructionDialogListeners, InstructionDialogClickListener,
    CreditReportClickListeners, BuyNowPayLaterClickListeners, EditInterestClickListener,
    CreditManagerActions, LinkBannerCallbacks, ProfileListener, ActionHandler, ClickPresenter, CreditCardReviewListener, CreditDebtPayOffView, CustomLinkClickListener, FooterViewClickListeners, MarketingOffersListener {

    //region Member Variables

    // Set when the user is sent into a rent reporting flow from a banner
    private var openedTellaRioFlow = false
    private val userSession: LocalUserProvider
    private val analyticsTracker: AnalyticsComposer
    private val resources: StringProvider
    private val profileUseCase: ProfileUseCase
    private val experimentManager: ExperimentsManager
    private val creditReportUseCase: CreditReportInteractor

    private val screenName: String

    private val uiState: h1_2
    private val eventFlow: e
    private var exclusiveJob: n1_2? = null
    private val bannerTracker: TellaRioAnalytics
    //endregion

    override fun onApplyNow(featuredAdItem: FeaturedAdItem) {
        // The finally block clears loading on every exit. Only IllegalStateException becomes an
        // error message; other exceptions still clear loading but pass on uncaught here.
        launchExclusively {
            try {
                sendAction(ProfileAction.Loading(true))
                val ad: FeatureAd = featuredAdItem.featureAd
                val apply: PartnerApply = featureAdsDataSource.fetchPartnerApply(ad)
                // Tracking runs only after fetchPartnerApply returns, so a failed fetch is never
                // counted as an apply click. A null vertical is sent as an empty string, and only
                // the first offer's properties are sent.
                analyticsTracker.trackEvent(
                    ApplyClickEvent(
                        featuredAdItem.featureAd.vertical?.toTitleCase() ?: "",
                        getPageName(),
                        featuredAdItem.moduleProperties,
                        featuredAdItem.offerProperties.firstOrNull() as OfferProperties?,
                        featuredAdItem.position
                    )
                )
                // The partner URL opens only after the click has been tracked.
                sendAction(ProfileAction.OpenUrl(apply.partnerUrl))
            } catch (e: IllegalStateException) {
                sendAction(ProfileAction.ShowError(resources.getString(R.string.something_didnt_work)))
            } finally {
                sendAction(ProfileAction.Loading(false))
            }
        }
    }

    fun onTellaRioBannerCtaClicked(bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType?) {
        bannerTracker.trackBannerCtaClick(bannerType, ctaType, screenName, true, isCurrentUserPlus())
        val getStarted = RRAOOPCtaType.GET_STARTED
        // Because && binds tighter than ||, a PRE_QUALIFICATION banner always opens
        // prequalification, whatever the CTA or experiment variation; GET_STARTED opens it only in
        // the experiment variation.
        if (ctaType == getStarted && isVariation(experimentManager.getVariation(Experiment.PREMIUMRENTREPORTINGPREQUAL_AND))
            || bannerType == RRAOOPBannerType.PRE_QUALIFICATION
        ) {
            sendAction(ProfileAction.OpenTellaRioPrequalification)
        } else if (ctaType != getStarted && bannerType != RRAOOPBannerType.PROMO_CARD) {
            // A null banner or NO_BANNER falls to onboarding below.
            if (bannerType != null && bannerType != RRAOOPBannerType.NO_BANNER) {
                when (bannerType) {
                    RRAOOPBannerType.BANK_DISCONNECTED -> {
                        // The flag is set only on the purpose URL and onboarding paths; the help
                        // and fetchTellaRioUrl paths leave it unchanged.
                        openedTellaRioFlow = true
                        openPurposeURL(TellaRioPurpose.ACCOUNTS.toString())
                    }
                    RRAOOPBannerType.WAITING_FOR_INFORMATION -> {
                        openedTellaRioFlow = true
                        openPurposeURL(TellaRioPurpose.DOCUMENTS.toString())
                    }
                    RRAOOPBannerType.UNABLE_TO_VERIFY,
                    RRAOOPBannerType.VOR_REJECTED -> sendAction(ProfileAction.OpenTellaRioHelp)
                    else -> fetchTellaRioUrl(false)
                }
            } else {
                openedTellaRioFlow = true
                sendAction(ProfileAction.OpenTellaRioOnboarding)
            }
        } else {
            // Reached for GET_STARTED outside the variation, and for any PROMO_CARD CTA that is
            // not already routed to prequalification.
            sendAction(ProfileAction.OpenTellaRioSignUp)
        }
    }

    override fun onDismiss() {
        sendAction(ProfileAction.Dismiss())
    }

    fun onEngagementEventClicked(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        // The popup click is tracked before the event is handled.
        trackPopUpClick(eventInfo)
        handleEngagementEvent(eventInfo)
    }

}
