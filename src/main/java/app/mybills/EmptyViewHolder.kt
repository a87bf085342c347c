/*
 * Binds a MessageItem's text into the empty-state row layout; this holder sets only text and adds
 * no click handling.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.EmptyItemBinding
import com.calravex.R

class EmptyViewHolder (
        parent: ViewGroup,
) : BaseItemViewHolder<MessageItem>(parent, R.layout.row_cash_mybills_empty_item) {

    /**
     * The binding is created on first access and reused on later binds.
     */
    val binding by lazy { EmptyItemBinding.bind(itemView) }

    override fun onBind(data: MessageItem, bindPosition: Int) {
        binding.emptyItemTextView.text = data.message
    }
}
