package com.calravex.ui.items.paymenthistory.accounthistory

/**
 * DTO for card usage values and their colors
 */
data class CardUsageValueItem(val totalAmount: Int,
                              val suggestedUsageLimit: Int?,
                              val overSuggestedUsageBy: Int?,
                              val color1: Int,
                              val color2: Int)
