/*
 * Shows the zero-state composable in a recycler row, using the item's title and description. The
 * click callback given at construction is passed through.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.PersonalLoanNonJaldelinZeroState
import personalloan.ZeroStateItem

class PersonalLoanZeroStateViewHolder(
    parent: ViewGroup,
    private val onItemClick: ((String) -> Unit)?,
) : BaseItemViewHolder<Any>(parent, R.layout.item_compose_view) {

    val binding: ComposeContainerBinding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // Throws ClassCastException if the item is not a ZeroStateItem.
        bindContent(item as ZeroStateItem, position)
    }

    protected fun bindContent(data: ZeroStateItem, position: Int) {
        binding.composeView.setContent {
            PersonalLoanNonJaldelinZeroState(
                title = data.title,
                description = data.description,
                onClick = onItemClick,
            )
        }
    }
}
