/*
 * Builds one overview offer tile in code as a vertical stack of action header, title, description
 * and call-to-action text. Creation goes through the companion: the TileItem overload builds and
 * binds, and the MortgageAoopItem overload maps the mortgage item onto a TileItem and delegates to
 * it. That mapping uses the header text as the title, the bullets joined by newlines as the
 * description, the lender name as the call-to-action text and the best product's lender link as
 * the url. bind keeps the page name, item and position so trackViewOffer can report the offer
 * later.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.items.mortgageaoop.MortgageAoopItem
import com.calravex.util.AoopView
import com.calravex.util.extensions.TrackSeenOfferScreen

/**
 * A single offer tile of the overview (the mortgage offer): title, description and a call to
 * action that opens the offer's link.
 */
class CreditCardTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AoopView {

    /**
     * Receives the bound item's url and title when the call to action is tapped.
     */
    interface Listener {
        fun onOpenUrl(url: String, title: String)
    }

    /** What a tile shows and where its call to action leads. */
    data class TileItem(val title: String, val description: String, val ctaText: String, val url: String)

    private val actionTitleText = TextView(context)
    private val titleText = TextView(context)
    private val descriptionText = TextView(context)
    private val ctaText = TextView(context)
    private var pageName: String = ""
    /**
     * Stays null until bind runs, so trackViewOffer before bind passes a null item and a null
     * title.
     */
    private var item: TileItem? = null
    /**
     * Zero-based here; trackViewOffer reports it plus one.
     */
    private var offerPosition: Int = 0

    init {
        orientation = VERTICAL
        // The order of the list sets the top-to-bottom order on screen.
        listOf(actionTitleText, titleText, descriptionText, ctaText).forEach { addView(it) }
    }

    private fun bind(pageName: String, item: TileItem, offerPosition: Int, listener: Listener) {
        this.pageName = pageName
        this.item = item
        this.offerPosition = offerPosition
        titleText.text = item.title
        descriptionText.text = item.description
        ctaText.text = item.ctaText
        // Only the call-to-action text takes taps, not the whole tile. The lambda captures this
        // bind's item, so binding again replaces the target.
        ctaText.setOnClickListener { listener.onOpenUrl(item.url, item.title) }
    }

    override fun setActionTitle(actionCount: Int) {
        // A count of 0 hides the header, while 3 shows it formatted with 3.
        actionTitleText.visibility = if (actionCount < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionCount)
    }

    override fun trackViewOffer() {
        // A position of 0 is reported as "1".
        AnalyticsTracker.trackOfferViewed(context, pageName, item, item?.title, (offerPosition + 1).toString())
    }

    /**
     * The tile has one arrangement, so the layout state is ignored.
     */
    override fun updateLayout(state: Int) = Unit

    companion object {
        /**
         * bind is private, so this builds a fresh tile and binds it in one step.
         */
        fun create(
            context: Context,
            pageName: String,
            item: TileItem,
            offerPosition: Int,
            moduleIndex: Int,
            screen: TrackSeenOfferScreen?,
            listener: Listener,
        ): CreditCardTileView = CreditCardTileView(context).apply {
            bind(pageName, item, offerPosition, listener)
        }

        /** The mortgage offer: its header, the best product's bullets, and the lender's link. */
        fun create(
            context: Context,
            pageName: String,
            item: MortgageAoopItem,
            offerPosition: Int,
            moduleIndex: Int,
            screen: TrackSeenOfferScreen?,
            listener: Listener,
        ): CreditCardTileView = create(
            context, pageName,
            TileItem(item.headerText.toString(), item.bullets.joinToString("\n"), item.lenderName, item.getBestProductLenderLinkURL()),
            offerPosition, moduleIndex, screen, listener,
        )
    }
}
