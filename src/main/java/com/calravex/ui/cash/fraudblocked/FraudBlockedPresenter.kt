/*
 * Tracks analytics for the fraud-blocked screen and tells the view what to do after each button
 * press. On attach it records a screen view and a module-seen event. Each click records a
 * ClickEvent2 before handing off to the view through executeIf, so tracking does not depend on
 * what executeIf does. All events share the same screen name, module name, position and heading
 * strings.
 */
package com.calravex.ui.cash.fraudblocked

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import javax.inject.Inject

class FraudBlockedPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<FraudBlockedView>() {
    /**
     * This is the fixed position of the screen's single module, reported in both click events and
     * the module-seen event. It is a string so it fits the string-valued maps.
     */
    private val modulePosition = "1"

    /**
     * Called by the later button. It records a click with the back click type, then has the view
     * close the screen.
     */
    fun onBackClicked() {
        analytics.track(
            ClickEvent2(
                stringProvider.getString(R.string.back_click_type),
                stringProvider.getString(R.string.cash_dashboard_account_screen_name),
                mapOf(
                    "Page Form Factor" to "Mobile App",
                    "Module Name" to stringProvider.getString(R.string.cash_fraud_blocked_view_module),
                    "Module Position" to modulePosition,
                    "Module Heading" to stringProvider.getString(R.string.fraud_blocked_confirm_your_account_details)
                ),
                "Banking"
            )
        )
        executeIf { it.showFraudMessage() }
    }

    /**
     * Called by the chat button. It records the same payload as onBackClicked except for the click
     * type, then has the view open support chat.
     */
    fun onChatClicked() {
        analytics.track(
            ClickEvent2(
                stringProvider.getString(R.string.customer_service_chat_click_type),
                stringProvider.getString(R.string.cash_dashboard_account_screen_name),
                mapOf(
                    "Page Form Factor" to "Mobile App",
                    "Module Name" to stringProvider.getString(R.string.cash_fraud_blocked_view_module),
                    "Module Position" to modulePosition,
                    "Module Heading" to stringProvider.getString(R.string.fraud_blocked_confirm_your_account_details)
                ),
                "Banking"
            )
        )
        executeIf { it.showFraudContact() }
    }

    /**
     * Super runs first, then both events are tracked. They fire on every attach, including
     * attaches with creation false or configurationChange true, because neither flag is checked.
     */
    override fun onAttach(
        view: FraudBlockedView,
        creation: Boolean,
        configurationChange: Boolean,
    ) {
        super.onAttach(view, creation, configurationChange)
        analytics.track(
            ScreenViewEvent(
                stringProvider.getString(R.string.cash_dashboard_account_screen_name),
                mapOf(
                    "Page Form Factor" to "Mobile App",
                    "Vertical" to "Banking"
                )
            )
        )

        // Here Vertical goes inside the map, while the click events pass the vertical as a
        // separate constructor argument.
        analytics.track(
            ModuleSeenEvent(
                stringProvider.getString(R.string.cash_dashboard_account_screen_name),
                stringProvider.getString(R.string.cash_fraud_blocked_view_module),
                mapOf(
                    "Page Form Factor" to "Mobile App",
                    "Vertical" to "Banking",
                    "Module Position" to modulePosition,
                    "Module Heading" to stringProvider.getString(R.string.fraud_blocked_confirm_your_account_details)
                )
            )
        )
    }
}
