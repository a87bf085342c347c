package com.calravex.ui.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.creditbase.domain.CreditBaseCallback
import com.calravex.creditbase.domain.CreditBaseManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.credit.overview.trackPlJaldelinOfferViewed
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AutoLoanRefinanceAoopView
import com.calravex.ui.views.AutoPurchaseAooPView
import com.calravex.ui.views.CreditFoundationAoopView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditPreApprovedAoopView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsAoopView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureAdCardView
import com.calravex.ui.views.LexingtonLawAoopView
import com.calravex.ui.views.LexingtonLawRedesignAoopView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.MortgagesAoopView
import com.calravex.ui.views.OfferViewCallback
import com.calravex.ui.views.PlJaldelinHighCcDebtAoopView
import com.calravex.ui.views.PlJaldelinOfferAoopView
import com.calravex.ui.views.PlJaldelinPromptAoopView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SelfReportedIncomeView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.SimulatorNewScoreIncreaseAoopView
import com.calravex.ui.views.SimulatorOvertimeAoopView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerCallback
import com.calravex.ui.views.subscription.banner.SubscriptionBannerFactory
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.google.android.material.card.MaterialCardView
import com.torsano.i5.e
import com.torsano.j5.g4
import com.torsano.m6.b
import com.torsano.r5.d

/**
 * Fragment for the overview screen. It acts as the listener and callback for its module views and
 * reports their visibility to OverviewPresenter. The class is open, and isViewVisible is protected
 * open, so subclasses can change which modules are reported.
 */
