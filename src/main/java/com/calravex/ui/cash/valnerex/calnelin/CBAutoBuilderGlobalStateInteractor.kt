/*
 * Turns a credit booster card, its statements, its secured card settings and the current date into
 * UI state for the automated builder: a BalanceBuildingState, or an AutoBuilderGlobalState that
 * carries a dated step summary. getBoosterState and getBoosterStep test the same flags in the same
 * order, so for equal inputs they pick matching branches. getBoosterStep then builds the step list
 * with buildActivitySummary, or with buildReducedSummary in one branch. Every step date is worked
 * out from the statement's statementDate. The only shared state is the injected account holder,
 * and only its isPending flag is read.
 */
package com.calravex.ui.cash.valnerex.calnelin

import androidx.annotation.VisibleForTesting
import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.isDelinquent
import app.valnerex.balance.DelinquentNotification
import app.valnerex.balance.DueNotification
import app.valnerex.balance.LookingDebitPurchaseNotification
import app.valnerex.balance.NotDebitPurchaseNotification
import app.valnerex.balance.UtilizationCurrency
import com.calravex.R
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.ui.cash.valnerex.views.stepper.StepItemState
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.getDaysBetweenString
import com.calravex.util.maxUtilizationAmountZeroIfNull
import com.calravex.util.toString
import com.stack.api.swagger.models.CreditCardStatement
import com.stack.api.swagger.models.SecuredCardSettings
import providers.StringProvider
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import stepper.ValneRexStepsContainerItem
import stepper.StepItem
import stepper.updateStepStates
import javax.inject.Inject

/**
 * Builds the automated builder states and the activity summary steps for the credit booster card.
 */
class CBAutoBuilderGlobalStateInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val accountManager: ValneRexStateHolder,
) {

    /**
     * Steps of the reduced summary. Indexes 0 to 3 match the four items that buildReducedSummary
     * lists. COMPLETED carries index 4, one past the last of those items.
     */
    @VisibleForTesting
    enum class ActivitySummaryReducedStep(val index: Int) {
        LOOKING_FOR_ELIGIBLE_TXNS(0),
        BALANCE_BUILDING(1),
        STATEMENT_GENERATED(2),
        REPORTED_TO_BUREAUS(3),
        COMPLETED(4)
    }

    /**
     * Steps of the full summary. The index, not the entry, is what gets passed to
     * updateStepStates.
     */
    @VisibleForTesting
    enum class ActivitySummaryStep(val index: Int) {
        LOOKING_FOR_ELIGIBLE_TXNS(0),
        BALANCE_BUILDING(1),
        STATEMENT_GENERATED(2),
        /**
         * PAYMENT_AUTO, PAYMENT_AUTO_FAILED and PAYMENT_MANUAL all carry index 3, so each points
         * at the fourth item, the payment item. buildActivitySummary picks that item's text
         * separately.
         */
        PAYMENT_AUTO(3),
        PAYMENT_AUTO_FAILED(3),
        PAYMENT_MANUAL(3),
        /**
         * REPORTED_TO_BUREAUS and COMPLETED come after the shared payment index. COMPLETED's 5 is
         * one past the fifth and last item.
         */
        REPORTED_TO_BUREAUS(4),
        COMPLETED(5)
    }

    /**
     * Delinquency banner text: "today" for 0 days, the single day text for 1 day,
     * otherwise the text with the number of days.
     * @param days Total delinquent days
     */
    private fun delinquentBannerText(days: Int): String {
        // Used only for the Delinquent state in getBoosterState. A negative count falls to the
        // else branch and is formatted as is.
        return when (days) {
            0 -> stringProvider.getString(R.string.today).lowercase()
            1 -> stringProvider.getString(R.string.cb_banner_state_balance_delinquent_one_day)
            else -> stringProvider.getFormattedString(R.string.cb_banner_state_balance_delinquent_any_days, days)
        }
    }

    /**
     * Delinquent day label: "today" for 0 days, the last day text for 1 day,
     * otherwise the text with the number of days.
     * @param days Total delinquent days
     */
    private fun dayCountLabel(days: Int): String {
        // Used by getBoosterStep's ClosedState, both for the notification and for
        // forgivenessLabel. It differs from delinquentBannerText only in the text used for one day
        // and for many days.
        return when (days) {
            0 -> stringProvider.getString(R.string.today).lowercase()
            1 -> stringProvider.getString(R.string.last_day)
            else -> stringProvider.getFormattedString(R.string.any_days, days)
        }
    }

    /**
     * Returns the month name of the statement date, or of [date] if there is none.
     * @param statement Credit Card statement
     * @param date [LocalDate]
     */
    private fun statementMonthName(statement: CreditCardStatement?, date: LocalDate): String {
        // The fallback applies when the statement or its statementDate is null. Of the callers
        // here, only getBoosterStep's first branch can pass a null statement.
        return statement?.statementDate?.toString(DateFormat.MMMM)
            ?: date.toString(DateFormat.MMMM)
    }

    /**
     * @param boosterCard CBCard for the Credit Card
     * @param securedCardSettings SecuredCardSettings
     * @param statements SecuredCardStatements
     * @param currentDate [LocalDate]
     */
    fun getBoosterState(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        securedCardSettings: SecuredCardSettings,
        currentDate: LocalDate
    ): BalanceBuildingState {
        // Callers must pass statements built with includeUpcoming set. Otherwise require throws
        // IllegalArgumentException before any state is chosen.
        require(statements.includeUpcoming)
        // A false isPending short-circuits to Unavailable before any statement or setting is read.
        if (!accountManager.isPending) return BalanceBuildingState.Unavailable
        // test for upcoming statement availability for getting statement balance
        val upcomingStatement = statements.getUpcomingStatement()
            ?: return BalanceBuildingState.Unavailable

        // A single statement counts as the first cycle. It lets the first branch win even when
        // currentStatement is null or its payment is pending.
        val firstStatement = statements.statementCount == 1
        val currentStatement = statements.getCurrentStatement()
        // With a null currentStatement the safe call yields null, and null never equals an enum
        // value, so all four payment flags are false.
        val paymentNone =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.NONE
        val paymentCompleted =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED
        val paymentPending =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING
        val paymentFailed =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.FAILED
        // Only the upcoming statement's balance is checked, and it must be strictly above zero. A
        // balance of 0.0 leads to BalanceBuildingNoTransactions.
        val statementBalance = upcomingStatement.statementBalance > 0.0
        // Days 1 to 3 of the month count as early, inclusive. Day 4 onward does not.
        val early = currentDate.dayOfMonth <= 3
        val delinquent = boosterCard.isDelinquent
        val automatic = securedCardSettings.utilizationMethod ==
                SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC
        // This is exact equality with 0.0. It is tested before statementBalance, so a zero cap
        // wins even when the upcoming statement has a balance.
        val utilizationZero = securedCardSettings.maxUtilizationAmount == 0.0
        // && binds tighter than ||, so this reads as firstStatement or ((completed or none) and
        // not early), all under not delinquent. Example: a completed payment on day 2 of a later
        // cycle fails here and falls through to CompletedCycle, while the same card on day 4 lands
        // here.
        if ((!delinquent && (firstStatement || (paymentCompleted || paymentNone) && !early))) {
            return if (utilizationZero) {
                BalanceBuildingState.BalanceBuildingZeroUtilization(
                    securedCardSettings.maxUtilizationAmountZeroIfNull(),
                    boosterCard.creditLimit,
                    securedCardSettings.utilizationMethod,
                )
            } else if (!statementBalance) {
                // Balance building state while there no transactions with balance
                BalanceBuildingState.BalanceBuildingNoTransactions(
                    securedCardSettings.maxUtilizationAmountZeroIfNull(),
                    boosterCard.creditLimit,
                    securedCardSettings.utilizationMethod,
                )
            } else {
                // Balance building state while already having some transactions with balance
                BalanceBuildingState.BalanceBuildingWithTransactions(
                    securedCardSettings.maxUtilizationAmountZeroIfNull(),
                    boosterCard.creditLimit,
                    boosterCard.balance,
                    securedCardSettings.utilizationMethod,
                )
            }
        } else if (!delinquent && currentStatement != null && paymentPending && automatic) {
            return BalanceBuildingState.PendingAutomaticPayment(
                securedCardSettings.maxUtilizationAmountZeroIfNull(),
                boosterCard.creditLimit,
                boosterCard.balance,
                currentStatement.remainingStatementBalance.toDouble(),
                securedCardSettings.utilizationMethod,
            )
        } else if (!delinquent && currentStatement != null && (paymentPending || paymentFailed)) {
            // A pending payment that is not automatic, or any failed payment, goes here. The order
            // matters: swap it with the previous branch and automatic pending payments would show
            // as manual dues.
            return BalanceBuildingState.ManualPaymentDue(
                securedCardSettings.maxUtilizationAmountZeroIfNull(),
                boosterCard.creditLimit,
                currentStatement.remainingStatementBalance.toDouble(),
                currentStatement.paymentDueDate.getDaysBetweenString(stringProvider),
                securedCardSettings.utilizationMethod,
            )
        } else if (delinquent && currentStatement != null) {
            // Any delinquent card with a current statement ends here, whatever its payment status.
            // The amount and day count come from boosterCard.delinquency, not from the statement.
            return BalanceBuildingState.Delinquent(
                securedCardSettings.maxUtilizationAmountZeroIfNull(),
                boosterCard.creditLimit,
                boosterCard.delinquency!!.dueAmount.toDouble(),
                delinquentBannerText((boosterCard.delinquency!!.totalDays).toInt()),
                securedCardSettings.utilizationMethod
            )
        } else if (!delinquent && currentStatement != null && paymentCompleted && early) {
            // An early-month completed payment shows the full statementBalance, not the remaining
            // balance.
            return BalanceBuildingState.CompletedCycle(
                securedCardSettings.maxUtilizationAmountZeroIfNull(),
                boosterCard.creditLimit,
                currentStatement.statementBalance.toDouble(),
                securedCardSettings.utilizationMethod,
            )
        } else if (!delinquent && currentStatement != null && paymentNone && early) {
            // An early-month statement with no payment activity gets a state that carries no
            // balance at all.
            return BalanceBuildingState.NoBalance(
                securedCardSettings.maxUtilizationAmountZeroIfNull(),
                boosterCard.creditLimit,
                securedCardSettings.utilizationMethod,
            )
        } else {
            // Covers delinquent cards without a current statement, and non-first cycles with no
            // current statement. It also covers other payment status values not named above.
            return BalanceBuildingState.Unavailable
        }
    }

    /**
     * @param boosterCard CB Credit Card
     * @param securedCardSettings SecuredCardSettings
     * @param currentDate [LocalDate] Current local Date
     * @param statements SecuredCardStatements
     */
    fun getBoosterStep(
        boosterCard: CBCard,
        statements: SecuredCardStatements,
        securedCardSettings: SecuredCardSettings,
        currentDate: LocalDate
    ): AutoBuilderGlobalState {
        require(statements.includeUpcoming)
        if (!accountManager.isPending) return AutoBuilderGlobalState.Unavailable
        // test for upcoming statement availability for getting statement balance
        val upcomingStatement = statements.getUpcomingStatement()
            ?: return AutoBuilderGlobalState.Unavailable

        // The flags and the branch order mirror getBoosterState. The mapping is: the first branch
        // to ExpiredState, pending automatic to ActiveState, manual or failed to DeclinedState,
        // delinquent to ClosedState, early completed to PendingState, early none to ErrorState.
        // There is no statementBalance or utilizationZero split here.
        val firstStatement = statements.statementCount == 1
        val currentStatement = statements.getCurrentStatement()
        val paymentNone =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.NONE
        val paymentCompleted =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED
        val paymentPending =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING
        val paymentFailed =
            currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.FAILED
        val early = currentDate.dayOfMonth <= 3
        val delinquent = boosterCard.isDelinquent
        val automatic = securedCardSettings.utilizationMethod ==
                SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC
        if ((!delinquent && (firstStatement || (paymentCompleted || paymentNone) && !early))) {
            // Unlike the other branches, the summary here is built from upcomingStatement.
            // currentStatement may be null on a first statement, hence the month fallback to
            // currentDate and the 0.0 balances. What is left on the current statement is due.
            return AutoBuilderGlobalState.ExpiredState(
                currentStatement?.remainingStatementBalance ?: 0.0,
                statementMonthName(currentStatement, currentDate),
                currentStatement?.statementBalance ?: 0.0,
                securedCardSettings.utilizationMethod,
                notification = LookingDebitPurchaseNotification(
                    CurrencyUtils.formatCurrencyUsd(securedCardSettings.maxUtilizationAmountZeroIfNull())
                ),
                buildActivitySummary(upcomingStatement, securedCardSettings, currentDate)
            )
        } else if (!delinquent && currentStatement != null && paymentPending && automatic) {
            // Uses the current statement for the summary. An automatic pending payment then
            // resolves to PAYMENT_AUTO, unless an earlier rule in buildActivitySummary matches
            // first.
            return AutoBuilderGlobalState.ActiveState(
                currentStatement.remainingStatementBalance.toDouble(),
                statementMonthName(currentStatement, currentDate),
                securedCardSettings.utilizationMethod,
                buildActivitySummary(currentStatement, securedCardSettings, currentDate)
            )
        } else if (!delinquent && currentStatement != null && (paymentPending || paymentFailed)) {
            // getDaysBetweenString is called twice with the same due date, so the notification and
            // paymentDue get the same text for one call.
            return AutoBuilderGlobalState.DeclinedState(
                currentStatement.remainingStatementBalance.toDouble(),
                statementMonthName(currentStatement, currentDate),
                securedCardSettings.utilizationMethod,
                DueNotification(
                    currentStatement.paymentDueDate.getDaysBetweenString(stringProvider)
                ),
                buildActivitySummary(currentStatement, securedCardSettings, currentDate),
                paymentDue = currentStatement.paymentDueDate.getDaysBetweenString(stringProvider),
            )
        } else if (delinquent && currentStatement != null) {
            // Passing delinquent as true lets buildActivitySummary choose the delinquent payment
            // text. The formatted due amount and the day label both come from the delinquency
            // record.
            return AutoBuilderGlobalState.ClosedState(
                boosterCard.delinquency!!.dueAmount.toDouble(),
                statementMonthName(currentStatement, currentDate),
                securedCardSettings.utilizationMethod,
                notification = DelinquentNotification(
                    CurrencyUtils.formatCurrencyUsd(boosterCard.delinquency!!.dueAmount.toDouble()),
                    dayCountLabel(boosterCard.delinquency!!.totalDays.toInt())
                ),
                buildActivitySummary(
                    currentStatement,
                    securedCardSettings,
                    currentDate,
                    delinquent
                ),
                forgivenessLabel = dayCountLabel(boosterCard.delinquency!!.totalDays.toInt())
            )
        } else if (!delinquent && currentStatement != null && paymentCompleted && early) {
            // Like CompletedCycle in getBoosterState, this shows the full statementBalance, and it
            // adds UtilizationCurrency as its notification.
            return AutoBuilderGlobalState.PendingState(
                currentStatement.statementBalance.toDouble(),
                statementMonthName(currentStatement, currentDate),
                securedCardSettings.utilizationMethod,
                UtilizationCurrency,
                buildActivitySummary(currentStatement, securedCardSettings, currentDate)
            )
        } else if (!delinquent && currentStatement != null && paymentNone && early) {
            // This is the only branch that uses buildReducedSummary. Its balance is fixed at 0.0,
            // and the notification shows the formatted utilization cap.
            return AutoBuilderGlobalState.ErrorState(
                0.0,
                statementMonthName(currentStatement, currentDate),
                securedCardSettings.utilizationMethod,
                NotDebitPurchaseNotification(
                    CurrencyUtils.formatCurrencyUsd(securedCardSettings.maxUtilizationAmountZeroIfNull())
                ),
                buildReducedSummary(currentStatement, securedCardSettings, currentDate)
            )
        } else {
            // Same fallthrough cases as the final branch of getBoosterState.
            return AutoBuilderGlobalState.Unavailable
        }
    }


    /**
     * Returns [ValneRexStepsContainerItem] for AutoBuilder summary
     * @param currentDate [LocalDate] Current local Date
     * @param statement CreditCardStatement
     * @param securedCardSettings SecuredCardSettings
     */
    fun buildReducedSummary(
        statement: CreditCardStatement,
        securedCardSettings: SecuredCardSettings,
        currentDate: LocalDate
    ): ValneRexStepsContainerItem {

        // In this summary the method only changes the paymentReminder date; the step texts are the
        // same.
        val automatic = securedCardSettings.utilizationMethod ==
                SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC

        // For a statement dated the 15th of month M, statementMonthStart is the 1st of M-1 and
        // statementMonthEnd is its last day. The step dates below all derive from these two
        // values.
        val statementMonthStart = statement.statementDate.minusMonths(1L).withDayOfMonth(1)
        val statementMonthEnd = statementMonthStart.withDayOfMonth(statementMonthStart.lengthOfMonth())
        // Both start dates equal statementMonthEnd, so the first two items show the same M_DD
        // title.
        val lookingForTxnStartDate = statementMonthEnd.minusDays(0L)
        val balanceAlreadyBuildingStartDate = statementMonthEnd.minusDays(0L)
        // withDayOfMonth replaces the day after plusMonths, so the end-of-month clamp of
        // plusMonths has no effect. This gives the 1st of M, and the end date gives the 2nd of M.
        val statementGeneratedStartDate = statementMonthEnd.plusMonths(1L).withDayOfMonth(1)
        val statementGeneratedEndDate = statementGeneratedStartDate.plusDays(1L)
        // Automatic and manual methods use a different month count to plusMonths, so their reminder
        // dates differ.
        val paymentReminder = if (automatic)
            // Example with a statement in month M: automatic gives the 5th of M, manual gives the
            // 5th of M+1.
            statementMonthEnd.plusMonths(1L).withDayOfMonth(5)
        else
            statementMonthEnd.plusMonths(2L).withDayOfMonth(5)

        // The checks run in order. Automatic example: on or before the 1st of M gives index 2; the
        // 2nd to the 4th gives index 3; the 5th of M or later gives COMPLETED, index 4.
        val currentStep =
            when {
                currentDate.isBefore(statementGeneratedEndDate) -> ActivitySummaryReducedStep.STATEMENT_GENERATED
                currentDate.isBefore(paymentReminder) -> ActivitySummaryReducedStep.REPORTED_TO_BUREAUS
                currentDate.isBefore(paymentReminder).not() -> ActivitySummaryReducedStep.COMPLETED
                else -> ActivitySummaryReducedStep.STATEMENT_GENERATED
            }
        // Every item is created as COMPLETED, and updateStepStates with the current index produces
        // the final list. The second item always uses the failed balance building text with the
        // formatted utilization cap.
        val steps = listOf(
            StepItem(
                title = lookingForTxnStartDate.toString(DateFormat.M_DD),
                description = stringProvider.getString(R.string.cb_ab_activity_summary_looking_for_eligible_txns),
                state = StepItemState.COMPLETED
            ),
            StepItem(
                title = balanceAlreadyBuildingStartDate.toString(DateFormat.M_DD),
                description = stringProvider.getFormattedString(
                    R.string.cb_ab_activity_summary_balance_building_failed,
                    CurrencyUtils.formatCurrencyUsd(securedCardSettings.maxUtilizationAmountZeroIfNull())
                ),
                state = StepItemState.COMPLETED),
            StepItem(
                statementGeneratedStartDate.toString(DateFormat.M_DD),
                stringProvider.getString(
                        R.string.cb_ab_activity_summary_balance_statement_generated
                ),
                StepItemState.COMPLETED
            ),
            StepItem(
                paymentReminder.toString(DateFormat.M_DD),
                stringProvider.getString(R.string.cb_payment_summary_description),
                StepItemState.COMPLETED
            ),
        )
        // The container title reuses the string shown as the fourth step's description.
        return ValneRexStepsContainerItem(
            title = stringProvider.getString(R.string.cb_payment_summary_description),
                steps = steps.updateStepStates(currentStep.index)
        )
    }

    /**
     * Returns [ValneRexStepsContainerItem] for AutoBuilder summary
     * @param currentDate [LocalDate] Current local Date
     * @param statement CreditCardStatement
     * @param securedCardSettings SecuredCardSettings
     * @param deliquent Flag is deliquent
     */
    fun buildActivitySummary(
        statement: CreditCardStatement,
        securedCardSettings: SecuredCardSettings,
        currentDate: LocalDate,
        deliquent: Boolean = false
    ): ValneRexStepsContainerItem {
        // automaticFailed is true only when the method is automatic and this statement's payment
        // FAILED. It changes both the reminder date and the chosen step.
        val automatic =
            securedCardSettings.utilizationMethod == SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC
        val automaticFailed =
            automatic && statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.FAILED

        // Same month anchoring as buildReducedSummary: a statement in month M gives M-1 as the
        // building month. The first two step dates are that month's last day.
        val statementMonthStart = statement.statementDate.minusMonths(1L).withDayOfMonth(1)
        val statementMonthEnd = statementMonthStart.withDayOfMonth(statementMonthStart.lengthOfMonth())
        val lookingForTxnStartDate = statementMonthEnd.minusDays(0L)
        val balanceAlreadyBuildingStartDate = statementMonthEnd.minusDays(0L)
        val statementGeneratedStartDate = statementMonthEnd.plusMonths(1L).withDayOfMonth(1)
        val statementGeneratedEndDate = statementGeneratedStartDate.plusDays(1L)
        // Automatic without a failure gives the 2nd of M. A manual method or a failed automatic
        // payment gives the 25th of M. Day 25 exists in every month, so withDayOfMonth never
        // throws here.
        val paymentReminderDate =
            if (automatic && !automaticFailed) statementMonthEnd.plusMonths(1L).withDayOfMonth(2) else statementMonthEnd.plusMonths(1L).withDayOfMonth(25)
        // Reports to bureaus on the 5th
        val reportedToBureausDate = statementMonthEnd.plusMonths(2L).withDayOfMonth(5)

        // The first matching rule wins. A PENDING utilizationStatus forces BALANCE_BUILDING at any
        // date once the month end is reached. Example, automatic with a pending payment in month
        // M: the 1st gives STATEMENT_GENERATED, and the 2nd gives PAYMENT_AUTO. With a completed
        // payment, the step is REPORTED_TO_BUREAUS until the 4th of M+1, then COMPLETED.
        val currentStep =
            when {
                currentDate.isBefore(lookingForTxnStartDate) -> ActivitySummaryStep.LOOKING_FOR_ELIGIBLE_TXNS
                statement.utilizationStatus == CreditCardStatement.UtilizationStatusEnum.PENDING -> ActivitySummaryStep.BALANCE_BUILDING
                currentDate.isBefore(statementGeneratedEndDate) -> ActivitySummaryStep.STATEMENT_GENERATED
                automatic && statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING -> ActivitySummaryStep.PAYMENT_AUTO
                automaticFailed -> ActivitySummaryStep.PAYMENT_AUTO_FAILED
                !automatic && statement.paymentStatus != CreditCardStatement.PaymentStatusEnum.COMPLETED -> ActivitySummaryStep.PAYMENT_MANUAL
                currentDate.isBefore(reportedToBureausDate) -> ActivitySummaryStep.REPORTED_TO_BUREAUS
                !currentDate.isBefore(reportedToBureausDate) -> ActivitySummaryStep.COMPLETED
                else -> ActivitySummaryStep.COMPLETED
            }
        // Math.abs drops the sign, so a due date 3 days ahead and one 3 days past both give "3".
        val daysToPaymentDue = Math.abs(ChronoUnit.DAYS.between(currentDate, statement.paymentDueDate)).toString()
        // Five items, one per distinct index in ActivitySummaryStep. All start as COMPLETED, and
        // their final states come from updateStepStates.
        val items = listOf(
            StepItem(
                title = lookingForTxnStartDate.toString(DateFormat.M_DD),
                description = stringProvider.getString(R.string.cb_ab_activity_summary_looking_for_eligible_txns),
                state = StepItemState.COMPLETED
            ),
            StepItem(
                title = balanceAlreadyBuildingStartDate.toString(DateFormat.M_DD),
                description = (if (statement.utilizationStatus == CreditCardStatement.UtilizationStatusEnum.FAILED) stringProvider.getFormattedString(
                    R.string.cb_ab_activity_summary_balance_building_failed,
                    CurrencyUtils.formatCurrencyUsd(securedCardSettings.maxUtilizationAmountZeroIfNull())
                ) else stringProvider.getString(R.string.cb_ab_activity_summary_balance_building)),
                state = StepItemState.COMPLETED
            ),
            StepItem(
                statementGeneratedStartDate.toString(DateFormat.M_DD),
                if (automatic) stringProvider.getString(R.string.cb_ab_activity_summary_balance_statement_generated_automatic)
                else stringProvider.getString(R.string.cb_ab_activity_summary_balance_statement_generated),
                StepItemState.COMPLETED
            ),
            StepItem(
                paymentReminderDate.toString(DateFormat.M_DD),
                when {
                    // This case keys off currentStep, not the payment status. So it applies only
                    // when the step rules above reached PAYMENT_AUTO_FAILED.
                    currentStep == ActivitySummaryStep.PAYMENT_AUTO_FAILED -> stringProvider.getFormattedString(
                        R.string.cb_ab_activity_summary_payment_standard_failed_auto,
                        daysToPaymentDue
                    )
                    // Covers manual, non-delinquent statements whose payment is not COMPLETED,
                    // including NONE and PENDING.
                    !deliquent && !automatic && statement.paymentStatus != CreditCardStatement.PaymentStatusEnum.COMPLETED -> stringProvider.getFormattedString(
                        R.string.cb_ab_activity_summary_payment_standard_pending_manual,
                        daysToPaymentDue
                    )
                    // The delinquent text applies to any method once the first case has not
                    // matched. Statements whose payment is COMPLETED, or that match no case, get
                    // the success text.
                    deliquent && statement.paymentStatus != CreditCardStatement.PaymentStatusEnum.COMPLETED -> stringProvider.getFormattedString(
                        R.string.cb_ab_activity_summary_payment_delinquent_pending,
                        daysToPaymentDue
                    )
                    else -> stringProvider.getString(R.string.cb_ab_activity_summary_payment_success)
                },
                StepItemState.COMPLETED
            ),
            StepItem(
                reportedToBureausDate.toString(DateFormat.M_DD),
                stringProvider.getString(R.string.cb_ab_activity_summary_report_bureaus),
                StepItemState.COMPLETED
            )
        )

        // Same container title as buildReducedSummary. Only the item list and the index passed to
        // updateStepStates differ.
        return ValneRexStepsContainerItem(
            title = stringProvider.getString(R.string.cb_payment_summary_description),
            steps = items.updateStepStates(currentStep.index)
        )
    }
}
