package marketing

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.views.MarketingOffersData
import com.calravex.ui.views.MarketingOffersView
import com.calravex.ui.views.StringValueCallback

/**
 * A list row holding one [MarketingOffersView]; a tap on its advertiser disclosure goes to the listener.
 */
class MarketingOffersViewHolder(
    parent: ViewGroup,
    private val listener: StringValueCallback
) : BaseItemViewHolder<MarketingOffersData>(parent, R.layout.item_marketing_offers) {

    override fun onBind(data: MarketingOffersData, position: Int) {
        (itemView as MarketingOffersView).apply {
            setMarketingOffersListener(listener)
            setData(data)
        }
    }
}
