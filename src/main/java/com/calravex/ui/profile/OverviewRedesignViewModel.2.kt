package com.calravex.ui.profile

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.CreditManagerActions
import callbacks.LinkBannerCallbacks
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.notificationcard.NotificationCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.getTellaRioErrorMessage
import com.calravex.util.mapOfNotBlank
import app.creditcards.ActionHandler
import events.ClickEvent
import app.analytics.events.ViewPopUpEvent
import toolbar.FragmentListener
import grade.ClickPresenter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class OverviewRedesignViewModel : ViewModel(),
    ProfileListener,
    ActionHandler,
    ClickPresenter,
    FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    CreditManagerActions,
    CreditCardReviewListener,
    LinkBannerCallbacks,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    StringValueCallback {

    private var isLoaded = false
    private val userSession: LocalUserProvider
    private val analyticsTracker: AnalyticsComposer
    private val stringProvider: StringProvider
    private val potentialDataUseCase: PotentialDataUseCase
    private val profileUseCase: ProfileUseCase
    private val tradelineEditAprInteractor: AprUpdateUseCase
    private val overviewRepository: OverviewRepository
    private val creditReportUseCase: PremiumCreditReportRepository
    private val upgradeStatusProvider: UpgradeStatusProvider
    private val featureAdsDataSource: FeatureAdsDataSource
    private val goalsInteractor: GoalsInteractor
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
    private val screenName: String
    private val uiState: MutableStateFlow<OverviewState>
    private val mutableFlow: MutableSharedFlow<ProfileAction>
    private val mutableStateFlow: MutableStateFlow<*>
    private val flow: Flow<*>
    private val stateFlow: StateFlow<*>
    private lateinit var currentStateFlow: StateFlow<*>
    private lateinit var sharedFlow: SharedFlow<*>
    private lateinit var allBureauScoreDialsJob: Deferred<AllBureauScoreDialsModule?>
    private lateinit var allBureauCreditFactorsJob: Deferred<AllBureauCreditFactorsModule?>

    private fun describeEvent(
        type: ProfilePageEventEngagementModule.EventType?,
        creditFactor: ProfilePageEventEngagementModule.CreditFactor?,
        increase: Boolean
    ) = when (type) {
        ProfilePageEventEngagementModule.EventType.SCORE_CHANGE -> "Score Change"
        // FACTOR_CHANGE is the only type whose label uses creditFactor and increase. A null or
        // unlisted type gives an empty string.
        ProfilePageEventEngagementModule.EventType.FACTOR_CHANGE -> factorChangeLabel(creditFactor, increase)
        ProfilePageEventEngagementModule.EventType.MISSED_PAYEMNET -> "Missed Payment"
        ProfilePageEventEngagementModule.EventType.PAYMENT_STREAK -> "Payment Streak"
        ProfilePageEventEngagementModule.EventType.AMOUNT_PAST_DUE -> "Amount Past Due"
        ProfilePageEventEngagementModule.EventType.NEW_TRADELINE -> "New Tradeline"
        ProfilePageEventEngagementModule.EventType.DECLINED_TRADELINE -> "Declined Tradeline"
        ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE_INCREASE -> "Potential Score"
        ProfilePageEventEngagementModule.EventType.CONGRATS_CARD -> "Congratulations"
        else -> ""
    }

    private fun factorChangeLabel(
        creditFactor: ProfilePageEventEngagementModule.CreditFactor?,
        increase: Boolean
    ): String {
        val factorLabel = when (creditFactor) {
            ProfilePageEventEngagementModule.CreditFactor.ACCOUNT_MIX -> "Account Mix"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_AGE -> "Credit Age"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_USAGE -> "Credit Usage"
            // NEW_ACCOUNTS is reported under the "Inquiries" label, not its own name.
            ProfilePageEventEngagementModule.CreditFactor.NEW_ACCOUNTS -> "Inquiries"
            ProfilePageEventEngagementModule.CreditFactor.PAYMENTS_HISTORY -> "Payment History"
            else -> ""
        }
        // For example, CREDIT_USAGE with increase true gives "Credit Usage - Positive Change". An
        // unlisted or null factor still gets the suffix, giving " - Negative Change" when increase
        // is false.
        return factorLabel + " - " + (if (increase) "Positive Change" else "Negative Change")
    }

    private fun openPurposeURL(purpose: String) {
        // Loading is switched on before the request starts, so the UI shows it for the whole call.
        dispatchAction(ProfileAction.SetLoading(true))
        viewModelScope.launch {
            tellaRioManager.updateStatus(purpose)
                .onSuccess { response ->
                    val url = response.redirectUrl
                    // A success without a redirect URL shows the same generic error as a failure
                    // with no parsed message.
                    if (url != null) {
                        dispatchAction(ProfileAction.OpenUrl(url))
                    } else {
                        dispatchAction(ProfileAction.ShowError(null))
                    }
                }
                .onFailure { e ->
                    val parsedThrowable = if (e is CalraVexException) {
                        e.serverError?.getTellaRioErrorMessage()
                    } else {
                        null
                    }
                    dispatchAction(ProfileAction.ShowError(parsedThrowable))
                }
        }
    }

    private fun refreshData() {
        // Both fetches start together in viewModelScope and are only awaited later, so neither
        // blocks the other. Each call replaces the stored Deferred, so later awaits see the newest
        // request.
        allBureauScoreDialsJob = viewModelScope.async {
            currentDataUseCase.getAllBureauScoreDialsModule()
        }
        allBureauCreditFactorsJob = viewModelScope.async {
            currentDataUseCase.getAllBureauCreditFactorsModule()
        }
    }
    private fun gradeDialTitle(bureau: Constants.Bureau, score: String, range: String): String {
        // The when is exhaustive over the enum with no else, so adding a Bureau constant stops
        // this from compiling until it is handled.
        return when (bureau) {
            Constants.Bureau.EQUIFAX,
            Constants.Bureau.EXPERIAN,
            Constants.Bureau.TRANS_UNION -> String.format("Grade Dial %s", score) + " " + range
            Constants.Bureau.ALL -> "Grade Dial 3B $range"
        }
    }

    /**
     * This maps the five factors to "1" through "5". Null or any other value gives an empty
     * string.
     */
    private fun factorIdentifier(factor: CreditFactor?): String =
        when (factor) {
            CreditFactor.PAYMENTS_HISTORY -> "1"
            CreditFactor.ACCOUNT_MIX -> "2"
            CreditFactor.CREDIT_AGE -> "3"
            CreditFactor.NEW_ACCOUNTS -> "4"
            CreditFactor.CREDIT_USAGE -> "5"
            else -> ""
        }

    private fun buildVerifyBanner(): NotificationCardItem? {
        val pendingFlows = verifyEmailPhoneUseCase.getPendingFlows()
        // A null or empty pending list shows no banner.
        if (pendingFlows.isNullOrEmpty()) return null
        // The combined case must be checked first, because each single-flow check below also
        // matches when both flows are pending.
        var bothFlows = pendingFlows.containsAll(listOf(VerifyEmailPhoneFlow.EMAIL, VerifyEmailPhoneFlow.PHONE))
        return if (bothFlows) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_email_phone), R.drawable.ic_warning_circle)
        } else if (pendingFlows.contains(VerifyEmailPhoneFlow.EMAIL)) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_email), R.drawable.ic_warning_circle)
        } else if (pendingFlows.contains(VerifyEmailPhoneFlow.PHONE)) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_phone), R.drawable.ic_warning_circle)
        } else {
            // Reached when the pending flows hold neither EMAIL nor PHONE.
            null
        }
    }

    /**
     * Scrolls to the last horizontal carousel in the list.
     */
    private fun scrollToLastHorizontalItem() {
        val recyclerItems = uiState.value.recyclerItems
        // indexOfLast gives -1 when the list holds no HorizontalRecyclerViewItem, and that -1 is
        // passed on unchanged.
        val lastAdIndex = recyclerItems.indexOfLast { it is HorizontalRecyclerViewItem }
        dispatchAction(ProfileAction.ScrollToCreditCardHeader(lastAdIndex), false)
    }

    private fun trackAccountDetailsView(itemData: AccountDetailsItem?) {
        // A null item sends no event. Null module name or position are sent as empty strings,
        // never as null.
        itemData?.let {
            val metaData = mapOf(
                "Pop Up Name" to "View Account",
                "Page Form Factor" to "Mobile App",
                "Account Name" to it.name,
                "Module Name" to (it.moduleName ?: ""),
                "Module Position" to (it.modulePosition ?: "")
            )
            analyticsTracker.track(
                ClickEvent(
                    "Update To Premium View Pop Up",
                    "Tradeline Account Details",
                    metaData,
                    "Subscription"
                )
            )
        }
    }

    /**
     * Sends the click event for the collections guide banner.
     */
    private fun trackCollectionsGuideAccess(
        offerModulePosition: String,
        moduleName: String,
        modulePosition: String
    ) {
        analyticsTracker.track(
            ClickEvent(
                "Access Collections Guide",
                screenName,
                mapOf(
                    "Module Name" to moduleName,
                    "Page Form Factor" to "Mobile App",
                    "Module Position" to modulePosition,
                    "Offer Name" to "Collections Guide Banner",
                    "Offer Module Position" to offerModulePosition,
                ),
                "Not Applicable"
            )
        )
    }

    /**
     * Fetches the factor details for the given bureau, the selected one by default.
     */
    private suspend fun getSelectedBureauFactors(
        bureau: Constants.Bureau = uiState.value.selectedBureau
    ): AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors? {
        // The lateinit job is assigned only in refreshData, so calling this first throws
        // UninitializedPropertyAccessException. Await suspends until the fetch ends and rethrows
        // its failure, and a null module or null factor details both give null.
        val module = allBureauCreditFactorsJob.await() ?: return null
        val bureauFactors = module.additionalData?.bureauFactorDetails ?: return null
        return when (bureau) {
            Constants.Bureau.EQUIFAX -> bureauFactors.equifax
            Constants.Bureau.EXPERIAN -> bureauFactors.experian
            Constants.Bureau.TRANS_UNION -> bureauFactors.transUnion
            // Falls back to TransUnion when no combined factors are present.
            Constants.Bureau.ALL -> bureauFactors.all ?: bureauFactors.transUnion
        }
    }

    private fun trackUpdateToPremium(
        pagePosition: String, offerModulePosition: String, moduleName: String, accountName: String
    ) {
        // One update tap records two events, a click and then a pop-up view. Both use the pop-up
        // name "View Account " plus the account name, which keeps the two events paired.
        analyticsTracker.track(
            ClickEvent(
                "Update To Premium",
                screenName = screenName,
                mapOfNotBlank(
                    "Page Form Factor" to "MOBILE_APP",
                    "Pop Up Name" to "View Account " + accountName,
                    "Account Name" to accountName,
                    "Module Name" to moduleName,
                    "Offer Module Position" to "$offerModulePosition View Pop Up",
                ),
                "Not Applicable"
            )
        )
        analyticsTracker.trackPopUp(
            ViewPopUpEvent(
                screenName = screenName,
                popUpName = "View Account " + accountName,
                areaComponentClass = "Subscription",
                mapOfNotBlank(
                    "Account Name" to accountName,
                    "Module Name" to moduleName,
                    "Page Position" to "Account Details"
                )
            )
        )
    }

    private fun trackPageView(eventComponent: String) {
        // The event name is also repeated as the "Event" parameter alongside the alert component.
        analyticsTracker.track(
            ClickEvent(
                "View Page",
                screenName = screenName,
                params = mapOfNotBlank("Credit Alerts Details" to eventComponent, "Event" to "View Page"),
                areaComponentClass = "Not Applicable"
            )
        )
    }
}
