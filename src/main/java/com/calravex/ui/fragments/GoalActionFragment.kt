/*
 * Shows one goal's actions by filling the modules container by hand. showMyActions rebuilds the
 * container from the debt relief item and the partner disclaimer, and showCreditCard appends card
 * titles after them. The debt relief button and the disclaimer report to GoalActionPresenter,
 * while title, image, background and details taps on a card go through onApplyClick to
 * ClickApplyDelegate, with a click type naming the tapped part. The binding exists only after
 * onCreateView, so the show and loading methods must not be called before the view is created.
 */
package com.calravex.ui.fragments

import com.calravex.CalraVexActivity
import analytics.AnalyticsComposer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.events.ClickEvent
import app.binding.GoalActionBinding
import app.injection.ScreenInjector
import di.instance.CapitalOneCardMatcher
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.debtrelief.DebtReliefItemV2
import com.calravex.ui.items.debtrelief.MyActionsItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter
import com.calravex.ui.presenters.myactions.MyActionsView
import com.calravex.util.ICSPreferences
import javax.inject.Inject
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import providers.StringProvider

/**
 * The "My Actions" screen: shows the actions of one goal type (getTitle, e.g. "DEBT_RELIEF") that
 * GoalActionPresenter loads, with the debt relief item and the partner disclaimer in the modules
 * column of fragment_goal_action. The credit card callbacks are handed on as function references
 * (OnApplyClick2Reference, GoalActionFirstModuleTitleClickForwarder, ...).
 */
