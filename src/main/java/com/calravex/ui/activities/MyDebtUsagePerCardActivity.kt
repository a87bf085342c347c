/*
 * Shows a credit-card debt screen: onCreate injects dependencies and inflates the binding, then
 * reads the cached profile and trends from HTTPRestClient. Only when both exist does it build the
 * content, toolbar and scroll tracking, in that order. setupContent sorts the debt accounts by
 * usage percent and binds them to a DebtDetailsUsageView added in code, then adds a click-apply
 * offer view and a balance-trend line graph fragment. Many list and offer callbacks land here:
 * apply, image and title clicks go through ClickApplyDelegate, whose Job is kept so onStop can
 * cancel it, and other clicks go to BaseActivity handlers with analytics events. Scroll listeners
 * send module-seen and seen-offer events as sections come into view, using flags that re-arm once
 * a module leaves the viewport.
 */
package com.calravex.ui.activities

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.binding.MyDebtUsagePerCardBinding
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import com.calravex.BaseActivity
import com.calravex.R
import app.injection.AppComponent2
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtAnalysis
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DebtDetailsUsagePerCardInfo
import com.calravex.sdk.model.MyCreditDebtClickApplyViewInfo
import com.calravex.sdk.model.Trend
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.UsagePerCardAdapter
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.fragments.LineGraphV2Fragment
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.DebtDetailsUsageView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.util.DefaultCCAdapterCallback
import com.calravex.util.DialogUtils
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.canAddFragment
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenModuleScrollChangedListener
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.scroll.ViewVisibilityNestedScrollListener
import com.calravex.util.navigateCreditCardDebtPayOff
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics.AnalyticsComposer

/**
 * This activity is passed directly as callback, adapter callback, dorviRel apply callback,
 * seen-offer tracker and click-apply controller, so each implemented interface routes a child
 * view's events back into the methods below.
 */
