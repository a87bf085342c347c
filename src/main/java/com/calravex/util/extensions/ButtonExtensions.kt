/*
 * Styles buttons from app resources. setPrimaryButtonStyle picks a background drawable and passes
 * it to setStyle, which applies background, text color, size, font and gravity and turns off all
 * caps. setSignupV2Style styles a radio button directly.
 */
package com.calravex.util.extensions

import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.RadioButton
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.util.dpToPx

fun Button.setPrimaryButtonStyle(isOrange: Boolean) {
    if (!isOrange) {
        setStyle(this, R.drawable.primary_button_background, R.color.button_primary_text)
    } else {
        setStyle(this, R.drawable.orange_button_background, R.color.button_primary_text)
    }
}

/**
 * Padding is 8dp on the left only, between the radio tint and the text; the 16sp size scales with
 * the user's font setting.
 */
fun RadioButton.setSignupV2Style() {
    buttonTintList = ContextCompat.getColorStateList(context, R.color.radio_button_color)
    setPadding(dpToPx(context, 8),0,0,0)
    typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
    setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
    setTextColor(ContextCompat.getColorStateList(context, R.color.body_text))
}

/**
 * getDimension already gives pixels, so the size is applied with COMPLEX_UNIT_PX; by default the
 * font is bold and the text is centered.
 */
private fun setStyle(button: Button, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int,
                        @DimenRes textSize: Int = R.dimen.default_text_size,
                        @FontRes font: Int = R.font.lato_bold,
                        gravity: Int = Gravity.CENTER) {
    button.setBackgroundResource(drawableRes)
    button.setTextColor(ResourcesCompat.getColor(button.resources, colorRes, button.context.theme))
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.resources.getDimension(textSize))
    button.typeface = ResourcesCompat.getFont(button.context, font)
    button.gravity = gravity
    button.isAllCaps = false
}
