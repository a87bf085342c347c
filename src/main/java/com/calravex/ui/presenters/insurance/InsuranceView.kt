/*
 * Extends the presenter holder and loading contracts with one-way calls that push items, messages,
 * errors and titles to the insurance screen.
 */
package com.calravex.ui.presenters.insurance

import app.mvp.view.PresenterHolder
import com.calravex.creditbase.view.LoadingView
import com.calravex.ui.items.autoinsurance.InsuranceItem

interface InsuranceView : PresenterHolder, LoadingView {
    /**
     * updateData is true unless given.
     */
    fun display(items: List<Any>, updateData: Boolean = true)
    fun showItemDetails(item: InsuranceItem)
    fun showEditItem(item: InsuranceItem)
    fun showDeleteItem(item: InsuranceItem)
    fun showInsuranceMessage(message: String)
    fun hideProgress()
    /**
     * Takes a resource id rather than text.
     */
    fun showErrorRes(errorRes: Int)
    fun showEmptyState()
    fun showTitle(title: String)
}
