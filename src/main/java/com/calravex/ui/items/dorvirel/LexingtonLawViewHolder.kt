/*
 * Binds the older card layout. Each bind reports the item as displayed and fills the embedded
 * LexingtonLawView with the offer and location. It forwards apply taps with one listener argument
 * and registers the item view for seen-offer tracking.
 */
package com.calravex.ui.items.dorvirel

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.LexingtonLawView
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView

@Deprecated("")
class LexingtonLawViewHolder(
    parent: ViewGroup,
    val trackingPageName: String,
    val onApplyNowClick: (item: LexingtonLawItem, trackingUrl: String) -> Unit,
    val onDisplayed: (item: LexingtonLawItem) -> Unit,
    val trackSeenOfferScreen: TrackSeenOfferScreen
) : BaseItemViewHolder<LexingtonLawItem>(parent, R.layout.item_lexington_law) {

    override fun onBind(data: LexingtonLawItem, position: Int) {

        // This runs on every bind, so a holder that is rebound reports the item again.
        onDisplayed.invoke(data)

        itemView.findViewById<LexingtonLawView>(R.id.lexingtonLawView).apply {
            bindOffer(trackingPageName, data.creditRepair, null, data.location)
            // Of the listener's twelve arguments only the second, base64, is used; it is passed on
            // as the tracking URL.
            setOfferListener { _, base64, _, _, _, _, _, _, _, _, _, _ ->
                onApplyNowClick.invoke(data, base64)
            }
            setHighlightColor(R.color.no_color)
        }
        trackSeenOfferScreen.addTrackableView(itemView, data.creditRepair)
    }
}
