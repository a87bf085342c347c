/*
 * Builds the overview's credit foundation module in code as a vertical stack of action header,
 * greeting heading and a layout of card names. The companion create makes the view and binds it.
 * bind stores the page name and cards that trackViewOffer reports later, so tracking reports
 * nothing until bind has run. setActionTitle, trackViewOffer and updateLayout come from AoopView,
 * so the host can number, track and re-lay out this module the same way it does its other modules.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.DorbeRa
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.AoopView
import com.calravex.util.DefaultCCAdapterCallback

/**
 * The credit foundation action of the overview: a heading for the member and the cards that
 * build a credit foundation; a tap on a card hands it to the screen's card callback.
 */
class CategoryCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AoopView {

    /** The screen that hosts the carousel. */
    interface Listener

    private val actionTitleText = TextView(context)
    private val headingText = TextView(context)
    private val cardsLayout = LinearLayout(context)
    private var pageName: String = ""
    private var cards: List<CreditCard> = emptyList()

    init {
        orientation = VERTICAL
        addView(actionTitleText)
        addView(headingText)
        addView(cardsLayout)
    }

    /**
     * Rebuilds the card rows from scratch: removeAllViews drops rows from an earlier call, so a
     * second bind replaces the cards rather than adding to them. A null firstName puts an empty
     * string into the heading.
     */
    private fun bind(pageName: String, firstName: String?, cards: List<CreditCard>, callback: DefaultCCAdapterCallback) {
        this.pageName = pageName
        this.cards = cards
        headingText.text = context.getString(R.string.category_carousel_heading, firstName.orEmpty())
        cardsLayout.removeAllViews()
        cards.forEach { card ->
            cardsLayout.addView(TextView(context).apply {
                text = card.name
                // The tap hands the card and the page name captured at bind time to the screen's
                // callback.
                setOnClickListener { callback.onCardSelection(card, pageName) }
            })
        }
    }

    /**
     * Reads back whatever the heading shows, which after bind is the formatted
     * category_carousel_heading text.
     */
    fun getModuleHeading(): String = headingText.text.toString()

    override fun setActionTitle(actionCount: Int) {
        // A count of 0 hides the header, while 2 shows it with aoop_header_action formatted with
        // 2.
        actionTitleText.visibility = if (actionCount < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionCount)
    }

    override fun trackViewOffer() {
        // Positions are reported one-based, so with three cards the first is sent as "1" and the
        // third as "3". An empty list reports nothing.
        cards.forEachIndexed { index, card ->
            AnalyticsManager.trackCreditCardSeenOffer(pageName, card, "Credit Foundation", (index + 1).toString())
        }
    }

    /** 1 stacks the cards, any other value puts them in a row. */
    override fun updateLayout(state: Int) {
        cardsLayout.orientation = if (state == 1) VERTICAL else HORIZONTAL
    }

    companion object {
        /**
         * bind is private, so this is the only way shown to get a filled carousel: it builds a
         * fresh view on the given context and binds it in one step.
         */
        fun create(
            context: Context,
            pageName: String,
            moduleIndex: Int,
            firstName: String?,
            cards: List<CreditCard>,
            dorbeRa: DorbeRa?,
            offerPosition: Int,
            callback: DefaultCCAdapterCallback,
            onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
            onTooltipClick: (TooltipInfo) -> Unit,
            isNewDesign: Boolean,
            isVariationTwo: Boolean,
            listener: Listener,
        ): CategoryCarouselView = CategoryCarouselView(context).apply {
            bind(pageName, firstName, cards, callback)
        }
    }
}
