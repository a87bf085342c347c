/*
 * Holds credit-card fields mapped from a card response: status, balance, limit, utilization,
 * closing date, optional delinquency and last four digits.
 */
package app.valnerex.model

import com.stack.api.swagger.models.Delinquency
import com.stack.api.swagger.models.ManageCardsResponseCard
import org.threeten.bp.LocalDate

data class CBCard(
    val status: ManageCardsResponseCard.StatusEnum,
    val balance: Double,
    val creditLimit: Double,
    val creditUtilization: Double,
    val closingDate: LocalDate,
    val delinquency: Delinquency?,
    val last4Digits: String,
)
