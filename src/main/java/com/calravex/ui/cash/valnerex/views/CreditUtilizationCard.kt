/*
 * Card data with a used amount against a total, an optional image and date message, and action
 * fields passed to the base card.
 */
package com.calravex.ui.cash.valnerex.views

data class CreditUtilizationCard(
    val usageAmount: Double,
    val totalAmount: Double,
    val image: Int? = null,
    val paymentDateMessage: String? = null,
    override val actionText: String? = null,
    override val actionTextTracking: String? = null,
    override val action: () -> Unit = {},
    val type: CreditUtilizationType
) :
    ValneRexCardBase(actionText, actionTextTracking, action)
