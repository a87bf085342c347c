package com.calravex.ui.credit.overviewquestionnaire.entrypoint

import app.ui.base.LoadingScreen

/**
 * The screen that OQEntryPoint's presenter drives.
 */
interface OQEntryPointView : LoadingScreen {
    fun showIntro()
}
