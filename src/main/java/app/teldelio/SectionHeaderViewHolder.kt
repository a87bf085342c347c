/*
 * Shows an info item's title in the section header row layout.
 */
package app.teldelio

import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexInfoItem

class SectionHeaderViewHolder(parentView: ViewGroup) : BaseItemViewHolder<ValneRexInfoItem>(parentView, R.layout.view_credit_booster_section_header) {

    override fun onBind(data: ValneRexInfoItem, position: Int) {
        // A missing headerTv view makes the bind a no-op instead of failing.
        itemView.findViewById<TextView?>(R.id.headerTv)?.text = data.title
    }
}
