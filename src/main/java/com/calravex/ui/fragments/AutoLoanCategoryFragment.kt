/*
 * Shows auto-purchase loan offers in a RecyclerView whose rows come from a typed adapter that maps
 * each item class to a view-holder factory. The presenter is created from an optional loan amount
 * argument. It pushes content back through the view callbacks: offers, errors, loading state and a
 * low-score tip. Row taps from the view holders are forwarded either to the presenter or to the
 * host activity. The filter screen is opened for a result, and an OK result makes the presenter
 * reload loans; the last tapped offer position is kept so onResume can scroll back to it.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.autoloan.AutoLoanFilter
import app.binding.AlveNexBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.adapters.LoanOfferAdapter.LoanOfferListener
import com.calravex.ui.credit.overview.featuread.FeatureAdViewDelegate
import com.calravex.ui.items.autopurchase.AutoPurchaseFooterItem
import com.calravex.ui.items.autopurchase.AutoPurchaseFooterViewHolder
import com.calravex.ui.items.autopurchase.AutoPurchaseHeaderItem
import com.calravex.ui.items.autopurchase.AutoPurchaseHeaderViewHolder
import com.calravex.ui.items.autopurchase.AutoPurchaseLoanItem
import com.calravex.ui.items.autopurchase.AutoPurchaseLoanItemViewHolder
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.featuread.FeatureAdViewHolder
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidViewHolder
import com.calravex.ui.presenters.alvenex.AlveNexOffersView
import com.calravex.ui.presenters.alvenex.autopurchase.AlveNexPurchasePresenter
import com.calravex.ui.presenters.overview.OpenMyActionsViewController
import com.calravex.util.DialogUtils
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import di.instance.TooltipAlertPresenterImpl
import javax.inject.Inject

class AutoLoanCategoryFragment : CalraVexViewControllerFragment<AlveNexPurchasePresenter>(),
    LoanOfferListener, AlveNexOffersView, TrackSeenOfferScreen,
    FooterViewClickListeners {

    /**
     * Stays null until onViewCreated, so the safe-call scroll in showOffers does nothing before
     * then.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the same listener that onViewCreated registers on the view for seen-offer tracking.
     */
    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /** Below mentioned property will use lateinit as it requires to initialize in onCreateView at first time */
    private lateinit var binding: AlveNexBinding

    /**
     * Resolved on the first showSeeOptions call, not at construction, because parentFragment and
     * the activity are only available once the fragment is attached.
     */
    private val openMyActionsController: OpenMyActionsViewController by lazy { createOpenMyActionsController() }

    companion object Factory {
        fun createFragment(): AutoLoanCategoryFragment {
            return AutoLoanCategoryFragment()
        }

        /**
         * The "LOAN_AMOUNT" key must match the one createPresenter reads; for example, passing
         * 15000 here makes the presenter start with 15000.
         */
        fun createFragmentWithLoanAmount(loanAmount: Int): AutoLoanCategoryFragment {
            val fragment: AutoLoanCategoryFragment = AutoLoanCategoryFragment()
            val args = Bundle()
            args.putInt("LOAN_AMOUNT", loanAmount)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by the injection in onAttach, which runs before createPresenter uses it.
     */
    @Inject
    lateinit var presenterFactory: AlveNexPurchasePresenter.Factory

    /**
     * -1 means no offer has been tapped yet. onLoanViewDetails and onLoanApply parse the position
     * string, so "3" becomes 3; a non-numeric string makes toInt throw NumberFormatException.
     */
    private var mSelectedIndex: Int = -1

    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    override val pageName: String
        get() = "Offers - Auto Loan - Auto Purchase"

    override fun onAttach(context: Context) {
        // Injection runs here, before the presenter is created, so presenterFactory is ready for
        // createPresenter. The host activity must be a CalraVexActivity or this cast throws.
        super.onAttach(context)
        (activity as CalraVexActivity).getActivityComponent().injectAlveNexCategoryComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AlveNexBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Built once on first access in onViewCreated and kept for the fragment's life, so the
     * item-to-view-holder mappers are registered only once even if the view is recreated.
     */
    private val adapter: TypedRecyclerAdapter by lazy {
        createAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add scroll change listener to track seen offers
        val scrollListener: ViewTreeObserver.OnScrollChangedListener =
            getOnSeenOfferScrollChangedListener(
                binding.alvenexRecyclerView, this
            ).also {
                seenOfferScrollListener = it
            }
        addOnSeenOfferScrollChangedListener(view, scrollListener)

        binding.alvenexRecyclerView.adapter = adapter
        // For a PartnerDisclaimerItem row, the padding is set on the row view itself instead of on
        // outRect. getOrNull yields null for a position outside dataList, so such positions get no
        // padding.
        binding.alvenexRecyclerView.addItemDecoration(CustomItemDecoration({ outRect: Rect, view: View, position: Int ->
            if (adapter.dataList.getOrNull(position) is PartnerDisclaimerItem) {
                view.setPadding(
                    resources.getDimensionPixelSize(R.dimen.spacing_s),
                    resources.getDimensionPixelSize(R.dimen.spacing_m),
                    resources.getDimensionPixelSize(R.dimen.spacing_xs),
                    resources.getDimensionPixelSize(R.dimen.spacing_xs)
                )
            }
        }))
        // A new layout manager is created for each view, because one instance cannot be shared
        // between RecyclerViews.
        layoutManager = LinearLayoutManager(calraVexActivity)
        binding.alvenexRecyclerView.layoutManager = layoutManager
    }

    override fun createPresenter(): AlveNexPurchasePresenter {
        // A fragment made with createFragment has no arguments, so the amount falls back to 0;
        // getInt also returns 0 when the key is missing.
        return presenterFactory.createPresenter(arguments?.getInt("LOAN_AMOUNT") ?: 0)
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }

    /**
     * Null entries are dropped before the list replaces the adapter contents; for example,
     * [header, null, loan] becomes two rows. The list then returns to the top and the loading
     * indicator is hidden.
     */
    override fun showOffers(selectedLocation: Int, list: List<Any?>, filters: AutoLoanFilter?) {
        binding.noLoanLayout.root.visibility = View.GONE
        adapter.replaceItems(list.filterNotNull().toMutableList())
        layoutManager?.scrollToPositionWithOffset(0, 0)
        calraVexActivity?.hideLoading()
    }

    fun openWebPage(url: String) {
        calraVexActivity?.openWebActivity(url, null)
    }

    /**
     * The three lambdas forward the ad's hide, dismiss and show events to the presenter, in the
     * order the view holder's constructor takes them.
     */
    private fun createFeatureAdViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        FeatureAdViewHolder(
            parent,
            pageName,
            {
                presenter.hideAd()
            }, { presenter.onAdDismissed() },
            { presenter.showAd() }
        )

    private fun createAutoPurchaseLoanViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        AutoPurchaseLoanItemViewHolder(parent, this, this)

    private fun createAutoPurchaseFooterViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        AutoPurchaseFooterViewHolder(parent, this)

    /**
     * The actual refresh is done by whichever parent fragment or activity openMyActionsController
     * resolved to.
     */
    override fun showSeeOptions() {
        openMyActionsController.refresh()
    }

    override fun onLoanAmountChipCleared() {
        presenter.onRateSortSelected()
    }

    override fun onSortChipCleared() {
        presenter.onTermSortSelected()
    }

    override fun onDownPaymentChipCleared() {
        presenter.onLoanAmountSortSelected()
    }

    private fun createAutoLoanTipViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        AutoLoanTipMidViewHolder(parent) { presenter.onRateComparisonClicked() }

    private fun createEmptyViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        EmptyViewHolder(parent)

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created. The callback is ignored once the fragment is unusable. A
     * non-OK result, such as backing out of the filter screen, leaves the current list as it is.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (isFragmentNotUsable()) return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.refreshLoans()
        }
    }

    /**
     * Launched through mLauncher so that the filter screen's result returns to the callback above.
     */
    override fun onFiltersClicked() {
        val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
        intent.putExtra("is_refinance", false)
        this.mLauncher.launch(intent)
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            calraVexActivity?.showLoading()
        } else {
            calraVexActivity?.hideLoading()
        }
    }

    /**
     * The return inside run is a non-local return from showError itself. An unusable fragment or
     * activity therefore skips both hiding the loading indicator and showing the message.
     */
    override fun showError(serverError: ServerError, message: String?) {
        calraVexActivity?.run {
            if (isFragmentNotUsable() || isActivityNotUsable()) {
                return
            }
            hideLoading()
            showErrorMessage(serverError, message)
        }
    }

    /**
     * Created on the first showLowScoreMessage call from the tip views in binding, so it needs
     * onCreateView to have run first.
     */
    private val tipViewHolder: LayoutButtonBinder by lazy {
        createTipViewHolder()
    }

    override fun showLowScoreMessage() {
        tipViewHolder.bind()
    }

    private fun createTipViewHolder(): LayoutButtonBinder {
        return LayoutButtonBinder(binding.tip, binding.tipCard.tipButton, ::onTipButtonClick)
    }

    private fun onTipButtonClick() {
        presenter.onSeeWhatYouCanDoClicked()
    }

    /**
     * The tooltip text is shown in a plain alert built with the current context.
     */
    override fun onSortSelected(tooltipText: String) {
        DialogUtils.showAlert(requireContext(), tooltipText, null, true, false)
    }

    /**
     * requireContext throws if the fragment is detached when this is first read;
     * featureAdController is the one that reads it.
     */
    private val dialogHelper: TooltipAlertPresenterImpl by lazy { createDialogHelper() }

    private fun createDialogHelper(): TooltipAlertPresenterImpl =
        requireContext().let { TooltipAlertPresenterImpl(it) }

    /**
     * A parent fragment takes precedence over the activity. If the chosen object does not
     * implement OpenMyActionsViewController, or both are null, the cast throws.
     */
    private fun createOpenMyActionsController(): OpenMyActionsViewController =
        (parentFragment ?: calraVexActivity) as OpenMyActionsViewController

    override fun onLoanCardClick(autoLoan: AutoLoan) {
        presenter.onLoanSelected(autoLoan)
    }

    /**
     * The header chips and filter button call the fragment's own handlers, so header taps follow
     * the same path as the listener methods.
     */
    private fun createAutoPurchaseHeaderViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        AutoPurchaseHeaderViewHolder(
            parent, { onDownPaymentChipCleared() },
            { onSortChipCleared() },
            { onLoanAmountChipCleared() },
            { onFiltersClicked() }
        )

    override fun onFiltersReset() {
    }

    /**
     * The fifth argument is true only when the offer has a related loan.
     */
    override fun onLoanViewDetails(autoLoan: AutoLoan, loanType: String?, position: String?) {
        position?.let {
            mSelectedIndex = it.toInt()
        }
        handleAutoLoanSelection(
            autoLoan,
            true,
            loanType,
            position,
            autoLoan.relatedAutoLoan != null
        )
    }

    override fun onLoanApply(autoLoan: AutoLoan, loanType: String?, position: String?) {
        position?.let {
            mSelectedIndex = it.toInt()
        }
        handleClickApply(autoLoan, loanType, position)
    }

    /**
     * The call is posted 32 ms later on the current thread's looper. super.hideKeyboard inside the
     * lambda calls the superclass version, not this override, so there is no recursion.
     */
    override fun hideKeyboard() {
        Handler().postDelayed({
            super.hideKeyboard()
        }, 32)
    }

    /**
     * Focus is cleared and the list scrolls back to the last tapped offer only when the focused
     * view is an EditText. requestLayout then forces a fresh layout pass of the whole screen.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboard()
        calraVexActivity?.currentFocus?.let {
            if (it is EditText) {
                it.clearFocus()
                if (mSelectedIndex > -1) {
                    binding.alvenexRecyclerView.scrollToPosition(mSelectedIndex)
                }
            }
        }
        binding.root.requestLayout()
    }

    override fun onPause() {
        super.onPause()
        // Clean seen offer flag
        cleanSeenOfferFlag()
    }

    /**
     * Returns false when the fragment is unusable, so the caller can tell that the offer was not
     * tracked.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        if (isFragmentNotUsable()) {
            return false
        }
        performTrackingSeenOffer(pageName, model)
        return true
    }

    override fun onNotice(tooltip: String) {
        // featureAdController is fixed at its first access, including a null result, so notices
        // and messages are dropped if no activity existed at that moment.
        featureAdController?.onNotice(tooltip)
    }

    override fun onMessage(url: String) {
        featureAdController?.onMessage(url)
    }

    private val featureAdController: FeatureAdViewDelegate? by lazy {
        calraVexActivity?.let { FeatureAdViewDelegate(dialogHelper, it) }
    }

    /**
     * The click is tracked under this label before the activity handles it.
     */
    override fun onAdvertiserDisclosureTapped() {
        trackClick("Advertiser Disclosure")
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    /**
     * Only the resource id is passed on; every click type takes the same path.
     */
    override fun onToolTipClicked(clickType: FooterClickType, transunionResourceId: Int) {
        handleTransunionDisclaimer(transunionResourceId)
    }

    fun handleTransunionDisclaimer(resId: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(resId)
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        openWebPage(webUrl)
    }

    /**
     * Each mapper pairs an item class with a factory; the adapter builds a row's view holder from
     * the factory registered for that item's class.
     */
    private fun createAdapter(): TypedRecyclerAdapter =
        TypedRecyclerAdapter().apply {
            addMapper(PartnerDisclaimerItem::class.java, ::createPartnerDisclaimerViewHolder)
            addMapper(AutoPurchaseHeaderItem::class.java, ::createAutoPurchaseHeaderViewHolder)

            addMapper(FeatureAd::class.java, ::createFeatureAdViewHolder)

            addMapper(AutoPurchaseLoanItem::class.java, ::createAutoPurchaseLoanViewHolder)
            addMapper(AutoPurchaseFooterItem::class.java, ::createAutoPurchaseFooterViewHolder)
            addMapper(AutoLoanTipMidItem::class.java, ::createAutoLoanTipViewHolder)
            addMapper(EmptyItem::class.java, ::createEmptyViewHolder)
        }

    /**
     * A tap on the disclaimer goes through onAdvertiserDisclosureTapped, so it is tracked the same
     * way as the disclosure callback.
     */
    private fun createPartnerDisclaimerViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        PartnerDisclaimerViewHolder(parent) {
            onAdvertiserDisclosureTapped()
        }
}
