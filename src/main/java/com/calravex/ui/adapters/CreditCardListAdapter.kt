/*
 * Renders credit cards from a ListAdapter list, diffed by CreditCardDiffCallback, and can add one
 * footer slot after the last card. Card rows use one of two redesign holders, chosen by
 * isExperimentDesign and wired to the click handlers in config. Each bind builds a display item
 * through the presenter and adds offer tracking properties. The presenter filters the list at
 * construction and again each time the submitted list changes. Taps from ratings, tooltip and
 * approval-odds views are forwarded to config.callback.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent2
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardExperimentRedesignViewHolder
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.views.ApprovalOddsButton
import com.calravex.ui.views.RatingsView
import com.calravex.ui.views.TooltipView
import com.calravex.util.CSPreferences
import ui.viewholders.SlotViewHolder

class CreditCardListAdapter(
    private val context: Context,
    private val config: CreditCardAdapterConfig,
    private val isExperimentDesign: Boolean
) : ListAdapter<CreditCard, RecyclerView.ViewHolder>(
    CreditCardDiffCallback()
), RatingsView.CreditCardListener, TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener {

    /**
     * Fetched once per adapter from the AppComponent2 singleton and used for both filtering and
     * item building.
     */
    private val presenter = AppComponent2.instance.getCardViewModelProvider()

    /**
     * Set by the caller and used as moduleName in offer tracking and in rating-tap callbacks; it
     * stays null until assigned.
     */
    var pageSource: String? = null

    /**
     * This runs before any submitList call, so it filters the list as it stands when the adapter
     * is built.
     */
    init {
        presenter.filterItems(currentList, config.moduleIndex)
    }

    /**
     * The footer adds one slot beyond the cards: 3 cards with the footer shown gives 4 slots.
     */
    override fun getItemCount(): Int {
        val size = currentList.size
        return if (shouldShowFooter()) size + 1 else size
    }

    /**
     * Only the final slot is type 1, and only while the footer is shown: with 3 cards, position 3
     * is the footer and positions 0 to 2 are cards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shouldShowFooter() && position + 1 == itemCount) 1 else 0
    }

    /**
     * Types 1 and 2 share the view-more layout and differ only in the button's text, text color
     * and top icon; every other type becomes a card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1, 2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewmore_horizontal, parent, false)

                // The safe call leaves the button unstyled, with no crash, if the inflated layout
                // has no viewMoreButton.
                view.findViewById<TextView>(R.id.viewMoreButton)?.let { button ->
                    val textColor = if (viewType == 1) R.color.text_link_default else R.color.N500_N025
                    val drawable = if (viewType == 1) R.drawable.ic_arrow_see_more_cc else R.drawable.ic_checkmark_in_circle
                    button.setText(if (viewType == 1) R.string.see_more_cards else R.string.see_pre_approved_offers)
                    button.setTextColor(ContextCompat.getColor(context, textColor))
                    // The drawable goes in the top slot, so the icon sits above the button text.
                    button.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
                }

                SlotViewHolder(view)
            }

            else -> {
                // Both holder classes receive the same config handlers in the same order, so
                // switching design does not change click wiring.
                if (isExperimentDesign) CreditCardExperimentRedesignViewHolder(
                        parent,
                        config.onApplyClick,
                        config.onViewDetailsClick,
                        config.onCreditCardRedesignTooltipClick,
                        config.onLinkClick,
                        config.onImageClick,
                        config.onTitleClick,
                        config.onBackgroundClicked,
                        config.onLinkLongClick,
                        config.onSaveCardClick
                    ) else CreditCardRedesignViewHolder(
                        parent,
                        config.onApplyClick,
                        config.onViewDetailsClick,
                        config.onCreditCardRedesignTooltipClick,
                        config.onLinkClick,
                        config.onImageClick,
                        config.onTitleClick,
                        config.onBackgroundClicked,
                        config.onLinkLongClick,
                        config.onSaveCardClick
                )
            }

        }
    }

    /**
     * config.callback is nullable, so these taps are dropped when no callback is set.
     */
    override fun onCreditCardSelected(card: CreditCard) {
        config.callback?.onRatingViewTapped(card, pageSource)
    }

    override fun onTooltipTapped(index: Int) {
        config.callback?.onTooltipTapped(index)
    }

    /**
     * The approval-odds tap carries no card here, so null is passed on.
     */
    override fun onApprovalOddsTapped() {
        config.callback?.onApprovalOddsTapped(null)
    }

    /**
     * A copy made by toList is passed on, so ListAdapter does not keep the caller's list object.
     */
    override fun submitList(list: List<CreditCard>?) {
        super.submitList(list?.toList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // If config.viewClicked is null, the return skips binding the footer entirely; type 1
        // binds full width and type 2 does not.
        when (holder.itemViewType) {
            1 -> (holder as SlotViewHolder).bind(
                context,
                config.viewClicked ?: return,
                toggleSwitch = false,
                fullWidth = true
            )

            2 -> (holder as SlotViewHolder).bind(
                context,
                config.viewClicked ?: return,
                toggleSwitch = false,
                fullWidth = false
            )

            // The cast relies on onCreateViewHolder having used the same isExperimentDesign
            // branch, which is fixed at construction; type 0 is only given to positions below the
            // card count, so getItem is in range.
            0 -> {
                if (isExperimentDesign) {
                    (holder as CreditCardExperimentRedesignViewHolder).onBindInternal(createDataItem(getItem(position), position), position)
                } else {
                    (holder as CreditCardRedesignViewHolder).onBindInternal(createDataItem(getItem(position), position), position)
                }
            }
        }
    }

    /**
     * List inequality here compares elements, so resubmitting a list with equal contents skips
     * refiltering.
     */
    override fun onCurrentListChanged(
        previousList: List<CreditCard>,
        currentList: List<CreditCard>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        if (previousList != currentList) {
            presenter.filterItems(currentList, config.moduleIndex)
        }
    }

    /**
     * The footer needs addFooter, and it is hidden when isNewDesignSingleCardFull is set and there
     * is exactly one card; with two cards it is shown again.
     */
    fun shouldShowFooter() = !(config.isNewDesignSingleCardFull && currentList.size == 1) && config.addFooter

    /**
     * Gives null for an empty list or a position past the last card; otherwise the card computes
     * its offer position from the stored credit-limit position preference.
     */
    fun getOfferPosition(position: Int): String? {
        val card = if (currentList.isEmpty() || currentList.size <= position) null else currentList[position]
        return card?.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos())
    }

    /**
     * Every card item is built with shouldBeFiltered and isSavedCardEnabled both set to true.
     */
    private fun createDataItem(card: CreditCard, position: Int): CreditCardDataItem {
        val item = presenter.buildItem(card)
        val offerProperties = buildOfferProperties(card, position)

        return CreditCardDataItem(card, item, offerProperties, shouldBeFiltered = true, isSavedCardEnabled = true)
    }

    /**
     * Being a fun interface, it can be given as a lambda.
     */
    fun interface OddsToggleListener {
        fun onToggle(
            enabled: Boolean
        )
    }

    /**
     * offerIndex is the adapter position, and vertical is always "Credit Card".
     */
    private fun buildOfferProperties(card: CreditCard, position: Int) =
        OfferTrackingEvent.OfferProperties(offerIndex = position, moduleIndex = config.moduleIndex, moduleName = pageSource,
            productKey = card.productKey, cardName = card.name, cciModelId= card.cciModelId,
            ccInterestRank = card.ccInterestRank, approvalOdds = card.approvalOdds, approvalOddsSource = card.approvalOddsSource,
            observedApprovalOdds = card.observedApprovalOdds,initialApprovalOdds= card.initialApprovalOdds,
            initialApprovalOddsModelId= card.initialApprovalOddsModelId,initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability,
            vertical = "Credit Card", saved = card.savedCard
        )

    companion object {
        const val CARD_LIMIT = 8
    }
}
