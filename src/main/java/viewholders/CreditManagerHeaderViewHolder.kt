/*
 * Inflates the credit manager header layout and passes each header item to its data-binding
 * layout, which renders it; the binding is created once per row.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemCreditManagerHeaderBinding
import app.credit.items.CreditManagerHeader
import com.calravex.R

class CreditManagerHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<CreditManagerHeader>(parent, R.layout.item_credit_manager_header) {

    val binding by lazy { ItemCreditManagerHeaderBinding.bind(itemView) }

    override fun onBind(data: CreditManagerHeader, position: Int) {
        binding.setItem(data)
    }
}