open class OverviewFragment : e<OverviewPresenter>(), FullCCAdapterCallback, AdvertiserDisclosureView.Listener,
        LexingtonLawView.Listener, TransunionDisclaimerView.Listener, SelfLenderSimulatorOvertimeAoopView.Listener,
        SesameScoreLayout.Listener, SesameWelvoNexLaterLayout.Listener, DebtReliefCardView.Listener,
        SubscriptionBannerCallback, UpdateCardCallback, CreditBaseCallback, OfferViewCallback,
        MortgagesAoopView.Listener, AutoLoanRefinanceAoopView.Listener, OverviewView, TrackSeenOfferScreen,
        PremiumAOOPTileView.Listener {

    /**
     * These lateinit properties must be set before any method that reads them runs. An earlier
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var clientConfigurationManager: ClientConfigurationManager
    lateinit var creditBaseManager: CreditBaseManager
    lateinit var storytellerProvider: d
    lateinit var overviewPresenter: OverviewPresenter
    lateinit var subscriptionBannerFactory: SubscriptionBannerFactory
    lateinit var httpRestClient: HTTPRestClient

    /**
     * This is null until a binding is assigned.
     */
    protected var _binding: g4? = null

    private var simulatorPaymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null
    private var selfLenderSimulatorOvertimeAoopView: SelfLenderSimulatorOvertimeAoopView? = null
    private var simulatorOvertimeAoopView: SimulatorOvertimeAoopView? = null
    private var simulatorNewScoreIncreaseAoopView: SimulatorNewScoreIncreaseAoopView? = null
    private var debtReliefCardView: DebtReliefCardView? = null
    private var preApprovedCreditCardsAoopView: MaterialCardView? = null
    private var plJaldelinHighCcDebtAoopView: PlJaldelinHighCcDebtAoopView? = null
    private var featureAdCardView: FeatureAdCardView? = null
    /**
     * This flag is the first gate for reporting the add-money prompt inside the binding.z check.
     */
    private var showCashAddMoneyPrompt: Boolean = false
    private var insuranceAoopView: View? = null
    private var plJaldelinPromptAoopView: PlJaldelinPromptAoopView? = null
    private var plJaldelinOfferAoopView: PlJaldelinOfferAoopView? = null
    private var mortgagesAoopView: MortgagesAoopView? = null
    private var autoLoanRefinanceAoopView: AutoLoanRefinanceAoopView? = null
    private var selfReportedIncomeView: SelfReportedIncomeView? = null
    private var creditPreApprovedAoopView: CreditPreApprovedAoopView? = null
    private var creditUsageAoopView: CreditUsageAoopView? = null
    private var creditUsageRewardsAoopView: CreditUsageRewardsAoopView? = null
    private var sourceScreen: String? = null
    private var offersCarouselRecycler: RecyclerView? = null
    private var creditCardCategoriesCarouselRecycler: RecyclerView? = null
    private var creditFoundationAoopView: CreditFoundationAoopView? = null
    private var creditLimitAoopView: CreditLimitAoopView? = null
    private var lexingtonLawAoopView: LexingtonLawAoopView? = null
    private var lexingtonLawRedesignAoopView: LexingtonLawRedesignAoopView? = null
    private var autoPurchaseAooPView: AutoPurchaseAooPView? = null
    /**
     * This must be assigned before its first read. Reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seenOffers: ArrayList<Triple<String, SeenOfferModel, Int>>
    private val storytellerObserver: b

    // Reports the module matching the given view to the presenter, together with whether it is
    // currently visible inside the scroll container.
    protected open fun isViewVisible(view: View?) {
        // A null view is ignored, and no module is reported.
        if (view == null) {
            return
        }
        // This Rect is one scratch object for the whole call. getLocalVisibleRect writes its
        // result into the Rect it is given, so after any visibility check it no longer holds the
        // hit rect of binding.x.
        val rect = Rect()
        binding.x.getHitRect(rect)
        // Every check below is a separate if, not an else-if, so a view whose id matches several
        // fields is reported once for each match. A field that is still null gives a null id,
        // which never equals view.id, so absent modules are never reported.
        if (view.id == offersCarouselRecycler?.id) {
            overviewPresenter.trackModuleVisibility(
                "offersCarouselRecycler",
                offersCarouselRecycler?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Offer Carousel",
                eventTypes = listOf("View Module")
            )
        }
        // getHitRect is called again because the offers carousel check above may have overwritten
        // rect with that carousel's visible area.
        binding.x.getHitRect(rect)
        if (view.id == creditCardCategoriesCarouselRecycler?.id) {
            overviewPresenter.trackModuleVisibility(
                "creditcardCategoriesCarouselRecycler",
                creditCardCategoriesCarouselRecycler?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Card Categories Carousel",
                eventTypes = listOf("View Module")
            )
        }
        if (view.id == creditUsageAoopView?.id) {
            // The onSeen callback goes to the presenter. This method never calls it directly; only
            // the visible flag is computed here.
            overviewPresenter.trackModuleVisibility(
                "creditUsageAoopView",
                creditUsageAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Usage",
                onSeen = { creditUsageAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditUsageRewardsAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "creditUsageRewardsAoopView",
                creditUsageRewardsAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Rewards",
                onSeen = { creditUsageRewardsAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditFoundationAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "creditFoundationAoopView",
                creditFoundationAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Foundation",
                onSeen = { creditFoundationAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditLimitAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "creditLimitAoopView",
                creditLimitAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Limit",
                onSeen = { creditLimitAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == lexingtonLawAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "lexingtonLawAoopView",
                lexingtonLawAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Repair",
                mapOf("Vertical" to "Credit Repair"),
                onSeen = { lexingtonLawAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == lexingtonLawRedesignAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "lexingtonLawRedesignAoopView",
                lexingtonLawRedesignAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Credit Repair",
                mapOf("Vertical" to "Credit Repair"),
                onSeen = { lexingtonLawRedesignAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == simulatorPaymentHistoryAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "simulatorPaymentHistoryAoopView",
                simulatorPaymentHistoryAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Negative Mark",
                onSeen = { simulatorPaymentHistoryAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == simulatorOvertimeAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "simulatorOvertimeAoopView",
                simulatorOvertimeAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "New Card Score Over Time",
                onSeen = { simulatorOvertimeAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == selfLenderSimulatorOvertimeAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "selfLenderSimulatorOvertimeAoopView",
                selfLenderSimulatorOvertimeAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Secured",
                onSeen = { selfLenderSimulatorOvertimeAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == simulatorNewScoreIncreaseAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "simulatorNewScoreIncreaseAoopView",
                simulatorNewScoreIncreaseAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "New Credit Card Score Increase",
                onSeen = { simulatorNewScoreIncreaseAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == featureAdCardView?.id) {
            overviewPresenter.trackModuleVisibility(
                "featureAdCardView",
                featureAdCardView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Featured Ad",
                eventTypes = listOf("Seen Module")
            )
        }
        // Here the seen callback reports through the presenter with a name and vertical, rather
        // than through the view's own tracking.
        if (view.id == plJaldelinHighCcDebtAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "plJaldelinHighCcDebtAoopView",
                plJaldelinHighCcDebtAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "PL Jaldelin High Cc Debt",
                mapOf("Vertical" to "Personal Loan"),
                onSeen = { overviewPresenter.trackModuleSeen("PL Jaldelin High Cc Debt", "Personal Loan") },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == preApprovedCreditCardsAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "preApprovedCreditCardsAoopView",
                preApprovedCreditCardsAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "PreApproved Ad",
                mapOf("Vertical" to "Credit Card"),
                onSeenActions = listOf<() -> Unit>({
                    // This lambda is handed to the presenter, and the card is looked up when it
                    // runs. If there is no pre-approved card at that point, no offer-seen event is
                    // sent. It reports position "1" and 1 for the AOOP screen.
                    val card = overviewPresenter.getPreApprovedCreditCard()
                    if (card != null) {
                        val screen = Screen.AOOP
                        AnalyticsTracker.trackOfferSeen(
                            context, Zd(), card, "PreApproved Placement", "1", 1, "", "",
                            getScrollDownFlag(screen), getScrollDownBottomFlag(screen)
                        )
                    }
                }),
                eventTypes = listOf("View Module")
            )
        }
        if (view.id == binding.q.id) {
            overviewPresenter.trackModuleVisibility(
                binding.q.toString(),
                binding.q.getLocalVisibleRect(rect),
                Zd(),
                "Premium AOOP Tile",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("View Module")
            )
        }
        // Goals sends both "Seen Module" and "View Module". It passes its name only through
        // properties, with no positional name.
        if (view.id == binding.u.id) {
            overviewPresenter.trackModuleVisibility(
                binding.u.toString(),
                binding.u.getLocalVisibleRect(rect),
                Zd(),
                properties = mutableMapOf("Module Name" to "Goals", "Page Position" to "Goals"),
                eventTypes = listOf("Seen Module", "View Module")
            )
        }
        if (view.id == debtReliefCardView?.id) {
            overviewPresenter.trackModuleVisibility(
                "debtReliefCardView",
                debtReliefCardView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Debt Relief",
                mapOf("Vertical" to "Debt Relief"),
                onSeen = { debtReliefCardView?.trackOfferViewed() },
                eventTypes = listOf("Seen Module")
            )
        }
        // The offer property is read at the moment of each check, so it reflects the banner's
        // current offer.
        if (view.id == binding.r.id) {
            overviewPresenter.trackModuleVisibility(
                binding.r.toString(),
                binding.r.getLocalVisibleRect(rect),
                Zd(),
                "Premium Cash Promo",
                mutableMapOf("Vertical" to "Subscription", "Offer" to binding.r.offer),
                eventTypes = listOf("View Module")
            )
        }
        // binding.G and binding.l share the name "Premium Subscription". Only their toString()
        // keys tell them apart.
        if (view.id == binding.G.id) {
            overviewPresenter.trackModuleVisibility(
                binding.G.toString(),
                binding.G.getLocalVisibleRect(rect),
                Zd(),
                "Premium Subscription",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.l.id) {
            overviewPresenter.trackModuleVisibility(
                binding.l.toString(),
                binding.l.getLocalVisibleRect(rect),
                Zd(),
                "Premium Subscription",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == insuranceAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "insuranceAoopView",
                insuranceAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                properties = mapOf("Module Name" to "Insurance", "Vertical" to "Insurance"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == selfReportedIncomeView?.id) {
            overviewPresenter.trackModuleVisibility(
                "selfReportedIncomeView",
                selfReportedIncomeView?.getLocalVisibleRect(rect) == true,
                Zd(),
                properties = mapOf("Module Name" to "Self Reported Income", "Vertical" to "Not Applicable"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == plJaldelinPromptAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "plJaldelinPromptAoopView",
                plJaldelinPromptAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Personal Loans",
                mapOf("Vertical" to "Personal Loan"),
                onSeenActions = listOf<() -> Unit>({
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the presenter runs this action. The lambda at the pre-approved block
                    // passes the nullable context instead.
                    AnalyticsTracker.trackPromptSeen(requireContext(), Zd(), "PL Jaldelin", null, "PL Jaldelin")
                }),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == plJaldelinOfferAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "plJaldelinOfferAoopView",
                plJaldelinOfferAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "Pre-Qualified",
                onSeen = { plJaldelinOfferAoopView?.trackPlJaldelinOfferViewed(Zd()) },
                eventTypes = listOf("Seen Module")
            )
        }
        // No name, properties or event types are passed, so whatever defaults
        // trackModuleVisibility declares apply to mortgages.
        if (view.id == mortgagesAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "mortgagesAoopView",
                mortgagesAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                onSeen = { mortgagesAoopView?.trackViewOffer() }
            )
        }
        // Auto loan refinance passes no seen callback; only the module event is reported.
        if (view.id == autoLoanRefinanceAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "autoLoanRefinanceAoopView",
                autoLoanRefinanceAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                properties = mapOf("Module Name" to "Auto Loan Refinance", "Vertical" to "Auto Loan"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == autoPurchaseAooPView?.id) {
            overviewPresenter.trackModuleVisibility(
                "autoPurchaseAooPView",
                autoPurchaseAooPView?.getLocalVisibleRect(rect) == true,
                Zd(),
                onSeenActions = listOf<() -> Unit>({ autoPurchaseAooPView?.trackSeen() }),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.E.id) {
            overviewPresenter.trackModuleVisibility(
                binding.E.toString(),
                binding.E.getLocalVisibleRect(rect),
                Zd(),
                "Score Impact",
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.z.id) {
            overviewPresenter.trackModuleVisibility(
                binding.z.toString(),
                binding.z.getLocalVisibleRect(rect),
                Zd(),
                "Sesame Cash",
                eventTypes = listOf("Seen Module")
            )
            // The add-money prompt is reported only for the binding.z view, and only when
            // showCashAddMoneyPrompt is set and the presenter says the cash account is both
            // enrolled and unfunded. It reuses binding.z's visibility under its own name and "View
            // Module" type.
            if (showCashAddMoneyPrompt && overviewPresenter.isCashAccountEnrolled() && overviewPresenter.isCashAccountUnfunded()) {
                overviewPresenter.trackModuleVisibility(
                    getString(R.string.cash_enrolled_not_funded_more_than_30_day_banner_prompt_name),
                    binding.z.getLocalVisibleRect(rect),
                    Zd(),
                    getString(R.string.add_money_prompt_view_module),
                    mapOf("Vertical" to "Banking"),
                    eventTypes = listOf("View Module")
                )
            }
        }
        if (view.id == cbMarketingContainerView.id) {
            overviewPresenter.trackModuleVisibility(
                "cbMarketingContainerView",
                cbMarketingContainerView.getLocalVisibleRect(rect),
                Zd(),
                getString(R.string.cash_dashboard_transfer_money_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.A.id) {
            overviewPresenter.trackModuleVisibility(
                binding.A.toString(),
                binding.A.getLocalVisibleRect(rect),
                Zd(),
                getString(R.string.cash_accumulate_segment_enroll_module_name),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("View Module", "Seen Module")
            )
        }
        if (view.id == binding.F.id) {
            overviewPresenter.trackModuleVisibility(
                binding.F.toString(),
                binding.F.getLocalVisibleRect(rect),
                Zd(),
                properties = mutableMapOf("Module Name" to "Story", "Vertical" to "Not Applicable"),
                eventTypes = listOf("Seen Module")
            )
        }
        // binding.D and binding.B report the same claim-account module type under different keys.
        if (view.id == binding.D.id) {
            overviewPresenter.trackModuleVisibility(
                binding.D.toString(),
                binding.D.getLocalVisibleRect(rect),
                Zd(),
                getString(R.string.cash_dashboard_claim_account_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.B.id) {
            overviewPresenter.trackModuleVisibility(
                binding.B.toString(),
                binding.B.getLocalVisibleRect(rect),
                Zd(),
                getString(R.string.cash_dashboard_claim_account_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.s.id) {
            overviewPresenter.trackModuleVisibility(
                binding.s.toString(),
                binding.s.getLocalVisibleRect(rect),
                Zd(),
                "Premium Banner",
                eventTypes = listOf("View Module")
            )
        }
        // This uses the same "PreApproved Ad" name, vertical and seen action as the
        // preApprovedCreditCardsAoopView block, so both placements report identically.
        if (view.id == creditPreApprovedAoopView?.id) {
            overviewPresenter.trackModuleVisibility(
                "creditPreApprovedAoopView",
                creditPreApprovedAoopView?.getLocalVisibleRect(rect) == true,
                Zd(),
                "PreApproved Ad",
                mapOf("Vertical" to "Credit Card"),
                onSeenActions = listOf<() -> Unit>({
                    val card = overviewPresenter.getPreApprovedCreditCard()
                    if (card != null) {
                        val screen = Screen.AOOP
                        AnalyticsTracker.trackOfferSeen(
                            context, Zd(), card, "PreApproved Placement", "1", 1, "", "",
                            getScrollDownFlag(screen), getScrollDownBottomFlag(screen)
                        )
                    }
                }),
                eventTypes = listOf("View Module")
            )
        }
    }
}
