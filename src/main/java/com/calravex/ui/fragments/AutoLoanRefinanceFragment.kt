/*
 * Shows auto loan refinance offers in a RecyclerView, driven by the injected
 * AutoLoanOffersPresenter, with this fragment as the presenter's view and as the listener for
 * adapter, footer and seen-offer events. onAttach injects, onCreateView inflates the binding, and
 * onViewCreated loads the saved account index and sort option from the presenter before
 * refreshOffers either shows the loan picker or starts a fetch. The presenter answers through
 * showAlveNexShowingOffers, which rebuilds the adapter and hides the loading indicator. The
 * picker, the sort dialog, the filter activity result and the sort chip all write
 * selectedAccountIndex and refinanceSortingOption, then fetch again with both.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.autoloan.AutoLoanFilter
import app.autoloan.AutoLoanRefinanceFilter
import app.autoloan.SortOption
import app.alvenex.AutoLoanOffersPresenter
import app.binding.AlveNexBinding
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.AutoLoan as LoanOffer
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.AutoLoanOffersAdapter
import com.calravex.ui.adapters.LoanOfferAdapter
import com.calravex.ui.credit.overview.featuread.FeatureAdViewDelegate
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.presenters.alvenex.AlveNexOffersView
import com.calravex.util.DialogUtils
import com.calravex.util.dpToPx
import com.calravex.util.hideKeyboard
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.extensions.setSignupV2Style
import di.instance.TooltipAlertPresenterImpl
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the click listener for offer cards, footer links and
 * seen-offer scroll tracking.
 */
class AutoLoanRefinanceFragment : CalraVexViewControllerFragment<AutoLoanOffersPresenter>(), AlveNexOffersView, LoanOfferAdapter.LoanOfferListener, TrackSeenOfferScreen, FooterViewClickListeners {

