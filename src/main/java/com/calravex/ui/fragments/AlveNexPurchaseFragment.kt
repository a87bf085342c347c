/*
 * Shows auto purchase loan offers in a RecyclerView and passes user actions to an
 * AlveNexPurchasePresenter, which is built from the LOAN_AMOUNT argument. The presenter calls back
 * with loading state, errors, tips, tooltips and the finished row list. showOffers hands that list
 * to an ItemAdapter whose mappers pick a view holder by each row's class. Row view holders call
 * back into the fragment, which either handles the action itself, such as opening the filter
 * screen, or passes it on to the presenter. Seen-offer tracking hangs a scroll listener on the
 * view and reports rows through trackSeenOffer under pageName.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.adapters.CBBuilderPaymentOptionView
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.credit.overview.TooltipViewController
import com.calravex.ui.credit.overview.featuread.FeatureAdViewController
import com.calravex.ui.items.advdisclosure.AdvDisclosureItem
import com.calravex.ui.items.advdisclosure.AdvDisclosureViewHolder
import com.calravex.ui.items.autopurchase.AutoPurchaseFooterItem
import com.calravex.ui.items.autopurchase.AutoPurchaseFooterViewHolder
import com.calravex.ui.items.autopurchase.AutoPurchaseHeaderItem
import com.calravex.ui.items.autopurchase.AutoPurchaseHeaderViewHolder
import com.calravex.ui.items.autopurchase.AutoPurchaseLoanItem
import com.calravex.ui.items.autopurchase.AutoPurchaseLoanItemViewHolder
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.featuread.FeatureAdViewHolder
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidItem
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidViewHolder
import com.calravex.ui.presenters.autoloanfilter.AutoLoanSearchCriteria
import com.calravex.ui.presenters.alvenex.AlveNexViewController
import com.calravex.ui.presenters.alvenex.autopurchase.AlveNexPurchasePresenter
import com.calravex.ui.presenters.overview.OpenMyActionsViewController
import com.calravex.util.Util
import com.calravex.util.decorations.CustomItemDecoration
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import app.binding.AlveNexPurchaseBinding

class AlveNexPurchaseFragment : BaseFragment<AlveNexPurchasePresenter>(), CBBuilderPaymentOptionView.Listener,
    AlveNexViewController, TrackSeenOfferScreen {

    private lateinit var binding: AlveNexPurchaseBinding
    /**
     * Set by activityComponent.inject in onAttach; createPresenter reads it, so reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: AlveNexPurchasePresenter.Factory
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Resolved on first use to the parent fragment if there is one, else the host activity;
     * whichever it is must implement OpenMyActionsViewController or the cast throws
     * ClassCastException.
     */
    private val callbacks by lazy {
        ((parentFragment ?: activity) as OpenMyActionsViewController)
    }
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * -1 means no row has been recorded; onAutoLoanSelected and onApplyClicked store the row index
     * so onResume can scroll back to it.
     */
    private var focusedPosition: Int = -1
    override val pageName: String get() = "Offers - Auto Loan - Auto Purchase"
    override var viewList = arrayListOf<Triple<String, SeenOfferModel, Int>>()

    /**
     * When the fragment was made with the no-argument newInstance, arguments is null and the
     * amount falls back to 0; getInt also yields 0 when the key is absent.
     */
    override fun createPresenter() = presenterFactory.create(arguments?.getInt("LOAN_AMOUNT") ?: 0)

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (isFragmentNotUsable()) return@registerForActivityResult
        // Any other result code, such as RESULT_CANCELED when the user backs out of the filter
        // screen, leaves the current offers untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onFilterApplied()
        }
    }

    /**
     * Lazy because binding only exists after onCreateView; touching it earlier, for example
     * through showTip, would throw.
     */
    private val tipDelegate by lazy {
        TipDelegate(binding.tip, binding.tipCard.tipButton) {
            presenter.onTipClicked()
        }
    }

    /**
     * requireContext throws while detached; laziness defers that call until showTooltip or openUrl
     * first reaches it through featureAdViewController.
     */
    private val tooltipViewController by lazy { TooltipViewController(requireContext()) }
    private val featureAdViewController by lazy { FeatureAdViewController(tooltipViewController, activity) }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) activity.showLoading()
        else activity.hideLoading()
    }

    override fun onOffersUpdated(
        loanAmount: Int,
        alveNexShowingOffersList: List<AutoLoan>,
        searchCriteria: AutoLoanSearchCriteria?,
        shouldReset: Boolean
    ) {
    }

    override fun showTooltip(tooltip: String) = featureAdViewController.showTooltip(tooltip)
    override fun hideKeyboard() {
        // Handler() binds to the calling thread's Looper, the main thread here, and runs the hide
        // 32 ms later instead of at once.
        Handler().postDelayed({
            Util.hideKeyboard(activity)
        }, 32)
    }

    override fun showTip() = tipDelegate.show()
    override fun onVisibleToUser() {
        presenter.onVisible()
    }

    override fun openUrl(url: String) = featureAdViewController.openUrl(url)

    /**
     * Replaces every row at once with a mutable copy of the presenter's list, then jumps back to
     * the top; loanAmount and searchCriteria are not read here.
     */
    override fun showOffers(loanAmount: Int, list: List<Any>, searchCriteria: AutoLoanSearchCriteria?) {
        binding.noLoanLayout.visibility = View.GONE
        purchaseAdapter.items = list.toMutableList()
        layoutManager?.scrollToPositionWithOffset(0, 0)
        activity.hideLoading()
    }

    override fun onAutoLoanSelected(autoLoan: AutoLoan, colorDot: String?, position: String?) {
        if (position != null) {
            // The position arrives as text, so a non-numeric string throws NumberFormatException;
            // a null position keeps the earlier focusedPosition.
            focusedPosition = position.toInt()
        }
        // The final flag is true only when the loan carries a relatedAutoLoan.
        handleAutoLoanSelection(autoLoan, true, colorDot, position, autoLoan.relatedAutoLoan != null)
    }

    override fun onApplyClicked(autoLoan: AutoLoan, colorDot: String?, position: String?) {
        if (position != null) {
            focusedPosition = position.toInt()
        }
        handleClickApply(autoLoan, colorDot, position)
    }

    override fun showError(serverError: ServerError, message: String) {
        // Both the spinner hide and the message are skipped when either the fragment or its
        // activity can no longer be used.
        if (!isFragmentNotUsable() && !activity.isActivityNotUsable) {
            activity.hideLoading()
            activity.showErrorMessage(serverError, message)
        }
    }

    override fun onLoanAmountClicked() = presenter.onLoanAmountClicked()
    override fun onTermClicked() = presenter.onTermClicked()
    override fun onRateClicked() = presenter.onRateClicked()

    override fun onAdvertiserDisclosureTapped() {
        trackClick("Advertiser Disclosure")
        activity.handleClickAdvertiserDisclosure()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (getActivity() as CalraVexActivity).activityComponent.inject(this)
    }

    override fun openFilterSort() {
        val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
        // The filter screen's result returns through filterLauncher, which only asks the presenter
        // to reapply on RESULT_OK.
        intent.putExtra("is_refinance", false)
        filterLauncher.launch(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = AlveNexPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        cleanSeenOfferFlag()
    }

    override fun onResume() {
        super.onResume()
        // Together with clearing EditText focus below, this brings the list back to the last row
        // the user acted on; the scroll happens only when an EditText held focus and a row index
        // was recorded.
        hideKeyboard()
        activity?.currentFocus?.let { focusedView ->
            if (focusedView is EditText) {
                focusedView.clearFocus()
                if (focusedPosition > -1) binding.loanOffersRv.scrollToPosition(focusedPosition)
            }

        }
    }

    /**
     * Lazy, so the mappers are registered once, when onViewCreated first sets the adapter; each
     * mapper builds the view holder for rows of its class.
     */
    private val purchaseAdapter by lazy {
        ItemAdapter<Any>().apply {
            addMapper(AdvDisclosureItem::class.java) {
                AdvDisclosureViewHolder(it, {
                    onAdvertiserDisclosureTapped()
                })
            }
            addMapper(AutoPurchaseHeaderItem::class.java) {
                AutoPurchaseHeaderViewHolder(
                    it, {
                        onLoanAmountClicked()
                    },
                    {
                        onRateClicked()
                    },
                    {
                        onTermClicked()
                    },
                    {
                        openFilterSort()
                    }
                )
            }

            addMapper(FeatureAd::class.java) {
                FeatureAdViewHolder(it,
                    pageName,
                    { presenter.onFeatureAdClicked() },
                    { presenter.onFeatureAdShown() },
                    { presenter.onFeatureAdDismissed() }
                )
            }

            addMapper(AutoPurchaseLoanItem::class.java) {
                // The fragment is passed for both callback parameters, since it implements
                // CBBuilderPaymentOptionView.Listener as well as AlveNexViewController.
                AutoPurchaseLoanItemViewHolder(it, this@AlveNexPurchaseFragment, this@AlveNexPurchaseFragment)
            }

            addMapper(AutoPurchaseFooterItem::class.java) {
                AutoPurchaseFooterViewHolder(it)
            }

            addMapper(AutoLoanTipMidItem::class.java) {
                AutoLoanTipMidViewHolder(it) {
                    presenter.onTipMidClicked()
                }
            }
            addMapper(EmptyItem::class.java) {
                EmptyViewHolder(it)
            }
        }
    }

    override fun onAutoLoanClicked(autoLoan: AutoLoan) = presenter.onAutoLoanClicked(autoLoan)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A scroll listener is created for each view, so seen-offer tracking reads the current list.
        view.addOnSeenOfferScrollChangedListener(getOnSeenOfferScrollChangedListener(binding.loanOffersRv, this).also { scrollListener=it })
        binding.loanOffersRv.adapter = purchaseAdapter
        // Pads and tints the advertiser disclosure row
        binding.loanOffersRv.addItemDecoration(CustomItemDecoration { outRect, view, position ->
            if ((purchaseAdapter.items.getOrNull(position)) is AdvDisclosureItem) {

                val spacing = resources.getDimensionPixelSize(R.dimen.spacing_m)
                // The left padding stays 0, the top and right get spacing_m, and the bottom gets
                // spacing_xs.
                view.setPadding(0, spacing, spacing, resources.getDimensionPixelSize(R.dimen.spacing_xs))
                view.setBackgroundColor(resources.getColor(R.color.n005_n900, null))
            }
        })

        // A new layout manager is created for each view, because one instance cannot be shared
        // between RecyclerViews.
        layoutManager = LinearLayoutManager(activity)
        binding.loanOffersRv.layoutManager = layoutManager
    }

    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        // Returns false without tracking while the fragment is unusable, so the caller can tell
        // that the offer was not recorded.
        if (isFragmentNotUsable()) return false
        performTrackingSeenOffer(pageName, model)
        return true
    }

    /**
     * The first call here is what resolves callbacks, so the parent or activity cast only runs
     * once refreshActions is used.
     */
    override fun refreshActions() = callbacks.refresh()

    companion object {
        // With no arguments set, createPresenter passes a loan amount of 0.
        fun newInstance() = AlveNexPurchaseFragment()

        fun newInstance(loanAmount: Int) = AlveNexPurchaseFragment().apply {
            // Kept in the arguments bundle, so the amount survives the framework recreating the
            // fragment and is read back in createPresenter.
            arguments = Bundle().apply { putInt("LOAN_AMOUNT", loanAmount) }
        }
    }
}