class MyDebtUsagePerCardActivity : BaseActivity(),
    TransunionDisclaimerView.DisclaimerClickListener,
    UsagePerCardAdapter.UsagePerCardListener,
    DefaultCCAdapterCallback,
    DebtDetailsUsageView.OfferPositionChangedListener,
    AdvertiserDisclosureView.ClickCallback,
    UpdateCardCallback,
    TrackSeenOfferScreen,
    LexingtonLawView.OfferActionListener,
    ClickApplyView {

    /**
     * Injected by activityComponent.injectMyDebtUsagePerCard at the top of onCreate, before
     * super.onCreate, so these lateinit fields are set before any setup or callback reads them.
     */
    @Inject
    lateinit var analytics: AnalyticsComposer

    @Inject
    lateinit var creditDebtPayOffUseCase: CreditDebtPayOffUseCase

    @Inject
    lateinit var lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase

    /**
     * Runs the apply-style clicks; each call returns a Job that is stored in clickApplyJob so
     * onStop can cancel it.
     */
    @Inject
    lateinit var clickApplyDelegate: ClickApplyDelegate

    /**
     * Assigned in onCreate right after super.onCreate, so onResume can read it even when onCreate
     * returns early on missing data.
     */
    private lateinit var binding: MyDebtUsagePerCardBinding
    /**
     * Both fields are set in onCreate only when the cached profile and trends are non-null;
     * setupContent falls back to empty collections if either is null.
     */
    private var debtAnalysis: DebtAnalysis? = null
    private var dorbeRaTrends: DorbeRaTrends? = null
    /**
     * Set in setupContent, which onCreate runs before setupToolbar, so the toolbar gets the string
     * resource rather than null.
     */
    private var pageTitle: String? = null
    /**
     * Holds only the most recent apply job; each new click replaces the reference.
     */
    private var clickApplyJob: Job? = null
    /**
     * Edge flags for module-seen events: true while the matching offer is in view, and reset to
     * false when it leaves, so scrolling back later sends the event again.
     */
    private var creditRepairTracked = false
    private var overspendingTracked = false
    /**
     * Set in setupContent, then replaced by its usage-sorted copy in setupUsagePerCardLayout;
     * onCardUpdated reuses that sorted list, so it must not be read before setupContent runs.
     */
    private lateinit var accountList: List<DebtAnalysisAccount>
    /**
     * Created once in setupScrollTracking and then reused, so repeated setup does not build a
     * second listener.
     */
    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Null until setupUsagePerCardLayout builds it; tracking, offer-position and card-update code
     * all reach it through ?. and do nothing while it is null.
     */
    private var usagePerCardView: DebtDetailsUsageView? = null
    /**
     * Looked up from AppComponent2 on every read instead of being cached in a field.
     */
    private val experimentManager: ExperimentsManager
        get() = AppComponent2.instance.getExperimentsManager()

    /**
     * Used as the screen name in every analytics event and seen-offer call in this activity.
     */
    override fun getPageName(): String = "My Debt - Credit Cards"

    /**
     * Scroll listener that tracks which action modules have scrolled into view
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        trackVisibleModules()
    }

    /**
     * Takes the scroll view's hit rectangle and asks the usage view whether offer index 0 and
     * index 1 fall inside it. Example: offer 0 scrolls into view while creditRepairTracked is
     * false, so one Credit Repair event is sent; later scrolls send nothing until it scrolls out
     * and back in.
     */
    private fun trackVisibleModules() {
        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)

        // Does nothing until setupUsagePerCardLayout has created the view.
        usagePerCardView?.let { view ->
            if (view.isOfferVisibleAt(0, scrollBounds)) {
                if (!creditRepairTracked) {
                    analytics.track(
                        ModuleSeenEvent(pageName, "Action Credit Repair DorviRel", HashMap(), "Credit Repair")
                    )
                }

                // Set whether or not the event was just sent; the outcome matches the overspending
                // branch, which sets its flag inside the if.
                creditRepairTracked = true
            } else {
                creditRepairTracked = false
            }

            if (view.isOfferVisibleAt(1, scrollBounds)) {
                if (!overspendingTracked) {
                    analytics.track(
                        ModuleSeenEvent(pageName, "Action Reduce Overspending", mapOf("Vertical" to "Credit Card"))
                    )

                    overspendingTracked = true
                }
            } else {
                overspendingTracked = false
            }
        }
    }

    private fun setupScrollTracking() {
        binding.scrollView.viewTreeObserver.apply {
            // Removing before adding keeps exactly one registration of the module listener, even
            // if this method runs more than once.
            removeOnScrollChangedListener(scrollChangedListener)
            addOnScrollChangedListener(scrollChangedListener)
        }

        // Reuses the stored seen-offer listener, or creates one with this activity as tracker and
        // stores it for next time.
        val scrollListener = seenOfferScrollListener
            ?: getOnSeenOfferScrollChangedListener(binding.scrollView, this)
                .also { seenOfferScrollListener = it }
        addOnSeenOfferScrollChangedListener(binding.scrollView, scrollListener)

        // The listener reports view ids as they become visible; only the line graph container's id
        // sends the balance-trend event.
        binding.scrollView.setOnScrollChangeListener(
            ViewVisibilityNestedScrollListener(
                nestedScrollView = binding.scrollView,
            ) { id ->
                if (id == binding.lineGraphFragment.id) {
                    analytics.track(
                        ModuleSeenEvent(pageName, "Credit Cards Balance Trend", mapOf("Vertical" to "Credit Card"))
                    )
                }
            }
        )
    }

    /**
     * Reads pageTitle, so it must run after setupContent; the home-as-up arrow it enables is
     * handled in onOptionsItemSelected.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = pageTitle
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Returns offer bullets only when restClient allows the dorviRel offer, otherwise null; the
     * result is passed into the usage info both at first bind and on card updates.
     */
    private fun dorviRelBullets() =
        if (restClient.canShowDorviRelOffer()) lexingtonLawUseCase.getOfferBullets() else null

    private fun setupContent() {
        // Missing trends give an empty array, so the graph fragment still receives a non-null
        // series.
        val creditCardBalances = dorbeRaTrends?.creditCardBalances ?: emptyArray<Trend>()
        pageTitle = getString(R.string.credit_cards_titlecase)

        accountList = debtAnalysis?.creditCardDebt?.accountsList ?: listOf()

        binding.transunionDisclaimerView.apply {
            setTransunionDisclaimerType(1)
            setClickCallback(this@MyDebtUsagePerCardActivity)
            visibility = View.VISIBLE
        }

        // The usage layout must be built before the click-apply view, because setupClickApplyView
        // reads the next offer position from usagePerCardView.
        setupUsagePerCardLayout()
        setupClickApplyView()

        // The transaction runs only when canAddFragment allows it; commitAllowingStateLoss lets
        // the replace go through even after state has been saved, though it can then be lost on
        // restore.
        if (canAddFragment(this, supportFragmentManager)) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.lineGraphFragment,
                    LineGraphV2Fragment.newInstance(2, creditCardBalances, "Credit Cards Balance Trend", pageName),
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * When the cached profile is null, nothing is bound and the click-apply view is not made
     * visible here.
     */
    private fun setupClickApplyView() {
        HTTPRestClient.getInstance(applicationContext).dorbeRa?.let { dorbeRa ->
            val grade = dorbeRa.creditScoreAnalysis.creditUsage.grade
            // Empty string when the usage view is null or has no next position;
            // onOfferPositionChanged pushes later changes.
            val nextOfferPosition = usagePerCardView?.getNextOfferPosition() ?: ""
            binding.clickApplyView.bindInfo(
                myCreditDebtClickApplyViewInfo = MyCreditDebtClickApplyViewInfo(
                    pageName = pageName,
                    type = 2,
                    grade = grade,
                    pagePosition = "Our Rec BT",
                    offerPosition = nextOfferPosition,
                    callback = this@MyDebtUsagePerCardActivity,
                    trackSeenOfferScreen = this@MyDebtUsagePerCardActivity,
                    onApplyClick = ::onApplyClick,
                    onViewDetailsClick = { item ->
                        selectCard(item, "Card Details")
                    },
                    onImageClick = ::onImageClick,
                    onTitleClick = ::onTitleClick,
                    onBackgroundClicked = ::onBackgroundClicked,
                    onCreditCardRedesignTooltipClick = ::onTooltipClick,
                    onLinkClick = ::onLinkClick,
                    onLinkLongClick = ::onLinkLongClick,
                ),
                isPersonalFinance = isVariationAfterFeatureTest(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES),
            )
            binding.clickApplyView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the recycler and its divider, sorts the accounts, and binds them to a new
     * DebtDetailsUsageView appended to debtDetailLayout. Because addView only appends, a second
     * call would add a second view, so this runs once from setupContent.
     */
    private fun setupUsagePerCardLayout() {
        binding.recyclerDivider.visibility = View.GONE
        binding.debtDetailRecyclerView.visibility = View.GONE

        // sortedWith returns a new list ordered by UsagePercentComparator, and the field is
        // replaced with that copy.
        accountList = accountList.sortedWith(DebtAnalysisAccount.UsagePercentComparator())

        val info = DebtDetailsUsagePerCardInfo(
            pageName = pageName,
            accounts = accountList,
            dorviRelBullets = dorviRelBullets(),
            callback = this@MyDebtUsagePerCardActivity,
            dorviRelApplyCallback = this@MyDebtUsagePerCardActivity,
            adapterCallback = this@MyDebtUsagePerCardActivity,
            trackSeenOfferScreen = this@MyDebtUsagePerCardActivity,
            onApplyClick = ::onApplyClick,
            onViewDetailsClick = { item ->
                selectCard(item, "Card Details")
            },
            onImageClick = ::onImageClick,
            onTitleClick = ::onTitleClick,
            onBackgroundClicked = ::onBackgroundClicked,
            onCreditCardRedesignTooltipClick = ::onTooltipClick,
            onLinkClick = ::onLinkClick,
            onDebtPayOffClick = ::onDebtPayOffClicked,
            onLinkLongClick = ::onLinkLongClick,
        )

        // The offer-position callback is registered before bind is called.
        usagePerCardView = DebtDetailsUsageView(this).apply {
            setOfferPositionChangedCallback(this@MyDebtUsagePerCardActivity)
            bind(
                creditUsagePerCardInfo = info,
                showCreditCardsOffers = isVariationAfterFeatureTest(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES),
            )
        }

        binding.debtDetailLayout.apply {
            addView(usagePerCardView)
            visibility = View.VISIBLE
        }
    }

    /**
     * Forwards all twelve arguments, unchanged and in the same order, to BaseActivity's
     * handleClickApply overload for credit repair offers.
     */
    override fun onOfferAction(
        lexingtonLaw: CreditRepair,
        base64: String?,
        hasQuestionnaire: Boolean,
        pageName: String,
        position: Int,
        moduleTitle: String,
        location: String,
        action: String,
        secondaryAction: String?,
        moduleName: String?,
        modulePositionName: String,
        screenPositionName: String,
    ) {
        handleClickApply(
            lexingtonLaw,
            base64,
            hasQuestionnaire,
            pageName,
            position,
            moduleTitle,
            location,
            action,
            secondaryAction,
            moduleName,
            modulePositionName,
            screenPositionName,
        )
    }

    /**
     * Keeps the click-apply view's offer position in step with the usage view; an empty string is
     * used when there is no view or no position.
     */
    override fun onOfferPositionChanged() {
        val nextOfferPosition = usagePerCardView?.getNextOfferPosition() ?: ""
        binding.clickApplyView.setOfferPosition(nextOfferPosition)
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        openWebURL(url, pageName)
    }

    /**
     * Card updates are always allowed, and the callbacks' context is this activity.
     */
    override fun canUpdateCards(): Boolean = true
    override fun getContext(): Context = this

    override fun onDisclaimerTypeSelected(position: Int) {
        handleClickTransunionDisclaimer(position)
    }

    /**
     * The click-apply delegate's titled error and message both show as an alert.
     */
    override fun showError(title: String, message: String) = DialogUtils.showAlert(this, message, title)

    override fun showMessage(title: String, message: String) = DialogUtils.showAlert(this, message, title)

    override fun navigateToCreditCardBoosterEnrollment() {
        super.navigateToCreditCardBoosterEnrollment()
    }

    fun onDisclosureClicked() {
        handleClickAdvertiserDisclosure()
    }

    /**
     * As in the debt click-apply fragment, this list callback opens the advertiser disclosure.
     */
    override fun onRemoveCard() = onDisclosureClicked()

    override fun onApprovalOddsTapped(card: CreditCard?) {
        handleClickApprovalOdds(card)
    }

    /**
     * The position comes from the card itself, so a null card gives a null position.
     */
    override fun onCardSelection(card: CreditCard?, creditCardType: String?) {
        val position = card?.offerPosition
        handleCardSelection(card, creditCardType, position, null, null)
    }

    override fun onCardUpdated(position: Int, creditCard: CreditCard) {
        // Updates that arrive after the activity stops being usable are ignored.
        if (isActivityNotUsable) return

        // The info is rebuilt from the already sorted accountList and fresh dorviRelBullets, then
        // bound to the existing view, so no second view is added.
        val info = DebtDetailsUsagePerCardInfo(
            pageName = pageName,
            accounts = accountList,
            dorviRelBullets = dorviRelBullets(),
            callback = this@MyDebtUsagePerCardActivity,
            dorviRelApplyCallback = this@MyDebtUsagePerCardActivity,
            adapterCallback = this@MyDebtUsagePerCardActivity,
            trackSeenOfferScreen = this@MyDebtUsagePerCardActivity,
            onApplyClick = ::onApplyClicks,
            onViewDetailsClick = { item ->
                selectCard(item, "Card Details")
            },
            onImageClick = ::onImageClick,
            onTitleClick = ::onTitleClick,
            onBackgroundClicked = ::onBackgroundClicked,
            onCreditCardRedesignTooltipClick = ::onTooltipClick,
            onLinkClick = ::onLinkClick,
            onDebtPayOffClick = ::onDebtPayOffClicked,
            onLinkLongClick = ::onLinkLongClick,
        )

        // If setupUsagePerCardLayout has not run yet, there is no view, so the update is dropped.
        usagePerCardView?.bind(
            creditUsagePerCardInfo = info,
            showCreditCardsOffers = isVariationAfterFeatureTest(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES),
        )
    }

    /**
     * A null card is ignored; the offer position comes from the card, and the scroll flags come
     * from Screen.DEBT_DETAILS.
     */
    override fun onClickApply(card: CreditCard?, url: String?, position: Int, moduleName: String?) {
        card?.let { creditCard ->
            val screen = Screen.DEBT_DETAILS
            handleClickApply(
                creditCard,
                url,
                creditCard.offerPosition,
                1,
                null,
                getScrollDownFlag(screen),
                getScrollDownBottomFlag(screen),
            )
        }
    }

    /**
     * A null card is ignored; otherwise the card's own offerPosition is passed along with
     * moduleName.
     */
    override fun onClickJaldelin(card: CreditCard?, moduleName: String?) {
        card?.let { creditCard ->
            handleClickCCJaldelin(creditCard, moduleName, creditCard.offerPosition)
        }
    }

    /**
     * Tracks the navigation click under "CC Best Cards" and then opens MainActivity.
     */
    override fun onSeeMoreTapped(screenName: String?, moduleName: String?) {
        AnalyticsManager.trackNavigationClickWithModule(pageName, "CC Best Cards", screenName)
        MainActivity.start(this)
    }

    override fun onPreApprovedBadgeTapped(creditCard: CreditCard?) {
        handleClickPreApprovedBadge(creditCard)
    }

    /**
     * Tracks a "Reviews" navigation click, then selects the card, passing weblink in the card-type
     * argument.
     */
    override fun onRatingViewTapped(card: CreditCard?, weblink: String?) {
        trackClickNavigation("Reviews")
        val position = card?.offerPosition
        handleCardSelection(card, weblink, position, null, null)
    }

    override fun onClickSeeRatesFees(card: CreditCard?) {
        openRatesFeesURL(card?.tcUrl)
    }

    override fun onTooltipTapped(position: Int) {
        handleClickTooltipView(position)
    }

    /**
     * Tracks the tooltip click and shows the suggested usage limit text through getDisclaimer in
     * an alert.
     */
    override fun onReset() {
        AnalyticsManager.trackTooltipClickWithModule(pageName, "Suggested Usage Limit", null)
        DialogUtils.showAlert(this, getDisclaimer(29, getString(R.string.suggested_usagelimit_tooltip)))
    }

    /**
     * tooltipVisible picks both values together: true uses 120 with the n/a usage message, false
     * uses 28 with the regular usage message.
     */
    override fun setTooltipVisible(tooltipVisible: Boolean) {
        AnalyticsManager.trackTooltipClickWithModule(pageName, "CC Usage Tooltip", null)
        val prefIdTooltipView = if (tooltipVisible) 120 else 28
        val infoMessageResId = if (tooltipVisible) R.string.usagepercard_na_usagetooltip else R.string.usagepercard_usagetooltip
        DialogUtils.showAlert(this, getDisclaimer(prefIdTooltipView, getString(infoMessageResId)))
    }

    /**
     * A null moduleIndex becomes 0 and a null module name becomes an empty string; the card's CTA
     * text is sent as the click type.
     */
    private fun onApplyClick(creditCardItem: CreditCardDataItem) {
        clickApplyJob = clickApplyDelegate.executeApplyClick(
            clickApplyViewController = this@MyDebtUsagePerCardActivity,
            creditCard = creditCardItem.creditCard,
            pageName = pageName,
            moduleName = creditCardItem.offerProperties.moduleName.orEmpty(),
            moduleIndex = creditCardItem.offerProperties.moduleIndex ?: 0,
            offerIndex = creditCardItem.offerProperties.offerIndex,
            moduleHeading = null,
            clickType = creditCardItem.viewModel.applyNowCtaText,
        )
    }

    /**
     * Wrapper used by the card-update rebind; it behaves exactly like onApplyClick.
     */
    private fun onApplyClicks(creditCardItem: CreditCardDataItem) {
        onApplyClick(creditCardItem)
    }

    /**
     * Same delegate call as onApplyClick; only the click type differs, here "Card Image", and
     * onTitleClick below uses "Card Name".
     */
    private fun onImageClick(creditCardItem: CreditCardDataItem) {
        clickApplyJob = clickApplyDelegate.executeApplyClick(
            clickApplyViewController = this@MyDebtUsagePerCardActivity,
            creditCard = creditCardItem.creditCard,
            pageName = pageName,
            moduleName = creditCardItem.offerProperties.moduleName.orEmpty(),
            moduleIndex = creditCardItem.offerProperties.moduleIndex ?: 0,
            offerIndex = creditCardItem.offerProperties.offerIndex,
            moduleHeading = null,
            clickType = "Card Image",
        )
    }

    private fun onTitleClick(creditCardItem: CreditCardDataItem) {
        clickApplyJob = clickApplyDelegate.executeApplyClick(
            clickApplyViewController = this@MyDebtUsagePerCardActivity,
            creditCard = creditCardItem.creditCard,
            pageName = pageName,
            moduleName = creditCardItem.offerProperties.moduleName.orEmpty(),
            moduleIndex = creditCardItem.offerProperties.moduleIndex ?: 0,
            offerIndex = creditCardItem.offerProperties.offerIndex,
            moduleHeading = null,
            clickType = "Card Name",
        )
    }

    /**
     * Builds the event with toString, so a null moduleIndex is recorded as the text "null" rather
     * than dropped. It then opens the URL, with moduleTitle as the page name.
     */
    private fun onLinkClick(creditCardItem: CreditCardDataItem, url: String, moduleTitle: String?, clickItem: String?) {
        analytics.track(
            ClickEvent2(
                clickType = clickItem.orEmpty(),
                screenName = pageName,
                additionalProperties = mapOf(
                    "Module Name" to creditCardItem.offerProperties.moduleName.toString(),
                    "Module Position" to creditCardItem.offerProperties.moduleIndex.toString(),
                    "Offer Position" to creditCardItem.offerProperties.offerIndex.toString(),
                    "Partner" to creditCardItem.creditCard.partnerCode.toString(),
                    "Product Key" to creditCardItem.viewModel.productKey.toString(),
                ),
                vertical = "Credit Card",
            ),
        )
        openWebURL(url, moduleTitle)
    }

    /**
     * moduleName is recorded as the Tooltip property; the alert shows the title and info after the
     * event is tracked.
     */
    private fun onTooltipClick(creditCardItem: CreditCardDataItem, moduleName: String?, title: String, info: String?) {
        analytics.track(
            ClickEvent2(
                clickType = "Tooltip",
                screenName = pageName,
                additionalProperties = mapOf(
                    "Tooltip" to moduleName.toString(),
                    "Module Name" to creditCardItem.offerProperties.moduleName.toString(),
                    "Module Position" to creditCardItem.offerProperties.moduleIndex.toString(),
                    "Offer Position" to creditCardItem.offerProperties.offerIndex.toString(),
                    "Partner" to creditCardItem.creditCard.partnerCode.toString(),
                    "Product Key" to creditCardItem.viewModel.productKey.toString(),
                ),
                vertical = "Credit Card",
            ),
        )
        DialogUtils.showAlert(this, title, info, true)
    }

    /**
     * A tap on the card background counts as a "Card Details" selection.
     */
    private fun onBackgroundClicked(creditCardItem: CreditCardDataItem) {
        selectCard(creditCardItem, "Card Details")
    }

    // region===============================  debt pay off calculator
    private fun onDebtPayOffClicked() {
        // The launch is tracked before the fetch. The fetch runs in lifecycleScope, so it is
        // cancelled when the activity is destroyed; navigation gets today's date formatted by the
        // use case and the response's card list.
        analytics.track(
            ClickEvent2(
                clickType = "Launch Card Debt Calculator",
                screenName = pageName,
                additionalProperties = emptyMap(),
                vertical = "Not Applicable",
            ),
        )

        lifecycleScope.launch {
            val response = creditDebtPayOffUseCase.getCreditDebtPayOffData()
            navigateCreditCardDebtPayOff(
                lastUpdatedDate = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time),
                accountList = response.creditCardList,
                creditDebtPayOffResponse = response,
            )
        }
    }

    /**
     * A long press copies the link and does not open it.
     */
    private fun onLinkLongClick(url: String?, moduleTitle: String?) {
        copyTextToClipboard(url, moduleTitle)
    }

    /**
     * Tracks the click with module and offer indexes, then passes offerIndex as a string position,
     * unlike onCardSelection, which passes the card's offerPosition.
     */
    private fun selectCard(creditCardItem: CreditCardDataItem, creditCardType: String) {
        analytics.track(
            ClickEvent2(
                clickType = creditCardType,
                screenName = pageName,
                additionalProperties = mapOf(
                    "Module Name" to creditCardItem.offerProperties.moduleName.toString(),
                    "Module Position" to creditCardItem.offerProperties.moduleIndex.toString(),
                    "Offer Position" to creditCardItem.offerProperties.offerIndex.toString(),
                ),
                vertical = "Credit Card",
            ),
        )

        handleCardSelection(
            creditCardItem.creditCard,
            null,
            creditCardItem.offerProperties.offerIndex.toString(),
            null,
            null,
        )
    }

    /**
     * Called from onCreate before the data checks, so this event is sent even when the content is
     * never built.
     */
    private fun trackPageLoad() {
        analytics.track(
            ModuleSeenEvent(pageName, "Pay Off Card Debt", HashMap()),
        )
    }

    /**
     * On pause the seen-offer flags are cleared through [cleanSeenOfferFlag]
     */
    override fun onPause() {
        super.onPause()
        cleanSeenOfferFlag()
    }

    /**
     * The module-seen listener for the usage view is added on every resume. Together with onPause
     * clearing the seen flags, this re-arms seen tracking each time the screen returns, and a page
     * view is sent each time.
     */
    override fun onResume() {
        super.onResume()
        addOnSeenModuleScrollChangedListener(
            binding.scrollView,
            usagePerCardView,
            "Summary Credit Usage",
            null,
            pageName,
        )
        mapOf(
            "Page Name" to pageName,
            "Vertical" to "Credit Card",
        ).let {
            AnalyticsManager.trackPageView(this, it)
        }
    }

    /**
     * Part of the TrackSeenOfferScreen contract; this class only initialises it to an empty list.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = arrayListOf()
    /**
     * Returns false without tracking once the activity is unusable; otherwise it tracks the model
     * under pageName and returns true.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (isActivityNotUsable) return false
        performTrackingSeenOffer(pageName, model)
        return true
    }

    /**
     * Only a job that is still active is cancelled, and the cancel goes through the delegate.
     */
    override fun onStop() {
        super.onStop()
        clickApplyJob?.takeIf { it.isActive }?.let { clickApplyDelegate.cancelJob(it) }
    }

    /**
     * The toolbar's home arrow acts like the back button; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // code in this method.
        activityComponent.injectMyDebtUsagePerCard(this)
        super.onCreate(savedInstanceState)

        binding = MyDebtUsagePerCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackPageLoad()

        val dorbeRa = HTTPRestClient.getInstance(applicationContext)
        // A missing profile or missing trends stops here, leaving only the inflated layout: no
        // content, toolbar title or scroll tracking is set up.
        val profile = dorbeRa.dorbeRa ?: return
        val dorbeRaTrends = dorbeRa.dorbeRaTrends ?: return
        debtAnalysis = profile.debtAnalysis
        this.dorbeRaTrends = dorbeRaTrends

        // Order matters: setupContent sets pageTitle and creates usagePerCardView, which
        // setupToolbar and the scroll tracking then rely on.
        setupContent()
        setupToolbar()
        setupScrollTracking()
    }
}
