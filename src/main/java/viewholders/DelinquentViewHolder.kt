/*
 * Binds a delinquent-account item into a recycled row. The item, the CreditManagerActions handler
 * and the SpannableTextListeners for dispute text go to the data-binding layout, and the footer is
 * fixed to the account-settings button. The view holder sets the accessibility description and a
 * background tint based on the report date. On each bind the background is reset to the layout's
 * original before the tint check.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.CreditManagerDelinquentBinding
import app.credit.items.DelinquentItem
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.util.SpannableTextListeners
import listeners.CreditManagerActions

class DelinquentViewHolder(
    parent: ViewGroup,
    private val listener: CreditManagerActions,
    private val onDisputeClicked: SpannableTextListeners
) : BaseItemViewHolder<DelinquentItem>(parent, R.layout.layout_credit_manager_delinquent) {

    val binding by lazy { CreditManagerDelinquentBinding.bind(itemView) }

    private val defaultBackground by lazy { binding.rootLayout.background?.constantState }

    override fun onBind(data: DelinquentItem, position: Int) {
        binding.setModel(data)
        binding.setHandler(listener)
        binding.setTextListeners(onDisputeClicked)
        binding.setFooterButtonClicked(CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS)
        binding.actionsView.root.contentDescription =
            context.getString(R.string.grade_impacted_a11y, data.gradeImpacted.firstGradeImpacted)
        // Resetting first matters because rows are reused; without it, a tint applied for an
        // earlier item would stay on an item that should not have it.
        binding.rootLayout.background = defaultBackground?.newDrawable(itemView.resources)
        // The row is tinted only for a present report date where is24HoursBeforeNow() is true.
        data.dateReported?.apply {
            if (is24HoursBeforeNow()) {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
                )
            }
        }
    }
}
