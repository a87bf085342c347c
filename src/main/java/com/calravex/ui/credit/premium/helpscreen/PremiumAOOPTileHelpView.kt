package com.calravex.ui.credit.premium.helpscreen

import app.ui.base.LoadingScreen

/**
 * The help screen that PremiumAOOPTileHelpPresenter drives.
 */
interface PremiumAOOPTileHelpView : LoadingScreen {
    fun showHelpOptions(type: Int)

    fun setEnrolledDate(enrolledDateString: String)
}
