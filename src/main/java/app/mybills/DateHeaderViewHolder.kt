/*
 * Binds a DateHeaderItem by copying its preformatted date text into the header title view.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.DateTitleBinding2
import com.calravex.R

class DateHeaderViewHolder(
        parent: ViewGroup,
) : BaseItemViewHolder<DateHeaderItem>(parent, R.layout.row_cash_mybills_date_header) {

    /**
     * The binding is created on first access and reused on later binds.
     */
    val binding by lazy { DateTitleBinding2.bind(itemView) }

    override fun onBind(data: DateHeaderItem, bindPosition: Int) {
        binding.dateTitle.text = data.dateString
    }
}
