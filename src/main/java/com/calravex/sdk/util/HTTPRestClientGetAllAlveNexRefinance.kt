/*
 * Issues one refinance-offer request per existing loan and merges the replies into a single
 * response. Each successful reply fills the listArray slot of its loan, while counter tracks
 * outstanding replies and must start at the number of loans. The reply that brings counter to zero
 * combines the filled slots, orders them with orderRefinanceLoans and delivers them on the main
 * thread.
 */
package com.calravex.sdk.util

import app.autoloan.SortOption
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HTTPRestClient.getAllAlveNexRefinance(existingLoans: List<DebtAnalysisAccount>, sessionId: String, sessionIdentifier: String, itemsPerPage: Int,
                                                    sortOption: SortOption?, listArray: Array<ArrayList<AutoLoan>?>, counter: Ref.IntRef,
                                                    callback: CallBack.AutoLoanCallback) {
    // Slot i - 1 matches the loan; with no loans nothing is requested and the callback is never
    // called.
    for (i in 1..existingLoans.size) {
        val currentLoan = existingLoans[i - 1]
        getAlveNexRefinanceForLoan(
            sessionId,
            sessionIdentifier,
            1,
            itemsPerPage,
            currentLoan.balance.toInt(),
            currentLoan.monthlyPayment,
            currentLoan.apr,
            sortOption
        ) { response, error ->
            if (null == error) {
                val localArrayList = ArrayList<AutoLoan>(
                    emptyList()
                )
                val list = AutoLoan.filterAlvenexRefinance(response!!.items)
                var index = 0
                // Three results get refinancePosition 0, 1, 2, each with totalCount 3 and the
                // current loan attached.
                list.forEach {
                    it.refinancePosition = index
                    it.totalCount = list.size
                    it.relatedAutoLoan = currentLoan
                    localArrayList.add(it)
                    index++
                }
                // A loan with no offers still gets one zero-payment entry, marked first and last
                // of its section.
                if (localArrayList.isEmpty()) {
                    val autoLoan = AutoLoan()
                    autoLoan.relatedAutoLoan = currentLoan
                    autoLoan.isFirstItemOfSection = true
                    autoLoan.isLastItemOfSection = true
                    autoLoan.monthlyPayment = 0.0
                    autoLoan.refinancePosition = 0
                    autoLoan.totalCount = 1
                    localArrayList.add(autoLoan)
                } else {
                    localArrayList[0].isFirstItemOfSection = true
                }
                listArray[i - 1] = localArrayList
            }
            // Decrements on errors too, so a failed loan leaves its slot unset but never blocks
            // the merge.
            counter.element--
            if (counter.element != 0) {
                return@getAlveNexRefinanceForLoan
            }
            // Setting -1 means any later decrement yields -2, not 0, so the merge runs only once.
            counter.element = -1
            val combinedList = AutoLoanResponse()
            val listOfArrays = ArrayList<ArrayList<AutoLoan>>(
                emptyList()
            )
            // Null slots are skipped, and the order follows the loans, not the order of replies.
            listArray.forEach { item ->
                item?.let { array ->
                    listOfArrays.add(
                        array
                    )
                }
            }
            val unwrappedArray = orderRefinanceLoans(listOfArrays)
            combinedList.items = unwrappedArray
            coroutineScope.launch(Dispatchers.Main) {
                autoLoanRefinanceResponse(callback, combinedList)
            }
        }
    }
}
