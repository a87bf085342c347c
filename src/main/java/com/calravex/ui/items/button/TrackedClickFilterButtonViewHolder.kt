/*
 * Renders a filter button whose selected state sets both the view's selected flag and its font,
 * and reports each click with the bound position, the item and click properties built from the
 * label.
 */
package com.calravex.ui.items.button

import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import callbacks.TriFunction
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.ui.cash.recyclerview.BaseViewHolder

class TrackedClickFilterButtonViewHolder(
    parent: ViewGroup,
    val onClick: TriFunction<Int, FilterButtonItem, ClickProperties, Unit>
) : BaseViewHolder<FilterButtonItem>(parent, R.layout.item_filter_button) {

    override fun onBind(data: FilterButtonItem, position: Int) {
        itemView.findViewById<Button>(R.id.button).run {
            text = data.viewModel.text
            // Both branches set isSelected, so a reused view keeps no stale selection; selected
            // items get lato_bold, others lato_regular.
            val typeFace =
                when (data.viewModel.isSelected) {
                    true -> {
                        this.isSelected = true
                        ResourcesCompat.getFont(context, R.font.lato_bold)
                    }

                    else -> {
                        this.isSelected = false
                        ResourcesCompat.getFont(context, R.font.lato_regular)
                    }
                }
            setTypeface(typeFace)
            setOnClickListener {
                // The position reported is the one captured when this bind ran.
                onClick.invoke(position, data, ClickProperties(data.viewModel.text.toString()))
            }
        }
    }
}
