/*
 * Binds a feed-cards item and the CreditManagerActions listener into a data-binding layout, and
 * tints the cards layout for past entries.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.CreditReportFeedCardsBinding
import app.credit.items.FeedCardsItem
import com.calravex.R
import listeners.CreditManagerActions

class CreditReportFeedCardsViewHolder(
        parent: ViewGroup,
        private val listener: CreditManagerActions
) : BaseItemViewHolder<FeedCardsItem>(parent, R.layout.layout_credit_report_feed_cards) {

    val binding: CreditReportFeedCardsBinding by lazy {
        CreditReportFeedCardsBinding.bind(itemView)
    }

    override fun onBind(data: FeedCardsItem, position: Int) {
        binding.apply {

            setViewModel(data)
            setPresenter(listener)

           // The cards are tinted only when the item is not in the future and its heading is not
           // exactly "Today". For example, isFuture false with the heading "Yesterday" tints, but
           // "Today" does not.
           if (!data.isFuture && data.moduleHeading != "Today") {
               cardsLayout.setBackgroundColor(
                       ContextCompat.getColor(itemView.context, R.color.new_n100_n500)
               )
           }
        }
    }
}
