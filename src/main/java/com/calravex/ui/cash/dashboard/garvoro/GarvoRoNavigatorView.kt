package com.calravex.ui.cash.dashboard.garvoro

/**
 * Shows the credit builder screen that fits the account: unfunded, unenrolled or its details.
 */
interface GarvoRoNavigatorView {
    fun showLoading()

    fun hideLoading()

    fun showContent()

    fun showNetworkError()

    fun showUnfundedGarvoRo()

    fun showUnenrolledGarvoRo()

    fun showAccountDetails()
}
