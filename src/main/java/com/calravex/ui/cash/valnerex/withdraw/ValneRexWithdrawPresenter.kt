/*
 * Handles the withdraw screen's two link taps. Each passes a view action to executeIf and then
 * records a ClickEvent2 with the same screen name. The chat tap leads to showWithdrawError, which
 * opens support chat. The web-app tap builds a URL from the dev-tools environment and opens it
 * through showWithdrawResult.
 */
package com.calravex.ui.cash.valnerex.withdraw

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.devtools.model.DevToolsEnvironment
import app.analytics.events.ClickEvent2
import providers.StringProvider
import javax.inject.Inject

class ValneRexWithdrawPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val devToolsEnvironment: DevToolsEnvironment
) : BasePresenter<WithdrawView>() {
    fun onSupportChatClicked() {
        executeIf { view -> view.showWithdrawError() }
        analyticsComposer.track(
            ClickEvent2(
                clickType = stringProvider.getString(R.string.credit_booster_detail_support_chat_click_type),
                screenName = stringProvider.getString(R.string.credit_booster_withdraw_deposit_screen_name),
                vertical = "Not Applicable"
            )
        )
    }

    fun onWebAppClicked() {
        // Appends a fixed path to morpheusUrl, so the host follows whichever environment is
        // configured.
        val url = devToolsEnvironment.morpheusUrl + "/cash/builderDepositWithdrawal"
        executeIf { view ->
            view.showWithdrawResult(
                url,
                stringProvider.getString(R.string.credit_booster_withdraw_deposit_screen_name)
            )
        }
        // Tracking sits outside executeIf, so it does not depend on the view action running.
        analyticsComposer.track(
            ClickEvent2(
                clickType = stringProvider.getString(R.string.credit_booster_detail_support_web_app_click_type),
                screenName = stringProvider.getString(R.string.credit_booster_withdraw_deposit_screen_name),
                vertical = "Not Applicable"
            )
        )
    }
}
