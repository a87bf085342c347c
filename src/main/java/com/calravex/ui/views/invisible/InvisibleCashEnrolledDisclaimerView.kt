/*
 * Shows a fixed disclaimer: at construction it fills its one text view with an HTML-parsed string
 * resource and adds 16dp of left and right padding.
 */
package com.calravex.ui.views.invisible

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calravex.R
import com.calravex.util.Util
import com.calravex.util.toHtml
import app.binding.InvisibleCashEnrolledDisclaimerBinding
import android.view.LayoutInflater

class InvisibleCashEnrolledDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InvisibleCashEnrolledDisclaimerBinding by lazy {
        InvisibleCashEnrolledDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading binding here inflates the layout. The padding goes through dpToPx so it scales
        // with screen density, and top and bottom stay at zero.
        with(binding) {
            disclaimerTextView.text =
                context.getString(R.string.invisible_cash_enrollment_disclaimer_0).toHtml()
            disclaimerTextView.setPadding(Util.dpToPx(context, 16), 0, Util.dpToPx(context, 16), 0)
        }
    }
}
