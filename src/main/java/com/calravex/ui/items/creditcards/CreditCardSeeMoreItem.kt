package com.calravex.ui.items.creditcards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Represents a item for see more action in credit card carousel item
 *
 * @param text Title for see more button
 * @param textColor: ColorRes for text color
 * @param icon: DrawableRes for icon
 */
data class CreditCardSeeMoreItem(
    val text: String,
    @ColorRes val textColor: Int,
    @DrawableRes val icon: Int
)
