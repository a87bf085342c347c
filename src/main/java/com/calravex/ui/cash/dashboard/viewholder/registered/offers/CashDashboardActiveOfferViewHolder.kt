/*
 * Binds one active-offer row. It shows a round logo loaded from the offer's URL, the merchant
 * name, and a cash-back line built from a string template. The tile container gets a tracking name
 * made by putting the merchant name into another template. Its click is tracked and then passed to
 * onOfferClick along with the offer bound here.
 */
package com.calravex.ui.cash.dashboard.viewholder.registered.offers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.ui.cash.recyclerview.RecyclerViewHolder
import com.calravex.util.setCircularThumbnailFromUrl
import com.torsano.tracking.ClickTracker

class CashDashboardActiveOfferViewHolder protected constructor() : RecyclerViewHolder<OfferInfo>(null, 0),
    ClickTracker {

    /**
     * This is read only when a tile is clicked, so it must be assigned before the first click, not
     * before bind; if it is still unassigned when a click arrives, the access throws.
     */
    lateinit var onOfferClick: (OfferInfo) -> Unit

    override fun bind(data: OfferInfo, position: Int) {
        itemView.findViewById<ImageView>(R.id.offerIconIv).setCircularThumbnailFromUrl(data.logoUrl)
        itemView.findViewById<TextView>(R.id.merchantNameTv).text = data.merchantName
        itemView.findViewById<TextView>(R.id.cashBackTv).text = buildCashBackText(data, context)

        // replace swaps every occurrence of the merchant key, so for a merchant named Acme each
        // placeholder in the template becomes Acme.
        itemView.findViewById<TrackFrameLayout>(R.id.offerTileContainer).trackName =
            context.getString(R.string.merchant_offer_tile_click_type)
                .replace(
                    context.getString(R.string.merchant_key), data.merchantName
                )

        attachClickTracking(itemView.findViewById<TrackFrameLayout>(R.id.offerTileContainer)) {
            onOfferClick(data)
        }
    }

    /**
     * Replaces the amount placeholder with ratePercent as given, so a value of "5" fills the
     * slot with no formatting added.
     */
    private fun buildCashBackText(
        offerInfo: OfferInfo,
        context: Context
    ) = context.getString(R.string.cash_back_percent_text).replace(
        context.getString(R.string.amount_key),
        offerInfo.ratePercent
    )
}
