/*
 * Renders a BannerItem as an error banner inside the banner container row.
 */
package app.teldelio

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.BannerItem
import com.calravex.ui.views.BaseBannerView

class BannerViewHolder(
    parentView: ViewGroup
) : BaseItemViewHolder<BannerItem>(parentView, R.layout.row_cash_base_banner_container) {

    override fun onBind(data: BannerItem, position: Int) {
        // If the layout has no bannerView, the bind does nothing.
        itemView.findViewById<BaseBannerView>(R.id.bannerView)?.setErrorBanner(data)
    }
}
