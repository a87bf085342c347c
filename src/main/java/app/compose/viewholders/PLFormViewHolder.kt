/*
 * Renders a loan form in a list row by hosting Compose content in item_compose_view. bind hands
 * the item's formState and the constructor callbacks to PLFormComposable, so back, link,
 * state-save and submit events go to whoever built the holder.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.PersonalLoanFormState
import com.calravex.ui.views.personalloan.PLFormComposable
import com.calravex.ui.views.personalloan.PersonalLoanInputData
import personalloan.PLFormUiModel

class PLFormViewHolder(
    parent: ViewGroup,
    private val onBackClick: () -> Unit,
    private val onUriClick: (String) -> Unit,
    private val onSaveState: (PersonalLoanFormState) -> Unit,
    private val onSeeMyOfferClick: (PersonalLoanInputData) -> Unit
) : BaseItemViewHolder<Any?>(parent, R.layout.item_compose_view) {

    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        // Items must be PLFormUiModel; any other type, or null, makes this cast throw.
        bind(data as PLFormUiModel, position)
    }

    protected fun bind(data: PLFormUiModel, position: Int) {
        // setContent replaces the earlier composition, so a recycled row shows only the newest
        // item's form.
        binding.composeView.setContent {
            PLFormComposable(
                formState = data.formState,
                onBack = onBackClick,
                onIncomeText = { link -> onUriClick(link) },
                onFormState = onSaveState,
                onSubmit = onSeeMyOfferClick
            )
        }
    }
}
