/*
 * Presenter for the hard KYC failure screen. On every attach, restores included, it logs a screen
 * view tagged with the Banking vertical. An email tap is passed to the view through executeIf, and
 * no click event is logged.
 */
package com.calravex.ui.cash.kychard

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import javax.inject.Inject

class KycHardFailPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider,
) : BasePresenter<KycHardView>() {

    override fun onAttach(view: KycHardView, savedInstanceState: Boolean, restore: Boolean) {
        super.onAttach(view, savedInstanceState, restore)
        analytics.track(ScreenViewEvent(R.string.kyc_hard_screen_name, mapOf("Vertical" to "Banking")))
    }

    fun onEmailClicked() {
        executeIf {
            it.showKycHardPrompt()
        }
    }
}
