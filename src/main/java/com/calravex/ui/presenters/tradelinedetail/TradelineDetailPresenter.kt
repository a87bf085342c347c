/*
 * Presents one tradeline account's detail screen. On first attach, it sends the interactor's title
 * and subtitle to the view. onAccountSelected sets pageName, which every later click event except
 * the interest-rate cancel event reports, and logs a screen view. Link clicks and account types
 * are matched by equality against localized string resources, and tooltip text is built from
 * resource HTML before being shown.
 */
package com.calravex.ui.presenters.tradelinedetail

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.util.CustomLinkClickListener
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import javax.inject.Inject

class TradelineDetailPresenter @Inject constructor(
        private val interactor: TradelineDetailInfo,
        private val analytics: AnalyticsComposer,
        private val stringProvider: StringProvider)
    : BasePresenter<TradelineDetailView>(), CustomLinkClickListener {

    /**
     * Holds the Other Loans name until onAccountSelected replaces it, so clicks tracked before a
     * selection report that default.
     */
    private var pageName: String = "My Debt - Other Loans - View Account"

    override fun onAttachFirst(view: TradelineDetailView) {
        super.onAttachFirst(view)
        // The header is filled only once per presenter, on the first attach, from values the
        // interactor reads at that moment.
        executeWhen { it.onAccountInfoGet(interactor.getTitle(), interactor.getSubtitle()) }
    }

    override fun onLinkClicked(text: String) {
        execute { view, _ -> with(view) {
            // The clicked text must equal a resolved string exactly; text that matches neither
            // branch does nothing.
            when (text) {
                stringProvider.getString(R.string.overview_redesign_account_details_interstitial_notification_description_dispute) -> {
                    navigateToGetHelp()
                }
                stringProvider.getString(R.string.overview_redesign_account_details_interstitial_notification_description_service_center) -> {
                    // Passes the URL as a resource id, not as a resolved string.
                    openTransitionActivity(null, true,
                            R.string.profile_today_credit_tools_dsstiles_all_options_url, null)
                }
            }
        }}
    }

    /**
     * An account type equal to the localized auto loan string gives the Auto Loans page name; any
     * type that matches none of the three, including one differing only in case, falls to Other
     * Loans.
     */
    private fun resolvePageName(creditAccount: DebtAnalysisAccount): String {
        return when (creditAccount.accountType) {
            stringProvider.getString(R.string.autoloan_camelcase) -> {
                "My Debt - Auto Loans - View Account"
            }
            stringProvider.getString(R.string.homeloan_camelcase) -> {
                "My Debt - Home Loans - View Account"
            }
            stringProvider.getString(R.string.studentloan_camelcase) -> {
                "My Debt - Student Loans - View Account"
            }
            else -> {
                "My Debt - Other Loans - View Account"
            }
        }
    }

    /**
     * Uses the same three comparisons as resolvePageName, so both must change together to keep
     * page and vertical names consistent.
     */
    private fun resolveVerticalName(creditAccount: DebtAnalysisAccount): String {
        return when (creditAccount.accountType) {
            stringProvider.getString(R.string.autoloan_camelcase) -> {
                "Auto Loan"
            }
            stringProvider.getString(R.string.homeloan_camelcase) -> {
                "Mortgage"
            }
            stringProvider.getString(R.string.studentloan_camelcase) -> {
                "Student Loan"
            }
            else -> {
                "Other Loan"
            }
        }
    }

    fun onBuyNowPayLaterTooltipClicked() {
        analytics.track(ClickEvent2(
                "Buy Now Pay Later Tooltip",
                pageName,
                "Not Applicable"))
        // The disclaimer text carries a "#bnplLink" placeholder that is swapped for the actual link
        val htmlText = stringProvider
                .getString(R.string.buy_now_pay_later_disclaimers_tradeline_card_text)
                .replace("#bnplLink", stringProvider.getString(R.string.buy_now_pay_later_links_bnpl_link))
        // Passes a null title, unlike the monthly payment tooltip.
        execute { view, _ -> with(view) { onShowTooltip(htmlText, null) }}
    }

    fun onInterestRateUpdateClicked() {
        analytics.track(ClickEvent2(
                "Interest Rate Update",
                pageName,
                "Not Applicable"))
        // The click is logged even if the edit screen is not opened.
        executeIf { it.openEditAPRScreen() }
    }

    fun onMonthlyPaymentTooltipClicked() {
        analytics.track(ClickEvent2(
                "Buy Now Pay Later Tooltip",
                pageName,
                "Not Applicable"))
        // Uses the same placeholder swap as the tradeline card text, but with the details-page
        // disclaimer.
        val htmlText = stringProvider
                .getString(R.string.buy_now_pay_later_disclaimers_details_page_text)
                .replace("#bnplLink", stringProvider.getString(R.string.buy_now_pay_later_links_bnpl_link))
        execute { view, _ -> with(view) { onShowTooltip(htmlText, stringProvider.getString(R.string.buy_now_pay_later_disclaimers_details_page_title)) }}
    }

    fun trackInterestRateUpdateCancelled() {
        // Reports a fixed page name rather than pageName, so this event does not vary with the
        // selected account type.
        analytics.track(ClickEvent2(
                "Cancel",
                "View Account Interest Rate Update",
                "Banking"))
    }

    fun onAccountSelected(debtAnalysisAccount: DebtAnalysisAccount) {
        // pageName is set before the screen view event is built, so the event and all later clicks
        // carry the name for this account.
        pageName = resolvePageName(debtAnalysisAccount)
        analytics.track(ScreenViewEvent(
                pageName,
                mapOf(
                        "Partner" to debtAnalysisAccount.name,
                        "Vertical" to resolveVerticalName(debtAnalysisAccount))))
    }
}
