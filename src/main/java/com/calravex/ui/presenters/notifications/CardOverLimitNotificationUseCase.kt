/*
 * Builds the ordered item list for a card-over-limit notification screen. getViewModels fetches
 * credit card debt accounts, balance transfer cards and summary actions, matches the alert to one
 * account, then assembles header and detail rows, an optional matched-account usage row, an
 * expansion toggle, tip accordions and FAQs. The list, the full set of per-account usage rows and
 * the toggle are kept in fields so the toggle's callback can later insert or remove those rows in
 * the same list and report the changed range to the view. getViewModels must therefore run before
 * any toggle fires, and each call replaces that shared state.
 */
package com.calravex.ui.presenters.notifications

import analytics.AnalyticsComposer
import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.NotificationDetails
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.UsagePerCardAdapter
import com.calravex.ui.items.accordian.AccordionItem
import com.calravex.ui.items.accountdetail.AccountDetailItem
import com.calravex.ui.items.accountdetail.LineColor
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.creditcardusage.CreditCardUsageItem
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.expansiontext.ExpansionTextButtonItem
import com.calravex.ui.items.heading.Heading2Item
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.reportedon.ReportedOnItem
import com.calravex.ui.items.reportedon.Reporter
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageItem
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.isActionAllowed
import com.calravex.util.extensions.format
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.toDollarDecimalFormat
import app.analytics.events.ClickEvent2
import providers.StringProvider
import javax.inject.Inject

/**
 * Holds per-screen state between getViewModels and later toggle clicks, so one instance serves one
 * notification list at a time.
 */
