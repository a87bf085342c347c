/*
 * Shows the credit overview screen: three bureau score dials, a credit factor breakdown that opens
 * under them, a current/potential tab, and a RecyclerView of cards whose item classes are mapped
 * to view holders in buildRecyclerAdapter. Data flows one way. OverviewRedesignViewModel publishes
 * state, uiState, actionFlow, pendingActions and sharedEvents, and onViewCreated collects them.
 * renderState and renderState2 draw the views, and handleAction turns each ProfileAction into
 * navigation, a dialog or a scroll, mostly through the MainActivity host. Taps in views and
 * holders go back to the view model as bound method references. Call order matters: onAttach
 * injects the factory the view model needs, onCreate and onCreateView read the arguments
 * newInstance writes, and the result launchers are registered as properties at construction, each
 * result callback ending in a view model call.
 */
package com.calravex.ui.profile

import com.calravex.ui.credit.main.openOfferCategory
import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import app.binding.OverviewRedesignBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.CatchMeBeforeIFallActivity
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.textbutton.TextButtonViewHolder
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.util.ViewModelFactory
import grade.GradeItem
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem
import com.calravex.ui.items.accountmix.AccountMixCardItem
import com.calravex.ui.items.accountmix.AccountMixItem
import com.calravex.ui.items.accountmix.AccountMixViewHolder
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.badge.SesamePlusPickBadgeItem
import com.calravex.ui.items.badge.SesamePlusPickBadgeViewHolder
import com.calravex.ui.items.builder2enroll.Builder2EnrollItem
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.creditage.CreditAgeCardItem
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.AvailableForYouViewHolder
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardLiteItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryPillsItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateViewHolder
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryZeroStateItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderItem
import com.calravex.ui.items.creditfactor.CreditFactorHeaderViewHolder
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem
import com.calravex.ui.items.creditusage.CreditUsageCardItem
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.DividerViewHolder
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.divider.LineDividerViewHolder
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideViewHolder
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideViewHolder
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideItem
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideViewHolder
import com.calravex.ui.items.gridrecycler.GridRecyclerViewItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.Heading5ViewHolder
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.items.heading.SponsoredHeadingViewHolder
import com.calravex.ui.items.heading.SubHeadingItem
import com.calravex.ui.items.heading.SubHeadingViewHolder
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextItem
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.info.InfoItem
import com.calravex.ui.items.info.InfoViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.line.LineItem
import com.calravex.ui.items.line.LineViewHolder
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.LoanType
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.notification.NotificationItem
import com.calravex.ui.items.notification.NotificationViewHolder
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.padding.PaddingViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.pie.BreakdownPieItem
import com.calravex.ui.items.pie.BreakdownPieViewHolder
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderItem
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderViewHolder
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerItem
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.PotentialFactorViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderViewHolder
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderViewHolder
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferItem
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferViewHolder
import com.calravex.ui.items.scoresimulator.ScoreSimulatorPotentialBannerItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.sectiondivider.SectionDividerViewHolder
import com.calravex.ui.items.sectionheader.SectionHeaderItem
import com.calravex.ui.items.sectionheader.SectionHeaderViewHolder
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.ui.items.text.ItalicTextViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.asString
import app.creditcards.SeeAllCreditCardsItem
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.activities.NotificationDetailActivity
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason
import com.calravex.ui.credit.premium.onboarding.PremiumOnboardingActivity
import com.calravex.ui.items.actions.ActionsCardViewHolder
import com.calravex.ui.items.collapsibletext.CollapsibleTextViewHolder
import com.calravex.ui.items.creditusage.CreditUsageCardViewHolder
import com.calravex.ui.items.headerseemore.HeaderSeeMoreViewHolder
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardViewHolder
import com.calravex.ui.items.seemore.SeeMoreViewHolder
import com.calravex.ui.items.tips.profile.ProfileTipsViewHolder
import com.calravex.ui.views.BureauScoreView
import com.calravex.util.Constants
import com.calravex.util.HomeLoanType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapter.ViewTypeMapping
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.credit.premium.welcomeconvert.ConvertPlusWelcomeDialogFragment
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.items.cardTile.CardTileItem
import com.calravex.ui.items.cardTile.CardTileViewHolder
import com.calravex.ui.items.gridrecycler.GridRecyclerViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewHolder
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.iconcard.IconCardViewHolder
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.plusfeaturestile.AlleBexTileItem
import com.calravex.ui.items.plusfeaturestile.AlleBexTileViewHolder
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageCardItem
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageCardViewHolder
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.util.BaseBottomSheetDialog
import com.calravex.util.extensions.format
import app.creditcards.SeeAllCreditCardsViewHolder
import com.calravex.util.isFragmentNotUsable
import gating.showCreditReportGatingDialog
import java.util.Date
import toolbar.ProfileMode
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import com.calravex.sdk.model.API.personalizationmodule.getEarliestRefreshDate
import com.calravex.sdk.model.API.personalizationmodule.isPositiveEvent
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.tellario.setup.TellaRioSetupDialogFragment
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.loanoffer.AutoLoanOfferViewHolder
import com.calravex.ui.items.loanoffer.LoanOfferViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder
import com.calravex.ui.items.notificationcard.NotificationCardViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileViewHolder
import com.calravex.ui.profile.creditCardReview.CreditCardReviewActivity
import com.calravex.util.openTellaRioWebURL
import com.calravex.util.transitionFromCurrent
import kotlin.properties.ReadOnlyProperty
import app.engagement.EngagementContents
import app.engagement.EngagementDialog
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.ElegantFallbackActivity
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryPillsViewHolder
import com.calravex.util.generateBase64String
import com.calravex.util.scrollToView
import android.animation.Animator
import android.os.Bundle
import com.calravex.sdk.model.API.personalizationmodule.hasNoActions
import com.calravex.ui.fragments.FreeTrialInstructionDialogFragment
import com.calravex.ui.items.creditcards.CreditCardLiteViewHolder
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryZeroStateViewHolder
import com.calravex.ui.items.instructionpopup.InstructionDialog
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreViewHolder
import com.calravex.ui.views.PotentialCreditFactorBreakdownView
import com.calravex.util.toHtml
import com.calravex.util.hasCreditScore
import com.calravex.util.transitionFromCurrentSuspend
import app.binding.OverviewRedesignBinding as FragmentOverviewRedesignBinding
import javax.inject.Inject
import app.partnership.PartnershipBranding
import androidx.compose.runtime.Composable
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.items.accountMixGrade.AccountMixGradeViewHolder
import com.calravex.ui.items.accountmix.AccountMixCardViewHolder
import com.calravex.ui.items.creditage.CreditAgeCardViewHolder
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardViewHolder
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceViewHolder
import com.calravex.ui.profile.OverviewRedesignViewModel.OverviewState
import com.calravex.ui.profile.OverviewRedesignViewModel.ScreenState
import com.calravex.util.DialogUtils
import com.calravex.util.setHtmlText
import app.binding.FragmentRedesignportalabtestBinding
import app.ui.partnership.PartnershipCoBrand
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.credit.simulator.ScoreSimulatorActivity
import com.calravex.ui.items.banner.DeepLinkBannerViewHolder
import com.calravex.ui.items.builder2enroll.Builder2EnrollViewHolder
import com.calravex.ui.items.featuread.FeaturedAdViewHolderV2
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawRedesignViewHolder
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsBottomSheet
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerViewHolder
import com.calravex.ui.items.successbanner.SuccessBannerViewController
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow
import java.util.Calendar
import android.view.LayoutInflater
import app.injection.ScreenInjector
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.marketplace.MarketplaceActivity
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.creditDebt.PayOffCreditCardViewHolder
import com.calravex.ui.items.button.LinkButtonViewHolder
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.goals.ActionItemViewHolder
import com.calravex.ui.items.scoresimulator.ScoreSimulatorPotentialBannerViewHolder
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneActivity
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingViewHolder
import grade.GradeViewHolder
import kotlinx.coroutines.Dispatchers
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calravex.util.hasModifiedDisplaySettings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.collectLatest
import androidx.core.os.bundleOf

/**
 * Navigation depends on the host being a MainActivity. Some branches cast calraVexActivity with as
 * and throw on any other host, while others use as? and quietly do nothing. Dialogs, launchers and
 * every adapter factory reach the same viewModel, which is created lazily from the injected
 * factory on first read.
 */
class OverviewRedesignFragment : CreditCardsOffersFragment() {
    /**
     * Set in onAttach. The viewModels delegate reads it through provideViewModelFactory when the
     * view model is first created, so viewModel must not be read before onAttach has run.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var devToolsEnvironment: DevToolsEnvironment

    @Inject lateinit var creditBaseDomain: ExperimentsManager

    /**
     * A null notifiableList does nothing at all, and a host that is not a MainActivity is skipped
     * as well. The list is copied into a new ArrayList before it is handed to showDebtPayOff, so
     * the activity receives its own list instance rather than the one carried by the action.
     */
    private fun navigateToCreditCardDebtPayOff(
        notifiableId: String?,
        notifiableList: List<Notifiable?>?,
        totalData: CreditCardDebtPayOffData
    ) {
        notifiableList?.let {
            (calraVexActivity as? MainActivity)?.showDebtPayOff(
                notifiableId,
                ArrayList(notifiableList),
                totalData
            )
        }
    }

    /**
     * Asks a host that implements MainScreenView to show its empty state; any other host is left
     * as it is.
     */
    private fun refreshPresenter() {
        (calraVexActivity as? MainScreenView)?.showEmptyState()
    }

    /**
     * The lambda given to the delegate calls applyDefaultRefresh, which runs applyRefresh with its
     * default argument and so ends in viewModel.onSubscribeToPremium(false, false).
     */
    private val premiumUpsellResultLauncher by subscriptionLauncherDelegate {
        applyDefaultRefresh(this)
    }

    /**
     * Resolved on every read by asking plusUpgradeResultLauncherDelegate for its value with this
     * property as the key. That delegate field is declared further down the class, so this getter
     * must not be read during construction, before that field has been initialised; reads from
     * handleAction happen long after.
     */
    private val plusUpgradeResultLauncher: ActivityResultLauncher<Intent>
        get() = plusUpgradeResultLauncherDelegate.getValue(this, ::plusUpgradeResultLauncher)

