/*
 * Describes a credit utilization card with used and total amounts, an optional drawable and
 * payment-date text, a utilization type, and an action label, tracking label and click callback
 * that default to null and a no-op lambda.
 */
package app.valnerex.balance

import androidx.annotation.DrawableRes
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType

data class CreditUtilizationCard(
    val usageAmount: Double,
    val totalAmount: Double,

    @DrawableRes
    val image: Int? = null,
    val paymentDateMessage: String? = null,

    override val actionText: String? = null,
    override val actionTextTracking: String? = null,
    override val action: () -> Unit = { },

    val type: CreditUtilizationType
): UtilizationCardBase(actionText, actionTextTracking, action)
