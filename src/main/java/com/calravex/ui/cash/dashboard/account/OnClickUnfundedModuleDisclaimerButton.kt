/*
 * Click handler whose method simply calls showAccountSettings on the given view.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickUnfundedModuleDisclaimerButton constructor() {
    fun callShowUnfundedSegmentationDisclaimer(view: DashboardAccountView) {
        view.showAccountSettings()
    }
}