    /**
     * Used by launchPremiumOnboarding. Every result, whatever its result code, including a cancel,
     * triggers viewModel.refreshData() through onActivityResultRefresh, which ignores the
     * ActivityResult itself.
     */
    private val accountMixLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResultRefresh(this, result)
    }

    /**
     * Carries the alert detail screen opened by openDetailsAndDashboard. Its result goes to
     * onCreditFactorResult, which acts only on RESULT_OK and only while the fragment is usable,
     * selecting the returned credit factor.
     */
    private val notificationDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCreditFactorResult(result)
    }

    /**
     * Launched by launchVerifyEmailPhone. onVerifyEmailPhoneResult tells the view model that email
     * or phone was verified only on RESULT_OK, and not at all when the fragment is no longer
     * usable.
     */
    private var verifyEmailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVerifyEmailPhoneResult(this, it)
        }

    /**
     * The factory lambda runs on first access, so this depends on viewModelFactory having been
     * injected in onAttach. The view model is scoped to this fragment, so it and its state outlive
     * a destroyed and recreated view.
     */
    internal val viewModel by viewModels<OverviewRedesignViewModel> { provideViewModelFactory() }

    private var hasLoaded = false

    private var gradeItem: GradeItem? = null

    /**
     * Assigned in onCreateView from the inflated layout. Every method that touches binding must
     * run after that; callbacks that can fire late, such as postDelayed blocks, go through
     * isFragmentNotUsable first where they need to.
     */
    internal lateinit var binding: OverviewRedesignBinding

    /**
     * Cleared by announceFactorLoading and onPause. updateItems builds its list from a local copy
     * of state.recyclerItems instead, so this list does not feed the adapter.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Created once per fragment on first access, which happens in onViewCreated. Because the lazy
     * value lives on the fragment and not the view, a recreated view gets the same adapter, with
     * its data list as it was left, reattached to the new RecyclerView.
     */
    internal val recyclerViewAdapter: TypedRecyclerAdapter by lazy {
        buildRecyclerAdapter(this)
    }

    // Items already reported as seen (trackVisibleItems); each is reported once.
    internal val trackedItems: MutableSet<Any> = mutableSetOf()

    // Refreshes the overview once the checkout finished successfully
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isFragmentNotUsable()) {
                return@registerForActivityResult
            }
            // Any other result code, a cancelled checkout included, leaves this callback without
            // calling the view model.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onCreditReportPurchaseSuccess()
            }
        }

    /**
     * Used by launchJaldeLinTellaRio. Like accountMixLauncher, it refreshes the view model's data
     * on any result code and never looks at the returned intent.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResultRefresh(this, result)
    }

    // Builds the text button row of the overview list, wired to the view model.
    private fun createTextButtonViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        TextButtonViewHolder(parent, viewModel::onFinishWhatYouStartedClicked)

    /**
     * Credit monitoring alerts open the detail screen through notificationDetailLauncher, so a
     * selected credit factor can come back in its result. Plain notifications open with
     * startActivity and return nothing. Any other Notifiable type is ignored.
     */
    private fun handleNotifiableClick(notifiable: Notifiable) {
        if (notifiable is CreditMonitoringAlert) {
            openDetailsAndDashboard(notifiable)
        } else if (notifiable is Notification) {
            val context: Context = requireContext()
            startActivity(CatchMeBeforeIFallActivity.createIntent(context, notifiable))
        }
    }

    /**
     * Each addMapper pairs an item class with a lambda that builds its view holder from the parent
     * ViewGroup; the lambdas run when the adapter needs a new holder, not while this block runs.
     * An item type the view model emits needs an entry here to get a holder. The fragment
     * parameter is handed to the companion factories, which have no fragment instance of their
     * own.
     */
    private fun buildRecyclerAdapter(fragment: OverviewRedesignFragment) = TypedRecyclerAdapter().apply {
        addMapper(SponsoredHeadingItem::class.java) { SponsoredHeadingViewHolder(it) }

        addMapper(TextItem::class.java) { TextViewHolder(it) }

        addMapper(Heading5Item::class.java) { Heading5ViewHolder(it) }

        // Bound references such as fragment.viewModel::onLinkButtonClicked are taken when each
        // holder is built, so every holder forwards to the fragment's single view model instance.
        addMapper(LinkButtonItem::class.java) { createLinkButtonHolder(fragment, it) }

        addMapper(TextButtonItem::class.java) { createTextButtonViewHolder(it) }

        addMapper(SectionHeaderItem::class.java) { SectionHeaderViewHolder(it) }

        addMapper(SubHeadingItem::class.java) { SubHeadingViewHolder(it) }

        // Potential factors
        addMapper(PotentialHeaderPlaceholderItem::class.java) { PotentialHeaderPlaceholderViewHolder(it) }
        addMapper(PotentialFactorPlaceholderItem::class.java) { PotentialFactorPlaceholderViewHolder(it) }
        addMapper(PotentialFactorItem::class.java) { createPotentialFactorViewHolder(fragment, it)}
        addMapper(PaddingItem::class.java) { PaddingViewHolder(it) }

        // credit factors
        addMapper(CreditFactorHeaderItem::class.java) { CreditFactorHeaderViewHolder(it) }
        addMapper(NotificationItem::class.java) { createNotificationViewHolder(fragment, it)}

        addMapper(AvailableForYouItem::class.java) { createAvailableForYouViewHolder(fragment, it) }

        addMapper(PaymentHistoryCardItem::class.java) { createPaymentHistoryViewHolder(fragment, it) }

        addMapper(BreakdownPieItem::class.java) { BreakdownPieViewHolder(it) }

        addMapper(ActionsCardItem::class.java) { createActionsViewHolder(fragment, it) }

        addMapper(LineItem::class.java) { LineViewHolder(it) }

        addMapper(InfoItem::class.java) { InfoViewHolder(it) }

        addMapper(ProfileTipsItem::class.java) { createProfileTipsViewHolder(fragment, it) }

        addMapper(ProfileFactorOfferItem::class.java) { ProfileFactorOfferViewHolder(it) }

        addMapper(DividerItem::class.java) { DividerViewHolder(it) }

        addMapper(LineDividerItem::class.java) { LineDividerViewHolder(it) }

        addMapper(ItalicTextItem::class.java) { ItalicTextViewHolder(it) }

        addMapper(CollapsibleTextItem::class.java) { createCollapsibleTextViewHolder(fragment, it) }

        addMapper(SesamePlusPickBadgeItem::class.java) { SesamePlusPickBadgeViewHolder(it) }

        addMapper(SectionDividerItem::class.java) { SectionDividerViewHolder(it) }

        addMapper(CreditAgeGradeGuideItem::class.java) { CreditAgeGradeGuideViewHolder(it) }

        addMapper(CreditInquiriesGradeGuideItem::class.java) { CreditInquiriesGradeGuideViewHolder(it) }

        addMapper(CreditUsageGradeGuideItem::class.java) { CreditUsageGradeGuideViewHolder(it) }

        addMapper(CreditUsageCardItem::class.java) { createCreditUsageViewHolder(fragment, it) }

        addMapper(HeadlineSubtitleTextItem::class.java) { HeadlineSubtitleTextViewHolder(it) }

        addMapper(AccountMixItem::class.java) { AccountMixViewHolder(it) }

        addMapper(HeaderSeeMoreItem::class.java) { createHeaderSeeMoreViewHolder(fragment, it) }

        addMapper(SeeMoreItem::class.java) { createSeeMoreViewHolder(fragment, it) }

        addMapper(SeeAllCreditCardsItem::class.java) { createSeeAllCreditCardsViewHolder(fragment, it) }

        addMapper(HorizontalRecyclerViewItem::class.java) { createHorizontalRecyclerViewHolder(fragment, it) }

        addMapper(GridRecyclerViewItem::class.java) { createGridRecyclerViewHolder(fragment, it) }

        addMapper(AlleBexHeaderItem::class.java) { AlleBexHeaderViewHolder(it) }

        addMapper(PartnerDisclaimerItem::class.java) { createPartnerDisclaimerViewHolder(it) }

        addMapper(LoanOfferItem::class.java)  { createLoanOfferViewHolder(it) }

        addMapper(PersonalLoanOfferItem::class.java) { createPersonalLoanOfferViewHolder(it) }

        addMapper(PersonalLoanOfferExperimentItem::class.java) { createPersonalLoanOfferExperimentViewHolder(it) }

        addMapper(AutoLoanOfferItem::class.java) { createAutoLoanOfferViewHolder(it) }

        addMapper(PremiumFeaturesProfileItem::class.java) { createPremiumFeaturesViewHolder(it) }

        addMapper(CreditCardCategoryPillsItem::class.java) { createCategoryPillsViewHolder(fragment, it) }
        addMapper(CreditCardCategoryZeroStateItem::class.java) { createCategoryZeroStateViewHolder(it) }
        addMapper(CreditCardCategorySavedZeroStateItem::class.java) { CreditCardCategorySavedZeroStateViewHolder(it) }
        addMapper(CreditCardDataItem::class.java) { createCreditCardRedesignViewHolder(it) }
        addMapper(CreditCardLiteItem::class.java) { createCreditCardLiteViewHolder(it) }
        addMapper(PersonalLoanHighDebtItem::class.java) { createPersonalLoanHighDebtViewHolder(it) }
        addMapper(PersonalLoanLowScoreItem::class.java) { createPersonalLoanLowScoreViewHolder(it) }
        addMapper(PersonalLoanLowScoreExperimentItem::class.java) { createPersonalLoanLowScoreExperimentViewHolder(it) }
        addMapper(AutoLoanRefinanceItem::class.java) { createAutoLoanRefinanceViewHolder(it) }
        addMapper(CreditAgeCardItem::class.java) { createCreditAgeCardViewHolder(it) }
        addMapper(CreditInquiriesCardItem::class.java) { createCreditInquiriesCardViewHolder(it) }
        addMapper(AccountMixCardItem::class.java) { createAccountMixCardViewHolder(it) }
        addMapper(AccountMixGradeItem::class.java) { createAccountMixGradeViewHolder(it) }

        addMapper(Builder2EnrollItem::class.java) { createBuilder2EnrollViewHolder(it) }
        // Sesame+ banners
        addMapper( PlusOverviewBannerItem::class.java) { createPlusOverviewBannerViewHolder(it) }

        addMapper(LexingtonLawItem::class.java) { createLexingtonLawViewHolder(it) }

        addMapper(FooterItem::class.java) { createFooterViewHolder(it) }

        addMapper(BannerContent.DeepLinkBanner::class.java) { createDeepLinkBannerViewHolder(it) }

        addMapper(FeaturedAdItem::class.java) { createFeaturedAdViewHolder(it) }

        // Registered through the KClass overload of addMapper, where every other entry passes a
        // Java Class.
        addMapper(ActionItem::class) { createActionItemHolder(fragment, it) }

        addMapper(PayOffCreditCardItem::class.java) { createCreditDebtHolder(fragment, it) }

        addMapper(GradeItem::class.java) { createSectionHolder(fragment, it) }

        addMapper(CreditCardReviewLandingItem::class.java) { createCreditCardReviewHolder(fragment, it) }
        addMapper(ScoreSimulatorPotentialBannerItem::class.java) { createScoreSimulatorBannerHolder(fragment, it) }

        addMapper(EmptyItem::class.java) { createEmptyHolder(it) }

        // ProfileBase is mapped last, to a generic alert card holder whose only callback is
        // viewModel.sendEvent.
        addMapper(ProfileBase::class.java) { createGenericHolder(fragment, it) }
    }

    private fun createNotificationViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = NotificationViewHolder(
        it,
        fragment.viewModel::onDialsLinkClicked,
        fragment.viewModel::onDismissClicked
    )

    /**
     * Four callbacks in positional order: factor link, card, factor action and advertiser
     * disclosure taps. PotentialFactorViewHolder's parameter order decides which tap each one
     * handles, so keep this order when editing.
     */
    private fun createPotentialFactorViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = PotentialFactorViewHolder(
        it,
        fragment.viewModel::onPotentialFactorLinkClicked,
        fragment.viewModel::onCardClicked,
        fragment.viewModel::onPotentialFactorActionClicked,
        fragment.viewModel::onAdvertiserDisclosureClicked
    )

    /**
     * Named arguments keep each handler tied to its parameter, so reordering these lines cannot
     * mix up card, personal loan, home loan and auto loan clicks.
     */
    private fun createAvailableForYouViewHolder(fragment: OverviewRedesignFragment, it: ViewGroup) = AvailableForYouViewHolder(
        parent = it,
        onCreditCardComponentClicked = fragment.viewModel::onAvailableForYouCreditCardClicked,
        onPersonalLoanComponentClicked = fragment.viewModel::onAvailableForYouPersonalLoanClicked,
        onHomeLoanComponentClicked = fragment.viewModel::onHomeLoanComponentClicked,
        onAutoLoanComponentClicked = fragment.viewModel::onAvailableForYouClicked
    )

    /**
     * Forwards to showAccountDetails on the fragment passed in, which need not be this instance;
     * the sheet then opens in that fragment's child fragment manager with that fragment's view
     * model.
     */
    fun openAccountDetails(fragment: OverviewRedesignFragment, item: AccountDetailsItem) {
        fragment.showAccountDetails(item)
    }

    /**
     * Same forwarding pattern as openAccountDetails, for a tapped notifiable: the routing in
     * handleNotifiableClick runs on the given fragment.
     */
    fun openNotifiable(fragment: OverviewRedesignFragment, notifiable: Notifiable) {
        fragment.handleNotifiableClick(notifiable)
    }

    /**
     * A host that is not a MainActivity makes this a no-op returning null.
     */
    private fun refresh() = (calraVexActivity as? MainActivity)?.refreshAll()

    /**
     * Opens the main activity overview with the premium status
     */
    private fun openPremiumUpgrade() {
        (requireActivity() as MainActivity).openOverviewWithStatus(UserPremiumStatus.PREMIUM)
    }

    /**
     * For AUTO the offer is cast with as, so an AUTO item must hold an AutoLoan or the cast throws
     * ClassCastException. The offer index goes first, then the module index, with the trailing
     * flag false. PERSONAL items do nothing here.
     */
    private fun handleLoanOfferSelection(item: LoanOfferItem) {
        when (item.loanType) {
            LoanType.AUTO -> handleAutoLoanSelection(
                item.offer as AutoLoan,
                true,
                item.offerProperties.offerIndex.asString(),
                item.offerProperties.moduleIndex.asString(),
                false
            )
            LoanType.HOME -> TODO()
            LoanType.PERSONAL -> {}
        }
    }

    /**
     * Only Mortgage offers reach handleClickApply; any other offer type is skipped without
     * feedback. The offer index is passed before the module index, both as text.
     */
    private fun handleMortgageApply(item: LoanOfferItem) {
        if (item.offer as? Mortgage != null) {
            handleClickApply(
                item.offer as Mortgage,
                item.offerProperties.offerIndex.asString(),
                item.offerProperties.moduleIndex.asString()
            )
        }
    }

    /**
     * Holds the GradeItem taken out of the recycler list when the breakdown hides, so
     * updateCreditFactorBreakdown can put it back at the top when the breakdown shows again. It is
     * lateinit and only that hide path assigns it.
     */
    private lateinit var adapter: GradeItem

    /**
     * Flipped at the end of every toggleCurrentPotentialTab call. It starts false, becomes true
     * after the call that selects the potential tab and false after the call that selects current.
     * onCurrentTabClick and onRefresh toggle only while it is true, which brings the current tab
     * back; onResume passes it to the view model.
     */
    private var hasAnimated: Boolean = false

    /**
     * The announcement is read by accessibility services. The local items list is emptied, which
     * does not change the adapter's data.
     */
    private fun announceFactorLoading() {
        binding.potentialLayout.announceForAccessibility(getString(R.string.a11y_announce_factor_loading))
        items.clear()
    }

    /**
     * The alert travels in the "param_alert" extra. The detail screen's result returns to
     * onCreditFactorResult, which reads the factor from the "CREDIT_FACTOR" extra.
     */
    private fun openDetailsAndDashboard(alert: CreditMonitoringAlert) {
        val launcher = notificationDetailLauncher
        val intent = Intent(requireActivity(), NotificationDetailActivity::class.java)
        intent.putExtra("param_alert", alert)
        launcher.launch(intent)
    }

    /**
     * Navigate to the appropriate screen based on the explore offer type.
     */
    private fun navigateToExploreOffer(offerType: ExploreOfferType?) {
        // The cast uses as, so this throws on a host that is not a MainActivity. A null offerType
        // falls to the else branch and opens the plain offers tab.
        val activity = calraVexActivity as MainActivity

        when (offerType) {
            ExploreOfferType.ACTIONS -> activity.openOverviewActions()
            // Identity protection uses the static MainActivity.openFraudTab with a context instead
            // of the activity instance held above.
            ExploreOfferType.IDENTITY_PROTECTION -> openMainActivityNavigation()
            ExploreOfferType.CREDIT_CARD -> activity.openCreditCardOffers()
            ExploreOfferType.PERSONAL_LOAN -> activity.openPersonalLoansOffers()
            // SAVINGS and CHECKING share openOffersTab and differ only in the tab index passed.
            ExploreOfferType.SAVINGS -> activity.openOffersTab(0)
            ExploreOfferType.CHECKING -> activity.openOffersTab(1)
            ExploreOfferType.AUTO_INSURANCE -> activity.openAutoInsuranceOffers()
            ExploreOfferType.HOME_LOAN -> activity.openHomeLoanOffers(HomeLoanType.NEW_HOME)
            ExploreOfferType.HOME_LOAN_REFINANCE -> activity.openHomeLoanOffers(HomeLoanType.REFINANCE)
            ExploreOfferType.HOME_INSURANCE -> activity.openHomeInsuranceOffers()
            ExploreOfferType.LIFE_INSURANCE -> activity.openLifeInsuranceOffers()
            ExploreOfferType.BUSINESS -> activity.openBusinessOffers()
            else -> activity.openOffersTabSimple() // Fallback to all offers
        }
    }

    /**
     * Scrolls the NestedScrollView that holds the whole overview, recycler included, back to its
     * origin; smooth animates the move, otherwise it jumps at once.
     */
    private fun scrollToTop(smooth: Boolean) {
        val scrollView = binding.nestedScrollView

        if (smooth) {
            scrollView.smoothScrollTo(0, 0)
        } else {
            scrollView.scrollTo(0, 0)
        }
    }

    /** Identity protection, through MainActivity's fraud destination (its ID protection list). */
    private fun openMainActivityNavigation() {
        MainActivity.openFraudTab(requireContext())
    }

    /**
     * Throws on a host that is not a MainActivity; otherwise opens the personal loan offers.
     */
    private fun openMainActivityScreen() {
        val activity = calraVexActivity as MainActivity
        activity.openPersonalLoansOffers()
    }

    /**
     * Forwards the profile page engagement event to the view model.
     */
    private fun sendEngagementIconListener(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        if (isFragmentNotUsable()) return

        // Runs in the view's lifecycle scope, so the call is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onEventEngagementClicked(eventInfo)
        }
    }

    /**
     * Sets the loadingState to restingState transition and snaps to its start, then loops
     * factorCount + 500 times, each step pinning progress at 1 and waiting 15 ms, before moving to
     * the end. renderState2 passes the score from getTransunionScore: a score of 700 gives 1200
     * steps, about 18 seconds of waiting, and a missing score gives 500 steps, about 7.5 seconds.
     */
    private fun startLoadingAnimation(factorCount: Int) {
        binding.containerLayout.setTransition(R.id.loadingState, R.id.restingState)
        binding.containerLayout.transitionToStart()

        // view?.post defers the loop until after the view's pending layout; with no view, nothing
        // is scheduled. The coroutine runs in the fragment's lifecycleScope rather than the
        // view's.
        view?.post {
            lifecycleScope.launch {
                repeat(factorCount + 500) {
                    binding.containerLayout.setProgress(1f)
                    binding.containerLayout.animate().setDuration(15).start()

                    delay(15)
                }

                binding.containerLayout.transitionToEnd()
            }
        }
    }

    /**
     * Launch the Personal Loan Jaldelin form workflow with the given model and reason.
     * If the jaldelin form is not enabled, the personal loan offers open instead.
     *
     * @param model The PL jaldelin request model data
     * @param reason The reason for PL application
     * @param isJaldelinEnabled whether the jaldelin form should be opened
     */
    private fun startPersonalLoanJaldelin(
        model: PLJaldelinRequestModel,
        reason: PersonalLoanHighScoreApplicationReason,
        isJaldelinEnabled: Boolean
    ) {
        if (!isJaldelinEnabled) {
            (calraVexActivity as? MainActivity)?.openPersonalLoansOffers()
        } else {
            // With no activity or no flow controller nothing happens. The form arguments are built
            // from the model and reason with isMultipage false, then wrapped in flow info for the
            // controller.
            calraVexActivity?.flowController?.let { flowController ->
                val context = requireContext()
                val args = PLJaldelinFormArgData.createWithReason(
                    plJaldelinRequestModel = model,
                    reason = reason,
                    isMultipage = false
                )
                val info = PLJaldelinFormFlowInfo(args)
                flowController.navigateTo(context, info)
            }
        }
    }

    /**
     * Sets the bureau line images for the selected bureau.
     *
     * @param location The selected bureau
     * @param animationEnabled when false, only the TransUnion line is kept
     */
    private fun updateBureauLogos(location: Constants.Bureau, animationEnabled: Boolean) {
        // Each branch sets all three lines, so no image from an earlier bureau is left behind;
        // passing 0 to setImageResource clears an ImageView's drawable.
        when (location) {
            Constants.Bureau.TRANS_UNION -> {
                binding.tuLine.setImageResource(R.drawable.line_transunion_selected)
                binding.equifaxLine.setImageResource(0)
                binding.experianLine.setImageResource(0)
            }

            Constants.Bureau.EQUIFAX -> {
                binding.tuLine.setImageResource(0)
                binding.equifaxLine.setImageResource(R.drawable.line_equifax_selected)
                binding.experianLine.setImageResource(0)
            }

            Constants.Bureau.EXPERIAN -> {
                binding.tuLine.setImageResource(0)
                binding.equifaxLine.setImageResource(0)
                binding.experianLine.setImageResource(R.drawable.line_experian_selected)
            }

            Constants.Bureau.ALL -> {
                binding.tuLine.setImageResource(R.drawable.line_transunion)
                binding.equifaxLine.setImageResource(R.drawable.line_equifax)
                binding.experianLine.setImageResource(R.drawable.line_experian)
            }
        }

        // Runs after the when and wins over it. With animation off or in a trial, selecting ALL
        // leaves only the first line with its image, and selecting EQUIFAX clears its own line
        // here, so no line keeps an image. renderState passes is3bUser as animationEnabled.
        if (!animationEnabled || viewModel.factorsState.value.isInTrial) {
            binding.experianLine.setImageResource(0)
            binding.equifaxLine.setImageResource(0)
        }
    }

    /**
     * Fires potentialLayout's click listener, which onViewCreated sets to onTabToggleClick, so
     * this switches between the current and potential tabs as a tap would.
     */
    private fun clickPotentialHeader() {
        binding.potentialLayout.performClick()
    }

    /**
     * Shows the potential header with either the error or the loading text.
     *
     * @param showErrorMessage whether the error text should be shown
     */
    private fun setPotentialHeaderText(showErrorMessage: Boolean) {
        binding.potentialHeaderView.text = getString(
            if (showErrorMessage) {
                R.string.overview_redesign_potential_score_dials_error
            } else {
                R.string.overview_redesign_potential_headlines_loading
            }
        )

        binding.potentialHeaderView.isVisible = true
    }

    /**
     * Asks only when the permission is not yet granted. The request goes through the activity, so
     * the answer arrives in the activity's permission callback with 3501 as its request code, not
     * in this fragment.
     */
    private fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 3501
            )
        }
    }

    /**
     * The blocking loader is hidden before the onboarding screen opens; its result refreshes data
     * through accountMixLauncher.
     */
    private fun launchPremiumOnboarding() {
        hideLoading()
        accountMixLauncher.launch(PremiumOnboardingActivity.createIntent(requireContext()))
    }

    /**
     * The first line always ends with its potential image, even when potentialData is null,
     * because it is set after the null check with no else. The other two get theirs only for a
     * score above 0; a null module, null scores or a score of 0 leave them as they were. Example:
     * equifax 690 and experian null give potential images on the first two lines only.
     */
    private fun updatePotentialBureauLogos(potentialData: PotentialAllBureauScoresCreditFactorsModule?) {
        if (potentialData == null) {
            binding.tuLine.setImageResource(0)
            binding.equifaxLine.setImageResource(0)
            binding.experianLine.setImageResource(0)
        }

        binding.tuLine.setImageResource(R.drawable.line_transunion_potential)

        if ((potentialData?.additionalData?.scores?.equifax ?: 0) > 0) {
            binding.equifaxLine.setImageResource(R.drawable.line_equifax_potential)
        }

        if ((potentialData?.additionalData?.scores?.experian ?: 0) > 0) {
            binding.experianLine.setImageResource(R.drawable.line_experian_potential)
        }
    }

    /**
     * Expands or collapses the credit factor breakdown when the view model allows it.
     *
     * @param isPotentialL3 is this potential data
     * @param bureauScoreView the view to be scaled
     */
    private fun toggleCreditFactorBreakdown(
        isPotentialL3: Boolean,
        bureauScoreView: BureauScoreView
    ) {
        // scaleCreditFactors decides whether a toggle is allowed at all; when it is, the new state
        // is the opposite of the container's current visibility.
        if (viewModel.scaleCreditFactors(isPotentialL3)) {
            val isExpanded = !binding.creditFactorBreakdownViewContainer.isVisible

            updateCreditFactorBreakdown(isExpanded, bureauScoreView)
        }
    }

    private fun handlePremiumFeaturesAction(action: PremiumFeaturesProfileAction) {
        if (isFragmentNotUsable()) return

        // The branches that cast calraVexActivity to MainActivity require that host and throw
        // on any other; the branches that start an activity use a null-safe let and do nothing
        // when there is no activity.
        if (action == PremiumFeaturesProfileAction.CREDIT_REPORTS) {
            (calraVexActivity as MainActivity).showAnalysis(false, viewModel.getUserPremiumStatus())

        } else if (action == PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL) {
            // Shows the credit report gate; a conversion there dismisses the free trial dialog and
            // opens the overview as premium.
            showDashboardGate()

        } else if (action == PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS) {
            (calraVexActivity as MainActivity).showAlerts(false)

        } else if (action == PremiumFeaturesProfileAction.ID_ALERTS) {
            (calraVexActivity as MainActivity).showAlerts(true)

        } else if (action == PremiumFeaturesProfileAction.HELP_LIVE) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumAOOPTileHelpActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.IDENTITY_THEFT_INSURANCE) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                // The help screens opened here share PremiumGetHelpActivity and differ only by the
                // integer in the "param_gethelptype" extra.
                intent.putExtra("param_gethelptype", 1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.CREDIT_DISPUTE_RESOLUTION) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                intent.putExtra("param_gethelptype", 4)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.INSTANT_CREDIT_OFFER) {
            // The filter is set in the view model first, then the credit card offer category opens
            // with its red dot hidden.
            viewModel.onFilterChanged(filter = CreditCardFilter.HIGHEST_APPROVAL_ODDS)
            (calraVexActivity as MainActivity).openOfferCategory(OfferCategory.CreditCards(isRedDotVisible = false))

        } else if (action == PremiumFeaturesProfileAction.CREDIT_CALENDAR) {
            (calraVexActivity as MainActivity).openCalendar()

        } else if (action == PremiumFeaturesProfileAction.SCORE_SIMULATOR) {
            openScoreSimulator()

        } else if (action == PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                intent.putExtra("param_gethelptype", 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.DARK_WEB_MONITORING) {
            TODO()
        }

    }

    /**
     * requireActivity() is cast with as, so an AppCompatActivity host is required. Each call
     * installs the included toolbar as the support action bar and resets loading to false; state
     * is bound to the view model.
     */
    private fun updateProfileHeader(
        userStatus: UserPremiumStatus,
        isLoading: Boolean,
        isEditEnabled: Boolean,
        mode: ProfileMode,
    ) {
        with(binding.includedToolbar) {
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            this.userStatus = userStatus
            state = viewModel
            enabled = isLoading
            this.mode = mode
            chatBotImageView.isVisible = isEditEnabled
            loading = false
        }
    }

    /**
     * Shows or hides the breakdown and the three bureau lines together. Hiding restarts all three
     * dial animations; with isScoreToggle the GradeItem is moved out of or back into the list.
     * With a bureauScoreView, the toggle is also reported for that dial's bureau.
     */
    private fun updateCreditFactorBreakdown(
        revealContent: Boolean,
        bureauScoreView: BureauScoreView? = null,
        isScoreToggle: Boolean = true,
    ) {
        binding.apply {
            creditFactorBreakdownViewContainer.isVisible = revealContent
            tuLine.isVisible = revealContent
            experianLine.isVisible = revealContent
            equifaxLine.isVisible = revealContent

            if (!revealContent) {
                // Dials animate while the breakdown is hidden; on reveal only the tapped dial is
                // stopped, further down.
                tuBureauScoreView.showAnimation()
                equifaxBureauScoreView.showAnimation()
                experianBureauScoreView.showAnimation()
            }
        }

        if (isScoreToggle) {
            // Only the first GradeItem is looked for, and the adapter's own dataList is changed in
            // place rather than replaced.
            val gradeItemIndex = recyclerViewAdapter.dataList.indexOfFirst { it is GradeItem }
            var gradeItem: GradeItem? = null

            //Remove the item from recycle when the factor breakdown is hidden.
            if (gradeItemIndex != -1 && !revealContent) {
                // The removed item is kept in the adapter field so the reveal branch can restore
                // it; notifyDataSetChanged then makes the adapter rebind the whole list.
                gradeItem = recyclerViewAdapter.dataList[gradeItemIndex] as GradeItem
                adapter = gradeItem
                recyclerViewAdapter.dataList.removeAt(gradeItemIndex)
                recyclerViewAdapter.notifyDataSetChanged()
            }

            //Move back the item to the factor breakdown is visible.
            if (gradeItemIndex == -1 && revealContent) {
                // Restored at index 0, wherever it was before. When a GradeItem is still in the
                // list, this branch is skipped, so the item is never added twice.
                gradeItem = adapter
                gradeItem?.let {
                    recyclerViewAdapter.dataList.add(0, it)
                    recyclerViewAdapter.notifyDataSetChanged()
                }

            }
        }

        // Stop the dial animation when the content is revealed, then track the toggle for the view's bureau.
        bureauScoreView?.let {
            if (revealContent) {
                it.setDialAnimating(false)
            }

            // The bureau comes from comparing view ids; any view other than the experian and
            // equifax dials counts as TRANS_UNION.
            val bureau = when (bureauScoreView.id) {
                binding.experianBureauScoreView.id -> Constants.Bureau.EXPERIAN
                binding.equifaxBureauScoreView.id -> Constants.Bureau.EQUIFAX
                else -> Constants.Bureau.TRANS_UNION
            }
            viewModel.onBureauScoreToggled(isOpen = revealContent, bureau = bureau)
        }
    }

    /**
     * Starts the dial animation for each listed bureau. ALL maps to no view and is skipped; a
     * bureau listed twice sets the same dial's flag twice.
     */
    private fun highlightBureaus(bureaus: List<Constants.Bureau>) {
        bureaus.forEach { bureau ->
            val scoreView = when (bureau) {
                Constants.Bureau.EXPERIAN -> binding.experianBureauScoreView
                Constants.Bureau.EQUIFAX -> binding.equifaxBureauScoreView
                Constants.Bureau.TRANS_UNION -> binding.tuBureauScoreView
                else -> null
            }
            scoreView?.setDialAnimating(isEnabled = true)
        }
    }

    /**
     * Programmatically navigates to the tab at [index] in the factor breakdown view.
     */
    private fun navigateToTab(index: Int) = binding.creditFactorBreakdownView.setSelectedTab(index)

    /**
     * Copies [text] to the clipboard with [label].
     */
    private fun copyToClipboard(text: String, label: String) = copyTextToClipboard(text, label)

    /**
     * isTrackingSource is passed on as plusUpgrade, and the account details sheet is closed first.
     * On a successful conversion the free trial dialog is dismissed before the overview opens with
     * premium status.
     */
    private fun showDashboardGate(isTrackingSource: Boolean = false) {
        dismissAccountDetailsSheet()

        showCreditReportGatingDialog(
            pageName = viewModel.getPageName(),
            successClickType = "View Dashboard",
            plusUpgrade = isTrackingSource,
            onConvertSuccess = {
                dismissFreeTrialDialog()
                openPremiumUpgrade()
            },
        )
    }

    /**
     * Looks the sheet up by TAG_ACCOUNT_DETAILS_BOTTOM_SHEET in the host activity's fragment
     * manager, not this fragment's child manager. No activity or no fragment with that tag means
     * nothing is dismissed.
     */
    private fun dismissAccountDetailsSheet() {
        (activity
            ?.supportFragmentManager
            ?.findFragmentByTag(TAG_ACCOUNT_DETAILS_BOTTOM_SHEET)
                as BaseBottomSheetDialog?)?.dismiss()
    }

    /**
     * Closes the account details sheet, then starts the subscription flow, whose result arrives
     * through incomeCreditFactorLauncher and applies the default refresh.
     */
    private fun launchSubscription(source: String) {
        dismissAccountDetailsSheet()
        launchSubscriptionFlow(
            resultLauncher = incomeCreditFactorLauncher,
            pageContent = source,
        )
    }

    /**
     * Finds the dialog that showEditIncomeDialog shows, since both use the child fragment manager
     * and the same tag string as TAG_EDIT_INCOME_ALERT.
     */
    private fun dismissEditIncomeDialog() {
        (childFragmentManager.findFragmentByTag(TAG_EDIT_INCOME_ALERT) as DialogFragment?)?.dismiss()
    }

    private fun handleLoanOfferApply(item: PersonalLoanOfferItem) {
        // Offers that are not JaldelinPersonalLoan are ignored without any feedback.
        val offer = item.offer as? JaldelinPersonalLoan ?: return
        // The offer index and module index become the position and tag strings, and the offer's
        // loanTerm is passed as daysTimeCount.
        handleClickApply(
            loan = offer,
            position = item.offerProperties.offerIndex.asString(),
            tag = item.offerProperties.moduleIndex.asString(),
            featured = 0,
            section = "PL Jaldelin Offer",
            badge = null,
            fromDeeplink = false,
            fromSearching = false,
            daysTimeCount = item.offerProperties.loanTerm
        )
    }

    /**
     * Pairs with showInstructionDialog, which shows in the same child fragment manager under the
     * same tag as TAG_INSTRUCTION_DIALOG.
     */
    private fun dismissInstructionDialog() {
        (childFragmentManager.findFragmentByTag(TAG_INSTRUCTION_DIALOG) as DialogFragment?)?.dismiss()
    }

    /**
     * Handles loan offer selection
     */
    private fun selectLoanOffer(item: PersonalLoanOfferItem?) =
        handleOfferSelection(
            offer = (item?.offer as JaldelinPersonalLoan).toLoanOfferDetailsItem(requireContext()),
            details = item.offer
        )

    /**
     * Posts with a 2200 ms delay, and the usability check runs when the delay ends, so a fragment
     * that went away meanwhile shows nothing. With no view at call time, nothing is scheduled.
     */
    private fun scheduleConvertWelcome(isTrulaPlus: Boolean) {
        view?.postDelayed({
            with(viewModel) {
                if (isFragmentNotUsable()) return@postDelayed
                ConvertPlusWelcomeDialogFragment.newInstance(isTrulaPlus)
                    .show(childFragmentManager, "ConvertPlusWelcomeDialogFragment")
            }
        }, 2200)
    }

    /**
     * Searches the activity's fragment manager, matching showFreeTrialInstructionDialog, which
     * shows the dialog there under the same tag.
     */
    private fun dismissFreeTrialDialog() {
        (activity
            ?.supportFragmentManager
            ?.findFragmentByTag(TAG_FREE_TRIAL_INSTRUCTION_DIALOG) as DialogFragment?)?.dismiss()
    }

    /**
     * The number comes from a string resource; with no host the call is skipped.
     */
    private fun callCustomerSupport() {
        calraVexActivity?.callPhone(getString(R.string.customersupport_phonenumber))

    }

    /**
     * Cases are tried in order. A missing score always gives AddScore, even for the active bureau.
     * Otherwise the active bureau gets UpdateScore while factorsState reports hasUpdateScore, and
     * every other dial gets CurrentScore. Example: active EQUIFAX, hasUpdateScore true, scores
     * 700, 650 and null: first dial CurrentScore, second UpdateScore, third AddScore.
     */
    private fun createBureauScoreState(
        bureauScoreModule: AllBureauScoreDialsModule,
        isEditMode: Boolean,
        bureau: Constants.Bureau,
        score: Int?,
        date: Date?,
        activeBureau: Constants.Bureau,
    ): BureauScoreView.Mode = when {
        score == null -> BureauScoreView.Mode.AddScore(
            isFreeTrialUser = viewModel.isPaidPremiumUser()
        )

        activeBureau == bureau && viewModel.factorsState.value.hasUpdateScore -> {
            BureauScoreView.Mode.UpdateScore(
                selectedBureau = activeBureau,
                currentScore = score
            )
        }

        else -> {
            // The date is formatted as MM/dd/yyyy and dropped in edit mode; bindBureauScores uses
            // edit mode only for the first dial, which gets no date anyway.
            BureauScoreView.Mode.CurrentScore(
                selectedBureau = activeBureau,
                currentScore = score,
                updateDate = date?.format("MM/dd/yyyy")
                    .takeIf { isEditMode.not() },
                isPremiumAccount = viewModel.isCurrentUserPlus()
            )
        }
    }

    private fun openTellaRioDetails() {
        calraVexActivity?.let { activity ->
            val intent = Intent(activity, TellaRioDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    // Both refresh the screen on a successful result, as premiumUpsellResultLauncher does.
    private val plusUpgradeResultLauncherDelegate: ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> =
        launcherDelegate { applyDefaultRefresh(this) }

    /**
     * Read through incomeCreditFactorLauncher, which launchSubscription uses.
     */
    private val creditFactorLauncher: ReadOnlyProperty<Fragment, ActivityResultLauncher<Intent>> =
        subscriptionLauncherDelegate { applyDefaultRefresh(this) }

    /**
     * Like plusUpgradeResultLauncher, a getter that resolves the delegate on each read, so it must
     * not be read during construction.
     */
    private val incomeCreditFactorLauncher: ActivityResultLauncher<Intent>
        get() = creditFactorLauncher.getValue(this, ::incomeCreditFactorLauncher)

    /**
     * The result comes back through authLauncher, which refreshes the view model's data on any
     * result code.
     */
    private fun launchJaldeLinTellaRio() {
        val intent = Intent(requireActivity(), PreQualificationTellaRioActivity::class.java)
        authLauncher.launch(intent)
    }

    /**
     * Same wiring as the companion's createAlleBexTileViewHolder, which the horizontal and grid
     * recycler factories use.
     */
    private fun createAlleBexTileViewHolder(parent: ViewGroup) =
        AlleBexTileViewHolder(
            parent,
            viewModel::onPremiumFeatureClicked,
            viewModel::onTellaRioBannerCtaClicked
        )

    private fun openCreditCardReview() {
        startActivity(Intent(requireContext(), CreditCardReviewActivity::class.java))
    }

    /**
     * setUp receives the page name and the view model's trackEvent; the done callback reports
     * onTellaRioDone(true). The dialog goes into the child fragment manager.
     */
    private fun showTellaRioSetupDialog() {
        val dialog = TellaRioSetupDialogFragment.newInstance()
        dialog.setUp(viewModel.getPageName(), viewModel::trackEvent) {
            viewModel.onTellaRioDone(true)
        }
        dialog.show(childFragmentManager, "TellaRioSetupDialogFragment")
    }

    private fun createPartnerDisclaimerViewHolder(parent: ViewGroup) =
        PartnerDisclaimerViewHolder(parent, viewModel::showTooltip)

    /**
     * Unlike the nullable overload further down, this one leaves inactivePotentialButton and the
     * content description as they were.
     */
    private fun showPotentialScore(potentialScore: Int) {
        binding.pbPotentialLoading.visibility = View.GONE
        binding.potentialButton.visibility = View.VISIBLE
        binding.potentialButton.text = potentialScore.toString()
    }

    // The refresh date is only shown when there is no positive score change and it isn't hidden.
    private fun buildBureauScoreState(
        scoreVisible: Boolean,
        score: Int?,
        improvement: Int?,
        nextRefreshDate: Date?
    ): BureauScoreView.Mode {
        // A null score always yields AddScore, whatever the change or date. A positive change wins
        // over the date: score 700 with change 12 gives ChangeInScore(700, 12). A change of 0 or -5
        // falls through to ScoreUpdated.
        return if (score == null) {
            BureauScoreView.Mode.AddScore()
        } else if (improvement != null && improvement > 0) {
            BureauScoreView.Mode.ChangeInScore(score, improvement)
        } else {
            val formattedDate = nextRefreshDate?.format("M/d/yy")
            // scoreVisible true always gives a null date; false gives the M/d/yy text, or an empty
            // string when nextRefreshDate is null.
            BureauScoreView.Mode.ScoreUpdated(score, if (!scoreVisible) formattedDate ?: "" else null)
        }
    }

    private fun createLoanOfferViewHolder(parent: ViewGroup) =
        LoanOfferViewHolder(
            parent,
            viewModel::onLoanOfferSelected,
            viewModel::onLoanOfferNavigate,
            viewModel::onViewLoanOfferClicked
        )

    internal fun showEditIncomeDialog(state: ModifyIncomeState) {
        // While the fragment is not usable, the dialog is not shown at all.
        if (isFragmentNotUsable()) {
            return
        }
        // The dialog gets the view model directly and is shown under the tag TAG_EDIT_INCOME_ALERT
        // names, which dismissEditIncomeDialog relies on.
        EditIncomeAlertDialog.newInstance(state, viewModel)
            .show(childFragmentManager, "EditIncomeAlertDialog")
    }

    /**
     * Hides the blocking loader first; with no host, both calls are skipped.
     */
    private fun openTellaRioWebUrl(url: String) {
        calraVexActivity?.hideLoading()
        calraVexActivity?.openTellaRioWebURL(url)
    }

    private fun createPersonalLoanOfferViewHolder(parent: ViewGroup) =
        PersonalLoanOfferViewHolder(
            parent,
            viewModel::onPersonalLoanOfferClicked,
            viewModel::onPersonalLoanOfferApplyClicked,
            viewModel::onPersonalLoanOfferDetailsClicked
        )

    /**
     * Null title, subtitle and call-to-action text become empty strings. The dialog is anchored to
     * the breakdown view's engagement icon and shown through a new transaction on the activity's
     * fragment manager; its action reports onEngagementEventClicked with the same event.
     */
    private fun showEngagementDialog(eventInfoEngagement: ProfilePageEventEngagementModule.EventInfo) {
        val contents = EngagementContents(
            eventInfoEngagement.creditFactor,
            eventInfoEngagement.eventType,
            eventInfoEngagement.isPositiveEvent(),
            eventInfoEngagement.titleText.orEmpty(),
            eventInfoEngagement.subtitleText.orEmpty(),
            eventInfoEngagement.ctaText.orEmpty(),
        )

        val dialog = EngagementDialog.create(binding.creditFactorBreakdownView.engagementIcon, contents) {
            viewModel.onEngagementEventClicked(eventInfoEngagement)
        }
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        dialog.show(transaction, "EngagementDialogFragment")
    }

    /**
     * Throws on a host that is not a MainActivity; otherwise opens settings.
     */
    private fun invokeMainActivityAction() {
        (calraVexActivity as MainActivity).openSettings()
    }

    private fun createPersonalLoanOfferExperimentViewHolder(parent: ViewGroup) =
        PersonalLoanOfferExperimentViewHolder(
            parent,
            viewModel::onPersonalLoanOfferExperimentClicked,
            viewModel::onPersonalLoanOfferExperimentApplyClicked,
            viewModel::onPersonalLoanOfferExperimentDetailsClicked,
            viewModel::onPersonalLoanOfferExperimentSeeMoreClicked
        )

    /**
     * Draws the current-score screen. Dials and factors are bound only when both scoreDialsModule
     * and selectedBureauFactors are present, yet the regular breakdown is always made visible and
     * the potential one hidden. A view whose data is absent keeps what an earlier state left: a
     * notification card shown before stays visible when notificationCard becomes null.
     */
    private fun renderState(state: OverviewRedesignViewModel.OverviewState) {
        // bureau
        if (state.scoreDialsModule != null && state.selectedBureauFactors != null) {
            bindBureauScores(state.bureau, state.scoreDialsModule)
            // Falls back to the localized text for today when the module has no earliest refresh
            // date for the bureau.
            val scoreHistoryDate = state.scoreDialsModule.getEarliestRefreshDate(state.bureau)
                ?: getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
            binding.creditFactorBreakdownView.bindFactors(state.selectedBureauFactors, scoreHistoryDate, true)
            // A selected factor is highlighted against the same factor list just bound.
            state.creditFactor?.let { selectedFactor ->
                binding.creditFactorBreakdownView.highlightFactor(selectedFactor, state.selectedBureauFactors)
            }
        }
        binding.creditFactorBreakdownView.visibility = View.VISIBLE
        binding.potentialCreditFactorBreakdownView.visibility = View.GONE

        // Engagement
        val addHistoryState = state.engagementEvent
        // A null event leaves the engagement icon as an earlier state set it, since
        // updateEngagementIcon is called here only with a value.
        if (addHistoryState != null) {
            updateEngagementIcon(addHistoryState)
        }

        binding.creditFactorBreakdownView.applyPulseMode(state.creditFactor, state.pulseMode)

        // is3bUser is passed as animationEnabled, so for a user who is not 3b only the first
        // bureau line keeps an image.
        updateBureauLogos(state.bureau, state.is3bUser)

        // Transition
        binding.containerLayout.transitionFromCurrent(
            if (state.creditFactor == null) {
                // The visibility is set while the argument is evaluated, so it changes before the
                // transition starts: potentialLayout is visible at rest and gone while a factor is
                // selected.
                binding.potentialLayout.visibility = View.VISIBLE
                R.id.restingState
            } else {
                binding.potentialLayout.visibility = View.GONE
                R.id.selectedFactor
            }
        )

        updatePieChartDate(state)

        // The card's click goes back to onNotificationCardClicked with the tapped item.
        state.notificationCard?.let {
            NotificationCardViewHolder.bind(binding.includedNotificationView, it) { item ->
                viewModel.onNotificationCardClicked(item)
            }
            binding.includedNotificationView.cardView.visibility = View.VISIBLE
            binding.includedNotificationView.root.visibility = View.VISIBLE
        }

        state.recyclerItems

        // Partnership branding
        bindPartnershipBranding(state.footerState)
    }

    private fun startPersonalLoanJaldelin(
        model: PLJaldelinRequestModel,
        reason: PersonalLoanUpsellHighScoreReason,
        navigateToDirectJaldelin: Boolean,
    ) {
        // False goes to the offers list. True opens the jaldelin form through the activity's flow
        // controller, and does nothing when there is no activity.
        if (!navigateToDirectJaldelin) {
            (calraVexActivity as? MainActivity)?.openPersonalLoansOffers()
        } else {
            calraVexActivity?.flowController?.navigateTo(
                requireContext(),
                PLJaldelinFormFlowInfo(
                    PLJaldelinFormArgData.createWithUpsellReason(model, reason, false),
                ),
            )
        }
    }

    private fun createAutoLoanOfferViewHolder(parent: ViewGroup) =
        AutoLoanOfferViewHolder(
            parent,
            viewModel::onAutoLoanOfferClicked,
            viewModel::onViewAutoLoanOfferClicked,
            viewModel::onSeeAllAutoLoanOptionsClicked
        )

    private fun updateEngagementIcon(eventInfo: ProfilePageEventEngagementModule.EventInfo?) {
        // The engagement icon and the as-of-now label are never shown together: the null branch
        // shows the label, the other branch shows the icon.
        if (eventInfo == null) {
            binding.creditFactorBreakdownView.setEngagementIconVisibility(false)
            binding.creditFactorBreakdownView.asOfNowVisibility = true
        } else {
            binding.creditFactorBreakdownView.setEngagementIconVisibility(true)
            binding.creditFactorBreakdownView.asOfNowVisibility = false
            // The listener captures this eventInfo, so a tap forwards exactly the event that was
            // bound here.
            binding.creditFactorBreakdownView.setIconClickListener {
                sendEngagementIconListener(eventInfo)
            }
            // When no credit score is available yet, a refresh is requested; the event stays in
            // the view model's state.
            if (!viewModel.isCreditScoreAvailable()) {
                viewModel.refreshCreditScore()
            }
        }
    }

    /**
     * Ignored when the fragment is unusable or the result is not RESULT_OK; otherwise the
     * "CREDIT_FACTOR" extra is passed to setSelectedCreditFactor.
     */
    private fun onCreditFactorResult(result: ActivityResult) {
        if (isFragmentNotUsable()) {
            return
        }
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.setSelectedCreditFactor(result.data?.getSerializableExtra("CREDIT_FACTOR") as CreditFactor)
        }
    }

    private fun createPremiumFeaturesViewHolder(parent: ViewGroup) =
        PremiumFeaturesProfileViewHolder(
            parent,
            viewModel::onPremiumFeatureClicked,
            viewModel::onTellaRioBannerCtaClicked
        )

    private fun onLexingtonLawClicked(item: LexingtonLawItem) {

        // The module index is sent twice: as text for the module name and unchanged as the
        // rank. The module name fills the container name here and the humanReadable field
        // below.
        val analyticsJson = AnalyticsManager.buildCreditRepairAnalyticsJson(
            context = requireContext(),
            pageName = viewModel.getPageName(),
            repair = item.creditRepair,
            moduleName = item.moduleProperties.moduleIndex.asString(),
            offerPosition = "",
            rank = item.moduleProperties.moduleIndex,
            containerName = item.moduleProperties.moduleName
        )
        // The JSON is base64 encoded and handed to handleClickApply as the tracking argument, with
        // fromDeeplink true and the item's location as catId.
        val encodedTrackingData = generateBase64String(analyticsJson)

        handleClickApply(
            card = item.creditRepair,
            base64 = encodedTrackingData,
            fromDeeplink = true,
            pageName = viewModel.getPageName(),
            featured = item.moduleProperties.moduleIndex,
            section = item.moduleProperties.moduleName,
            catId = item.location,
            message = ""
        )
    }

    /**
     * All three dials receive the same activeBureau, so at most the one matching it can show
     * UpdateScore. The plus flag is set on each dial before its mode.
     */
    private fun bindBureauScores(
        bureau: Constants.Bureau,
        module: AllBureauScoreDialsModule
    ) {
        binding.tuBureauScoreView.plus = viewModel.isCurrentUserPlus()
        binding.experianBureauScoreView.plus = viewModel.isCurrentUserPlus()
        binding.equifaxBureauScoreView.plus = viewModel.isCurrentUserPlus()

        // The TransUnion dial is shown without a refresh date.
        binding.tuBureauScoreView.setMode(
            createBureauScoreState(
                bureauScoreModule = module,
                isEditMode = true,
                bureau = Constants.Bureau.TRANS_UNION,
                score = module.additionalData.bureauScores.transUnion,
                date = null,
                activeBureau = bureau
            )
        )
        // If dorbeRaRefreshDate is null, the safe call hands this dial a null refresh date,
        // the same as the TransUnion dial.
        binding.equifaxBureauScoreView.setMode(
            createBureauScoreState(
                bureauScoreModule = module,
                isEditMode = false,
                bureau = Constants.Bureau.EQUIFAX,
                score = module.additionalData.bureauScores.equifax,
                date = module.additionalData.dorbeRaRefreshDate?.equifax,
                activeBureau = bureau
            )
        )
        binding.experianBureauScoreView.setMode(
            createBureauScoreState(
                bureauScoreModule = module,
                isEditMode = false,
                bureau = Constants.Bureau.EXPERIAN,
                score = module.additionalData.bureauScores.experian,
                date = module.additionalData.dorbeRaRefreshDate?.experian,
                activeBureau = bureau
            )
        )
    }

    // Routes each profile action to its handler.
    // Every action the view model posts reaches handleAction while the view is at least started.
    private suspend fun renderScreenEvents() = viewModel.actionFlow.collect { handleAction(it) }

    /**
     * Returns Nothing because collecting a StateFlow never completes. Under repeatOnLifecycle it
     * is cancelled on stop and restarted on start, and a restart re-delivers the current value, so
     * the screen is drawn again.
     */
    private suspend fun renderScreenState(): Nothing = viewModel.state.collect { renderState(it) }

    // The account details loaded by the view model open in the bottom sheet.
    private fun pendingActionCollector(details: Any?) = showAccountDetails(details as? AccountDetailsItem)

    // Only the bottom sheet's close has a counterpart on this screen; other events are ignored.
    private fun onProfileEventSelected(event: ProfileEvent?) {
        if (event == ProfileEvent.CloseBottomSheet) dismissAccountDetailsSheet()
    }

    /**
     * Renders again from the state's current value without waiting for a new emission.
     */
    private fun refreshScreen() = renderState(viewModel.state.value)

    private fun scrollToPosition(position: Int) = binding.creditFactorRecyclerView.scrollToPosition(position)

    private fun reloadProfile() = viewModel.reloadAllData(null, null)

    /**
     * Maps each ProfileAction to one fragment call. Branches using as? skip on a host that is not
     * a MainActivity, while those using as throw there. The OpenPreQualification and
     * StartPersonalLoanUpsell branches use ?: return inside their arguments, so a missing request
     * model or reason ends handleAction without navigating.
     */
    private fun handleAction(action: ProfileAction?) {
        when (action) {
            is ProfileAction.OpenMainActivityNavigation -> openMainActivityNavigation()

            is ProfileAction.NavigateToGoal -> {
                (calraVexActivity as? MainActivity)?.navigateToGoal(action.goal)
            }

            is ProfileAction.ScrollToPosition -> {
                // getChildAt takes an index among the RecyclerView's attached child views, not an
                // adapter position, and gives null past them. The scroll view is scrolled to that
                // child, and the announcement follows only when the action asks for it.
                scrollToView(
                    binding.nestedScrollView,
                    binding.creditFactorRecyclerView.getChildAt(action.position)
                )
                if (action.announce) {
                    binding.potentialLayout.announceForAccessibility(getString(R.string.a11y_announce_factor_loaded))
                }
            }
            is ProfileAction.ScrollToTop -> scrollToTop(action.animate)
            is ProfileAction.ShowAlertDialog -> showAlertDialog(
                title = action.title,
                body = action.body,
                canCancel = action.canCancel
            )

            is ProfileAction.NavigateToOffers -> navigateToExploreOffer(action.offerType)
            is ProfileAction.SelectCard -> selectCard(action.card, action.isSelected)
            is ProfileAction.NavigateToCreditCardDebtPayOff -> navigateToCreditCardDebtPayOff(
                notifiableId = action.notifiableId,
                notifiableList = action.notifiableList as List<Notifiable?>?,
                totalData = action.totalData
            )

            is ProfileAction.OpenOfferDetails -> handleLoanOfferItem(action.offer)
            is ProfileAction.OpenPersonalLoanOffer -> selectLoanOffer(action.offer)
            is ProfileAction.HandleLoanOfferSelection -> handleLoanOfferSelection(action.item)
            is ProfileAction.AutoLoanOfferClick -> onAutoLoanOfferClick(action.item)
            is ProfileAction.LoanOfferClick -> onLoanOfferClick(action.item)
            is ProfileAction.AutoLoanRefinanceClick -> onAutoLoanRefinanceClick(action.item)
            is ProfileAction.HandleMortgageApply -> handleMortgageApply(action.item)
            ProfileAction.NavigateToCreditCardBoosterEnrollment -> navigateToCreditCardBoosterEnrollment()
            is ProfileAction.LexingtonLawClicked -> onLexingtonLawClicked(action.item)
            is ProfileAction.OpenGoal -> (calraVexActivity as? MainActivity)?.navigateToGoal(action.goal)
            ProfileAction.GoToGoals -> (calraVexActivity as? MainActivity)?.openOverviewActions()
            is ProfileAction.OpenAction -> (calraVexActivity as? MainActivity)?.openAction(action.action)
            ProfileAction.GoToCreditTab -> (calraVexActivity as? MainActivity)?.showMyCredit(false)
            is ProfileAction.LaunchPremiumOnboarding -> launchPremiumOnboarding()
            is ProfileAction.LaunchVerifyEmailPhone -> launchVerifyEmailPhone(action.flows)
            is ProfileAction.OpenWebActivity -> {
                // CalraVexActivity.openWebActivity(url, title) is the only written form; the action's flag has
                // no parameter there and no title is passed.
                calraVexActivity?.openWebActivity(action.url, null)
            }

            is ProfileAction.OpenTransition -> {
                // openTransitionActivity(url, isAccessTokenRequired, urlWithAccessToken, pageName) is the
                // written form: only the page name has a place there.
                calraVexActivity?.openTransitionActivity(null, false, -1, action.pageName)
            }
            is ProfileAction.OpenWebBrowser -> calraVexActivity?.openWebBrowser(action.url)
            is ProfileAction.ShowBlockingLoading -> {
                // When show is true the loader is shown. A null or empty partnerImageUrl gives the plain
                // spinner, and any other value gives the partner page loader. When show is false
                // the loader is hidden and partnerImageUrl is ignored.
                if (action.show) {
                    if (action.partnerImageUrl.isNullOrEmpty()) {
                        calraVexActivity?.showLoading()
                    } else {
                        calraVexActivity?.showLoadingPartnerPage(
                            action.partnerImageUrl,
                            false
                        )
                    }
                } else {
                    calraVexActivity?.hideLoading()
                }
            }

            is ProfileAction.OpenPremiumFeature -> handlePremiumFeaturesAction(action.action)
            is ProfileAction.ShowErrorMessage -> showError(action.message)
            is ProfileAction.OpenTellaRioWebUrl -> openTellaRioWebUrl(action.url)
            is ProfileAction.LaunchJaldeLinTellaRio -> launchJaldeLinTellaRio()
            is ProfileAction.OpenDebtSummaryPage -> (calraVexActivity as? MainActivity)?.showDebtSummary()
            is ProfileAction.OpenMainScreenAction -> openMainScreen(false)
            // Factor help is the instruction pop-up with the selected bureau's factors.
            is ProfileAction.ShowFactorHelp -> viewModel.showInstructionPopUp()
            is ProfileAction.ShowInstructionPopUp -> showInstructionDialog(action.instructionPopUpItems)
            is ProfileAction.OpenMainActivityAction -> openMainActivity()
            is ProfileAction.ResetScrollPosition -> scrollToTop(false)
            is ProfileAction.OpenPreQualification -> startPersonalLoanJaldelin(
                model = action.jaldelinRequest ?: return,
                reason = action.reason ?: return,
                isJaldelinEnabled = action.resumeFromTellaRioPlp
            )

            is ProfileAction.RefreshPresenterAction -> refreshData()
            ProfileAction.DismissDialog -> openCreditCardReview()
            is ProfileAction.ShowFreeTrialInstructions -> announceFactorLoading()
            ProfileAction.OpenMarketplaceAction -> openScoreSimulator()
            is ProfileAction.ShowPotentialScore -> showPotentialScore(action.score)
            is ProfileAction.ShowTransunionDisclaimer -> showPotentialScore(action.potentialScore)
            is ProfileAction.ShowInstructionPopup -> showTransunionDisclaimer(action.tooltipKey)
            is ProfileAction.ShowFreeTrialInstructionDialog -> showFreeTrialInstructionDialog(action.isScoreVisible)
            is ProfileAction.ShowEngagement -> viewModel.state.value.engagementEvent?.let(::showEngagementDialog)
            is ProfileAction.ShowPotentialHeader -> (calraVexActivity as MainActivity).openPremiumUpgrade()
            ProfileAction.OpenCreditAge -> launchFallbackActivity()
            ProfileAction.ClickPotentialHeader -> clickPotentialHeader()
            ProfileAction.OpenMainScreenAgain -> openMainScreen(false)
            ProfileAction.RefreshOverview -> refreshOverviewData()
            ProfileAction.ReloadProfile -> reloadProfile()
            ProfileAction.OpenCheckout -> launchCheckout()
            is ProfileAction.OpenDeepLink -> {
                (calraVexActivity as? MainActivity)?.openDeepLink(action.link)
            }

            is ProfileAction.OpenMainActivitySection -> {
                (calraVexActivity as? MainActivity)?.openSection(action.section)
            }

            is ProfileAction.ShowEngagementEvent -> showEngagementDialog(action.eventInfo)
            ProfileAction.OpenCollectionsGuide -> openCollectionsGuide()
            is ProfileAction.ShowMessage -> calraVexActivity?.showMessage(action.path)
            is ProfileAction.RefreshItem -> refreshItem(action.item)
            is ProfileAction.OpenLink -> calraVexActivity?.openWebActivity(action.url, action.title)
            // Reached for the nullable parameter's null value; nothing happens.
            null -> Unit
            ProfileAction.NavigateToMainScreen -> navigateToMainScreen()
            ProfileAction.RefreshMainContent -> refreshMainContent()
            ProfileAction.RefreshScreen -> refreshScreen()
            is ProfileAction.OpenMarketplace -> openMarketplace(action.startOnPremiumTab)
            is ProfileAction.SetInfoButtonVisibility -> setInfoButtonVisible(action.show)
            is ProfileAction.ScrollToPosition -> scrollToPosition(action.position)
            is ProfileAction.ShowInstructionPopupDelayed -> showInstructionPopupDelayed(action.instructionPopUpItems)
            is ProfileAction.StartPersonalLoanUpsell -> startPersonalLoanJaldelin(action.plJaldelinRequestModel ?: return, action.reason ?: return, action.shouldShowFormFlow)
            ProfileAction.RequestNotificationPermission -> requestNotificationPermission()
            ProfileAction.OpenMainActivityScreen -> openMainActivityScreen()
            ProfileAction.RefreshMainActivity -> refreshMainActivity()
            ProfileAction.InvokeMainActivityAction -> invokeMainActivityAction()
            is ProfileAction.OpenOffer -> onLoanOfferClick(action.item)
            is ProfileAction.UpdateItems -> updateItems(action.state)
            is ProfileAction.CopyUrlToClipboard -> copyToClipboard(action.url, action.title.orEmpty())
            // The upsell and the plus upgrade the view model asks for open through the plus
            // upgrade result launcher, which refreshes on return.
            is ProfileAction.PremiumUpsell, is ProfileAction.ShowPremiumUpsell -> launchPremiumUpsell(plusUpgradeResultLauncher)
            ProfileAction.ShowPlusUpgrade -> launchPlusUpgrade(plusUpgradeResultLauncher)
            else -> Unit
        }
    }

    /**
     * Starts the fallback screen and then finishes the host activity, so going back does not
     * return here. If calraVexActivity is null, the finish call is skipped.
     */
    private fun launchFallbackActivity() {
        startActivity(Intent(calraVexActivity, ElegantFallbackActivity::class.java))
        calraVexActivity?.finish()
    }

    private fun createPersonalLoanLowScoreViewHolder(
        parent: ViewGroup,
    ): PersonalLoanLowScoreViewHolder {
        return PersonalLoanLowScoreViewHolder(
            parent,
            LowScoreCardClickAdapter(viewModel),
            LowScoreApplyClickAdapter(viewModel),
        )
    }

    /**
     * Ten click adapters, each built around the same view model, passed positionally in the order
     * CreditCardRedesignViewHolder declares; that order decides which tap each adapter handles.
     */
    private fun createCreditCardRedesignViewHolder(parent: ViewGroup): CreditCardRedesignViewHolder =
        CreditCardRedesignViewHolder(
            parent,
            ClickApplyFunction(viewModel),
            CreditCardDetailsClickAdapter(viewModel),
            CreditCardTooltipClickAdapter(viewModel),
            LinkClickAdapter(viewModel),
            CreditCardImageClickAdapter(viewModel),
            CreditCardTitleClickAdapter(viewModel),
            CreditCardBackgroundClickAdapter(viewModel),
            LinkLongClickAdapter(viewModel),
            SaveOfferClickAdapter(viewModel),
            CategoryTagClickAdapter(viewModel),
        )

    private fun createCreditCardLiteViewHolder(parent: ViewGroup): CreditCardLiteViewHolder =
        CreditCardLiteViewHolder(parent, CreditCardLiteDetailsClickAdapter(viewModel))

    private fun createPersonalLoanLowScoreExperimentViewHolder(parent: ViewGroup): PersonalLoanLowScoreExperimentViewHolder {
        return PersonalLoanLowScoreExperimentViewHolder(
            parent,
            LowScoreExperimentApplyClickAdapter(viewModel)
        )
    }

    private fun createPersonalLoanHighDebtViewHolder(parent: ViewGroup): PersonalLoanHighDebtViewHolder {
        return PersonalLoanHighDebtViewHolder(
            parent,
            HighDebtCardClickAdapter(viewModel),
            HighDebtApplyClickAdapter(viewModel),
            HighDebtSeeMoreClickAdapter(viewModel),
        )
    }

    private fun createCategoryZeroStateViewHolder(parent: ViewGroup): CreditCardCategoryZeroStateViewHolder =
        CreditCardCategoryZeroStateViewHolder(parent, BrowseCreditCardsFunction(viewModel))

    /**
     * Plays the reveal animation only up to frame 40 and runs callback when it ends. The end
     * handler removes every animator listener on that view, including any added elsewhere, so each
     * call's listener fires once. A cancel runs nothing and leaves the listener attached.
     */
    internal fun playAnimationThen(callback: () -> Unit) {
        binding.dialRevealLottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.dialRevealLottieAnimationView.removeAllAnimatorListeners()
                callback()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        binding.dialRevealLottieAnimationView.setMaxFrame(40)
        binding.dialRevealLottieAnimationView.playAnimation()
    }

    /**
     * Always binds with TRANS_UNION as the active bureau. With no scoreDialsModule nothing runs,
     * and the view model is not told that the transition finished.
     */
    private fun handleFreeTrialConverted(state: OverviewRedesignViewModel.OverviewState) {
        val bureau = Constants.Bureau.TRANS_UNION
        state.scoreDialsModule?.let {
            bindBureauScores(bureau, it)
            // This runs in the view lifecycle scope, so destroying the view cancels it.
            // The view model is told only after the suspending transition returns.
            viewLifecycleOwner.lifecycleScope.launch {
                with(binding) {
                    containerLayout.transitionFromCurrentSuspend(R.id.freeTrialConverted)
                    viewModel.onFreeTrialConvertedTransitionFinished()
                }
            }
        }
    }

    private fun showTransunionDisclaimer(tooltipKey: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(tooltipKey)
    }

    /**
     * requestKey is not read. The item is read untyped from "ACCOUNT_DETAILS_ITEM", and a missing
     * entry reaches the view model as null.
     */
    private fun handleAccountDetailsResult(
        requestKey: String,
        bundle: Bundle
    ) {
        val result = bundle.get("ACCOUNT_DETAILS_ITEM") as AccountDetailsItem?
        viewModel.onUpdateReportClickAccountDetails(result)
    }

    /**
     * Shows the partnership branding view only when branding is present.
     */
    private fun bindPartnershipBranding(partnershipBranding: PartnershipBranding?) {
        binding.partnershipBrandingView.isVisible = partnershipBranding != null
        partnershipBranding?.let { branding ->
            binding.partnershipBrandingView.setContent {
                partnershipBrandingContent(branding)
            }
        }
    }

    /**
     * Nothing changes when additionalData is null. The first dial shows no refresh date; the other
     * two show their next refresh date unless their score rose. Example: experian score 650,
     * improvement 0 and a next refresh date give ScoreUpdated with that date as M/d/yy, while
     * improvement 15 gives ChangeInScore(650, 15).
     */
    private fun bindPotentialBureauScores(module: PotentialAllBureauScoresCreditFactorsModule) {
        module.additionalData?.run {
            val nextRefresh = nextRefreshDate
            val dataScoreImprovement = scoreImprovement

            val transUnionState = buildBureauScoreState(
                scoreVisible = true,
                score = scores?.transUnion,
                improvement = dataScoreImprovement?.transUnion,
                nextRefreshDate = null
            )
            val equifaxState = buildBureauScoreState(
                scoreVisible = false,
                score = scores?.equifax,
                improvement = dataScoreImprovement?.equifax,
                nextRefreshDate = nextRefresh?.equifax
            )
            val experianState = buildBureauScoreState(
                scoreVisible = false,
                score = scores?.experian,
                improvement = dataScoreImprovement?.experian,
                nextRefreshDate = nextRefresh?.experian
            )
            binding.tuBureauScoreView.setMode(transUnionState)
            binding.equifaxBureauScoreView.setMode(equifaxState)
            binding.experianBureauScoreView.setMode(experianState)
        }
    }

    /**
     * Shows or hides the info button.
     */
    private fun setInfoButtonVisible(visible: Boolean) {
        with(binding) {
            infoButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Asks the recycler and the motion layout to measure again; onViewCreated calls it once, from
     * the first global layout pass.
     */
    private fun refreshLayouts() {
        binding.creditFactorRecyclerView.requestLayout()
        binding.containerLayout.requestLayout()
    }

    /**
     * The tapped view is not used; closeButton taps open the dial tooltip through the view model.
     */
    private fun onInfoRowClicked(view: View) {
        viewModel.onDialTooltipClicked()
    }

    /**
     * The banner is passed on to the view model; the view is not used.
     */
    private fun onAboveDialLinkClicked(banner: BannerContent.DeepLinkBanner, view: View) {
        viewModel.onDeepLinkBannerClicked(banner)
    }

    /**
     * Checks usability, then shows the dialog in the child fragment manager under the tag
     * TAG_INSTRUCTION_DIALOG matches, with the view model passed in.
     */
    private fun showInstructionDialog(instructionPopUpItems: InstructionPopUpItems) {
        val viewModel = viewModel
        if (isFragmentNotUsable()) return
        val dialog = InstructionDialog.newInstance(
            instructionPopUpItems,
            viewModel
        )
        dialog.show(childFragmentManager, "InstructionDialog")
    }

    /**
     * Calls onSubscribeToPremium with false and true, where applyRefresh passes its flag and
     * false; that second argument is the only difference between the two refreshes.
     */
    internal fun refreshOverviewData() {
        viewModel.onSubscribeToPremium(false, true)
    }

    /**
     * Shown in the activity's fragment manager, not the child one, under the tag
     * TAG_FREE_TRIAL_INSTRUCTION_DIALOG names; no usability check is made here.
     */
    private fun showFreeTrialInstructionDialog(isScoreVisible: Boolean) {
        val viewModel = viewModel
        val dialog = FreeTrialInstructionDialogFragment.newInstance(viewModel, isScoreVisible)
        dialog.show(requireActivity().supportFragmentManager, "FreeTrialInstructionDialog")
    }

    /**
     * Shows the instruction popup after a 2-second delay.
     */
    private fun showInstructionPopupDelayed(instructionPopUpItems: InstructionPopUpItems) {
        // The delayed call goes through showInstructionDialog, which checks usability when it
        // finally runs. With no view, nothing is posted.
        view?.postDelayed({ showInstructionDialog(instructionPopUpItems) }, 2000)
    }

    /**
     * Both banners are hidden first and shown again only when the state carries them, so a banner
     * missing from a newer state disappears.
     */
    private fun bindTopBanners(state: OverviewRedesignViewModel.OverviewState) {
        with(binding) {
            val footerBinding = includedTopBanner
            footerBinding.root.visibility = View.GONE
            val topBannerLinkText = this.topBannerLinkText
            topBannerLinkText.visibility = View.GONE
            state.dismissibleBanner?.let { banner ->
                footerBinding.root.visibility = View.VISIBLE
                footerBinding.profileModel = banner
                footerBinding.infoModel = viewModel
                // equals on a nullable bannerType gives null for a missing type, and that null is
                // what the binding receives as enabled.
                footerBinding.enabled = banner.bannerType?.equals("BlueBanner")
            }
            // Secondary banner, shown as a link above the dials
            state.deepLinkBanner?.let { banner ->
                if (banner.label == "AboveDial") {
                    // Only a deep link banner labelled "AboveDial" is shown here. updateItems
                    // leaves exactly that label out of the list, so each banner appears in only
                    // one place.
                    with(topBannerLinkText) {
                        isVisible = true
                        text = banner.text.toHtml()
                        setOnClickListener { onAboveDialLinkClicked(banner, it) }
                    }
                }
            }
        }
    }

    /**
     * With no actions the mode is NO_DATA and the two counts are not touched, so earlier counts
     * stay set. Otherwise the counts are the sizes of the payment history and credit usage
     * potential action lists, 0 when a list is missing: three and none give 3 and 0.
     */
    private fun bindPotentialCreditFactors(module: PotentialAllBureauScoresCreditFactorsModule) {
        with(binding.potentialCreditFactorBreakdownView) {
            setMode(if (module.hasNoActions()) {
                PotentialCreditFactorBreakdownView.Mode.NO_DATA
            } else {
                val notificationCountPh =
                    module.additionalData?.paymentHistory?.getPotentialActions()?.size ?: 0
                binding.potentialCreditFactorBreakdownView.paymentsNotificationCount = notificationCountPh
                val notificationCountCu =
                    module.additionalData?.creditUsage?.getPotentialActions()?.size ?: 0
                binding.potentialCreditFactorBreakdownView.usageNotificationCount = notificationCountCu
                PotentialCreditFactorBreakdownView.Mode.IMPROVEMENT
            })
            isVisible = true
        }
    }

    /**
     * Only PersonalLoan and JaldelinPersonalLoan offers are handled, both in the same way; any
     * other offer type does nothing.
     */
    private fun handleLoanOfferItem(item: PersonalLoanOfferItem) {
        when (val offer = item.offer) {
            is PersonalLoan -> {
                handleOfferSelection(
                    item.toLoanOfferDetailsItem(requireContext()),
                    item.offer
                )
            }

            is JaldelinPersonalLoan -> {
                handleOfferSelection(
                    item.toLoanOfferDetailsItem(requireContext()),
                    item.offer
                )
            }
        }
    }

    private fun onTransUnionInfoClick() {
        viewModel.onBureauScoreDialClicked(Constants.Bureau.TRANS_UNION)
    }

    private fun createAutoLoanRefinanceViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return AutoLoanRefinanceViewHolder(
            parent,
            viewModel::onRefinanceItemClicked,
            viewModel::onAutoLoanRefinanceClicked,
            viewModel::onRefinanceDetailsClicked,
            viewModel::onRefinanceTooltipClicked
        )
    }

    /**
     * Opens the breakdown first, without a dial and with isScoreToggle left true. A null module
     * shows the error variant of the loading state, since showPotentialLoading receives true.
     */
    private fun showPotentialState(state: OverviewState) {
        updateCreditFactorBreakdown(true)
        if (state.potentialScoresAndFactorsModule == null) {
            updatePotentialBureauLogos(null)
            showPotentialLoading(true)
        } else {
            updatePotentialBureauLogos(state.potentialScoresAndFactorsModule)
            bindPotentialCreditFactors(state.potentialScoresAndFactorsModule)
            bindPotentialBureauScores(state.potentialScoresAndFactorsModule)
            binding.creditFactorBreakdownView.visibility = View.GONE


            if (state.potentialDisclaimerText != null) {
                binding.potentialHeaderView.setHtmlText(
                    state.potentialDisclaimerText,
                    ContextCompat.getColor(requireContext(), R.color.new_n250_n050),
                    // util's setHtmlText(html, linkColor, linkUnderline, onLinkClicked): no asterisk
                    // parameter there; links underlined as its other callers pass.
                    true,
                    viewModel::onPotentialHeadlineLinkClicked
                )
                binding.potentialHeaderView.visibility = View.VISIBLE
            }
            // The button shows the current score read back from the first dial, both as text and
            // in its accessibility description.
            binding.potentialButton.text = binding.tuBureauScoreView.score.toString()
            val yourCurrentScoreContentDescription:String = getString(R.string.your_current_score) + ": " + binding.tuBureauScoreView.score
            binding.potentialButton.contentDescription = yourCurrentScoreContentDescription
            // With disclaimer text the transition goes to potentialNoData, otherwise to potential;
            // the second argument, 1, is passed unchanged to transitionFromCurrent.
            binding.containerLayout.transitionFromCurrent(
                if (state.potentialDisclaimerText != null) {
                    R.id.potentialNoData
                } else {
                    R.id.potential
                },
                1
            )
            binding.potentialButton.announceForAccessibility(getString(R.string.a11y_announce_potential_loaded))
        }

    }

    /**
     * TRANS_UNION also counts as selected when the state holds ALL. toggle is worked out before
     * the view model hears of the click, so it uses the selection from before the tap.
     */
    private fun onTransUnionScoreClick() {
        val isSelected = viewModel.uiState.value.bureau == Constants.Bureau.TRANS_UNION ||
            viewModel.uiState.value.bureau == Constants.Bureau.ALL
        // Toggle when the selected dial is expanded, or when another dial is picked while the breakdown is hidden
        val toggle = if (isSelected) {
            binding.tuBureauScoreView.isDialAnimating()
        } else {
            !binding.creditFactorBreakdownViewContainer.isVisible
        }
        // The view model learns of the dial and page first; toggleCreditFactorBreakdown then asks
        // scaleCreditFactors whether the breakdown actually flips.
        viewModel.onScoreDialClicked(Constants.Bureau.TRANS_UNION)
        viewModel.onPageSelected(binding.tuBureauScoreView.score)
        toggleCreditFactorBreakdown(toggle, binding.tuBureauScoreView)
    }

    private fun createCreditAgeCardViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return CreditAgeCardViewHolder(
            parent,
            viewModel::onCreditAgeCardClicked,
            viewModel::onCreditAgeCardInfoClicked
        )
    }

    /**
     * A null score hides the number and shows the inactive button instead. Either way the spinner
     * is hidden and the description is set, without a number when there is none.
     */
    private fun showPotentialScore(score: Int?) {
        with(binding) {
            pbPotentialLoading.visibility = View.GONE
            if (score != null) {
                inactivePotentialButton.visibility = View.GONE
                potentialButton.visibility = View.VISIBLE
                potentialButton.text = score.toString()
                potentialButton.contentDescription = getString(R.string.your_potential_score) + ": " + score
            } else {
                inactivePotentialButton.visibility = View.VISIBLE
                potentialButton.visibility = View.GONE
                potentialButton.contentDescription = getString(R.string.your_potential_score)
            }
        }
    }

    /**
     * isError picks both the breakdown mode, ERROR or LOADING, and the header text. The regular
     * breakdown is hidden, and all three dials show Loading. updatePotentialBureauLogos with null
     * still puts the potential image on the first line.
     */
    private fun showPotentialLoading(isError: Boolean) {
        updatePotentialBureauLogos(null)
        binding.creditFactorBreakdownView.visibility = View.GONE
        binding.potentialCreditFactorBreakdownView.setMode(
            if (isError) {
                PotentialCreditFactorBreakdownView.Mode.ERROR
            } else {
                PotentialCreditFactorBreakdownView.Mode.LOADING
            }
        )
        binding.potentialCreditFactorBreakdownView.visibility = View.VISIBLE
        binding.containerLayout.transitionFromCurrent(R.id.potentialLoading)
        val mode = BureauScoreView.Mode.Loading
        binding.tuBureauScoreView.setMode(mode)
        binding.equifaxBureauScoreView.setMode(mode)
        binding.experianBureauScoreView.setMode(mode)
        setPotentialHeaderText(isError)

    }

    /**
     * Bound to the second dial's onUpdateScore in onViewCreated.
     */
    private fun onEquifaxInfoClick() {
        viewModel.onBureauScoreDialClicked(Constants.Bureau.EQUIFAX)
    }

    private fun createCreditInquiriesCardViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return CreditInquiriesCardViewHolder(
            parent,
            viewModel::onCreditInquiriesCardClicked,
            viewModel::onCreditInquiriesCardOpened
        )
    }

    /**
     * cancelable is always true and the cancel button always hidden; only canCancel comes from the
     * caller.
     */
    private fun showAlertDialog(title:String, body: String, canCancel: Boolean){
        DialogUtils.showAlert(
            requireContext(),
            title,
            body,
            cancelable = true,
            hideCancelButton = true,
            canCancel = canCancel
        )
    }

    /**
     * Draws one uiState emission. The don't-miss view is hidden, banners and the recycler list are
     * rebuilt, and the heading and add-score texts go to the second and third dials only when
     * present. Then the screen state picks one renderer; a null screenState draws only these
     * shared parts.
     */
    internal fun renderState2(state: OverviewState) {
        binding.includedDontMissView.root.visibility = View.GONE

        bindTopBanners(state)
        updateItems(state)
        state.scoreDialsHeader?.let { text ->
            binding.equifaxBureauScoreView.headingText = text
            binding.experianBureauScoreView.headingText = text
        }
        state.ctaText?.let { text ->
            binding.equifaxBureauScoreView.addScoreText = text
            binding.experianBureauScoreView.addScoreText = text
        }
        when(state.screenState) {
            ScreenState.INITIAL -> {
                // The score from getTransunionScore sets the loop length of startLoadingAnimation;
                // null counts as 0.
                val tuScore = state.scoreDialsModule.getTransunionScore()
                startLoadingAnimation(factorCount = tuScore ?: 0)
            }
            ScreenState.CURRENT -> {
                renderState(state)
            }
            ScreenState.POTENTIAL_LOADING -> showPotentialLoading(false)
            ScreenState.POTENTIAL ->  showPotentialState(state)
            ScreenState.FREE_TRIAL_CONVERTED -> handleFreeTrialConverted(state)
            null -> {}
        }

    }

    /**
     * Only EQUIFAX counts as selected here; ALL does not, unlike the first dial's handler.
     */
    private fun onEquifaxScoreClick() {
        val isSelected = viewModel.uiState.value.bureau == Constants.Bureau.EQUIFAX
        // Toggle when the selected dial is expanded, or when another dial is picked while the breakdown is hidden
        val toggle = if (isSelected) {
            binding.equifaxBureauScoreView.isDialAnimating()
        } else {
            !binding.creditFactorBreakdownViewContainer.isVisible
        }
        viewModel.onScoreDialClicked(Constants.Bureau.EQUIFAX)
        viewModel.onPageSelected(binding.equifaxBureauScoreView.score)
        toggleCreditFactorBreakdown(toggle, binding.equifaxBureauScoreView)
    }

    private fun createAccountMixCardViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return AccountMixCardViewHolder(
            parent,
            viewModel::onAccountMixCardClicked,
            viewModel::onAccountMixCardNavigated,
            viewModel::onBuyNowPayLaterTooltipClicked
        )
    }

    /**
     * The view model is told first, the overview jumps to the top without animation, then checkout
     * opens. A RESULT_OK from it reaches onCreditReportPurchaseSuccess through activityLauncher.
     */
    private fun launchCheckout() {
        viewModel.onCheckoutStarted()
        binding.nestedScrollView.scrollTo(0,0)
        activityLauncher.launch(RecurlyCheckoutActivity.createIntent(requireContext()))
    }

    private fun onEquifaxAddScoreClick() {
        viewModel.onAddScoreClicked(Constants.Bureau.EQUIFAX)
    }

    private fun createAccountMixGradeViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return AccountMixGradeViewHolder(
            parent,
            viewModel::onAddIncomeClicked,
            viewModel::onModifyIncomeClicked,
            viewModel::onDebtToIncomeTooltipClicked
        )
    }

    /**
     * A null item shows nothing. The sheet goes into this fragment's child fragment manager and
     * gets the view model.
     */
    private fun showAccountDetails(item: AccountDetailsItem?) {
        item?.let {
            AccountDetailsBottomSheet.showAccountDetailsBottomSheet(
                childFragmentManager,
                it,
                viewModel,
            )
        }
    }

    /**
     * The position comes from indexOf, which compares with equals, so the item must be in the
     * adapter's data list for its row to redraw.
     */
    private fun refreshItem(item: Any?) {
        recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.dataList.indexOf(item))
    }

    private fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }

    private fun onExperianRefreshClick() {
        viewModel.onAddScoreClicked(Constants.Bureau.EXPERIAN)
    }

    /**
     * Shows a success banner for the verified flow only on RESULT_OK with a readable "flow" extra,
     * and only when the host implements SuccessBannerViewController. An OK result without that
     * extra returns before the view model hears of it, while a result that is not OK still reaches
     * onEmailOrPhoneVerified.
     */
    private fun onEmailOrPhoneVerificationResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val flow =
                result.data?.extras?.let {
                    BundleCompat.getSerializable(it, "flow", VerifyEmailPhoneFlow::class.java)
                }
                    ?: return

            when (flow) {
                VerifyEmailPhoneFlow.PHONE ->
                    (activity as? SuccessBannerViewController)?.showSuccessBanner(
                        title = getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_title),
                        body = getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_body),
                    )

                VerifyEmailPhoneFlow.EMAIL ->
                    (activity as? SuccessBannerViewController)?.showSuccessBanner(
                        title = getString(R.string.overview_redesign_verify_email_phone_email_success_notification_title),
                        body = getString(R.string.overview_redesign_verify_email_phone_email_success_notification_body),
                    )
            }
        }

        viewModel.onEmailOrPhoneVerified()
    }

    private fun onExperianCheckClick() {
        viewModel.onBureauScoreDialClicked(Constants.Bureau.EXPERIAN)
    }

    private fun onRecheckClick() {
        viewModel.onShowHelpClicked()
    }

    /**
     * Runs from the limited credit history tooltip listener that updatePieChartDate sets.
     */
    private fun onLimitedCreditHistoryTooltip() {
        viewModel.showZeroStateTooltip()
    }

    /**
     * Reads the selected bureau from factorsState, cast with as to OverviewState, where the other
     * two dial handlers read uiState.
     */
    private fun selectExperianBureau() {
        val wasAlreadySelected =
            (viewModel.factorsState.value as OverviewRedesignViewModel.OverviewState).bureau ==
                Constants.Bureau.EXPERIAN

        // Show the breakdown while the already selected dial animates, or when switching
        // from another bureau while the breakdown is hidden
        val shouldShow =
            if (binding.experianBureauScoreView.isDialAnimating() && wasAlreadySelected) {
                true
            } else {
                !wasAlreadySelected && binding.creditFactorBreakdownViewContainer.visibility != View.VISIBLE
            }

        viewModel.onScoreDialClicked(Constants.Bureau.EXPERIAN)
        viewModel.onPageSelected(binding.experianBureauScoreView.score)
        toggleCreditFactorBreakdown(shouldShow, binding.experianBureauScoreView)
    }

    /**
     * With a credit score the label reads as of a date: the bureau's dorbeRa refresh date for
     * EQUIFAX and EXPERIAN, today for TRANS_UNION and ALL, all as MM/dd/yyyy. Without a score it
     * shows the limited credit history text and its tooltip with a listener; with a score the
     * tooltip is hidden.
     */
    private fun updatePieChartDate(state: OverviewRedesignViewModel.OverviewState) = with(binding.creditFactorBreakdownView) {
        setAsOfText(
            when {
                hasCreditScore(state.currentScore) -> {
                    val asOfDate = when (state.bureau) {
                        Constants.Bureau.EQUIFAX ->
                            state.scoreDialsModule
                                ?.additionalData
                                ?.dorbeRaRefreshDate
                                ?.equifax
                                ?.format("MM/dd/yyyy")

                        Constants.Bureau.EXPERIAN ->
                            state.scoreDialsModule
                                ?.additionalData
                                ?.dorbeRaRefreshDate
                                ?.experian
                                ?.format("MM/dd/yyyy")

                        Constants.Bureau.TRANS_UNION ->
                            Calendar.getInstance().time.format("MM/dd/yyyy")

                        Constants.Bureau.ALL ->
                            Calendar.getInstance().time.format("MM/dd/yyyy")

                    }
                    getString(R.string.overview_redesign_pie_chart_as_of, asOfDate)
                }

                else -> {
                    getString(R.string.overview_redesign_pie_chart_limited_credit_history)
                }
            },
        )

        if (!hasCreditScore(state.currentScore)) {
            binding.creditFactorBreakdownView.setLimitedCreditHistoryTooltipVisibility(true)
            binding.creditFactorBreakdownView.setLimitedCreditHistoryTooltipListener {
                onLimitedCreditHistoryTooltip()
            }
        } else {
            binding.creditFactorBreakdownView.setLimitedCreditHistoryTooltipVisibility(false)
        }
    }

    private fun refreshData() {
        viewModel.checkIfUserCanPurchasePelriRo()
    }

    /**
     * Works on a copy of state.recyclerItems, so the state's own list is not changed, and hands
     * the result to replaceItems.
     */
    private fun updateItems(state: OverviewRedesignViewModel.OverviewState) {
        binding.creditFactorRecyclerView.setBackgroundResource(
            if (state.creditFactor == null) R.color.N005_N500 else R.color.new_n000_n450,
        )

        val items = state.recyclerItems.toMutableList()

        // The deep link banner joins the list only on the CURRENT screen with no factor selected
        // and a label other than "AboveDial". It goes right after the first GradeItem, or first
        // when there is none: for GradeItem, A, B it lands at index 1.
        val banner =
            state.deepLinkBanner.let {
                if (state.screenState == OverviewRedesignViewModel.ScreenState.CURRENT &&
                    state.creditFactor == null
                    && state.deepLinkBanner?.label != "AboveDial"
                ) state.deepLinkBanner else null
            }

        banner?.let {
            val gradeItemIndex = items.indexOfFirst { it is GradeItem }
            val insertPosition = if (gradeItemIndex != -1) gradeItemIndex + 1 else 0
            items.add(insertPosition, it)
        }
        // Every analytics item is passed to trackViewOffer each time this runs, so the same item
        // is reported again for each new state.
        items.forEach {
            if (it is OfferTrackingEvent || it is AnalyticsCardItem) {
                viewModel.trackViewOffer(it as AnalyticsItem)
            }

            when (it) {
                is CreditCardDataItem -> viewModel.onSaveCardClicked(it)
            }
        }

        recyclerViewAdapter.replaceItems(items)
    }

    private fun createBuilder2EnrollViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        Builder2EnrollViewHolder(parent, viewModel::onLearnMoreClicked)

    private fun createPlusOverviewBannerViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        PlusOverviewBannerViewHolder(parent, viewModel::onProfileLinkClicked)

    private fun createLexingtonLawViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        LexingtonLawRedesignViewHolder(
            parent,
            viewModel::onLexingtonLawClicked,
            viewModel::onLexingtonLawClicked,
            viewModel::onLexingtonLawTextClicked,
        )

    private fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        FooterViewHolder(parent, viewModel)

    private fun createDeepLinkBannerViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        DeepLinkBannerViewHolder(parent, viewModel)

    private fun createFeaturedAdViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        FeaturedAdViewHolderV2(parent, viewModel)

    /**
     * Returns the factory injected in onAttach; viewModels calls this only when it first creates
     * the view model.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /**
     * Reports the current tab; only while the potential tab is showing does it also flip the tab
     * back.
     */
    private fun onCurrentTabClick(view: View) {
        viewModel.onCurrentTabSelected()
        if (hasAnimated) {
            toggleCurrentPotentialTab()
        }
    }

    private fun onTabToggleClick(view: View) {
        toggleCurrentPotentialTab()
    }

    /**
     * Switches tabs by hasAnimated, which is inverted at the end. Going to potential sets the
     * label to the current tab's text, shows the score button and tells the view model; going back
     * sets the potential label, tells the view model and announces the change.
     */
    private fun toggleCurrentPotentialTab() {
        if (!hasAnimated) {
            binding.toggleButtonText.text = getString(R.string.label_current)
            binding.potentialButton.setVisibility(if (!hasAnimated) View.VISIBLE else View.GONE)
            binding.inactivePotentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.pbPotentialLoading.setVisibility(
                if (hasAnimated) View.VISIBLE else View.GONE,
            )
            viewModel.onPotentialTabSelected()
        } else {
            binding.toggleButtonText.text =
                getString(R.string.overview_redesign_tabs_potential)
            binding.potentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.inactivePotentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.pbPotentialLoading.setVisibility(
                if (!hasAnimated) View.VISIBLE else View.GONE,
            )

            viewModel.onCurrentTabSelected()
            binding.potentialLayout.announceForAccessibility(getString(R.string.a11y_announce_current_loaded))

        }
        hasAnimated = !hasAnimated
    }

    /**
     * Only AutoLoan offers are applied, with the module index before the offer index; other offers
     * are ignored.
     */
    private fun onLoanOfferClick(item: LoanOfferItem) {
        val offer = item.offer
        if (offer is AutoLoan) {
            handleClickApply(
                offer,
                (item.offerProperties.moduleIndex).asString(),
                (item.offerProperties.offerIndex).asString(),
            )
        }
    }

    /**
     * The module and offer indices come from the first entry of offerProperties; an empty list
     * gives asString of null for both.
     */
    private fun onAutoLoanOfferClick(item: AutoLoanOfferItem) {
        val autoLoanOfferSelected = item.offer
        handleAutoLoanSelection(
            autoLoanOfferSelected,
            true,
            item.offerProperties.firstOrNull()?.moduleIndex.asString(),
            item.offerProperties.firstOrNull()?.offerIndex.asString(),
            false,
        )
    }

    /**
     * Unlike onAutoLoanOfferClick, this passes false then true for the two flags and null in place
     * of the offer index.
     */
    private fun onAutoLoanRefinanceClick(item: AutoLoanRefinanceItem) {
        val autoLoanOfferSelected = item.offer

        handleAutoLoanSelection(
            autoLoanOfferSelected,
            false,
            item.moduleProperties?.moduleIndex.toString(),
            null,
            true,
        )
    }

    /**
     * Starts the simulator from the host activity with FLAG_ACTIVITY_NEW_TASK; nothing happens
     * without a host.
     */
    private fun openScoreSimulator() {
        calraVexActivity?.let { activity ->
            Intent(
                activity,
                ScoreSimulatorActivity::class.java,
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(this)
            }
        }
    }

    private fun showAdvertiserDisclosure() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    /**
     * Throws on a host that is not a MainActivity; otherwise opens chat.
     */
    private fun navigateToMainScreen() {
        val mainActivity = calraVexActivity as MainActivity
        mainActivity.openChat()
    }

    private fun openMainActivity() {
        (calraVexActivity as MainActivity).openCashTab(false, null)
    }

    private fun openCollectionsGuide() {
        startActivity(Intent(requireContext(), CollectionsGuideActivity::class.java))
    }

    /**
     * showScoreUpdates picks the score updates tab over the main tab; both calls cast with as and
     * throw on another host.
     */
    private fun openMainScreen(showScoreUpdates: Boolean) {
        if (showScoreUpdates) (calraVexActivity as MainActivity).openScoreUpdatesTab(false)
        else (calraVexActivity as MainActivity).openMainTab(false)
    }

    /**
     * Hides the loader, then shows the message in csAlert, or the default server error text when
     * it is null.
     */
    private fun showError(errorMessage: String?) {
        calraVexActivity?.hideLoading()
        binding.csAlert.showText(errorMessage ?: getString(R.string.server_default_error))
    }

    /**
     * Each string must equal a VerifyEmailPhoneFlow constant name, since valueOf throws
     * IllegalArgumentException for any other value. With no host, nothing is launched.
     */
    private fun launchVerifyEmailPhone(param: ArrayList<String>) {
        calraVexActivity?.let {
            verifyEmailLauncher.launch(VerifyEmailPhoneActivity.createIntent(it, param.mapTo(ArrayList()) { flow -> VerifyEmailPhoneFlow.valueOf(flow) }))
        }
    }

    private fun showMainScreenContent() {
        (calraVexActivity as? MainScreenView)?.showContent()
    }

    private fun refreshMainActivity() {
        (calraVexActivity as? MainActivity)?.showWelcome()
    }

    private fun registerActivityLauncher() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    private fun selectCard(card: CreditCard, isSelected: Boolean) {
        handleCardSelection(card, "", "", "", "", isSelected)
    }

    private fun openMarketplace(startOnPremiumTab: Boolean?) {
        calraVexActivity?.let {
            // MarketplaceActivity has no premium tab to start on (start takes deep link and filter
            // flags only), so startOnPremiumTab is not passed on.
            MarketplaceActivity.start(it)
        }
    }

    private fun refreshMainContent() {
        (calraVexActivity as? MainActivity)?.openCreditCardOffers()
    }

    /**
     * Fixed page name for this screen, overriding the base fragment's property.
     */
    override val pageName = "Overview"

    /**
     * Injection happens after super.onAttach, so viewModelFactory and the other injected fields
     * are set before onCreate first reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectOverviewRedesignFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on this fragment's child fragment manager, so only results set through that
        // manager under this key arrive here.
        childFragmentManager.setFragmentResultListener(
            "ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY", this
        ) { requestKey, result -> handleAccountDetailsResult(requestKey, result) }

        // requireArguments throws when no arguments were set, and newInstance always sets them. A
        // null stored for "potential_score" reads as false.
        viewModel.setLoanFlowActive(requireArguments().getBoolean("potential_score"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OverviewRedesignBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        // The deep link is consumed: it is removed from the arguments after use, so a later
        // onCreateView for this fragment does not apply it again.
        arguments.getString("deeplink")?.let {
            viewModel.setLastClickType(it)
            arguments.remove("deeplink")
        }
        // The loan experiment flag is applied only when a credit factor was passed in.
        if (arguments.getSerializable("credit_factor") != null) {
            viewModel.setSelectedCreditFactor(arguments.getSerializable("credit_factor") as CreditFactor)
            viewModel.setLoanExperimentEnabled(arguments.getBoolean("account_mix_dti"))
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Clears the local items list and dismisses whatever the breakdown view is showing.
        items.clear()
        binding.creditFactorBreakdownView.dismiss()
    }

    fun onRefresh() {
        // Goes back to the current tab first when the potential one is showing; taps on
        // equifaxLine land here.
        if (hasAnimated) toggleCurrentPotentialTab()
        viewModel.onCloseButtonClicked()
    }

    fun applyRefresh(showScoreUpdates: Boolean = false) {
        viewModel.onSubscribeToPremium(showScoreUpdates, false)
    }

    override fun onResume() {
        super.onResume()
        // MainActivity.showMainTabsEnabled is read for this call and reset to false right after,
        // so a true value reaches only one resume.
        viewModel.onResume(
            hasAnimated,
            PersonalLoanJaldelinPromptFragment.hasBeenShown(),
            MainActivity.showMainTabsEnabled
        )
        // reportFullyDrawn runs on every resume, not only the first.
        activity?.reportFullyDrawn()
        MainActivity.showMainTabsEnabled = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // && binds before ||, so this refreshes the bureau scores on a first creation with the
        // "animate" argument, or whenever the credit report is available, even after recreation,
        // before the animation is marked complete (the screen is built from the fetched scores).
        if (bundle == null && requireArguments().getBoolean("animate") ||
            viewModel.isCreditReportAvailable()
        ) {
            viewModel.refreshData()
            viewModel.onAnimationComplete()
        } else {
            viewModel.onAnimationComplete()
        }
        // While a MotionLayout transition runs, the view model is marked on screen; on completion
        // that is cleared and both layouts are asked to measure again.
        binding.containerLayout.addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    viewModel.setOnScreen(true)
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    viewModel.setOnScreen(false)
                    binding.creditFactorRecyclerView.requestLayout()
                    binding.containerLayout.requestLayout()
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            },
        )
        // The listener removes itself on the first global layout, so refreshLayouts runs once per
        // view.
        binding.creditFactorRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.creditFactorRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                refreshLayouts()
            }
        })
        binding.closeButton.setOnClickListener { onInfoRowClicked(it) }
        // Add-score and update taps go straight to the view model; dial taps go through the
        // per-bureau handlers that also open or close the breakdown.
        binding.tuBureauScoreView.onAddScoreClick = { onTransUnionInfoClick() }
        binding.tuBureauScoreView.onScoreDialClick = { onTransUnionScoreClick() }
        binding.equifaxBureauScoreView.onAddScoreClick = { onEquifaxAddScoreClick() }
        binding.equifaxBureauScoreView.onScoreDialClick = { onEquifaxScoreClick() }
        binding.equifaxBureauScoreView.onUpdateScore = { onEquifaxInfoClick() }
        binding.experianBureauScoreView.onAddScoreClick = { onExperianRefreshClick() }
        binding.experianBureauScoreView.onScoreDialClick = { selectExperianBureau() }
        binding.experianBureauScoreView.onUpdateScore = { onExperianCheckClick() }

        binding.equifaxLine.setOnClickListener { onRefresh() }
        binding.creditFactorBreakdownView.setScoreClickListener { onRecheckClick() }

        binding.creditFactorRecyclerView.setHasFixedSize(false)
        // The adapter from the lazy property is reused across views; setting it here connects it
        // to this view's RecyclerView.
        binding.creditFactorRecyclerView.adapter = recyclerViewAdapter
        binding.creditFactorBreakdownView.onCreditFactorClick = viewModel::onCreditFactorBreakdownClicked
        binding.potentialCreditFactorBreakdownView.onCreditFactorClick = viewModel::onPotentialFactorClicked
        binding.potentialCreditFactorBreakdownView.onErrorRetryClick = viewModel::onPotentialErrorRetryClicked
        binding.potentialCreditFactorBreakdownView.onNoDataClick = viewModel::lookForPotential
        binding.potentialLayout.setOnClickListener { onTabToggleClick(it) }
        // Tied to the view lifecycle. On the first back press the callback disables itself and
        // dispatches the press again, so the next handler takes it; later presses skip this
        // callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
        val deferredOperations = arrayListOf<Deferred<*>>()
        try {
            val currentBinding = binding
            // Each scroll event goes to launchInScope with the binding captured here, which
            // dismisses the breakdown popup and reports visible rows on the main dispatcher.
            binding.nestedScrollView.setOnScrollChangeListener { v: View, sx: Int, sy: Int, osx: Int, osy: Int ->
                launchInScope(this@OverviewRedesignFragment, currentBinding, v, sx, sy, osx, osy)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The outer launch is tied to the fragment and the inner ones to the view, so observeState
        // and observeModifyIncome stop when the view is destroyed.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated { observeState(this@OverviewRedesignFragment) }
            // The income dialog opens and closes from the view model's income states.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated { observeModifyIncome(this@OverviewRedesignFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { renderScreenState() } }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels a renderState2 still running when a newer uiState arrives.
            viewModel.uiState.collectLatest(::renderState2)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Pending actions are collected only while resumed; collectLatest drops work on an
            // older value when a new one comes.
            viewModel.pendingActions.collectLatest { pendingActionCollector(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sharedEvents.collectLatest(::onProfileEventSelected)
        }
        lifecycle.addObserver(ClearOnPauseObserver(deferredOperations))
        if (hasModifiedDisplaySettings(resources)) {
            binding.creditFactorBreakdownView.setTextSizesSmall()
        }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { renderScreenEvents() } }
    }

    /**
     * The factories here have no fragment instance, so each takes the fragment whose view model
     * receives the holder's callbacks.
     */
    companion object Factory {
        /**
         * Named arguments pin each callback to its parameter; onCollectionsGuideClicked is given
         * onPaymentHistoryCardClicked.
         */
        private fun createPaymentHistoryViewHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> = PaymentHistoryCardViewHolder(
            parent = parent,
            onUpdateClicked = fragment.viewModel::onPaymentHistoryUpdateClicked,
            onViewNotificationClicked = fragment.viewModel::onViewNotificationClicked,
            onCardClick = fragment.viewModel::onTradeLineClicked,
            onCollectionsGuideClicked = fragment.viewModel::onPaymentHistoryCardClicked,
            onBuyNowPayLaterTooltipClicked = fragment.viewModel::onBuyNowPayLaterTooltipClicked,
        )

        private fun createCollapsibleTextViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = CollapsibleTextViewHolder(
            parent = parent,
            onLinkClick = fragment.viewModel::onLinkClicked,
        )

        private fun createCreditUsageViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = CreditUsageCardViewHolder(
            parent = parent,
            onUpdateClick = fragment.viewModel::onCreditUsageCardClicked,
            onCardClicked = fragment.viewModel::onCreditUsageNavigationClicked,
        )

        private fun createActionsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = ActionsCardViewHolder(
            parent = parent,
            onActionClicked = fragment.viewModel::onActionsCardActionClicked,
            onLinkClicked = fragment.viewModel::onActionCardNavigate,
            onAdvertiserDisclosureClicked = fragment.viewModel::onAdvertiserDisclosureClicked
        )

        private fun createProfileTipsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = ProfileTipsViewHolder(
            parent = parent,
            onUrlClick = fragment.viewModel::onLinkClicked
        )

        private fun createHeaderSeeMoreViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = HeaderSeeMoreViewHolder(
            parent = parent,
            onSeeMoreClick = fragment.viewModel::onSeeMoreClicked,
            onTooltipClick = fragment.viewModel::showTooltip
        )

        private fun createSeeMoreViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> = SeeMoreViewHolder(
            parent = parent,
            onClick = fragment.viewModel::onSeeMoreClicked
        )

        /**
         * These tags must equal the literal strings used when the dialogs are shown, since
         * dismissal finds them by tag alone.
         */
        const val TAG_INSTRUCTION_DIALOG = "InstructionDialog"

        const val TAG_EDIT_INCOME_ALERT = "EditIncomeAlertDialog"

        const val TAG_FREE_TRIAL_INSTRUCTION_DIALOG = "FreeTrialInstructionDialog"

        const val TAG_ACCOUNT_DETAILS_BOTTOM_SHEET = "AccountDetailsBottomSheet"

        private fun createSeeAllCreditCardsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = SeeAllCreditCardsViewHolder(parent, fragment.viewModel)

        /**
         * A nested horizontal list with its own mapping for four tile types; the grid factory
         * below reuses the same tile factory. The trailing empty lambda is the holder's last
         * argument.
         */
        private fun createHorizontalRecyclerViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = HorizontalRecyclerViewHolder<Any>(
            parent,
            listOf(
                ViewTypeMapping(IconCardItem::class.java) { createIconCardViewHolder(fragment, it) },
                ViewTypeMapping(TitleSubtitleImageCardItem::class.java) {
                    createTitleSubtitleImageCardViewHolder(fragment, it)
                },
                ViewTypeMapping(CardTileItem::class.java) { createCardTileViewHolder(fragment, it) },
                ViewTypeMapping(AlleBexTileItem::class.java) { createAlleBexTileViewHolder(fragment, it) },
            )
        ) { }

        private fun createIconCardViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = IconCardViewHolder(parent, fragment.viewModel::onIconCardClicked)

        private fun createTitleSubtitleImageCardViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> =
            TitleSubtitleImageCardViewHolder(parent, fragment.viewModel::onInsuranceTileClicked)

        private fun createCardTileViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = CardTileViewHolder(parent, fragment.viewModel::onCardTileClicked)

        private fun createAlleBexTileViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = AlleBexTileViewHolder(
            parent,
            fragment.viewModel::onPremiumFeatureClicked,
            fragment.viewModel::onTellaRioBannerCtaClicked
        )

        /**
         * The grid maps only AlleBexTileItem; any other item type has no holder there.
         */
        private fun createGridRecyclerViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder<*> = GridRecyclerViewHolder<Any>(
            parent,
            listOf(ViewTypeMapping(AlleBexTileItem::class.java) { createAlleBexTileViewHolder(fragment, it) })
        )

        private fun createCategoryPillsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder<*> {
            return CreditCardCategoryPillsViewHolder(
                parent = parent,
                onCategorySelected = fragment.viewModel::onCreditCardCategorySelected
            )
        }

        private fun createActionItemHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return ActionItemViewHolder(
                parent,
                fragment.viewModel::onActionItemClicked,
                fragment.viewModel::onActionTooltipClicked
            )
        }

        private fun createCreditCardReviewHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return CreditCardReviewLandingViewHolder(parent, fragment.viewModel)
        }

        private fun createCreditDebtHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return PayOffCreditCardViewHolder(parent, fragment.viewModel)
        }

        private fun createSectionHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return GradeViewHolder(parent, fragment.viewModel)
        }

        private fun createEmptyHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return EmptyViewHolder(parent)
        }

        private fun createLinkButtonHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return LinkButtonViewHolder(parent, fragment.viewModel::onLinkButtonClicked)
        }

        private fun createGenericHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return AlertCardViewHolder(parent, fragment.viewModel::sendEvent)
        }

        private fun createScoreSimulatorBannerHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return ScoreSimulatorPotentialBannerViewHolder(
                parent,
                fragment.viewModel::onScoreSimulationClicked
            )
        }

        // Scroll listener of the overview content
        private fun launchInScope(
            fragment: OverviewRedesignFragment,
            binding: OverviewRedesignBinding,
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Returns at once for an unusable fragment; otherwise one coroutine per scroll event
            // is launched in the view's lifecycle scope on the main dispatcher.
            if (fragment.isFragmentNotUsable()) return
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.creditFactorBreakdownView.dismiss()
                // Rows scrolled into view are reported as seen.
                trackVisibleItems(fragment, binding)
            }
        }

        /**
         * The result is ignored: every result code refreshes.
         */
        private fun onActivityResultRefresh(fragment: OverviewRedesignFragment, result: ActivityResult) {
            fragment.viewModel.refreshData()
        }

        private fun refreshOnCallback(fragment: OverviewRedesignFragment) {
            fragment.refreshOverviewData()
        }

        /**
         * Uses applyRefresh's default, so showScoreUpdates is false.
         */
        private fun applyDefaultRefresh(fragment: OverviewRedesignFragment) {
            fragment.applyRefresh()
        }

        private fun onVerifyEmailPhoneResult(fragment: OverviewRedesignFragment, result: ActivityResult) {
            if (fragment.isFragmentNotUsable()) return
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.onEmailOrPhoneVerified()
            }
        }

        /**
         * Values go into the arguments Bundle under the keys read in onCreate, onCreateView and
         * onViewCreated, so a renamed key must change there too. Nullable flags may be stored as
         * null, which getBoolean reads as false. "credit_factor" is read back with
         * getSerializable, so the value must be Serializable.
         */
        fun newInstance(
            animate: Boolean = false,
            deeplink: String? = null,
            userPremiumStatus: UserPremiumStatus? = null,
            creditFactor: CreditFactor? = null,
            isAccountMixFeatureOn: Boolean? = false,
            isPotentialScoreOn: Boolean? = false,
        ): OverviewRedesignFragment {
            return OverviewRedesignFragment().apply {
                arguments = bundleOf(
                    "animate" to animate,
                    "deeplink" to deeplink,
                    "user_premium_status" to userPremiumStatus,
                    "credit_factor" to creditFactor,
                    "account_mix_dti" to isAccountMixFeatureOn,
                    "potential_score" to isPotentialScoreOn
                )
            }
        }
    }
}

/**
 * Composable passed to setContent in bindPartnershipBranding; it draws the co-brand for the given
 * branding.
 */
@Composable
private fun partnershipBrandingContent(branding: PartnershipBranding) {
    PartnershipCoBrand(partnershipBranding = branding)
}
