/*
 * Turns a past-due or now-current account Notification into the strings, visibility flags and
 * account rows that a notification details screen shows, choosing almost everything from
 * notification.alertCode. Each method reads only its argument and the two injected collaborators
 * and keeps no state between calls, so callers may use them in any order. The score text in
 * getHeader and getFooter comes from the integer NullableIntUtils.toIntOrZero yields for the
 * ScoreRefreshController, sorted into the same 50-point bands by scoreTrend and getScoreRange.
 * Codes other than the five CUS_CATCH_ME values get empty or fallback content rather than an
 * error.
 */
package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.creditbase.domain.NullableIntUtils
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.alert.PastDueAccountItem
import com.calravex.ui.presenters.alerts.PastDueVisibility
import com.calravex.util.toHtml
import providers.StringProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class NotificationContentFormatter @Inject constructor(
    private val stringProvider: StringProvider,
    private val creditScoreDataSource: ScoreRefreshController
) : NotificationsFormatter {

    //30 Day score trend
    private val scoreTrend: ScoreTrend
        get() = ScoreTrend(
            when (NullableIntUtils.toIntOrZero(creditScoreDataSource)) {
                in 0..500 -> 14
                in 501..550 -> 24
                in 551..600 -> 36
                in 601..650 -> 54
                in 651..700 -> 62
                in 701..750 -> 74
                else -> 75
            }
        )

    // Score band the given score falls in
    private fun getScoreRange(score: Int): IntRange =
        when (score) {
            in 0..500 -> 0..500
            in 501..550 -> 501..550
            in 551..600 -> 551..600
            in 601..650 -> 601..650
            in 651..700 -> 651..700
            in 701..750 -> 701..750
            else -> 751..850
        }

    /**
     * Only CUS_CATCH_ME_CURRENT is reported as unread; every past-due code and any unrecognised
     * code count as read.
     */
    override fun isRead(notification: Notification): Boolean =
            when (notification.alertCode) {
                "CUS_CATCH_ME_PAST_DUE_90_DAYS",
                "CUS_CATCH_ME_PAST_DUE_60_DAYS",
                "CUS_CATCH_ME_PAST_DUE_30_DAYS",
                "CUS_CATCH_ME_PAST_DUE" -> true
                "CUS_CATCH_ME_CURRENT" -> false
                else -> true
            }

    /**
     * Picks the singular or plural past-due title from how many accounts the notification lists,
     * or a fixed title for the current code.
     */
    override fun getTitle(notification: Notification): String {

        // With no alertDetails there is nothing to count, so the title is blank rather than
        // guessed.
        if (notification.alertDetails == null) return ""

        // The count is the list that matches the alert code plus pastDueTradeLines, which is added
        // for every code; a code missing from the map looks up null and adds 0. For
        // CUS_CATCH_ME_PAST_DUE_60_DAYS with one 60-day line and no pastDueTradeLines the count is
        // 1, and with one of each it is 2. Both PAST_DUE and PAST_DUE_30_DAYS read
        // pastDue30TradeLines.
        val count = mapOf(
            "CUS_CATCH_ME_PAST_DUE" to notification.alertDetails.pastDue30TradeLines,
            "CUS_CATCH_ME_PAST_DUE_30_DAYS" to notification.alertDetails.pastDue30TradeLines,
            "CUS_CATCH_ME_CURRENT" to notification.alertDetails.currentTradeLines,
            "CUS_CATCH_ME_PAST_DUE_60_DAYS" to notification.alertDetails.pastDueLate60TradeLines,
            "CUS_CATCH_ME_PAST_DUE_90_DAYS" to notification.alertDetails.pastDueLate90TradeLines
        )[notification.alertCode].orEmpty().size + notification.alertDetails.pastDueTradeLines.orEmpty().size

        // The current code gets its own title whatever the count is.
        return if (notification.alertCode == "CUS_CATCH_ME_CURRENT") {
            stringProvider.getString(R.string.notifications_account_now_current_account_title)
        } else {
            // Exactly one account gives the singular title; zero and two or more both take the
            // multiple-accounts title.
            if (count == 1) stringProvider.getString(R.string.notifications_past_due_accounts_past_due1_account_title) else stringProvider.getString(
                R.string.notifications_past_due_accounts_past_due_multiple_account_title
            )
        }
    }

    /**
     * The body is the notification's own title text, or empty when it has none.
     */
    override fun getBody(notification: Notification): String = notification.title.orEmpty()

    /**
     * Builds the account rows in two passes: first the rows for the list matching the alert code,
     * then one row per entry of pastDueTradeLines, so the code-specific accounts always come
     * first.
     */
    override fun getActions(notification: Notification): List<PastDueAccountItem> {

        val actions: MutableList<PastDueAccountItem> = mutableListOf()

        // There is no else branch, so an unknown code adds nothing here and the result holds only
        // the pastDueTradeLines rows.
        when (notification.alertCode) {
            "CUS_CATCH_ME_PAST_DUE" -> {

                // A null alertDetails falls through ?. and orEmpty to an empty list, so no rows
                // are added and nothing throws. Past-due rows carry the formatted amount, an HTML
                // 30-plus-days status and the red line color.
                notification.alertDetails?.pastDue30TradeLines.orEmpty().map {
                    PastDueAccountItem(
                        account = it.tradeLineName,
                        pastDueBalance = stringProvider.getString(R.string.dollar_amount, it.amountPastDue),
                        reportedStatus = stringProvider.getString(R.string.notifications_account_past_due30_day_plus_status30_plus_days).toHtml(),
                        lineColor = R.color.red100_red50
                    )
                }.also { actions.addAll(it) }
            }
            "CUS_CATCH_ME_PAST_DUE_30_DAYS" -> {
                // Builds the same rows as the CUS_CATCH_ME_PAST_DUE branch, from the same
                // pastDue30TradeLines list.
                notification.alertDetails?.pastDue30TradeLines.orEmpty().map {

                    PastDueAccountItem(
                        account = it.tradeLineName,
                        pastDueBalance = stringProvider.getString(R.string.dollar_amount, it.amountPastDue),
                        reportedStatus = stringProvider.getString(R.string.notifications_account_past_due30_day_plus_status30_plus_days).toHtml(),
                        lineColor = R.color.red100_red50
                    )
                }.also {
                    actions.addAll(it)
                }
            }
            "CUS_CATCH_ME_CURRENT" -> {
                // Current accounts show a zero dollar balance, no status line and the success
                // color.
                notification.alertDetails?.currentTradeLines.orEmpty().map {
                    PastDueAccountItem(
                        account = it.tradeLineName,
                        pastDueBalance = stringProvider.getString(R.string.dollar_zero),
                        reportedStatus = null,
                        lineColor = R.color.system_success_s100
                    )
                }.also {
                    actions.addAll(it)
                }
            }
            "CUS_CATCH_ME_PAST_DUE_60_DAYS" -> {
                // The 60-day rows keep the red color and the amount but show no status text; the
                // 90-day branch below does the same with its own list.
                notification.alertDetails?.pastDueLate60TradeLines.orEmpty().map {

                    PastDueAccountItem(
                        account = it.tradeLineName,
                        pastDueBalance = stringProvider.getString(R.string.dollar_amount, it.amountPastDue),
                        reportedStatus = null,
                        lineColor = R.color.red100_red50
                    )
                }.also {
                    actions.addAll(it)
                }
            }
            "CUS_CATCH_ME_PAST_DUE_90_DAYS" -> {
                notification.alertDetails?.pastDueLate90TradeLines.orEmpty().map {

                    PastDueAccountItem(
                        account = it.tradeLineName,
                        pastDueBalance = stringProvider.getString(R.string.dollar_amount, it.amountPastDue),
                        reportedStatus = null,
                        lineColor = R.color.red100_red50
                    )
                }.also {
                    actions.addAll(it)
                }
            }
        }

        // These rows are appended for every alert code, after the code-specific ones, with a
        // yellow line color and the 30-day status text; an account present in both lists appears
        // twice.
        notification.alertDetails?.pastDueTradeLines.orEmpty().map {
            PastDueAccountItem(
                account = it.tradeLineName,
                pastDueBalance = stringProvider.getString(R.string.dollar_amount, it.amountPastDue),
                reportedStatus = stringProvider.getString(R.string.notifications_past_due_accounts_status30days).toHtml(),
                lineColor = R.color.y100_y050
            )
        }.also { actions.addAll(it) }


        return actions
    }

    /**
     * Builds the HTML subtext under the score header from the last refresh date and the score
     * band.
     */
    override fun getHeader() : CharSequence {

        // A new SimpleDateFormat is built on each call with the default locale, so the month
        // abbreviation follows the device language.
        val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy")
        // When no previous refresh date is stored, the current time is shown instead.
        val formattedDate = dateFormat.format(creditScoreDataSource.previousRefreshedDate ?: Date())

        // Scores above 750 use a text with no band numbers; any other score shows the lower and
        // upper bounds of its band.
        return if (NullableIntUtils.toIntOrZero(creditScoreDataSource) > 750) {
            stringProvider.getString(R.string.notifications_score_impact_no_graph_subtext_high_score, formattedDate).toHtml()
        } else {
            val scoreRange = getScoreRange(NullableIntUtils.toIntOrZero(creditScoreDataSource))
            // For a score of 620, getScoreRange returns 601..650, so 601 and 650 fill the band
            // placeholders after the date.
            stringProvider.getString(R.string.notifications_score_impact_no_graph_subtext, formattedDate, scoreRange.first, scoreRange.last).toHtml()
        }
    }

    /**
     * The reported-on text ends in a trailing space, which callers receive as part of the string.
     */
    override fun getDate(notification: Notification): String =
        ("${stringProvider.getString(R.string.notifications_reported_on, notification.buildDateStringForDetails())} ")

    /**
     * The four past-due codes share one flag set, the current code turns on the current-account
     * and get-out sections instead, and any other code hides every section.
     */
    override fun getAlertType(notification: Notification): PastDueVisibility =
            when (notification.alertCode) {
                "CUS_CATCH_ME_PAST_DUE", "CUS_CATCH_ME_PAST_DUE_60_DAYS", "CUS_CATCH_ME_PAST_DUE_30_DAYS", "CUS_CATCH_ME_PAST_DUE_90_DAYS" -> PastDueVisibility(
                        isCurrent = false,
                        isCurrentAccInfo = false,
                        isAccountHeaderVisible = true,
                        isImpactVisibility = true,
                        isScoreLimitationVisibility = true,
                        isGetOutPastDueVisibility = false,
                        isSecondPointVisibility = false
                )

                "CUS_CATCH_ME_CURRENT" -> PastDueVisibility(
                        isCurrent = true,
                        isCurrentAccInfo = true,
                        isAccountHeaderVisible = false,
                        isImpactVisibility = false,
                        isScoreLimitationVisibility = true,
                        isGetOutPastDueVisibility = true,
                        isSecondPointVisibility = true
                )
                else -> PastDueVisibility(
                        isCurrent = false,
                        isCurrentAccInfo = false,
                        isAccountHeaderVisible = false,
                        isImpactVisibility = false,
                        isScoreLimitationVisibility = false,
                        isGetOutPastDueVisibility = false,
                        isSecondPointVisibility = false
                )
            }

    /**
     * CUS_CATCH_ME_PAST_DUE_30_DAYS has its own heading pair while the other three past-due codes
     * share one; unknown codes give a pair of nulls for the caller to handle.
     */
    override fun getPrimaryPair(notification: Notification): Pair<String?, String?> =
            when (notification.alertCode) {
                "CUS_CATCH_ME_PAST_DUE", "CUS_CATCH_ME_PAST_DUE_60_DAYS", "CUS_CATCH_ME_PAST_DUE_90_DAYS" -> Pair(stringProvider.getString(R.string.notifications_past_due_accounts_title), stringProvider.getString(R.string.notifications_past_due_accounts_description))
                "CUS_CATCH_ME_PAST_DUE_30_DAYS" -> Pair(stringProvider.getString(R.string.notifications_account_past_due30_day_plus_title), stringProvider.getString(R.string.notifications_account_past_due30_day_plus_description))
                "CUS_CATCH_ME_CURRENT" -> Pair(stringProvider.getString(R.string.notifications_account_now_current_title), stringProvider.getString(R.string.notifications_account_now_current_description))
                else -> Pair(null, null)
            }

    /**
     * Unlike getPrimaryPair, an unknown code falls back to the past-due texts, so neither string
     * in this pair is null.
     */
    override fun getSecondaryPair(notification: Notification): Pair<String?, String?> =
            when (notification.alertCode) {
                "CUS_CATCH_ME_PAST_DUE", "CUS_CATCH_ME_PAST_DUE_30_DAYS", "CUS_CATCH_ME_PAST_DUE_60_DAYS", "CUS_CATCH_ME_PAST_DUE_90_DAYS" -> {
                    Pair(
                            stringProvider.getString(R.string.notification_past_due_accounts_get_out_past_due_title),
                            stringProvider.getString(R.string.notifications_past_due_accounts_get_out_past_due_description)
                    )
                }

                "CUS_CATCH_ME_CURRENT" -> {
                    Pair(
                            stringProvider.getString(R.string.notifications_account_now_current_avoid_late_payments_title),
                            stringProvider.getString(R.string.notifications_account_now_current_avoid_late_payments_description)
                    )
                }
                else -> {
                    Pair(
                            stringProvider.getString(R.string.notification_past_due_accounts_get_out_past_due_title),
                            stringProvider.getString(R.string.notifications_past_due_accounts_get_out_past_due_description)
                    )
                }
            }

    override fun getFooter(): CharSequence {
        // The footer fills in the score as text and the band's 30-day decrease. A score of 720
        // falls in 701..750, so scoreTrend gives 74, and a score of 800 gives 75. scoreTrend is a
        // getter, so it reads the score again on each call.
        return stringProvider.getString(
            R.string.notifications_score_impact_no_graph_description,
            NullableIntUtils.toIntOrZero(creditScoreDataSource).toString(),
            scoreTrend.thirtyDayDecrease
        ).toHtml()
    }

    /**
     * Holds only the decrease looked up for the score's band.
     */
    private data class ScoreTrend(val thirtyDayDecrease: Int)
}
