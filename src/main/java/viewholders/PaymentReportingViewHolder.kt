/*
 * Binds a payment-reporting item into a recycled row. The item and the listener become
 * data-binding variables, and the footer progress bar gets two ranges whose colours depend on the
 * item's percentages. The row also gets an accessibility description and a background that is
 * reset to the original and then tinted according to the report date.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.PaymentReportingBinding
import app.credit.items.PaymentReportingItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import listeners.CreditManagerActions

class PaymentReportingViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<PaymentReportingItem>(parent, R.layout.layout_payment_reporting) {

    val binding: PaymentReportingBinding by lazy { PaymentReportingBinding.bind(itemView) }

    private val defaultBackground by lazy { binding.rootLayout.background?.constantState }

    override fun onBind(data: PaymentReportingItem, position: Int) {
        binding.viewModel = data
        binding.uiState = listener

        // Primary range colour: above 30 uses light blue, and 30 or below uses light green. For
        // example, 31 is blue and 30 is green.
        binding.footerView.progressBar.setPrimaryRange(
            data.utilizationPercentage,
            if (data.utilizationPercentage > 30) {
                R.color.system_ltblue_lb075
            } else {
                R.color.system_ltgreen_lg100
            }
        )

        binding.footerView.progressBar.setSecondaryRange(
            data.suggestedMaxPercentage,
            when {
                data.suggestedMaxPercentage < 65 -> R.color.system_warn_w100
                data.suggestedMaxPercentage < 85 -> R.color.system_orange_o100
                else -> R.color.system_error_e200
            }
        )

        binding.headerLayout.root.contentDescription =
            context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)

        binding.rootLayout.background = defaultBackground?.newDrawable(itemView.resources)
        // The tint requires a present report date for which is24HoursBeforeNow() holds.
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
