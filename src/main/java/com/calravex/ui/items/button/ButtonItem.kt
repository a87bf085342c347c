package com.calravex.ui.items.button

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.calravex.R

/**
 * @property text update this property to change the text displayed on the button.
 */
data class ButtonItem(
    val text: String,
    @StyleRes val textStyle: Int = R.style.CreditFilledButton,
    @DrawableRes val backgroundRes: Int? = R.drawable.credit_filled_button_background,
    val embededURL: String = ""
)
