/*
 * Binds a SectionHeaderItem by copying its header text into the section header row's text view.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.HeaderBinding
import com.calravex.R

class SectionHeaderViewHolder(
        parent: ViewGroup,
) : BaseItemViewHolder<SectionHeaderItem>(parent, R.layout.row_cash_mybills_section_header) {

    /**
     * Bound once, on first access.
     */
    val binding by lazy { HeaderBinding.bind(itemView) }

    override fun onBind(data: SectionHeaderItem, bindPosition: Int) {
        binding.headerTv.text = data.header
    }
}
