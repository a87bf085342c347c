/*
 * Holds view helpers for card screens: flattening a CardView, stretching a ViewGroup to full width
 * with a bottom margin, and turning an underscore-separated name into a label.
 */
@file:JvmName("CardLayoutUtils")

package di.instance

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.cashback.capitalizeWords
import com.calravex.R

fun CardView.flattenCard() {
    radius = 0f
    cardElevation = 0f
}

fun ViewGroup.fitToContentWidth() {
    // The params change runs later from the view's message queue instead of immediately.
    post {
        applyFullWidthLayout(this)
    }
}

private fun applyFullWidthLayout(pillView: ViewGroup) {
    // Does nothing when the view has no layout params.
    pillView.layoutParams?.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (this is ViewGroup.MarginLayoutParams) {
            val bottomMargin = pillView.resources.getDimensionPixelSize(
                R.dimen.default_margin
            )
            setMargins(0, 0, 0, bottomMargin)
        }
        // Setting the params again makes the view request a new layout.
        pillView.layoutParams = this
    }
}

fun String?.formatEnumLabel() : String{
    if( this == null) return "Not Applicable"
    // For example "CASH_BACK" becomes "CASH BACK" before capitalizeWords runs.
    val str = replace('_', ' ')
    return str.capitalizeWords()
}
