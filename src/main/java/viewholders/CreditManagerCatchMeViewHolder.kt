/*
 * Binds a catch-me-before-I-fall item into a recycled row. The payment status and the listener go
 * to the data-binding layout, and the footer is fixed to the account-settings button. The view
 * holder sets the accessibility description and the background itself. On each bind the background
 * is restored from the layout's original and then tinted according to the item's report date.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.LayoutCreditManagerCatchMeBeforeIFallBinding
import app.credit.items.CatchMeBeforeIFallItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import listeners.CreditManagerActions

class CreditManagerCatchMeViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<CatchMeBeforeIFallItem>(parent, R.layout.layout_credit_manager_catch_me_before_i_fall) {

    val binding: LayoutCreditManagerCatchMeBeforeIFallBinding by lazy { LayoutCreditManagerCatchMeBeforeIFallBinding.bind(itemView) }

    /**
     * Taken on the first bind, before the background is ever replaced, so later binds can restore
     * the layout's own look. It is null when the layout has no background.
     */
    private val defaultBackground by lazy { binding.rootLayout.background?.constantState }

    override fun onBind(data: CatchMeBeforeIFallItem, position: Int) {
        binding.setPaymentStatus(data)
        binding.setFooterState(listener)
        binding.setFooterButtonClicked(CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS)
        binding.creimRow.root.contentDescription =
            context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)
        // Without a report date there is no tint. With a date, the row is tinted only when
        // is24HoursBeforeNow() holds for it.
        binding.rootLayout.background = defaultBackground?.newDrawable(itemView.resources)
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
