/*
 * Shows a SubmitButtonItem's title on the layout's root view and passes the item's id to onSubmit
 * when it is clicked.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemSubmitButtonBinding
import com.calravex.R

class SubmitButtonViewHolder(parent: ViewGroup, val onSubmit: (String) -> Unit) :
    BaseItemViewHolder<Any>(parent, R.layout.item_submit_button) {


    override fun onBind(data: Any, headerSticky: Int) {
        onBind(data as SubmitButtonItem, headerSticky)
    }

    protected fun onBind(data: SubmitButtonItem, headerSticky: Int) {
        val binding = ItemSubmitButtonBinding.bind(itemView)

        // The label goes on binding.root because the root view itself is the button.
        binding.root.setText(data.title)
        // The listener is replaced on each bind, so a recycled row reports only its current item's
        // id.
        binding.root.setOnClickListener {
            onSubmit(data.id)
        }
    }

}
