/*
 * A LinearLayout that inflates the bottom disclaimer layout into itself. It fills that layout's
 * single text with the enrollment disclaimer, rendered from HTML and padded 16dp left and right.
 */
package views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.BottomDisclaimerBinding
import com.calravex.R
import com.calravex.util.dpToPx
import com.calravex.util.toHtml

class InvisibleCashEnrollmentDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {


    /**
     * Inflation waits until binding is first read. The init block's first access triggers it, and
     * inflate with attach true adds the layout as a child of this view.
     */
    private val bindingLazy = lazy {
        inflateBinding(context, this)
    }

    private val binding: BottomDisclaimerBinding by bindingLazy

    companion object {
        private fun inflateBinding(
            context: Context,
            view: InvisibleCashEnrollmentDisclaimerView,
        ): BottomDisclaimerBinding {
            return BottomDisclaimerBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }

    init {
        binding.disclaimerText.text = context.getString(R.string.invisible_cash_enrollment_disclaimer_0).toHtml()
        // Only horizontal padding is set; top and bottom are zero. dpToPx converts 16dp for the
        // current density.
        binding.disclaimerText.setPadding(
            dpToPx(context, 16),
            0,
            dpToPx(context, 16),
            0
        )
    }

}
