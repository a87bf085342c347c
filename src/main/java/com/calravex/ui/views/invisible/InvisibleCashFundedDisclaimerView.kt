/*
 * Shows two fixed disclaimer paragraphs: at construction it fills both text views with HTML-parsed
 * string resources and gives each the same 16dp left and right padding.
 */
package com.calravex.ui.views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calravex.R
import com.calravex.util.Util
import com.calravex.util.toHtml
import app.binding.DisclaimerBinding as InvisibleCashFundedDisclaimerBinding

class InvisibleCashFundedDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InvisibleCashFundedDisclaimerBinding by lazy {
        InvisibleCashFundedDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // The first access to binding here inflates the layout. Both paragraphs are parsed as
        // HTML, so markup in the strings is rendered. Each view gets horizontal padding converted
        // from dp to pixels and zero vertical padding.
        with(binding) {
            firstDisclaimerTextView.text =
                context.getString(R.string.invisible_cash_funded_disclaimer_0).toHtml()
            secondDisclaimerTextView.text =
                context.getString(R.string.invisible_cash_funded_disclaimer_1).toHtml()
            firstDisclaimerTextView.setPadding(Util.dpToPx(context, 16), 0, Util.dpToPx(context, 16), 0)
            secondDisclaimerTextView.setPadding(Util.dpToPx(context, 16), 0, Util.dpToPx(context, 16), 0)
        }
    }
}
