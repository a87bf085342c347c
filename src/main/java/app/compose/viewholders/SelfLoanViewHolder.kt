/*
 * Renders the SelfLoanCompose composable in a recycler row. The whole SelfLoanStateItem is passed
 * as its state, with three click callbacks fixed at construction.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.SelfLoanStateItem
import com.calravex.ui.views.personalloan.SelfLoanCompose

class SelfLoanViewHolder(
    parent: ViewGroup,
    private val onScoreTooltipClick: () -> Unit,
    private val onLearnMoreClick: () -> Unit,
    private val onTooltipClick: () -> Unit,
) : BaseItemViewHolder<Any>(parent, R.layout.item_compose_view) {

    /**
     * Bound lazily to itemView on first access, then reused on later binds.
     */
    val binding: ComposeContainerBinding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // Throws ClassCastException if the item is not a SelfLoanStateItem.
        bindContent(item as SelfLoanStateItem, position)
    }

    protected fun bindContent(data: SelfLoanStateItem, position: Int) {
        binding.composeView.setContent {
            SelfLoanCompose(
                state = data,
                onScoreTooltipClick = onScoreTooltipClick,
                onLearnMoreClick = onLearnMoreClick,
                onTooltipClick = onTooltipClick,
            )
        }
    }
}
