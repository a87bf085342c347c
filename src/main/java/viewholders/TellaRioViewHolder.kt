/*
 * Binds a TellaRioItem into a recycled row. It sets the item and the listener as data-binding
 * variables and puts the accessibility description on the grade-impacted section. It also restores
 * the content background and may tint it.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.BaseCreditManagerBinding
import app.credit.items.TellaRioItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import listeners.CreditManagerActions

class TellaRioViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<TellaRioItem>(parent, R.layout.layout_rent_reporting_credit_manager) {

    val binding: BaseCreditManagerBinding by lazy { BaseCreditManagerBinding.bind(itemView) }

    /**
     * Captured on the first bind, before the background is replaced, so it holds the layout's own
     * background.
     */
    private val defaultBackground by lazy { binding.contentLayout.background?.constantState }

    override fun onBind(data: TellaRioItem, position: Int) {
        binding.apply {
            this.state = data
            this.viewState = listener

            gradeImpactedLayout.root.contentDescription =
                context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)

            contentLayout.background = defaultBackground?.newDrawable(itemView.resources)
            // With no report date the restored background stays. With a date, the row is tinted
            // only when is24HoursBeforeNow() is true for it.
            data.dateReported?.apply {
                if (is24HoursBeforeNow()) {
                    contentLayout.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                    )
                }
            }
        }
    }
}
