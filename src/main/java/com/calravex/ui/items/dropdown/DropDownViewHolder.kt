/*
 * Hosts the Compose DropDown in a view-based list row for a DropDownItem, writing each user pick
 * into the item before passing that item to the caller's callback.
 */
package com.calravex.ui.items.dropdown

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.components.DropDown
import com.calravex.ui.theme.Spacing

class DropDownViewHolder(parent: ViewGroup, val onItemSelected: (item: DropDownItem) -> Unit) :
    BaseItemViewHolder<DropDownItem>(parent, R.layout.item_compose_view) {

    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: DropDownItem, position: Int) {
        // Each bind replaces the content, so the pick lambda captures the current data object.
        binding.composeView.setContent {
            // A null title, or a selected key that is absent from items, shows as an empty string.
            DropDown(modifier = Modifier.padding(horizontal = Spacing.spacing16),
                label = data.title ?: "",
                items = data.items,
                selectedItem = data.selectedItem?.let { data.items[it] } ?: "",
                onItemSelected = {
                    data.selectedItem = it
                    onItemSelected(data)
                }
            )
        }
    }

}
