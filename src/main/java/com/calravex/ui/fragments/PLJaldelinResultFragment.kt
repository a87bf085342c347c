/*
 * Shows the personal loan prequalification result that JaldelinResultPresenter delivers, either as
 * a list built by PLJaldelinResultAdapter or as the elegant fallback. Each result builds a new
 * adapter. The fragment keeps the response's top offers and other offers, so later sort and
 * see-all requests can refill the adapter without a new request. Taps on cards, apply buttons,
 * footer links and disclosures come back into this fragment through the callback interfaces it
 * implements. Seen-offer tracking runs from a scroll listener that is attached once the view
 * exists. Sort and see-all calls that arrive before any result do nothing.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlJaldelinResultBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.PLJaldelinResultAdapter
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.presenters.JaldelinResultPresenter
import com.calravex.ui.presenters.PersonalLoanJaldelinView
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.PLJaldelinResultsCallback
import com.calravex.util.Screen
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.getOffersByLoanAmount
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import javax.inject.Inject

/**
 * The personal loan prequalification result: the offers for the requested amount, the other
 * offers and the aggregator offers of the last response, or the elegant fallback when the request
 * failed. JaldelinResultPresenter picks one on first attach.
 */
class PLJaldelinResultFragment : CalraVexViewControllerFragment<JaldelinResultPresenter>(),
    PersonalLoanJaldelinView, PLJaldelinResultsCallback, TrackSeenOfferScreen, FooterViewClickListeners {

    /**
     * Returned by createPresenter, so the base class and this fragment work with the same injected
     * instance.
     */
    @Inject
    lateinit var presenter: JaldelinResultPresenter

    /**
     * Used here only to fetch the total-cost disclaimer text for the adapter.
     */
    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    @Inject
    lateinit var experimentsManager: ExperimentsManager

    /**
     * Set in onCreateView; every view method reads it, so any call made before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlJaldelinResultBinding
    /**
     * Null until the first showJaldelinResult and replaced on each later one; the ?. calls in sort
     * and see-all skip the work while it is null.
     */
    private var adapter: PLJaldelinResultAdapter? = null
    /**
     * Decides which branch onSearchWithoutJaldelinTapped takes; it stays null unless
     * setParentNavigator is called.
     */
    private var parentNavigator: OffersFragmentView? = null
    /**
     * Built in onViewCreated from the recycler view and this fragment, then added to the root
     * view.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    // The other offers in the order the response gave them, for the "Recommended" sort.
    private var recommendedOtherOffers: List<JaldelinPersonalLoan> = emptyList()
    /**
     * The amount-matched offers of the last response, which see-all gives back to the adapter.
     */
    private var topOffers: List<JaldelinPersonalLoan> = emptyList()

    /**
     * Required by TrackSeenOfferScreen; it starts empty and this class never writes to it.
     */
    override var viewList = ArrayList<Triple<String, SeenOfferModel, Int>>()

    /**
     * The same name labels the adapter's events and performTrackingSeenOffer, so both report under
     * one page.
     */
    override val pageName: String = "PL Jaldelin Results"

    override fun isContainerFragment(): Boolean = false

    /**
     * Set by the coordinator that hosts this result in the loans tab; null when an activity hosts
     * it.
     */
    fun setParentNavigator(navigator: OffersFragmentView) {
        parentNavigator = navigator
    }

    /**
     * Injection runs before super.onAttach, so the injected fields, presenter included, are set
     * before the base class's attach code runs.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as CalraVexActivity).activityComponent.injectPLJaldelinResultFragment(this)
        super.onAttach(context)
    }

    override fun createPresenter(): JaldelinResultPresenter = presenter

    /**
     * The layout manager is set here so an adapter can be attached later without more setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlJaldelinResultBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the TrackSeenOfferScreen, so scrolling the list ends in
        // trackSeenOffer.
        scrollListener = getOnSeenOfferScrollChangedListener(binding.recyclerView, this)
        addOnSeenOfferScrollChangedListener(view, scrollListener)
    }

    // - PersonalLoanJaldelinView ------------------------------------------

    override fun showJaldelinResult(response: PLJaldelinResponse, loan: PersonalLoan?, offerEntryPage: String?) {
        // The presenter passes the user's first name in the third place.
        val offers = response.getOffersByLoanAmount(false)
        // A null offersOther becomes an empty list, so otherCount is 0 and sorting works on an
        // empty list.
        val otherOffers = response.offersOther.orEmpty()
        val extraOffers = response.aggregatorOffers
        // Both lists are stored before the adapter is built, so later sort and see-all calls start
        // from the response's order.
        recommendedOtherOffers = otherOffers
        topOffers = offers
        // Undoes showJaldelinError, so a result that arrives after an error is still shown.
        binding.elegantFallback.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // The counts come from the list sizes, for example 2 top and 5 other offers give
        // headerCount 2 and otherCount 5. The header appears only when the request did not
        // succeed. Each click lambda casts the item's offer to JaldelinPersonalLoan, and any other
        // offer type throws ClassCastException. A card tap and a view-details tap both lead to
        // onLoanSelection.
        adapter = PLJaldelinResultAdapter(
            plJaldelinResponse = response,
            offers = offers,
            otherOffers = otherOffers,
            extraOffers = extraOffers,
            dataAbstraction = presenter.resolveOffer(offers, extraOffers),
            singleLoan = loan,
            userName = offerEntryPage.orEmpty(),
            otherCount = otherOffers.size,
            headerCount = offers.size,
            pageName = pageName,
            isPreQualified = response.isSuccess,
            callback = this,
            plTotalCostDisclaimer = clientConfigurationManager.getDisclaimer(126, getString(R.string.total_cost_disclaimer)),
            showDisclosure = true,
            seenOfferScreen = this,
            withFooter = true,
            withHeader = !response.isSuccess,
            onCardClick = { onLoanSelection(it.offer as JaldelinPersonalLoan) },
            onApplyClick = { onClickApply(it.offer as JaldelinPersonalLoan) },
            onViewDetailsClick = { onLoanSelection(it.offer as JaldelinPersonalLoan) },
            onFooterViewClickListeners = this,
            onPreQualificationDisclosureClick = { calraVexActivity?.handleClickAdvertiserDisclosure() },
            marketingOffersListener = StringValueCallback { calraVexActivity?.handleClickAdvertiserDisclosure(it) }
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only the visibility changes; the adapter and the stored lists stay as they were.
     */
    override fun showJaldelinError() {
        binding.recyclerView.visibility = View.GONE
        binding.elegantFallback.visibility = View.VISIBLE
    }

    // - PLJaldelinResultsCallback ------------------------------------------

    override fun onLoanSelection(loan: JaldelinPersonalLoan) {
        // The second argument is null, and the position comes from the offer itself.
        handleLoanSelection(loan, null, loan.offerPosition)
    }

    override fun onClickApply(loan: JaldelinPersonalLoan) {
        // The two scroll flags are read for the PL offers screen when the tap happens.
        handleClickApply(loan, loan.offerPosition, null, 1, null, null,
            getScrollDownFlag(Screen.PL_OFFERS), getScrollDownBottomFlag(Screen.PL_OFFERS))
    }

    /**
     * Every offer of the response is listed from the start, so this puts the full list back.
     */
    override fun onSeeAllOffersTapped(isOtherOffers: Boolean) {
        // A true flag restores the other offers in response order and drops any sort. A false flag
        // restores topOffers.
        if (isOtherOffers) adapter?.setOtherOffers(recommendedOtherOffers) else adapter?.setOffers(topOffers)
    }

    /**
     * The labels are those of R.array.plprequal_sort: recommended (the response's order), lowest
     * APR and highest amount.
     */
    override fun sortOffers(sort: String) {
        // The tapped label is matched by its text against the resource array. Index 1 sorts by
        // APR, index 2 by highest amount, and index 0 or any unknown label keeps the response
        // order.
        val sorts = resources.getStringArray(R.array.plprequal_sort)
        val sorted = when (sort) {
            // sortedWith returns a new list, so recommendedOtherOffers keeps the response order
            // for the next sort. The top offers are never sorted.
            sorts[1] -> recommendedOtherOffers.sortedWith(JaldelinPersonalLoan.APRComparator())
            sorts[2] -> recommendedOtherOffers.sortedWith(JaldelinPersonalLoan.HighestLoanAmountComparator())
            else -> recommendedOtherOffers
        }
        adapter?.setOtherOffers(sorted)
    }

    /**
     * In the loans tab the coordinator shows the plain offers; elsewhere the flag makes the loans
     * tab show them next time it is built.
     */
    override fun onSearchWithoutJaldelinTapped() {
        // A local copy lets the null check smart-cast the mutable field.
        val navigator = parentNavigator
        if (navigator != null) {
            navigator.showOffersPersonalLoanFragment(true, true)
        } else {
            // The static flag is set first, then the loan tab is selected. If the activity is not
            // a MainActivity, only the flag is set.
            PersonalLoanCoordinatorFragment.setSearchWithoutJaldelin(true)
            (calraVexActivity as? MainActivity)?.selectLoanTab()
        }
    }

    // - TrackSeenOfferScreen ------------------------------------------

    override fun trackSeenOffer(model: SeenOfferModel): Boolean {
        // The call returns false without tracking while the fragment is not usable, and true once
        // the offer is recorded.
        if (isFragmentNotUsable()) return false
        performTrackingSeenOffer(pageName, model)
        return true
    }

    // - FooterViewClickListeners ------------------------------------------

    override fun onToolTipClicked(clickType: FooterClickType, type: Int) {
        // The clickType is ignored; only the type number chooses the disclaimer.
        calraVexActivity?.handleClickTransunionDisclaimer(type)
    }

    /**
     * Every footer link opens in the web screen, whatever its clickType.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    companion object {
        fun newInstance(dynamicBannerEnabled: Boolean): PLJaldelinResultFragment =
            PLJaldelinResultFragment().apply {
                arguments = bundleOf("dynamicBannerEnabled" to dynamicBannerEnabled)
            }
    }
}
