/*
 * View holder for a see-all row. onBind casts the untyped item and passes it, along with the
 * listeners, through the lazily created layout binding.
 */
package app.creditcards

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SeeAllCreditCardsBinding
import com.calravex.R

class SeeAllCreditCardsViewHolder(parent: ViewGroup, private val listeners: ActionHandler) :
    BaseItemViewHolder<Any>(parent, R.layout.item_see_all_credit_cards) {
    val binding by lazy { SeeAllCreditCardsBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        // The cast throws ClassCastException if the adapter binds any item type other than
        // SeeAllCreditCardsItem.
        bind(data as SeeAllCreditCardsItem, position)
    }

    protected fun bind(data: SeeAllCreditCardsItem, position: Int) {
        binding.apply {
            // Both calls run inside binding.apply, so they can resolve against the binding.
            setActions(data)
            setState(listeners)
        }
    }
}
