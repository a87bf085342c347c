package com.calravex.ui.cash.billpay.addpayee.search

import adapter.TypedRecyclerAdapter
import com.stack.api.swagger.models.BillPayeeSearchItem

/**
 * Adapter for bill payee search results that skips payees already added.
 */
class SearchPayeeAdapter : TypedRecyclerAdapter() {

    /**
     * Ids of the bill payee items already added, to avoid duplicates.
     */
    private val seenPayeeIds = LinkedHashSet<String>()

    /**
     * Forgets the ids of the items seen so far.
     */
    fun clearSeenIds() {
        seenPayeeIds.clear()
    }

    override fun add(item: Any) {
        // Expects a List of search items. Any other item type fails the cast.
        addItems(item as List<Any>)
    }

    /**
     *  Filters out any seen bill payee items from the list before adding the new ones.
     *
     *  @param data The data to be added to the list.
     */
    override fun addItems(data: List<Any>) {

        val itemsCopyWithSeenItemsRemoved = ArrayList<Any>()
        //traverse the set of data one item at a time to store to seenPayeeIds and add to new list
        for (dataItem in data) {
            val payeeItem = dataItem as BillPayeeSearchItem
            // Ids persist across pages until clearSeenIds, so a payee repeated on a later page is
            // dropped. The first occurrence keeps its place.
            if(!seenPayeeIds.contains(payeeItem.id)) {
                seenPayeeIds.add(payeeItem.id)
                itemsCopyWithSeenItemsRemoved.add(dataItem)
            }
        }
        super.addItems(itemsCopyWithSeenItemsRemoved)
    }
}
