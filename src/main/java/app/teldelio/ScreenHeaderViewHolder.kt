/*
 * Fills the screen header row with a title and an optional subtitle.
 */
package app.teldelio

import android.view.View
import android.view.ViewGroup
import app.binding.DescriptionHeaderBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingHeaderItem as HeaderItem

class ScreenHeaderViewHolder(
    parentView: ViewGroup
) : BaseItemViewHolder<HeaderItem>(parentView, R.layout.view_credit_booster_screen_header) {
    private val binding by lazy { DescriptionHeaderBinding.bind(itemView) }

    override fun onBind(data: HeaderItem, position: Int) {
        binding.apply {
            header.text = data.title
            // A null or blank subtitle hides the description and leaves its old text in place;
            // otherwise the text is set before the view is made visible.
            if (!data.subtitle.isNullOrBlank()) {
                description.text = data.subtitle
                description.visibility = View.VISIBLE
            } else {
                description.visibility = View.GONE
            }
        }
    }
}
