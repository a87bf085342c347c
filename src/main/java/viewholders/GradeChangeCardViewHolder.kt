/*
 * Binds a grade-change card. The item and the presenter go to the data-binding layout, and a click
 * on the leading section reports the item's credit factor to the presenter. The container
 * background is restored and then tinted according to the report date.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.GradeChangeCardBinding
import app.credit.items.GradeChangeCardItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import listeners.CreditManagerPresenter

class GradeChangeCardViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerPresenter
) : BaseItemViewHolder<GradeChangeCardItem>(parent, R.layout.item_grade_change_card) {

    private val binding by lazy { GradeChangeCardBinding.bind(itemView) }

    private val defaultBackground by lazy { binding.container.background?.constantState }

    override fun onBind(data: GradeChangeCardItem, position: Int) {
        binding.setState(data)
        binding.setViewModel(listener)

        // The listener is replaced on every bind, so the lambda always holds the currently bound
        // item and reports that item's factor, not a previous item's.
        binding.leadingSection.root
                .setOnClickListener {
                    listener.onCreditFactorClicked(data.factor)
                }

        binding.container.background = defaultBackground?.newDrawable(itemView.resources)
        // A null dateReported means no tint. Otherwise the container is tinted only when
        // is24HoursBeforeNow() holds.
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.container.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
