/*
 * Presenter for the direct-deposit tabs. On first attach it moves the view to the manual tab when
 * the arguments ask for it; after that it only sends analytics. Each tab selection produces two
 * events, a click event and a module-seen event. Their names, positions and headings come from
 * string resources chosen by whether the automatic or the manual tab was picked.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.cashback.ResourceText
import app.analytics.events.ModuleSeenEvent
import providers.StringProvider
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class DirectDepositPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<DirectDepositView>() {

    override fun onAttachFirst(view: DirectDepositView) {
        super.onAttachFirst(view)

        // Uses the same cast as the fragment. showDepositError is the call that switches the pager
        // to the manual page.
        if ((view.data as DirectDepositArgData).showManualTab) {
            view.showDepositError()
        }
    }

    fun trackAutomaticTab() {
        trackTabClick(true)
        trackModuleView(true)
    }

    fun trackManualTab() {
        trackTabClick(false)
        trackModuleView(false)
    }

    private fun trackTabClick(isAutomatic: Boolean) {
        // The local vertical holds the direct-deposit screen name and is sent as screenName. The
        // event's vertical field is always the literal Banking.
        val vertical = stringProvider.getString(com.calravex.R.string.direct_deposit_screen_name)
        val clickType = if (isAutomatic) stringProvider.getString(com.calravex.R.string.direct_deposit_automatic_tab_click_type) else stringProvider.getString(com.calravex.R.string.direct_deposit_manual_tab_click_type)
        analyticsComposer.track(
            ClickEvent2(
                clickType = clickType,
                screenName = vertical,
                vertical = "Banking"
            )
        )
    }

    private fun trackModuleView(isAutomatic: Boolean) {
        val vertical = stringProvider.getString(com.calravex.R.string.direct_deposit_screen_name)
        val moduleName = if (isAutomatic) stringProvider.getString(com.calravex.R.string.direct_deposit_automatic_tab_module_name) else stringProvider.getString(com.calravex.R.string.direct_deposit_manual_tab_module_name)
        val modulePosition = if (isAutomatic) stringProvider.getString(com.calravex.R.string.direct_deposit_automatic_tab_module_position) else stringProvider.getString(com.calravex.R.string.direct_deposit_manual_tab_module_position)
        val moduleHeading = if (isAutomatic) stringProvider.getString(com.calravex.R.string.direct_deposit_automatic_tab_module_heading) else stringProvider.getString(com.calravex.R.string.direct_deposit_manual_tab_module_heading)

        // Here the screen name is wrapped in ResourceText, unlike the plain string in the click
        // event. Banking is sent both as the vertical and again under Vertical in the properties
        // map.
        analyticsComposer.track(
            ModuleSeenEvent(
                screenName = ResourceText(vertical),
                moduleName = moduleName,
                vertical = "Banking",
                properties = mapOf(
                    "Module Position" to modulePosition,
                    "Module Heading" to moduleHeading,
                    "Vertical" to "Banking"
                )
            )
        )
    }
}
