/*
 * Shows auto loan offers in a purchase flow (flowType 0) or a refinance flow (flowType 1), picked
 * by the "refinance" argument. onViewCreated restores amount, down payment, sort and selected
 * account from the two filter repositories, then starts the matching flow. Server callbacks store
 * every offer in allAlveNex and a shorter displayedAlveNex, and showLoadedOffers builds a new
 * LoanOfferAdapter over the displayed list. "See more" taps grow displayedAlveNex in place, page
 * by page for purchase and per account group for refinance. Filter, sort and chip changes update a
 * repository and reload.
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
import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanRefinanceFilter
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.autoloan.SortOption
import app.binding.AlveNexBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.adapters.LoanOfferAdapter
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.util.DialogUtils
import com.calravex.util.dpToPx
import com.calravex.util.getPage
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.extensions.setSignupV2Style
import javax.inject.Inject

/**
 * Adapter and footer callbacks are routed here through the implemented interfaces. Members such as
 * calraVexActivity, isFragmentNotUsable, getErrorRequest, handleClickApply and trackClick are not
 * declared in this class.
 */
class AutoLoanOffersFragment : CreditCardsOffersFragment(), LoanOfferAdapter.LoanOfferListener,
    TrackSeenOfferScreen, FooterViewClickListeners {

    @Inject
    lateinit var creditBaseService: ExperimentsManager

    /**
     * Holds the purchase filter (loan amount, down payment, sort). It is read in onViewCreated,
     * after the filter screen returns, and when chips are cleared.
     */
    @Inject
    lateinit var autoLoanFilterRepository: AutoLoanFilterRepository

    /**
     * Holds the refinance filter (selected account index and sort). When nothing is saved and
     * there are several accounts, loadRefinanceScreen shows the account selector.
     */
    @Inject
    lateinit var autoLoanRefinanceFilterRepository: AutoLoanRefinanceFilterRepository

    private lateinit var binding: AlveNexBinding

    /**
     * Size of the first purchase slice and of each later page. In refinance it caps the offers per
     * account, both in the first list and in each expansion.
     */
    private var maxOffersPerGroup: Int = 3

    //URL SIZES
    private var pageSize: Int = 10

    /**
     * Replaced with a new adapter on every load, so code that only refreshes (the "See more"
     * paths) uses the current instance through a null-safe call.
     */
    private var offersAdapter: LoanOfferAdapter? = null
    /**
     * Created in onViewCreated before any load starts, because showLoadedOffers scrolls to the top
     * through it.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Client-side purchase page counter, reset to 1 in setupPurchaseAdapter. Page 1 is already on
     * screen, so the first "See more" tap asks getPage for page 2.
     */
    private var currentPage = 1

    //params
    private var loanAmount = 25000
    /**
     * Holds the down payment. loanAmount - loadedOffset is the amount financed, e.g. 25000 - 5000
     * = 20000.
     */
    private var loadedOffset = 0

    /**
     * Null means no sort was chosen. The value is sent with the purchase request and also used to
     * order the response locally.
     */
    private var purchaseSortingOption: SortOption? = null
    /**
     * Always assigned in onViewCreated before any load. With no saved filter it falls back to the
     * first entry of createSortOptions.
     */
    private lateinit var refinanceSortingOption: SortOption

    /**
     * Set by setupPurchaseAdapter or loadRefinanceScreen. It decides pageName, the adapter setup,
     * the empty-state layout and which branch onLoanCardClick takes.
     */
    private var flowType: Int = 0 //0 - AutoPurchase; 1 - Refinance
    /**
     * Index into the debt analysis accounts list. It is -1 until onViewCreated sets it, with 0 as
     * the default. An out-of-range index makes loadRefinanceOffers send an empty accounts list.
     */
    private var selectedAccountIndex = -1

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created.
     */
    private val filterSortLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilterSortResult(result)
    }

    //data
    private var allAlveNex = arrayListOf<AutoLoan>()
    /**
     * The visible subset of allAlveNex. "See more" taps mutate it in place and then call
     * notifyDataSetChanged.
     */
    private var displayedAlveNex = arrayListOf<AutoLoan>()
    /**
     * Stores the offer position from apply or view details so onResume can scroll back. -1 means
     * nothing is pending.
     */
    private var pendingScrollPosition = -1
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()
    /**
     * Kept so the same listener created in onViewCreated is the one registered on the view.
     */
    private var seenOfferScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Injection runs here so the repositories are ready before onViewCreated reads them. The host
     * must be a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectAutoLoanOffersFragment(this)
    }

    /**
     * Receives loanAmount - loadedOffset from setupPurchaseAdapter, i.e. the amount financed,
     * under the parameter name downPayment.
     */
    private fun loadPurchaseOffersPage(downPayment: Int) {
        val callback: (s: AutoLoanResponse, ex: ServerError?) -> Unit = { response, serverError ->
            onPurchaseOffersLoaded(response, serverError)
        }
        // Always asks for page 1 with pageSize items. Further pages are cut from allAlveNex on
        // the client in onLoanCardClick.
        HTTPRestClient.getInstance(calraVexActivity)
            .getAlveNexPurchase(1, pageSize, downPayment, purchaseSortingOption, callback)
    }

    /**
     * On success, orders the items by the current purchase sort and shows the first
     * maxOffersPerGroup of them.
     */
    private fun onPurchaseOffersLoaded(response: AutoLoanResponse, serverError: ServerError?) {
        // Responses arrive asynchronously, so this returns before touching the binding when
        // isFragmentNotUsable is true.
        if (isFragmentNotUsable()) return

        // On error, hides the spinner shown before the request and keeps the previous lists and
        // adapter unchanged.
        if (serverError != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(
                serverError,
                getErrorRequest(
                    3,
                    getString(R.string.server_default_load_offers)
                )
            )
            return
        }

        allAlveNex = AutoLoan.orderAlvenexPurchase(response.items, purchaseSortingOption)

        // Example: 10 offers with a max of 3 gives 3 displayed, and the third gets the "See more"
        // flag. With 0 offers both sizes are equal, so last() never runs on an empty list.
        displayedAlveNex = sublistZeroMaxN(allAlveNex, maxOffersPerGroup)
        if (displayedAlveNex.size < allAlveNex.size) {
            displayedAlveNex.last().isShowSeeMore = true
        }

        showLoadedOffers()
    }

    /**
     * Refinance loads always show the spinner first. It is hidden in showLoadedOffers or on the
     * error path.
     */
    private fun loadRefinanceOffers() {
        calraVexActivity?.showLoading()

        val callback: (s: AutoLoanResponse, ex: ServerError?) -> Unit = { response, serverError ->
            onRefinanceOffersLoaded(response, serverError)
        }

        val httpClient = HTTPRestClient.getInstance(calraVexActivity)
        // Sends at most one account, the one at selectedAccountIndex. Missing debt data or an
        // index outside the list gives an empty list.
        val accounts = httpClient.dorbeRa?.debtAnalysis?.autoLoanDebt?.accountsList
            ?.getOrNull(selectedAccountIndex)
            ?.let { listOf(it) }
            ?: emptyList()
        httpClient.getAllAlveNexRefinance(pageSize, accounts, refinanceSortingOption, callback)
    }

    /**
     * Used as the page name when seen offers are tracked.
     */
    override val pageName: String get() {
        return if (flowType == 0) "Offers - Auto Loan - Auto Purchase"
        else "Offers - Auto Loan - Auto Refinance"
    }

    /**
     * Unlike the purchase path, keeps the server order and shows every account group trimmed to
     * maxOffersPerGroup.
     */
    private fun onRefinanceOffersLoaded(response: AutoLoanResponse, serverError: ServerError?) {
        if (isFragmentNotUsable()) return

        if (serverError != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(
                serverError,
                getErrorRequest(
                    3,
                    getString(R.string.server_default_load_offers)
                )
            )
            return
        }

        // Copied into a new list, so later in-place changes to the displayed list leave the
        // response untouched.
        allAlveNex = ArrayList<AutoLoan>(response.items)

        displayedAlveNex = buildRefinanceDisplayList()

        showLoadedOffers()
    }

    /**
     * The order matters: the first entry is the default refinance sort, and the sort dialog maps a
     * tapped index back into this array.
     */
    private fun createSortOptions(): Array<SortOption> {
        return arrayOf(
            SortOption.LowestApr(getString(R.string.auto_loan_filters_lowest_apr)),
            SortOption.LowestMonthlyPayment(getString(R.string.auto_loan_filters_lowest_monthly_payment)),
            SortOption.LowestTerm(getString(R.string.auto_loan_filters_lowest_term))
        )

    }

    /**
     * Falls back to 20000 when no purchase overview is loaded. It is used on first view creation
     * with no saved amount, and when the amount chip is cleared.
     */
    private fun getOverviewLoanAmount(): Int {
        val httpClient = HTTPRestClient.getInstance(calraVexActivity)
        val overview = httpClient.autoLoanPurchaseOverview
        return if (overview != null)
            overview.loanAmount
        else 20000
    }

    /**
     * Expands one refinance group. It walks allAlveNex from the offer after the tapped one and
     * takes up to maxOffersPerGroup offers with the same account. It stops at the first offer of
     * another account, then inserts them right after the tapped offer in the displayed list.
     */
    private fun insertRelatedRefinanceOffers(offer: AutoLoan) {
        // If the tapped offer is the last one in allAlveNex, startIndex passes endIndex and the
        // loop adds nothing.
        var startIndex = allAlveNex.indexOf(offer) + 1
        var full: AutoLoan?
        var displayIndex = displayedAlveNex.indexOf(offer)

        val toAdd = arrayListOf<AutoLoan>()

        val debtAccount: DebtAnalysisAccount = offer.relatedAutoLoan

        val endIndex = allAlveNex.size - 1
        for (i in startIndex..endIndex) {
            full = allAlveNex[i]
            //add only cards related and up to the limit
            if (debtAccount == full.relatedAutoLoan && toAdd.size < maxOffersPerGroup) {
                toAdd.add(full)
            } else {
                break
            }
        }

        // Example: displayed [A1,A2,A3,B1], all [A1..A5,B1], tap A3. A4 and A5 are taken, B1 stops
        // the loop, and the result is [A1..A5,B1].
        displayedAlveNex.addAll(displayIndex + 1, toAdd)
        // The "See more" flags are recomputed over the whole displayed list after the insert.
        AutoLoan.setShowSeeMoreRefinance(displayedAlveNex)
        offersAdapter?.notifyDataSetChanged()
    }

    /**
     * Treats consecutive runs of offers sharing relatedAutoLoan as one group and keeps the first
     * maxOffersPerGroup of each run. Example with a max of 3: A,A,A,A,B,B becomes A,A,A,B,B.
     */
    private fun buildRefinanceDisplayList(): ArrayList<AutoLoan> {
        var card: AutoLoan
        var lastDebtAccount: DebtAnalysisAccount? = null

        var cardsFromCurrentAccount = 0

        val arrayList = arrayListOf<AutoLoan>()
        // With an empty allAlveNex the range 0..-1 is empty and an empty list is returned.
        for (i in 0..(allAlveNex.size - 1)) {
            card = allAlveNex[i]
            // The counter resets whenever the account changes, so an account that shows up again
            // after another run starts a fresh group.
            if (lastDebtAccount == null || lastDebtAccount != card.relatedAutoLoan) {
                lastDebtAccount = card.relatedAutoLoan
                cardsFromCurrentAccount = 0
            }
            if (cardsFromCurrentAccount < maxOffersPerGroup) {
                arrayList.add(card)
                cardsFromCurrentAccount++
            }
        }

        AutoLoan.setShowSeeMoreRefinance(arrayList)

        return arrayList
    }

    /**
     * True only when the debt analysis holds more than one auto loan account. That decides between
     * the account selector and full filter screen, or the plain sort dialog. requireContext throws
     * if the fragment is detached.
     */
    private fun hasMultipleAlveNex(): Boolean {
        val httpClient = HTTPRestClient.getInstance(requireContext())
        val accounts = httpClient.dorbeRa?.debtAnalysis?.autoLoanDebt?.accountsList

        return (accounts ?: emptyList()).size > 1
    }

    /**
     * Calls the superclass directly, because the overridden hideKeyboard here would only post
     * itself again.
     */
    private fun hideKeyboardNow() {
        super.hideKeyboard()
    }

    /**
     * A missing argument bundle or key means the purchase flow.
     */
    private fun isRefinanceMode(): Boolean {
        return arguments?.getBoolean("refinance") ?: false
    }

    // Small amounts to finance show the list without requesting offers
    private fun setupPurchaseAdapter() {

        // Called from every purchase entry point, so the page counter and flow are reset before
        // any load.
        flowType = 0
        currentPage = 1

        binding.noLoanLayout.root.visibility = View.GONE

        // When the amount financed is 2000 or less, no request is made and an empty list is shown.
        // Example: 10000 - 8500 = 1500, so the lists are cleared and the adapter gets the empty
        // flag set.
        if (2000 >= loanAmount - loadedOffset) {
            allAlveNex.clear()
            displayedAlveNex.clear()

            offersAdapter = LoanOfferAdapter(
                displayedAlveNex,
                flowType,
                loanAmount,
                this,
                requireActivity(),
                this,
                autoLoanFilterRepository.getFilter(),
                (flowType == 0 && displayedAlveNex.isEmpty()),
                hasMultipleAlveNex(),
                refinanceSortingOption,
                ::onViewDetailsClicked,
                ::onApplyClick,
                ::onViewDetailsClicked,
                this
            )

            binding.alvenexRecyclerView.adapter = offersAdapter
        } else {
            // The spinner is hidden by onPurchaseOffersLoaded, either through showLoadedOffers or
            // on its error path.
            calraVexActivity?.showLoading()
            loadPurchaseOffersPage(loanAmount - loadedOffset);
        }
    }

    /**
     * The selector appears only when there are several accounts and no refinance filter is saved.
     * Otherwise offers load for selectedAccountIndex.
     */
    private fun loadRefinanceScreen() {
        flowType = 1
        if (hasMultipleAlveNex() && autoLoanRefinanceFilterRepository.getFilter() == null)
            showAutoLoanSelector()
        else
            loadRefinanceOffers()
    }

    /**
     * Null amount or down payment keeps the current value, but sortOption is always replaced, so a
     * null sort clears the purchase sort.
     */
    private fun applyFilterResult(filter: AutoLoanFilter?) {
        filter?.let {
            loanAmount = it.loanAmount ?: loanAmount
            loadedOffset = it.downPayment ?: loadedOffset
            purchaseSortingOption = it.sortOption
        }

        setupPurchaseAdapter()
    }

    /**
     * A null filter keeps the current account and sort and simply reloads.
     */
    private fun applyRefinanceFilterResult(filter: AutoLoanRefinanceFilter?) {
        filter?.let {
            selectedAccountIndex = it.loanSelectedIndex
            refinanceSortingOption = it.sortOption
        }

        loadRefinanceOffers()
    }

    /**
     * i comes from the dialog and indexes sortOptions, which has the same order as the labels
     * shown.
     */
    private fun onSortOptionChosen(
        sortOptions: Array<SortOption>,
        di: DialogInterface,
        i: Int
    ) {
        refinanceSortingOption = sortOptions[i]
        di.dismiss()

        // Saving a filter also means later calls to loadRefinanceScreen load offers directly
        // instead of showing the selector.
        autoLoanRefinanceFilterRepository.setFilter(
            AutoLoanRefinanceFilter(
                loanSelectedIndex = selectedAccountIndex,
                refinanceSortingOption
            )
        )

        AnalyticsManager.trackPageClick(
            "Offers - Auto Loan - Auto Refinance",
            "Change Sort Type"
        )

        loadRefinanceOffers()
    }

    /**
     * Runs after every successful load. It replaces the adapter, hides the account selector and
     * scrolls to the top.
     */
    private fun showLoadedOffers() {

        //Ensure the message is displayed only on refinance mode
        binding.noLoanLayout.root.visibility =
            if (flowType == 0 || !displayedAlveNex.isEmpty()) View.GONE else View.VISIBLE

        // Hidden here so the list replaces the selector once the offers arrive.
        binding.loanSelector.viewAutoLoanSelector.visibility = View.GONE

        // The adapter is rebuilt only while a context exists, but the scroll and the spinner
        // hiding still run.
        context?.let {
            offersAdapter = LoanOfferAdapter(
                displayedAlveNex,
                flowType,
                loanAmount,
                this,
                it,
                this,
                autoLoanFilterRepository.getFilter(),
                (flowType == 0 && displayedAlveNex.isEmpty()),
                hasMultipleAlveNex(),
                refinanceSortingOption,
                ::onViewDetailsClicked,
                ::onApplyClick,
                ::onViewDetailsClicked,
                this
            )

            binding.alvenexRecyclerView.adapter = offersAdapter
        }

        // The view is reset to the top after every reload.
        layoutManager?.scrollToPositionWithOffset(0, 0)

        calraVexActivity?.hideLoading()
    }

    /**
     * Adds one radio button per account. Each button's tag holds its index in accountsList, and
     * the button at selectedAccountIndex starts checked.
     */
    private fun showAutoLoanSelector() {
        // Display the view
        binding.loanSelector.viewAutoLoanSelector.visibility = View.VISIBLE
        binding.noLoanLayout.root.visibility = View.GONE

        val httpClient = HTTPRestClient.getInstance(calraVexActivity)
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        // 8 dp of top margin between the buttons, converted to pixels.
        layoutParams.setMargins(0, dpToPx(requireContext(), 8), 0, 0)
        val accounts = httpClient.dorbeRa?.debtAnalysis?.autoLoanDebt?.accountsList
            ?: emptyList()
        accounts.forEachIndexed { i, it ->
            val rb = RadioButton(requireContext())
            rb.setSignupV2Style()

            rb.id = View.generateViewId()
            rb.text = it.name
            rb.tag = i
            rb.layoutParams = layoutParams

            binding.loanSelector.radioGroup.addView(rb)
            if (i == selectedAccountIndex) rb.isChecked = true
        }

        binding.loanSelector.confirmButton.setOnClickListener { view: View ->
            onAutoLoanTypeSelected(view)
        }
    }

    /**
     * Reads the account index back from the checked button's tag, saves it with the current sort
     * and reloads.
     */
    private fun onAutoLoanTypeSelected(view: View) {
        val selectedId: Int =
            binding.loanSelector.radioGroup.checkedRadioButtonId
        val radioButton: RadioButton? = this.view?.findViewById(selectedId)

        selectedAccountIndex = radioButton?.tag as Int

        // Track page click
        AnalyticsManager.trackPageClick(
            "Offers - Auto Loan - Auto Refinance",
            "Change Auto Loan Type"
        )

        autoLoanRefinanceFilterRepository.setFilter(
            AutoLoanRefinanceFilter(
                loanSelectedIndex = selectedAccountIndex,
                refinanceSortingOption
            )
        )

        loadRefinanceOffers()

    }

    /**
     * The new choices are read from the repositories, not from the result Intent, so the filter
     * screen passes them back through the shared repositories. Any result other than RESULT_OK
     * changes nothing.
     */
    private fun onFilterSortResult(result: ActivityResult) {
        if (isFragmentNotUsable()) return

        if (result.resultCode == Activity.RESULT_OK) {
            if (isRefinanceMode())
                applyRefinanceFilterResult(autoLoanRefinanceFilterRepository.getFilter())
            else applyFilterResult(autoLoanFilterRepository.getFilter())
        }
    }

    /**
     * The string position is parsed back to an Int so onResume can return to this offer.
     */
    override fun onLoanApply(offer: AutoLoan, position: String?, offerPosition: String?) {
        offerPosition?.let { pendingScrollPosition = it.toInt() }
        handleClickApply(offer, position, offerPosition)
    }

    /**
     * Clearing the amount also clears the down payment, and the amount falls back to the overview
     * value. With no saved filter, only the in-memory values change.
     */
    override fun onLoanAmountChipCleared() {
        autoLoanFilterRepository.getFilter()?.copy(loanAmount = null, downPayment = null)
            ?.let { autoLoanFilterRepository.setFilter(it) }

        loanAmount = getOverviewLoanAmount()
        loadedOffset = 0

        setupPurchaseAdapter()
    }

    override fun onDownPaymentChipCleared() {
        autoLoanFilterRepository.getFilter()?.copy(downPayment = null)
            ?.let { autoLoanFilterRepository.setFilter(it) }

        loadedOffset = 0
        setupPurchaseAdapter()
    }

    /**
     * Purchase clears its sort entirely. Refinance resets to lowest APR instead. With no saved
     * refinance filter, updated is null and the current sort is reloaded.
     */
    override fun onSortChipCleared() {

        val isRefinance = isRefinanceMode()
        if (!isRefinance) {
            autoLoanFilterRepository.getFilter()?.copy(sortOption = null)
                ?.let { autoLoanFilterRepository.setFilter(it) }
            purchaseSortingOption = null

            setupPurchaseAdapter()
        } else {
            val updated = autoLoanRefinanceFilterRepository.getFilter()?.copy(
                sortOption = SortOption.LowestApr(getString(R.string.auto_loan_filters_lowest_apr))
            )?.also { autoLoanRefinanceFilterRepository.setFilter(it) }

            applyRefinanceFilterResult(updated)
        }
    }

    /**
     * With several accounts the full filter screen opens. Otherwise only a sort dialog appears.
     * Labels and choices come from two separate createSortOptions calls, built in the same order,
     * so the indices match.
     */
    override fun onFiltersReset() {
        if (hasMultipleAlveNex()) {
            val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
            intent.putExtra("is_refinance", isRefinanceMode())
            filterSortLauncher.launch(intent)
        } else {
            // Get sorting options
            val sortOptions = createSortOptions()

            // Build sort dialog
            AlertDialog.Builder(requireContext())
                .setItems(createSortOptions().map { it.name }.toTypedArray()) { dialog, index ->
                    onSortOptionChosen(sortOptions, dialog, index)
                }
                .show()
        }
    }

    override fun onFiltersClicked() {
        val intent = Intent(requireActivity(), AutoLoanFilterSortActivity::class.java)
        intent.putExtra("is_refinance", isRefinanceMode())
        filterSortLauncher.launch(intent)
    }

    /**
     * Shows the tooltip text in an alert.
     */
    override fun onSortSelected(tooltipText: String) {
        DialogUtils.showAlert(requireContext(), tooltipText, null, true, false)
    }

    /**
     * Purchase pages through allAlveNex on the client. Refinance expands the tapped offer's
     * account group.
     */
    override fun onLoanCardClick(autoLoan: AutoLoan) {
        if (flowType == 0) {
            //we will load more
            currentPage += 1

            val page = getPage(allAlveNex, currentPage, maxOffersPerGroup)

            // The flag moves from the old last item to the new last item, and is dropped once
            // every offer is displayed.
            displayedAlveNex.lastOrNull()?.isShowSeeMore = false
            displayedAlveNex.addAll(ArrayList<AutoLoan>(page))
            if (displayedAlveNex.size < allAlveNex.size)
                displayedAlveNex.last().isShowSeeMore = true

            offersAdapter?.notifyDataSetChanged()
        } else {
            insertRelatedRefinanceOffers(autoLoan)
        }
    }

    /**
     * The last argument is true when the offer has a related account, which is how refinance
     * offers are marked here.
     */
    override fun onLoanViewDetails(autoLoan: AutoLoan, position: String?, offerPosition: String?) {
        offerPosition?.let { pendingScrollPosition = it.toInt() }
        handleAutoLoanSelection(
            autoLoan,
            true,
            position,
            offerPosition,
            autoLoan.relatedAutoLoan != null
        )
    }

    /**
     * Passed to the adapter as a function reference for both details callbacks. It assumes every
     * item wraps an AutoLoan.
     */
    fun onViewDetailsClicked(offerItem: LoanOfferItem) {
        val context = requireContext()
        val isRefinance = isRefinanceMode()
        val offerDetailsItem =
            (offerItem.offer as AutoLoan).toLoanOfferDetailsItem(context, isRefinance)

        handleOfferSelection(offerDetailsItem, offerItem)
    }

    /**
     * Passes both positions as strings to onLoanApply, which parses offerPosition back into
     * pendingScrollPosition.
     */
    fun onApplyClick(offerItem: LoanOfferItem) {
        onLoanApply(
            offerItem.offer as AutoLoan,
            offerItem.offerProperties.position.toString(),
            offerItem.offerProperties.offerPosition.toString()
        )
    }

    /**
     * Logs the click before handing it to the activity.
     */
    override fun onAdvertiserDisclosureTapped() {
        trackClick("Advertiser Disclosure")
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun onToolTipClicked(clickType: FooterClickType, index: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(index)
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        calraVexActivity?.openWebActivity(webUrl, null)
    }

    /**
     * Posts the real hide with a 32 ms delay on the current thread's looper. Handler() with no
     * looper argument needs one, and onResume runs on the main thread.
     */
    override fun hideKeyboard() {
        android.os.Handler().postDelayed({ hideKeyboardNow() }, 32L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AlveNexBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: seen-offer tracking is set up first, then filter state is restored, then
     * the layout manager is attached, and only then does loading start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle seen offer tracking
        seenOfferScrollListener =
            getOnSeenOfferScrollChangedListener(binding.alvenexRecyclerView, this)
        addOnSeenOfferScrollChangedListener(view, seenOfferScrollListener)

        // Each getFilter call reads the repository again, and a missing filter falls back to the
        // overview amount, 0 down payment and no sort.
        loanAmount = autoLoanFilterRepository.getFilter()?.loanAmount ?: getOverviewLoanAmount()
        loadedOffset = autoLoanFilterRepository.getFilter()?.downPayment ?: 0
        purchaseSortingOption = autoLoanFilterRepository.getFilter()?.sortOption
        // Defaults to the first account when no refinance filter is saved.
        selectedAccountIndex = autoLoanRefinanceFilterRepository.getFilter()?.loanSelectedIndex ?: 0
        refinanceSortingOption =
            autoLoanRefinanceFilterRepository.getFilter()?.sortOption ?: createSortOptions().first()

        // Must be attached before loading, because showLoadedOffers scrolls through it.
        layoutManager = LinearLayoutManager(calraVexActivity)
        binding.alvenexRecyclerView.layoutManager = layoutManager

        if (isRefinanceMode()) {
            loadRefinanceScreen()
        } else {
            setupPurchaseAdapter()
        }
    }

    /**
     * The pending scroll runs only when the activity's focused view is an EditText. Otherwise
     * pendingScrollPosition is kept but not used.
     */
    override fun onResume() {
        super.onResume()

        hideKeyboard()
        (calraVexActivity?.currentFocus as? EditText)?.run {
            clearFocus()

            if (pendingScrollPosition > -1) {
                binding.alvenexRecyclerView.scrollToPosition(pendingScrollPosition)
            }
        }
    }

    /**
     * Clears the seen-offer flag on pause.
     */
    override fun onPause() {
        super.onPause()

        // Handle seen offer tracking
        cleanSeenOfferFlag()
    }

    override fun isContainerFragment(): Boolean = false

    /**
     * Returns false without tracking when the fragment is no longer usable, and true after the
     * seen offer is reported under pageName.
     */
    override fun trackSeenOffer(seenOfferModel: SeenOfferModel): Boolean {
        if (isFragmentNotUsable()) return false

        performTrackingSeenOffer(pageName, seenOfferModel)

        return true
    }

    companion object
}
