/*
 * Builds the flat row list for the bills screen from accumulated upcoming and past payments plus
 * one error flag per section. Each addItems call appends the new payments, sets any error flag its
 * ErrorItems name, then rebuilds both sections from scratch and passes the whole list to
 * replaceItems. The upcoming section comes first, then the past one; each starts with a section
 * header followed by an error row, an empty-state message, or its items. State only grows, so
 * clearData has to run before a fresh first page is added or earlier rows appear twice.
 */
package com.calravex.ui.cash.billpay.mybills

import android.content.Context
import com.calravex.R
import adapter.TypedRecyclerAdapter
import app.cashback.ResourceText
import app.mybills.DateHeaderItem
import app.mybills.ErrorItem
import app.mybills.FuturePaymentItem
import app.mybills.MessageItem
import app.mybills.MyBillsItem
import app.mybills.PastPaymentItem
import app.mybills.SectionHeaderItem
import com.calravex.util.DateFormat
import com.calravex.util.toLocalDateWithCurrentTimeZone
import org.threeten.bp.format.DateTimeFormatter

class MyBillsAdapter(private val context: Context) : TypedRecyclerAdapter() {

    /**
     * Set by addItems when an ErrorItem carries the upcoming-section error text, and stays set
     * until clearData, so later pages keep showing the error row.
     */
    private var upcomingError: Boolean = false
    private var pastError: Boolean = false
    private val upcomingItems = mutableListOf<FuturePaymentItem>()
    private val pastItems = mutableListOf<PastPaymentItem>()

    private fun buildUpcomingSection(): MutableList<MyBillsItem> {
        val myBills = mutableListOf<MyBillsItem>()
        val title = context.getString(R.string.bill_screen_upcoming_section_title)
        myBills.add(SectionHeaderItem(title))
        // An error takes precedence over both the items and the empty message, so stored upcoming
        // items stay hidden while the flag is set.
        if (upcomingError) {
            myBills.add(ErrorItem(ResourceText(R.string.bill_screen_upcoming_section_error)))
        } else if (upcomingItems.isEmpty()) {
            val message = context.getString(R.string.bill_screen_upcoming_empty_state_message)
            myBills.add(MessageItem(message))
        } else {
            myBills.addAll(upcomingItems)
        }
        return myBills
    }

    private fun buildPastSection(): MutableList<MyBillsItem> {
        val myBills = mutableListOf<MyBillsItem>()
        val title = context.getString(R.string.bill_screen_past_section_title)
        myBills.add(SectionHeaderItem(title))
        val listAfter = groupByDate(pastItems)
        if (pastError) {
            myBills.add(ErrorItem(ResourceText(R.string.bill_screen_past_section_error)))
        } else if (listAfter.isEmpty()) {
            val message = context.getString(R.string.bill_screen_past_empty_state_message)
            myBills.add(MessageItem(message))
        } else {
            myBills.addAll(listAfter)
        }
        return myBills
    }

    // Groups past payments by day, newest day first, each group under a date header
    private fun groupByDate(other: MutableList<PastPaymentItem>): List<MyBillsItem> {
        // Payments on days 3, 5 and 3 give a header for day 5 with its payment, then a header for
        // day 3 with both day-3 payments in their input order, since groupBy keeps insertion order
        // within a group.
        return other.groupBy { it.date.toLocalDateWithCurrentTimeZone() }
                .toList()
                .sortedByDescending { it.first }
                .map {
                    val result = mutableListOf<MyBillsItem>()
                    result.add(DateHeaderItem(it.first.format(DateTimeFormatter.ofPattern(DateFormat.MMMM_DD_YYYY.value))))
                    result.addAll(it.second)
                    result
                }.flatten().toMutableList()
    }

    fun clearData() {
        upcomingError = false
        pastError = false
        upcomingItems.clear()
        pastItems.clear()
    }

    override fun add(item: Any) {
        // Only the List itself is checked at runtime; addItems filters elements by class, so
        // elements of any other type are ignored.
        val myBillItems = item as List<MyBillsItem>
        addItems(myBillItems)
    }

    public override fun addItems(data: List<Any>) {
        upcomingItems.addAll(data.filterIsInstance<FuturePaymentItem>())
        pastItems.addAll(data.filterIsInstance<PastPaymentItem>())
        for (item in data.filterIsInstance<ErrorItem>()) {
            // Errors are matched by string resource id, the same ids PaymentInteractor uses when a
            // section fails to load; an ErrorItem with any other id changes no flag.
            if (R.string.bill_screen_past_section_error == item.errorMsg.resId) {
                pastError = true
            } else {
                if (R.string.bill_screen_upcoming_section_error == item.errorMsg.resId) {
                    upcomingError = true
                }
            }
        }
        val listData = mutableListOf<MyBillsItem>()
        listData.addAll(buildUpcomingSection())
        listData.addAll(buildPastSection())
        replaceItems(listData)
    }
}