class GoalActionFragment : CalraVexViewControllerFragment<GoalActionPresenter>(), MyActionsView, ClickApplyView {

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer
    @Inject
    lateinit var clickApplyDelegate: ClickApplyDelegate
    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager
    @Inject
    lateinit var cardMatcher: CapitalOneCardMatcher
    @Inject
    lateinit var experimentsManager: ExperimentsManager
    @Inject
    lateinit var preferences: ICSPreferences
    @Inject
    lateinit var offerBulletsUseCase: LexingtonLawOfferBulletsUseCase
    /**
     * The same instance that createPresenter returns, so the base class and this fragment's direct
     * calls reach one presenter.
     */
    @Inject
    lateinit var presenter: GoalActionPresenter
    @Inject
    lateinit var restClient: HTTPRestClient
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Set in onCreateView; any show or loading call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GoalActionBinding
    /**
     * Read through isLoaded; see showMyActions for when it is set.
     */
    private var loaded = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields, presenter included, are set
        // for anything the base class does while attaching.
        ScreenInjector.getOrCreate(requireActivity()).injectGoalActionFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GoalActionBinding.inflate(inflater, container, false)
        binding.topToolbar.title = getContainerName()
        // Back navigation finishes the whole host activity rather than popping this fragment.
        binding.topToolbar.setNavigationOnClickListener { activity?.finish() }
        return binding.root
    }

    override fun createPresenter(): GoalActionPresenter = presenter

    override fun getContainerName(): String = "My Actions"

    /**
     * An explicit goal type wins; otherwise the scroll flag alone yields "DEBT_RELIEF". Example:
     * goal type null and flag true gives "DEBT_RELIEF", goal type "X" gives "X" whatever the flag,
     * and neither gives null.
     */
    override fun getTitle(): String? =
        arguments?.getString(ARG_GOAL_TYPE) ?: if (arguments?.getBoolean(ARG_SCROLL_TO_DEBT_RELIEF) == true) "DEBT_RELIEF" else null

    override fun isLoaded(): Boolean = loaded

    override fun refreshMyActions() {
        // Binding the view to the presenter again is what reloads the actions; handleCallback
        // relies on this.
        presenter.bindView(this)
    }

    override fun showMyActions(count: Int, myActionsItem: MyActionsItem?, partnerDisclaimerItem: PartnerDisclaimerItem?, dorbeRa: DorbeRa?) {
        // Clearing first stops repeated calls from stacking duplicates, but it also drops any card
        // rows, so showCreditCard has to come after this call.
        binding.modules.removeAllViews()
        (myActionsItem as? DebtReliefItemV2)?.let { item ->
            binding.modules.addView(TextView(requireContext()).apply { text = item.title })
            binding.modules.addView(TextView(requireContext()).apply { text = item.description })
            binding.modules.addView(Button(requireContext()).apply {
                text = item.ctaText
                setOnClickListener { presenter.onApplyNow(item) }
            })
            // Posted so the scroll runs after layout, when modules.top is measured; it only
            // happens when a debt relief item was shown.
            if (arguments?.getBoolean(ARG_SCROLL_TO_DEBT_RELIEF) == true) {
                binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.modules.top) }
            }
        }
        partnerDisclaimerItem?.let { disclaimer ->
            binding.modules.addView(TextView(requireContext()).apply {
                text = disclaimer.text
                setOnClickListener { advertiserDisclosureTapped() }
            })
        }
        // Set even when both items are null, so isLoaded means a result arrived, not that any
        // content is visible.
        loaded = true
    }

    override fun showCreditCard(creditCardDataItem: CreditCardDataItem) {
        binding.modules.addView(TextView(requireContext()).apply {
            text = creditCardDataItem.creditCard.name
            // A card title tap is tracked as click type "Title" through onApplyClick.
            setOnClickListener { onTitleClick(creditCardDataItem) }
        })
    }

    override fun showError(error: String) {
        showMessage(null, error)
    }

    override fun showError(title: String?, message: String?) {
        showMessage(title, message)
    }

    /**
     * A null title or message simply leaves that part out; the OK button only dismisses.
     */
    override fun showMessage(title: String?, message: String?) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        (activity as? CalraVexActivity)?.openWebURL(url, pageName)
    }

    override fun onMessage(message: String) {
        showMessage(null, message)
    }

    override fun showLoading() {
        // Loading is shown by dimming the modules to half opacity rather than with a spinner;
        // hideLoading and hideProgress both restore full opacity.
        binding.modules.alpha = 0.5f
    }

    override fun hideLoading() {
        binding.modules.alpha = 1f
    }

    override fun hideProgress() {
        hideLoading()
    }

    override fun showErrorMessage(error: ServerError?, domainName: String) {
        // Falls back to domainName when there is no error or the error has no message.
        showMessage(null, error?.message ?: domainName)
    }

    override fun navigateToCreditCardBoosterEnrollment() {
        showMessage(null, getString(com.calravex.R.string.unknown_action_type))
    }

    override fun onDebtReliefClicked(debtReliefItemV2: DebtReliefItemV2) {
        // Tracks the tap before handing the debt relief offer to the host activity; after
        // tracking, nothing more happens if the host is not a CalraVexActivity.
        analyticsComposer.track(ClickEvent(debtReliefItemV2.ctaText.toString(), "Not Applicable", getContainerName(), "Debt Relief"))
        (activity as? CalraVexActivity)?.callClickApplyWS(debtReliefItemV2.debtRelief, getContainerName(), "Debt Relief")
    }

    fun advertiserDisclosureTapped() {
        presenter.onPartnerDisclaimerClicked(getString(com.calravex.R.string.credit_advertiser_disclosure_message))
    }

    fun onApplyClick(creditCardDataItem: CreditCardDataItem, clickType: String = "Apply") {
        // Every card tap ends here with a fixed position of 0 and null extras; only clickType
        // differs, and a null title is sent as an empty string.
        clickApplyDelegate.executeApplyClick(this, creditCardDataItem.creditCard, getContainerName(), getTitle() ?: "", 0, null, null, clickType)
    }

    fun onViewDetailsClick(creditCardDataItem: CreditCardDataItem, clickType: String = "View Details") {
        // Its own default replaces onApplyClick's, so a call without clickType is tracked as "View
        // Details", not "Apply".
        onApplyClick(creditCardDataItem, clickType)
    }

    fun onTitleClick(creditCardDataItem: CreditCardDataItem) {
        onApplyClick(creditCardDataItem, "Title")
    }

    fun onImageClick(creditCardDataItem: CreditCardDataItem) {
        onApplyClick(creditCardDataItem, "Image")
    }

    fun onBackgroundClicked(creditCardDataItem: CreditCardDataItem) {
        onApplyClick(creditCardDataItem, "Background")
    }

    fun onSaveOfferClick(creditCardDataItem: CreditCardDataItem) {
        presenter.onSaveOfferClick(creditCardDataItem)
    }

    fun onTooltipClick(creditCardDataItem: CreditCardDataItem, title: String, text: String, moduleHeading: String?) {
        // A null moduleHeading is tracked as an empty string; the tooltip then opens as a plain
        // dialog.
        analyticsComposer.track(ClickEvent("Tooltip", moduleHeading ?: "", getContainerName(), "Credit"))
        showMessage(title, text)
    }

    fun onLinkClick(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        // The link itself is only tracked, not opened; text may be null, which leaves the dialog
        // without a message.
        analyticsComposer.track(ClickEvent(title, link, getContainerName(), "Credit"))
        showMessage(title, text)
    }

    fun onLinkLongClick(title: String, text: String?) {
        showMessage(title, text)
    }

    fun onNegativeMarkClicked() {
        presenter.onUiError()
    }

    companion object {
        private const val ARG_SCROLL_TO_DEBT_RELIEF = "arg_scroll_to_debt_relief"
        private const val ARG_GOAL_TYPE = "arg_goal_type"

        /**
         * goalType may be null; getString then returns null and getTitle falls back to the scroll
         * flag.
         */
        @JvmStatic
        fun newInstance(scrollToDebtRelief: Boolean, goalType: String?): GoalActionFragment =
            GoalActionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SCROLL_TO_DEBT_RELIEF, scrollToDebtRelief)
                    putString(ARG_GOAL_TYPE, goalType)
                }
            }

        /** Called by GoalActionFragmentCallback: reloads the actions. */
        @JvmStatic
        fun handleCallback(fragment: GoalActionFragment) {
            fragment.refreshMyActions()
        }
    }
}
