package com.calravex.ui.presenters.overview

/**
 * Opens an offer's rates and fees page.
 */
interface RatesAndFeesViewController {
    fun openUrl(url: String?)
}
