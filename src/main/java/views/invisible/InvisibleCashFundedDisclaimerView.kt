/*
 * A LinearLayout that inflates the disclaimer layout into itself and fills its two texts with the
 * funded disclaimers, each rendered from HTML. It uses the same lazy binding as the enrollment
 * disclaimer view, and both texts get 16dp horizontal padding.
 */
package views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.DisclaimerBinding
import com.calravex.R
import com.calravex.util.dpToPx
import com.calravex.util.toHtml

class InvisibleCashFundedDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {


    /**
     * Deferred until binding is first read in init; inflate with attach true makes the layout a
     * child of this view.
     */
    private val bindingLazy = lazy {
        inflateBinding(context, this)
    }

    private val binding: DisclaimerBinding by bindingLazy

    companion object {
        private fun inflateBinding(
            context: Context,
            view: InvisibleCashFundedDisclaimerView,
        ): DisclaimerBinding {
            return DisclaimerBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }

    /**
     * The two strings are separate resources, one per text view, and toHtml renders their markup.
     */
    init {
        binding.disclaimerOne.text = context.getString(R.string.invisible_cash_funded_disclaimer_0).toHtml()
        binding.disclaimerTwo.text = context.getString(R.string.invisible_cash_funded_disclaimer_1).toHtml()

        binding.disclaimerOne.setPadding(
            dpToPx(context, 16),
            0,
            dpToPx(context, 16),
            0
        )

        // Same padding as the first text, so both line up; vertical padding is zero.
        binding.disclaimerTwo.setPadding(
            dpToPx(context, 16),
            0,
            dpToPx(context, 16),
            0
        )
    }

}
