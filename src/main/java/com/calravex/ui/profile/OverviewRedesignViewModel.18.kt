package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import app.creditcards.ActionHandler
import app.partnership.PartnershipBranding
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.notificationcard.NotificationCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.util.HtmlText
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import grade.GradeListener
import providers.LocalUserProvider
import providers.StringProvider
import toolbar.FragmentListener
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import partner.profile.PartnerHeaderProvider
import jaldelin.BannerCheck
import analytics.AnalyticsComposer

/**
 * Implements the item, dialog and banner callback interfaces itself, so this view model can be
 * passed directly wherever any of those listeners is expected. The constructor dependencies are
 * its only collaborators.
 */
class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsTracker: AnalyticsComposer,
    private val resources: StringProvider,
    private val potentialDataUseCase: PotentialDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val restClient: HTTPRestClient,
    private val creditReportUseCase: ContentCardManager,
    private val featureFlags: FlagPreferences,
    private val creditReportRepository: PremiumCreditReportRepository,
    private val profileRepository: UpgradeStatusProvider,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val goalsInteractor: GoalsInteractor,
    private val configRepository: BannerCheck,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val coBrandUseCase: PartnerHeaderProvider,
    private val bureauScoresUseCase: BureauScoresUseCase
) :
    ViewModel(),
    FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    CreditManagerActions, LinkBannerCallbacks, ProfileListener, ActionHandler, GradeListener,
    CreditCardReviewListener, CreditDebtPayOffView, CustomLinkClickListener,
    BuyNowPayLaterClickListeners, FooterViewClickListeners, MarketingOffersListener {

    // State.pulseMode is non-null, so NONE is the explicit "neither pulse nor tooltip" value, not
    // null.
    enum class PulseMode {
        PULSE,
        TOOLTIP,
        NONE,
    }

    // Fields declared val are fixed at construction. The var fields with defaults can be changed
    // in place. Such a change does not create a new instance, yet it still alters equals and
    // hashCode, because data classes compare every constructor property. A State built without
    // currentScore reports 0, so 0 cannot be told apart from an unset score. recyclerItems is
    // List<Any>, so item types are not checked at compile time. Nullable fields use null for "not
    // present".
    data class State(
        val userPremiumStatus: UserPremiumStatus,
        val isPremiumUser: Boolean,
        val selectedFactor: CreditFactor?,
        val recyclerItems: List<Any>,
        val screenState: ScreenState?,
        val selectedBureau: Constants.Bureau,
        val potentialAllBureauModule: PotentialAllBureauScoresCreditFactorsModule?,
        val allBureauScoreDialsModule: AllBureauScoreDialsModule?,
        val selectedBureauFactors: AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors?,
        val isFirstTimeUserLogin: Boolean,
        val potentialHeaderText: HtmlText?,
        val is3bUser: Boolean,
        val isInTrial: Boolean,
        val hasUpdateScore: Boolean,
        val dismissibleBanner: BannerContent.TextBanner?,
        val deepLinkBanner: BannerContent.DeepLinkBanner?,
        val pulseMode: PulseMode,
        val engagementEvent: ProfilePageEventEngagementModule.EventInfo?,
        var currentScore: Int = 0,
        var notificationCard: NotificationCardItem? = null,
        var alertCard: AlertCardItem? = null,
        var partnershipBranding: PartnershipBranding? = null,
        var scoreDialsHeader: String? = null,
        var scoreDialsAddButton: String? = null,
    )

    // State.screenState is nullable, so code reading it must also handle null, which is separate
    // from INITIAL.
    enum class ScreenState {
        INITIAL, CURRENT, POTENTIAL_LOADING, POTENTIAL, FREE_TRIAL_CONVERTED
    }

}
