/*
 * Binds a not-enrolled item into a recycled row. It passes the item and the listener to the
 * data-binding layout and sets the accessibility description on the details section. Each bind
 * restores a fresh copy of the layout's original background and may then tint it according to the
 * report date.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.GarvoRoNotEnrolledBinding
import app.credit.items.GarvoRoNotEnrolledItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import listeners.CreditManagerActions

class GarvoRoNotEnrolledViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<GarvoRoNotEnrolledItem>(parent, R.layout.layout_credit_manager_credit_builder_not_enrolled) {

    val binding: GarvoRoNotEnrolledBinding by lazy {
        GarvoRoNotEnrolledBinding.bind(itemView)
    }

    /**
     * Read on the first bind, before any replacement, so it keeps the inflated background. A new
     * drawable is made from it for each bind.
     */
    private val defaultBackground by lazy { binding.rootLayout.background?.constantState }

    override fun onBind(data: GarvoRoNotEnrolledItem, position: Int) {
        binding.setItem(data)
        binding.setStatus(listener)
        binding.detailsBinding.root.contentDescription =
            context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)
        binding.rootLayout.background = defaultBackground?.newDrawable(itemView.resources)
        // A null dateReported skips the tint. Otherwise the row is tinted only if
        // is24HoursBeforeNow() is true.
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
