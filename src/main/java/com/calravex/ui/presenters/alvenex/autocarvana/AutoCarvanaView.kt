/*
 * Declares one-way calls a presenter makes on the screen; none returns a value or holds state.
 */
package com.calravex.ui.presenters.alvenex.autocarvana

import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.items.autocarvana.CarvanaItem
import com.calravex.ui.items.chevronitem.ShadowWithChevronItem

/**
 * The Carvana auto purchase screen, as AutoCarvanaPresenter drives it.
 */
interface AutoCarvanaView {
    fun showLoading()
    fun hideLoading()
    /**
     * The list is typed Any; each element's kind is left to the view.
     */
    fun showItems(list: List<Any>)
    fun showCarvanaTooltip(item: CarvanaItem)
    fun openLink(link: String)
    fun openLoanOffers(item: ShadowWithChevronItem)
    fun showError(serverError: ServerError, message: String)
    fun refreshMainActivity()
}
