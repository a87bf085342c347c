/*
 * Presenter for the soft KYC failure screen: it logs a screen view on every attach and, on a
 * support tap, records a click event before asking the view to open chat.
 */
package com.calravex.ui.cash.kycsoft

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import javax.inject.Inject

class KycSoftFailPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider,
) : BasePresenter<KycSoftView>() {

    override fun onAttach(view: KycSoftView, savedInstanceState: Boolean, restore: Boolean) {
        super.onAttach(view, savedInstanceState, restore)
        analytics.track(ScreenViewEvent(R.string.kyc_soft_screen_name, mapOf("Vertical" to "Banking")))
    }

    fun onContactSupportClicked() {
        // The click event carries the click type and screen name from string resources, plus the
        // literal Banking vertical.
        analytics.track(
            ClickEvent2(
                stringProvider.getString(R.string.customer_service_chat_click_type),
                stringProvider.getString(R.string.kyc_soft_screen_name),
                "Banking"
            )
        )
        executeIf {
            it.showKycSoftPrompt()
        }
    }
}