class CardOverLimitNotificationUseCase @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        val clientConfigurationManager: ClientConfigurationManager,
        private val context: Context,
        private val moduleInteractor: OverviewDataSource,
        private val restClient: RestClient,
        val stringProvider: StringProvider) {

    /**
     * The same list object getViewModels returns, so toggleAccounts' in-place edits change what
     * the caller holds.
     */
    private var mainItems: MutableList<Any>? = null
    /**
     * One usage row per fetched account, the matched one included. It is null when the accounts
     * chain yields null, and then no toggle is added.
     */
    private var accountItems: List<CreditCardUsageItem>? = null
    /**
     * The expansion button last added. toggleAccounts finds the insertion point by equality with
     * it.
     */
    private var toggleItem: Any? = null

    /**
     * Keeps accounts whose name equals the alert's entityName. Exactly one hit is returned as is.
     * Zero or several hits fall through to a credit-limit tie-break, and a null accounts array
     * gives null. Example: two accounts named the same with limits 500 and 1000 and an alert limit
     * of 1000.0 resolve to the second account.
     */
    private fun findMatchingAccount(details: NotificationDetails, accounts: Array<DebtAnalysisAccount>?)
            = accounts?.orNull()?.filter {
            it.name == details.alertDetails.entityName
        }?.let { matches ->
            if (matches.size != 1) {
                // Without an alert credit limit the result is null. toInt truncates, so an alert
                // limit of 1000.9 compares as 1000. With zero name matches firstOrNull also gives
                // null.
                details.alertDetails.creditLimit
                        ?.let { creditLimit ->
                            matches
                                    .firstOrNull { it.creditLimit == creditLimit.toInt() }
                        }
            } else {
                matches.first()
            }
        }

    /**
     * A single listener is shared by every usage row. Each callback asks
     * clientConfigurationManager for a disclaimer, passing a numeric key and a bundled string, and
     * shows the text through view.showTooltip.
     */
    private fun createUsageListener(view: NotificationsView, screenName: String)
            = object : UsagePerCardAdapter.UsagePerCardListener {
        // isNa chooses between two disclaimer keys and their strings. The analytics label is the
        // same either way.
        override fun setTooltipVisible(isNa: Boolean) {
            AnalyticsManager.trackTooltipClickWithModule(screenName, "CC Usage Tooltip", null);
            val tooltip = if (isNa) clientConfigurationManager.getDisclaimer(120, stringProvider.getString(R.string.usagepercard_na_usagetooltip))
                          else clientConfigurationManager.getDisclaimer(28, stringProvider.getString(R.string.usagepercard_usagetooltip));
            view.showTooltip(tooltip, null)
        }

        override fun onReset() {
            AnalyticsManager.trackTooltipClickWithModule(screenName, "Suggested Usage Limit", null);
            val tooltip = clientConfigurationManager.getDisclaimer(29, stringProvider.getString(R.string.suggested_usagelimit_tooltip));
            view.showTooltip(tooltip, null)
        }

        // Unlike the other two callbacks this one makes no tracking call, and its tooltip also
        // gets a title string.
        override fun onRemoveCard() {
            val tooltip = clientConfigurationManager.getDisclaimer(0, stringProvider.getString(R.string.credit_advertiser_disclosure_message));
            view.showTooltip(tooltip, stringProvider.getString(R.string.advertiser_disclosure))
        }
    }

    /**
     * Each tip-button handler records a ClickEvent2 with a label, the screen name and a product
     * category, then switches the view to another state.
     */
    private fun trackBalanceTransferCards(view: NotificationsView, screenName: String) {
        analyticsComposer.track(ClickEvent2("Balance Transfer Cards", screenName, "Credit Card"))
        view.showLoading()
    }

    private fun trackDebtManagement(view: NotificationsView, screenName: String) {
        analyticsComposer.track(ClickEvent2("Debt Management Options", screenName, "Debt Relief"))
        view.showEmpty()
    }

    private fun trackPersonalLoans(view: NotificationsView, screenName: String) {
        analyticsComposer.track(ClickEvent2("Explore Personal Loans", screenName, "Personal Loan"))
        view.showRetry()
    }

    /**
     * show inserts the full account rows right after the toggle and reports them with showCounts.
     * Hiding removes them and reports with showPosition. Both report the start index and the row
     * count.
     */
    private fun toggleAccounts(show: Boolean, view: NotificationsView, screenName: String) {
        // The same click event is tracked whether the list expands or collapses.
        analyticsComposer.track(ClickEvent2("See all my accounts", screenName, "Credit Card"))
        if (show) {
            // The mutable fields are copied to locals so the null checks smart-cast. Without any
            // of the three fields set, nothing changes and the view is not notified.
            val mainItems = mainItems
            if (mainItems != null) {
                val accountItems = accountItems
                if (accountItems != null) {
                    // The rows go right after the toggle, found by equality. With the toggle at
                    // 10, rows start at 11 and showCounts receives 11 and the row count.
                    val index = mainItems.indexOf(toggleItem)
                    mainItems.addAll(index + 1, accountItems)
                    view.showCounts(index + 1, accountItems.size)
                }
            }
        } else {
            val mainItems = mainItems
            if (mainItems != null) {
                val accountItems = accountItems
                if (accountItems != null) {
                    // The index is taken before removal. The rows sit after the toggle, so
                    // removing them does not shift it, and index is the first removed position:
                    // with the toggle at 10, showPosition gets 11 and the row count. removeAll
                    // matches by equality, not by position.
                    val index = mainItems.indexOf(toggleItem) + 1
                    mainItems.removeAll(accountItems)
                    view.showPosition(index, accountItems.size)
                }
            }
        }
    }

    /**
     * Suspends for the account, balance transfer and summary fetches, which run one after another
     * in that order. Fields are rebuilt on every call, and when auto-expanded the view is notified
     * before the list is returned.
     */
    suspend fun getViewModels(details: NotificationDetails, view: NotificationsView, screenName: String): List<Any> {
        // A null anywhere in this chain gives null accounts. That means no match, no account rows
        // and no toggle.
        val accounts = restClient.getDorbeRa()?.debtAnalysis?.creditCardDebt?.accounts
        val match = findMatchingAccount(details, accounts)
        // A missing balance or limit counts as 0.0. Example: 1250.75 − 1000.0 = 250.75, which the
        // title shows truncated as 250. A balance under the limit gives a negative amount.
        val overLimitAmount = (details.alertDetails.accountBalance ?: 0.0) - (details.alertDetails.creditLimit ?: 0.0)
        val hasBalanceTransfer = restClient.getBalanceTransferCards().isNotEmpty()
        // Only allowed actions count, and debt management is offered only when the value -3 is
        // among them.
        val actions = moduleInteractor.loadSummary().filter { isActionAllowed(it) }
        val hasDebtManagement = actions.contains(-3)
        // Passed to the toggle and used at the end to decide whether the account rows start
        // expanded.
        val noAccount = match == null
        val usageListener = createUsageListener(view, screenName)
        // Built from every account, matched or not, and stored so toggleAccounts can insert and
        // remove these exact instances.
        accountItems = accounts?.map { CreditCardUsageItem(it, usageListener) }
        // Reporter.valueOf throws IllegalArgumentException unless bureau equals an enum constant
        // name exactly. The type row shows the retail label only for the exact category string
        // "Retail Card Over Limit"; any other value, even with different casing, shows the bank
        // card label.
        mainItems = mutableListOf(
                ReportedOnItem(details.createDate.format("MMMM d, yyyy"), Reporter.valueOf(details.bureau)),
                TitleSubtitleImageItem(
                        title = stringProvider.getFormattedString(R.string.notifications_card_over_limit_title, overLimitAmount.toInt()),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_description)),
                PaddingItem(),
                AccountDetailItem(
                        label = stringProvider.getString(R.string.notifications_card_over_limit_account_label),
                        value = details.alertDetails.entityName,
                        lineColor = LineColor.RED),
                AccountDetailItem(
                        label = stringProvider.getString(R.string.notifications_card_over_limit_balance_label),
                        value = details.alertDetails.accountBalance
                                ?.toDollarDecimalFormat()
                                .orEmpty(),
                        lineColor = LineColor.RED),
                AccountDetailItem(
                        label = stringProvider.getString(R.string.notifications_card_over_limit_credit_limit_label),
                        value = details.alertDetails.creditLimit
                                ?.toDollarDecimalFormat()
                                .orEmpty(),
                        lineColor = LineColor.RED),
                AccountDetailItem(
                        label = stringProvider.getString(R.string.notifications_card_over_limit_type_label),
                        value = stringProvider.getString(if (details.category == "Retail Card Over Limit")
                                                             R.string.notifications_card_over_limit_retail_card_type
                                                         else
                                                             R.string.notifications_card_over_limit_bank_card_type),
                        lineColor = LineColor.RED),
                TitleSubtitleImageItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_score_impact_title),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_score_impact_description)),
                PaddingItem()
        ).apply {
            // A matched account gets its own section: divider, heading, padding and a usage row.
            // With no match nothing is added here.
            val additionalItems: List<Any> = if (match != null) {
                listOf(DividerItem(),
                       Heading2Item(stringProvider.getString(R.string.notifications_card_over_limit_account_list_title)),
                       PaddingItem(),
                       CreditCardUsageItem(match, usageListener))
            } else {
                emptyList()
            }
            // Added inside apply, so these rows stay before the toggle and the tips.
            addAll(additionalItems)
        }

        // The toggle appears only when at least one account row exists. noAccount is passed as its
        // second argument.
        if (!accountItems.isNullOrEmpty()) {
            ExpansionTextButtonItem(stringProvider.getString(R.string.notifications_card_over_limit_account_list_see_all_my_accounts), noAccount) {
                // The callback receives the new expanded state and forwards it, so each tap edits
                // mainItems in place.
                toggleAccounts(it, view, screenName)
            }.also {
                // Stored before being appended so toggleAccounts can find it. Because it follows
                // the matched-account block, expanded rows land between it and the tips divider.
                toggleItem = it
                mainItems!!.add(it)
            }
        }

        // Built but not added to the list
        AccordionItem(title = stringProvider.getString(R.string.notifications_past_due_accounts_consider_refinance_title),
                      subtitle = stringProvider.getString(R.string.notifications_past_due_accounts_consider_refinance_description),
                      buttonIconRes = R.drawable.money_bag,
                      buttonText = stringProvider.getString(R.string.notifications_past_due_accounts_consider_refinance_action),
                      onButtonClick = { trackPersonalLoans(view, screenName) })

        // listOfNotNull drops the null entries from unmet conditions. With neither balance
        // transfer cards nor debt management, the tips section has just the three fixed
        // accordions.
        mainItems!!.addAll(listOfNotNull(
                DividerItem(),
                TitleSubtitleImageItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_title),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_description)),
                PaddingItem(),
                AccordionItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_stop_spending_tip_title),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_stop_spending_tip_body)),
                AccordionItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_pay_down_balances_tip_title),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_pay_down_balances_tip_body)),
                AccordionItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_request_credit_limit_increase_tip_title),
                        subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_request_credit_limit_increase_tip_body)),
                if (hasBalanceTransfer) {
                    // Shown whenever at least one balance transfer card was returned. It carries
                    // an advertiser disclosure whose tap goes to the view.
                    AccordionItem(
                            title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_title),
                            subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_body),
                            showAdvertiserDisclosure = true,
                            buttonIconRes = R.drawable.ic_notification_credit_over_limit_balance_transfer,
                            buttonText = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_action),
                            onButtonClick = { trackBalanceTransferCards(view, screenName) },
                            onAdvertiserDisclosureTapped = { view.onAdvertiserDisclosureTapped() })
                } else if (hasBalanceTransfer) {
                    AccordionItem(
                            title = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_title),
                            subtitle = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_body),
                            showAdvertiserDisclosure = true,
                            buttonIconRes = R.drawable.ic_notification_credit_over_limit_balance_transfer,
                            buttonText = stringProvider.getString(R.string.notifications_card_over_limit_tips_and_actions_apply_for_balance_transfer_card_action_action),
                            onButtonClick = { view.showLoading() },
                            onAdvertiserDisclosureTapped = { view.onAdvertiserDisclosureTapped() })
                } else {
                    null
                },
                if (hasDebtManagement) {
                    // Uses the same button layout as the balance transfer tip but has no
                    // advertiser disclosure.
                    AccordionItem(
                            title = stringProvider.getString(R.string.notifications_past_due_accounts_manage_debt_title),
                            subtitle = stringProvider.getString(R.string.notifications_past_due_accounts_manage_debt_description),
                            buttonIconRes = R.drawable.ic_art_bill,
                            buttonText = stringProvider.getString(R.string.notifications_past_due_accounts_manage_debt_action),
                            onButtonClick = { trackDebtManagement(view, screenName) })
                } else {
                    null
                },
                PaddingItem(),
                PaddingItem(),
                DividerItem(),
                TitleSubtitleImageItem(title = stringProvider.getString(R.string.notifications_card_over_limit_faqs_title)),
                CollapsibleTextItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_faqs_over_card_limit_consequences_question),
                        body = stringProvider.getString(R.string.notifications_card_over_limit_faqs_over_card_limit_consequences_answer)),
                CollapsibleTextItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_score_impact_question),
                        body = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_score_impact_answer)),
                CollapsibleTextItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_score_high_credit_utilization_question),
                        body = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_score_high_credit_utilization_answer)),
                CollapsibleTextItem(
                        title = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_limit_overspending_question),
                        body = stringProvider.getString(R.string.notifications_card_over_limit_faqs_credit_limit_overspending_answer)),
                PaddingItem()
        ))

        // Expanding here also tracks a click event and calls view.showCounts before the caller has
        // received the list.
        if (noAccount && !accountItems.isNullOrEmpty()) {
            // No matching account: expand the account usage list by default.
            toggleAccounts(true, view, screenName)
        }

        // Returns the field's own instance, not a copy, so later toggles mutate this returned
        // list.
        return mainItems!!
    }
}
