/*
 * Models the balance-building card situations as a sealed hierarchy: each data subtype holds the
 * limits, amounts and utilization method for one situation and picks, when it is built, the
 * StatusBanner it exposes through content. Subtypes whose banner needs data format a dollar amount
 * with CurrencyUtils.formatCurrencyUsd or pass a day string through, while the others point at a
 * shared banner object. A caller builds one subtype and renders content, which is null only for
 * Unavailable.
 */
package com.calravex.ui.cash.valnerex.calnelin

import app.valnerex.balance.BalanceBuildingNoTransaction
import app.valnerex.balance.BalanceDelinquent
import app.valnerex.balance.BalanceManualPaymentDue
import app.valnerex.balance.BalanceNoBalance
import app.valnerex.balance.CycleCompleteBanner
import app.valnerex.balance.InfoBanner
import app.valnerex.balance.SimpleMessageBanner
import app.valnerex.balance.StatusBanner
import app.valnerex.balance.ZeroUtilizationBanner
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.SecuredCardSettings

/**
 * Content defaults to null, but every data subtype passes a banner, so a null check on content
 * tells Unavailable apart from the rest.
 */
sealed class BalanceBuildingState(val content: StatusBanner? = null){
    object Unavailable : BalanceBuildingState(null)

    data class CompletedCycle(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val paymentReported: Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = CycleCompleteBanner
    )

    /**
     * The shared InfoBanner takes none of these fields, so statementBalance and amountDue only
     * reach the screen if a caller reads them directly.
     */
    data class PendingAutomaticPayment(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val statementBalance: Double,
        val amountDue : Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = InfoBanner
    )

    /**
     * The banner text is computed in the constructor call, so a data-class copy with a new
     * utilizationLimit also rebuilds the formatted string shown in the banner.
     */
    data class BalanceBuildingNoTransactions(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum,
    ):BalanceBuildingState(
        content = BalanceBuildingNoTransaction(utilizationLimit = CurrencyUtils.formatCurrencyUsd(utilizationLimit))
    )

    data class BalanceBuildingWithTransactions(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val statementBalance: Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = SimpleMessageBanner
    )

    data class BalanceBuildingZeroUtilization(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = ZeroUtilizationBanner
    )

    /**
     * The banner receives daysDue as the same string, with no parsing or formatting here.
     */
    data class ManualPaymentDue(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val amountDue: Double,
        val daysDue: String,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = BalanceManualPaymentDue(daysDue = daysDue)
    )

    /**
     * The banner's paymentAmount is built from amountDue, not from a separate balance field, so the
     * overdue amount shown is the amount due.
     */
    data class Delinquent(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val amountDue: Double,
        val daysOverdue: String,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = BalanceDelinquent(
            paymentAmount = CurrencyUtils.formatCurrencyUsd(amountDue),
            daysDue = daysOverdue
        )
    )

    /**
     * Formats utilizationLimit the same way as BalanceBuildingNoTransactions, but wraps it in a
     * BalanceNoBalance banner instead.
     */
    data class NoBalance(
        val utilizationLimit: Double,
        val creditLimit: Double,
        val utilizationMethod: SecuredCardSettings.UtilizationMethodEnum
    ):BalanceBuildingState(
        content = BalanceNoBalance(utilizationLimit = CurrencyUtils.formatCurrencyUsd(utilizationLimit))
    )
}
