/*
 * Hosts PLInputFormComposable in a list row through a Compose view. onBind casts the item to
 * PLOffersInputFormItem and passes the whole item along with both constructor callbacks unchanged,
 * so button taps are reported to whoever created the holder.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.PLInputFormComposable
import personalloan.PLOffersInputFormItem

internal class PLInputFormViewHolder(
    parent: ViewGroup,
    private val onPreqalLoanOfferButtonClicked: (Int?, String) -> Unit,
    private val onSearchWithoutJaldelinTapped: () -> Unit
) : BaseItemViewHolder<Any?>(parent, R.layout.item_compose_view) {

    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        // Any item that is not a PLOffersInputFormItem, including null, makes this cast throw.
        bind(data as PLOffersInputFormItem, position)
    }

    protected fun bind(data: PLOffersInputFormItem, position: Int) {
        binding.composeView.setContent {
            PLInputFormComposable(
                plOffersInputFormItem = data,
                onPreqalLoanOfferButtonClicked = onPreqalLoanOfferButtonClicked,
                onSearchWithoutJaldelinTapped = onSearchWithoutJaldelinTapped
            )
        }
    }
}