    /**
     * createPresenter returns this same instance, so it can only be used after onAttach has run
     * the injection.
     */
    @Inject lateinit var presenter: AutoLoanOffersPresenter
    private lateinit var binding: AlveNexBinding
    /**
     * Null until the first offer list arrives, so onLoanCardClick redraws nothing before then.
     */
    private var adapter: AutoLoanOffersAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var loanSortOption: SortOption? = null
    /**
     * Set in onViewCreated from the presenter, so a fetch before that would throw
     * UninitializedPropertyAccessException; later replaced by the filter result or the sort
     * dialog.
     */
    private lateinit var refinanceSortingOption: SortOption
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var loadState = 1
    /**
     * -1 means no position to restore; otherwise it holds the offer index parsed from adSource.
     */
    private var scrollPosition = -1
    /**
     * Position in presenter.getAlveNex(); -1 leaves every picker button unchecked.
     */
    private var selectedAccountIndex = -1

    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    /**
     * Registered as a field initializer because result launchers must exist before the fragment is
     * created; every launch returns through onRefinanceResult.
     */
    private val refinanceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRefinanceResult(result)
    }

    /**
     * Lazy because binding is only set in onCreateView; the first access, from
     * showLowScoreMessage, fixes which binding's views it holds.
     */
    private val tipViewState by lazy {
        createTipViewState()
    }

    private val helper by lazy {
        createHelper()
    }

    /**
     * Stays null for the fragment's life if calraVexActivity was null on first access, which makes
     * onMessage and onNotice do nothing.
     */
    private val featureAdView by lazy {
        createFeatureAdView()
    }

    private fun createFeatureAdView() : FeatureAdViewDelegate? {
        return calraVexActivity?.let {
            FeatureAdViewDelegate(helper, it)
        }
    }

    override fun hideKeyboard() {
        // Defers the hide by 32 ms so it runs after onResume has finished clearing focus.
        Handler().postDelayed({hideKeyboardNow()}, 32L)
    }

    private fun hideKeyboardNow() {
        hideKeyboard(activity, view)
    }

    private fun refreshOffers() {
        loadState = 1

        // Let the user pick one of their auto loans before any refinance filter exists
        if (presenter.isEligible() && presenter.getRefinanceFilterRepository().getFilter() == null) {
            showAutoLoanSelector()
        } else {
            calraVexActivity?.showLoading()
            presenter.fetchOffers(selectedAccountIndex, refinanceSortingOption)
        }
    }

    /**
     * A null filter keeps the current index and sort and just fetches again.
     */
    private fun loadRefinanceOffers(autoLoanRefinanceFilter: AutoLoanRefinanceFilter?) {
        if (autoLoanRefinanceFilter != null) {
            selectedAccountIndex = autoLoanRefinanceFilter.loanSelectedIndex
            refinanceSortingOption = autoLoanRefinanceFilter.sortOption
        }
        calraVexActivity?.showLoading()
        presenter.fetchOffers(selectedAccountIndex, refinanceSortingOption)
    }

    private fun onSortTypeSelected(sortOptions: Array<out SortOption>, dialog: DialogInterface, which: Int) {
        // which indexes the dialog items, which are built from the same presenter.getSortingOptions()
        // list in the same order.
        refinanceSortingOption = sortOptions[which]
        // Dismissed before fetching so the loading indicator is not shown under the dialog.
        dialog.dismiss()
        AnalyticsManager.trackPageClick("Offers - Auto Loan - Auto Refinance", "Change Sort Type")
        calraVexActivity?.showLoading()
        presenter.fetchOffers(selectedAccountIndex, refinanceSortingOption)
    }

    /**
     * Adds one radio button per account, in presenter order, to the picker and hides the no-loan
     * layout.
     */
    private fun showAutoLoanSelector() {
        binding.loanSelector.layout.visibility = View.VISIBLE
        binding.noLoanLayout.root.visibility = View.GONE

        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // All buttons share this params object, giving each an 8 dp top margin.
        params.setMargins(0, dpToPx(requireContext(), 8), 0, 0)

        presenter.getAlveNex().forEachIndexed { index, account ->
            val radioButton = RadioButton(requireContext())
            radioButton.setSignupV2Style()
            // A generated id lets checkedRadioButtonId be resolved back to this button.
            radioButton.id = View.generateViewId()
            radioButton.text = account.name
            // The tag stores the position in presenter.alveNex, so the checked button maps back
            // to an account index.
            radioButton.tag = index
            radioButton.layoutParams = params
            binding.loanSelector.loanNameRadioGroup.addView(radioButton)

            // Restores the earlier pick, e.g. index 1 checks the second account.
            if (index == selectedAccountIndex) {
                radioButton.isChecked = true
            }
        }

        binding.loanSelector.seeAlveNexButton.setOnClickListener {
            onAutoLoanTypeSelected(it)
        }
    }

    private fun onAutoLoanTypeSelected(clickedView: View) {
        // With nothing checked the id is -1, the lookup yields null, and the method returns
        // without fetching.
        selectedAccountIndex =
            view?.findViewById<RadioButton>(binding.loanSelector.loanNameRadioGroup.checkedRadioButtonId)?.tag as? Int ?: return
        AnalyticsManager.trackPageClick("Offers - Auto Loan - Auto Refinance", "Change Auto Loan Type")
        calraVexActivity?.showLoading()
        presenter.fetchOffers(selectedAccountIndex, refinanceSortingOption)
    }

    private fun onRefinanceResult(result: ActivityResult) {
        // Returns early when isFragmentNotUsable reports true, since the result can arrive after
        // the view is gone.
        if (isFragmentNotUsable()) return

        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads, using whatever filter the repository holds when the activity
            // returns.
            loadRefinanceOffers(presenter.getRefinanceFilterRepository().getFilter())
        }
    }

    /**
     * Binds the tip layout and button; a click is sent to the presenter.
     */
    private fun createTipViewState(): LayoutButtonBinder {
        return LayoutButtonBinder(binding.tip, binding.tipCard.tipButton) { onTipButtonClick() }
    }

    private fun onTipButtonClick() {
        getPresenter().onSeeWhatYouCanDoClicked()
    }

    private fun createHelper(): TooltipAlertPresenterImpl {
        return TooltipAlertPresenterImpl(requireContext())
    }

    override fun onMessage(tooltip: String) {
        featureAdView?.onMessage(tooltip)
    }

    override fun onNotice(url: String) {
        featureAdView?.onNotice(url)
    }

    override fun showOffers(
        cardType: Int,
        list: List<Any?>,
        autoLoanFilter: AutoLoanFilter?
    ) {
        // not used for auto loan refinance
    }

    override fun createPresenter(): AutoLoanOffersPresenter {
        return presenter
    }

    /**
     * Shows the no-loan layout when the presenter has no categories, hides the picker and, if
     * still attached, builds a new adapter for the list.
     */
    override fun showAlveNexShowingOffers(alveNexShowingOffersList: MutableList<AutoLoan>, autoLoanRefinanceFilter: AutoLoanRefinanceFilter?, hasSort: Boolean, selectedLoan: AutoLoan?) {
        binding.noLoanLayout.root.visibility = if (presenter.getCategories().isEmpty()) View.VISIBLE else View.GONE
        binding.loanSelector.layout.visibility = View.GONE
        if (context != null) {
            adapter = AutoLoanOffersAdapter(
                selectedLoan,
                alveNexShowingOffersList,
                this,
                this,
                autoLoanRefinanceFilter,
                false,
                presenter.isEligible(),
                refinanceSortingOption,
                hasSort,
                this::onViewDetailsClick,
                this::onApplyClick,
                this::onViewDetailsClick,
                this
            )
            binding.alvenexRecyclerView.adapter = adapter
            // Change animations are turned off because each result replaces the whole adapter.
            binding.alvenexRecyclerView.itemAnimator = null
        }
        // Scrolls back to the top even when no new adapter was set.
        layoutManager?.scrollToPositionWithOffset(0, 0)

        calraVexActivity?.hideLoading()
    }

    override fun showLowScoreMessage() {
        tipViewState.bind()
    }

    /**
     * Refresh happens only when the host is a MainActivity; requireActivity throws if detached.
     */
    override fun showSeeOptions() {
        (requireActivity() as? MainActivity)?.onRefresh()
    }

    override fun onLoanAmountChipCleared() {
        // not used for auto loan refinance
    }

    override fun onSortChipCleared() {
        // The presenter switches to the lowest-APR sort and returns the filter, whose index and
        // sort are then used to fetch.
        loadRefinanceOffers(presenter.applyLowestAprSort())
    }

    override fun onLoanApply(autoLoan: AutoLoan, rate: String?, adSource: String?) {
        if (adSource != null) {
            // adSource must be a decimal integer string, since toInt throws otherwise; "3" stores
            // position 3.
            scrollPosition = adSource.toInt()
        }
        handleClickApply(autoLoan, rate, adSource)
    }

    /**
     * Opens the filter and sort screen in refinance mode; the result goes to onRefinanceResult.
     */
    override fun onFiltersClicked() {
        val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
        intent.putExtra("is_refinance", true)
        refinanceLauncher.launch(intent)
    }

    override fun onFiltersReset() {
        // Eligible users get the full filter screen; others get a plain dialog listing the sort
        // option names.
        if (presenter.isEligible()) {
            val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
            intent.putExtra("is_refinance", true)
            refinanceLauncher.launch(intent)
        } else {
            val sortOptions = presenter.getSortingOptions()
            val builder = AlertDialog.Builder(requireContext())
            builder.setItems(presenter.getSortingOptions().map { it.name }.toTypedArray()) { dialog, which ->
                onSortTypeSelected(sortOptions, dialog, which)
            }.show()
        }
    }

    override fun onAdvertiserDisclosureTapped() {
        trackClick("Advertiser Disclosure")
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun onDownPaymentChipCleared() {
        // not used for auto loan refinance
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectRefinance(this)
    }

    override fun setLoadingVisible(visible: Boolean) {
        // not used for auto loan refinance
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container, because the fragment manager adds the returned root itself.
        binding = AlveNexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoanCardClick(autoLoan: AutoLoan) {
        presenter.onAutoLoanSelected(autoLoan)
        // Redraws every item after the presenter records the picked loan.
        adapter?.notifyDataSetChanged()
    }

    override fun onLoanViewDetails(autoLoan: AutoLoan, rate: String?, adSource: String?) {
        if (adSource != null) {
            scrollPosition = adSource.toInt()
        }
        // The last argument is true only when the offer has a relatedAutoLoan.
        handleAutoLoanSelection(autoLoan, true, rate, adSource, autoLoan.relatedAutoLoan != null)
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    override fun onPause() {
        super.onPause()
        // Resets seen-offer state so offers count again after the screen comes back.
        cleanSeenOfferFlag()
    }

    override fun onResume() {
        super.onResume()

        hideKeyboard()
        val activity = calraVexActivity
        // The list scrolls back to the saved offer only when an EditText had focus.
        activity?.currentFocus?.let { focus ->
            if (focus is EditText) {
                focus.clearFocus()
                if (scrollPosition > -1) {
                    binding.alvenexRecyclerView.scrollToPosition(scrollPosition)
                }
            }
        }
        binding.root.requestLayout()
    }

    override fun onToolTipClicked(clickType: FooterClickType, tooltipId: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(tooltipId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so a listener is created for each new view and
        // attached to it.
        scrollListener = getOnSeenOfferScrollChangedListener(binding.alvenexRecyclerView, this)
        // A new listener is made for each view because the fragment can outlive its view.
        addOnSeenOfferScrollChangedListener(view, scrollListener)

        val autoLoanFilter = presenter.getAutoLoanFilterRepository().getFilter()

        loanSortOption = autoLoanFilter?.sortOption
        // The presenter keeps the account index and sort across view recreation.
        selectedAccountIndex = presenter.getSelectedSortIndex()
        refinanceSortingOption = presenter.getSelectedSortOption()

        // A new layout manager is made for each view, since one cannot be shared between
        // RecyclerViews.
        layoutManager = LinearLayoutManager(calraVexActivity)
        binding.alvenexRecyclerView.layoutManager = layoutManager

        refreshOffers()
    }

    override fun onVisibleToUser() {
        super.onVisibleToUser()
        if (calraVexActivity != null) {
            AnalyticsManager.trackPageViewByName(requireContext(), pageName)
        }
    }

    override fun showError(serverError: ServerError, message: String?) {
        val activity = calraVexActivity
        // The error is shown only while both the fragment and its activity are still usable.
        if (activity != null && !isFragmentNotUsable() && !activity.isActivityNotUsable) {
            activity.hideLoading()
            activity.showErrorMessage(serverError, message)
        }
    }

    /**
     * Shared by page-view analytics and seen-offer tracking.
     */
    override val pageName: String get() {
        return "Offers - Auto Loan - Auto Refinance"
    }

    /**
     * Returns false while the fragment is unusable, so the offer is not counted as tracked.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (isFragmentNotUsable()) return false

        performTrackingSeenOffer(pageName, model)
        return true
    }

    override fun onSortSelected(tooltipText: String) {
        DialogUtils.showAlert(requireContext(), tooltipText, null, true, false)
    }

    fun onApplyClick(offerItem: LoanOfferItem) {
        // The cast throws ClassCastException if the item's offer is not an AutoLoan; offerIndex 3
        // becomes adSource "3".
        val loanOffer = offerItem.offer as AutoLoan
        onLoanApply(loanOffer, offerItem.offerProperties.moduleName, offerItem.offerProperties.offerIndex?.toString())
    }

    fun onViewDetailsClick(loanOfferItem: LoanOfferItem) {
        // Builds a details item from the list item and opens it together with the raw offer.
        handleOfferSelection(loanOfferItem.toLoanOfferDetailsItem(requireContext(), true), loanOfferItem.offer)
    }

    companion object {

        /**
         * Takes no arguments; all state comes from the presenter after injection.
         */
        fun newInstance(): AutoLoanRefinanceFragment {
            return AutoLoanRefinanceFragment()
        }
    }
}
