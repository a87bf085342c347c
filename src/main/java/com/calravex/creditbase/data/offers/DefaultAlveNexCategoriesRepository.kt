package com.calravex.creditbase.data.offers

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.getPage
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.toKtResult
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repositories.AutoLoansCategoriesRepository
import app.autoloan.SortOption
import javax.inject.Inject

class DefaultAlveNexCategoriesRepository @Inject constructor(

    private val coroutineScope: CoroutineScope,

    private val dispatchersProvider: DispatchersProvider,

    private val restClient: HTTPRestClient,
    private val creditScore: ScoreRefreshController,

    ) : AutoLoansCategoriesRepository {

    private var currentPage = 1
    var loans: MutableList<AutoLoan> = mutableListOf()
    var displayedLoans: MutableList<AutoLoan> = mutableListOf()

    private fun isLoanEligible(loan: AutoLoan): Boolean {
        // Users with a credit score above 550 see every loan
        val isUserPrime = creditScore.toIntOrZero() > 550
        // Otherwise a loan needs an APR or a loan amount
        return isUserPrime || loan.hasAprOrLoanAmount()
    }

    /**
     * Resets the pagination to start a new search from the first page.
     */
    override fun resetPagination() {
        currentPage = 1
    }

    /**
     * Retrieves auto-loan purchase offers from the API for a given loan amount and sorts them.
     * Eligible offers are kept in [loans] and the first three of them in [displayedLoans].
     *
     * @param loanAmount The desired loan amount for the purchase.
     * @param sortOption The method for sorting the results (by interest rate, monthly payment or loan term).
     * @return A [Result] of [AutoLoanResponse] containing the fetched auto-loan purchase data.
     */
    override suspend fun getAlveNexPurchase(
        loanAmount: Int,
        sortOption: SortOption?,
    ): Result<AutoLoanResponse> {
        val creditScore = this.creditScore.toIntOrZero()

        return restClient.safeCall {
            val apiVersion = restClient.apiVersion
            val sessionId = restClient.credentialsDataStore.ssn
            val sessionKey = restClient.credentialsDataStore.sessionIdentifier
            // The purchase search always fetches one page of 30. Later paging is done locally over
            // loans.
            val loanPage = 1
            val loanPageSize = 30
            val linkType = "PURCHASE_NEW"
            val postalCode = restClient.currentUser?.primaryAddress?.state

            // These fill the slots the refinance request uses for monthly payment and rate, and a
            // purchase search sends null for both.
            val autoLoanTypeParam = null
            val apiCashBack = null
            restClient.api.getAlveNex(
                apiVersion,
                sessionId,
                sessionKey,
                loanPage,
                loanPageSize,
                linkType,
                loanAmount,
                postalCode,
                creditScore,
                restClient.currentUser?.annualIncome?.toInt(),
                autoLoanTypeParam,
                apiCashBack,
                when (sortOption) {
                    is SortOption.LowestTerm -> "loanTerm"
                    is SortOption.LowestApr,
                    -> "interestRate"
                    is SortOption.LowestMonthlyPayment -> "monthlyPayment"
                    else -> "interestRate"
                },
            )
        }.toKtResult().onSuccess { resultOfAutoLoanResponse ->
            val newLoans = AutoLoan.orderAlvenexPurchase(resultOfAutoLoanResponse.items, sortOption)
            loans = newLoans.filter { isLoanEligible(it) }.toMutableList()
            displayedLoans = loans.sublistZeroMaxN(3).toMutableList()

            // The see-more flag goes on the last displayed loan only while eligible loans remain
            // hidden. For example, 5 eligible loans show 3, with the third flagged. With no loans,
            // this check is false, so last() is never called on an empty list.
            if (displayedLoans.size < loans.size) {
                displayedLoans.last().isShowSeeMore = true
            }
        }
    }

    /**
     * Retrieves the list of auto-loan accounts from the DorbeRa in memory.
     *
     * @return A [List] of [DebtAnalysisAccount] containing the auto loans.
     */
    override fun getAutoLoanAccounts(): List<DebtAnalysisAccount> = restClient.dorbeRa?.debtAnalysis?.autoLoanDebt?.let { autoLoanDebt ->
        autoLoanDebt.accountsList
    } ?: listOf()

    /**
     * Determines if the user has multiple auto-loan accounts.
     *
     * @return `true` if the user has more than one auto-loan account, otherwise `false`.
     */
    override fun hasMultipleAutoLoanAccounts(): Boolean = getAutoLoanAccounts().size > 1

    /**
     * Inserts, right after the given loan in displayedLoans, up to three of the loans that
     * follow it in loans and belong to the same account.
     *
     * @param autoLoan The loan after which the related refinance options are inserted.
     */
    override fun insertRelatedRefinanceLoans(autoLoan: AutoLoan) {
        // indexOf gives -1 when the loan is absent, so scanning then starts at index 0.
        val initialIndex = loans.indexOf(autoLoan) + 1
        val initialIndexItems = displayedLoans.indexOf(autoLoan)

        val originalLoan: DebtAnalysisAccount = autoLoan.relatedAutoLoan
        var relatedLoansCount = 0

        val newItems = mutableListOf<AutoLoan>()
        for (nextIndex in initialIndex until loans.size) {
            val newLoan = loans[nextIndex]
            // This relies on loans of one account being contiguous in loans, as
            // sortAndFlattenLoanGroups builds them. Scanning stops at the first loan of another
            // account or after three loans.
            if (originalLoan != newLoan.relatedAutoLoan || relatedLoansCount >= 3) break

            relatedLoansCount++
            newItems += newLoan
        }

        // New items go right after the loan's displayed position. For example, a loan shown at
        // index 2 gets them inserted from index 3.
        displayedLoans.addAll(initialIndexItems + 1, newItems)

        AutoLoan.setShowSeeMoreRefinance(displayedLoans)
    }

    /**
     * Retrieves auto-loan refinance offers for a specific account.
     *
     * @param position The index of the account for which to fetch offers.
     * @param refinanceSortingOption The method for sorting the offers (by interest rate, monthly payment or loan term).
     * @param callback The callback to handle the response or errors.
     */
    override fun getAlveNexRefinance(position: Int, refinanceSortingOption: SortOption?, callback: CallBack.AutoLoanCallback) {
        // This keeps at most the one account at position. If position is out of range the list is
        // empty, no request is made and the callback is not invoked.
        val existingLoans = getAutoLoanAccounts().filterIndexed { index, _ -> index == position }
        val sessionId = restClient.credentialsDataStore.ssn ?: ""
        val sessionIdentifier = restClient.credentialsDataStore.sessionIdentifier
        // counter starts at the number of accounts queried, and each response lowers it. When it
        // reaches zero the callback fires once, and it is then set to -1 so later responses cannot
        // fire it again.
        var counter = existingLoans.size
        // Results are stored by account index, so the final order follows existingLoans whatever
        // order responses arrive in. Slots that never got a result stay null and are dropped
        // before grouping.
        val listArray = arrayOfNulls<ArrayList<AutoLoan>>(existingLoans.size)
        coroutineScope.launch(
            context = dispatchersProvider.io,
        ) {
            (1..existingLoans.size).forEach { index ->
                val account = existingLoans[index - 1]
                val currentBalance = account.balance.toInt()
                getAlveNexRefinanceForLoan(
                    sessionId,
                    sessionIdentifier,
                    1,
                    30,
                    currentBalance,
                    account.monthlyPayment,
                    account.apr,
                    refinanceSortingOption,
                ).onSuccess { networkResponse ->
                    counter -= 1
                    if (networkResponse.items.isNotEmpty()) {
                        val alveNex = arrayListOf<AutoLoan>()
                        val refinanceLoans = AutoLoan.filterAlvenexRefinance(
                            networkResponse.items,
                        )
                        // refinancePosition is the index within this account's group and
                        // totalCount is the group size. relatedAutoLoan links each offer to its
                        // account for later grouping.
                        refinanceLoans.forEachIndexed { position, autoLoan ->
                            autoLoan.refinancePosition = position
                            autoLoan.totalCount = refinanceLoans.size
                            autoLoan.relatedAutoLoan = account
                            alveNex.add(autoLoan)
                        }

                        // When filtering leaves no offers, a placeholder loan keeps the account's
                        // section visible as a one-item section. This also keeps every group
                        // non-empty for sortAndFlattenLoanGroups, which reads item 0 of each
                        // group.
                        if (alveNex.isEmpty()) {
                            val emptyAutoLoan = AutoLoan()
                            emptyAutoLoan.relatedAutoLoan = account
                            emptyAutoLoan.isFirstItemOfSection = true
                            emptyAutoLoan.isLastItemOfSection = true
                            emptyAutoLoan.monthlyPayment = 0.0
                            emptyAutoLoan.refinancePosition = 0
                            alveNex.add(emptyAutoLoan)
                            emptyAutoLoan.totalCount = 1
                        } else {
                            // Marks where this account's section starts in the flattened list.
                            alveNex[0].isFirstItemOfSection = true
                        }
                        listArray[index - 1] = alveNex
                        if (counter == 0) {
                            counter = -1 // End search
                            callback.onResponse(
                                AutoLoanResponse().apply {
                                    val allAlveNexFiltered = listArray.filterNotNull() as ArrayList<ArrayList<AutoLoan>>
                                    val groupedLoans = sortAndFlattenLoanGroups(allAlveNexFiltered)
                                    items = groupedLoans
                                    loans = items.filter { isLoanEligible(it) }.toMutableList()
                                    displayedLoans = buildDisplayedLoans()
                                    displayedLoans.firstOrNull().apply {
                                        if (this != null) {
                                            // The first displayed loan takes the highest savings
                                            // among displayed loans. This is skipped when nothing
                                            // is displayed.
                                            averagePaymentSavings = displayedLoans.maxOfOrNull { it.averagePaymentSavings }
                                        }
                                    }
                                },
                                null,
                            )
                        }
                    } else if (counter == 0) {
                        counter = -1 // End search
                        callback.onResponse(AutoLoanResponse(), null)
                    } else {
                        counter -= 1
                    }
                }.onFailure { th ->
                    counter -= 1
                    if (counter == 0) {
                        // A failure is reported only when it is the last outstanding response. The
                        // error is null unless the throwable is a CalraVexException.
                        callback.onResponse(null, (th as? CalraVexException)?.serverError)
                    }
                }
            }
        }
    }

    override fun loadNextPage(autoLoan: AutoLoan?) {
        // Page 1 is the three loans shown by getAlveNexPurchase, so the page is advanced before
        // the next three are taken.
        currentPage++
        val nextPage = ArrayList(getPage(loans, currentPage, 3))
        displayedLoans.addAll(nextPage)
        if (displayedLoans.size < loans.size) {
            displayedLoans.last().isShowSeeMore = true
        }
    }

    override fun getMaxLoanAmount(): Int = 25000

    override fun clearLoans() {
        // The lists are emptied in place, and currentPage is left as is; resetPagination resets
        // it.
        loans.clear()
        displayedLoans.clear()
    }

    /**
     * Retrieves auto-loan refinance offers for a specific loan account.
     *
     * @param sessionId The id of the user's session.
     * @param sessionIdentifier The identifier of the user's session.
     * @param page The current page for pagination.
     * @param itemsPerPage The number of loans per page.
     * @param loanAmount The loan amount for refinancing.
     * @param monthlyPayment The monthly payment of the loan.
     * @param rate The annual percentage rate of the loan.
     * @param sortOption The method for sorting the results (by interest rate, monthly payment or loan term).
     * @return A [Result] of [AutoLoanResponse] containing the fetched refinance offers.
     */
    suspend fun getAlveNexRefinanceForLoan(
        sessionId: String?,
        sessionIdentifier: String?,
        page: Int,
        itemsPerPage: Int,
        loanAmount: Int,
        monthlyPayment: Int,
        rate: Double?,
        sortOption: SortOption?,
    ): Result<AutoLoanResponse> = restClient.safeCall {
        val apiVersion = restClient.apiVersion
        val linkType = "REFINANCE"
        val postalCode = restClient.currentUser?.primaryAddress?.state
        // Refinance requests take the score from the credit profile, while purchase requests take
        // it from creditScore.
        val creditScore = restClient.dorbeRa?.creditScore
        val income = restClient.currentUser?.annualIncome?.toInt()

        restClient.api.getAlveNex(
            apiVersion,
            sessionId,
            sessionIdentifier,
            page,
            itemsPerPage,
            linkType,
            loanAmount,
            postalCode,
            creditScore,
            income,
            monthlyPayment,
            rate,
            when (sortOption) {
                is SortOption.LowestTerm -> "loanTerm"
                is SortOption.LowestApr,
                -> "interestRate"
                else -> "monthlyPayment"
            },
        )
    }.toKtResult()

    /**
     * Builds the list of loans to display, keeping at most three consecutive loans per related account.
     *
     * @return An [ArrayList] of the [AutoLoan] instances to display.
     */
    fun buildDisplayedLoans(): ArrayList<AutoLoan> {
        val items = arrayListOf<AutoLoan>()

        var oldRelatedAccount: DebtAnalysisAccount? = null
        var currentItemNum = 0
        loans.forEach { autoLoan ->
            if (oldRelatedAccount == null || oldRelatedAccount != autoLoan.relatedAutoLoan) {
                oldRelatedAccount = autoLoan.relatedAutoLoan
                currentItemNum = 0
            }

            // At most three loans per account are kept. For example, 5 offers for A followed by 2
            // for B keep 3 of A and both of B.
            if (currentItemNum < 3) {
                items += autoLoan
                currentItemNum++
            }
        }

        AutoLoan.setShowSeeMoreRefinance(items)
        return items
    }

    /**
     * Sorts the groups of auto loans by their first item's average payment savings in descending order
     * and then flattens them into a single ArrayList, flagging every loan of the first group as first loan.
     *
     * @param allAlveNex An ArrayList of ArrayLists containing AutoLoan objects grouped by account.
     * @return A single ArrayList of all sorted AutoLoan objects.
     */
    fun sortAndFlattenLoanGroups(allAlveNex: ArrayList<ArrayList<AutoLoan>>): ArrayList<AutoLoan> {
        val flattenedOffers = ArrayList<AutoLoan>()
        // Bubble sort, groups with the highest savings first
        (allAlveNex.indices).forEach { i ->
            // Last i elements are already in place
            (0 until allAlveNex.size - i - 1).forEach { j ->
                if (allAlveNex[j].get(0).averagePaymentSavings < allAlveNex[j + 1].get(0).averagePaymentSavings) {
                    allAlveNex[j].apply {
                        val tempListJ = allAlveNex[j]
                        allAlveNex[j] = allAlveNex[j + 1]
                        allAlveNex[j + 1] = tempListJ
                    }
                }
            }
        }

        allAlveNex.indices.forEach { i ->
            if (i == 0) {
                // Only the group with the highest savings after sorting is flagged.
                allAlveNex[i].forEach {
                    it.setFirstLoan(true)
                }
            }
            flattenedOffers.addAll(allAlveNex[i])
        }

        // Positions are set after flattening, so they follow the final order.
        AutoLoan.setPagePositionRefinance(flattenedOffers)
        return flattenedOffers
    }

    companion object
}
