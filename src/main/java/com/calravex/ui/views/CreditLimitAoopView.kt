/*
 * Shows a credit-limit module where a slider picks a target amount, and a list shows how many of
 * the given credit cards, taken in order, are needed for their summed predicted limits to reach
 * it. The create factory builds the view and runs initialize. Initialize stores the card list,
 * position and page name, fills the headings, wires the adapter, slider and click listeners, and
 * sends one seen-offer event per card. Each slider move reruns setCreditLimitAccessText, which
 * rewrites the amount and card-count sentence; only when the count changes does it rebuild the
 * shared displayedCards list and resubmit it. The other overrides let the host retitle the module,
 * refresh one card row and read tracking properties.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreditLimitAoopBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.CreditLimitAoopInfo
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.CSPreferences
import com.calravex.util.CreditCardAoopView
import com.calravex.util.DialogUtils
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import di.instance.fitToContentWidth
import di.instance.flattenCard

class CreditLimitAoopView
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), CreditCardAoopView, ModuleTrackingEvent {
    // Inflates the layout and attaches it to this view on first access of binding, so any member
    // that reads binding causes the inflation.
    private val bindingLazy = lazy {
        CreditLimitAoopBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy
    private var adapter: CreditCardListAdapter? = null
    // Stays null until initialize runs; setCreditLimitAccessText and trackViewOffer return early
    // while it is null.
    private var creditCards: List<CreditCard>? = null
    // Holds the prefix of creditCards that is currently shown; the adapter is given this same
    // instance, which is rebuilt in place.
    private val displayedCards = mutableListOf<CreditCard>()
    // Last card count applied to displayedCards; it starts at 0, so a first computed count of 0
    // leaves the list empty and untouched.
    private var cardCount = 0

    private var pageName: String? = null
    private var position = 0

    // Sum of predicted limits over all cards, or 0 before initialize; it is recomputed on every
    // read.
    private val totalCreditLimit: Int
        get() = creditCards?.sumOf { it.predictedCreditLimit } ?: 0

    fun initialize(
        info: CreditLimitAoopInfo,
        isExperimentDesign: Boolean,
    ) {
        position = info.position
        pageName = info.pageName
        creditCards = info.lstCreditCard

        val binding = binding
        binding.clAoopActionTextView.text =
            context.getString(R.string.aoop_header_action, info.position)
        binding.clAoopHeaderTextView.text = context.getString(R.string.aoop_header_limit)
        binding.clAoopDescriptionTextView.text = context.getString(R.string.aoop_desc_limit)

        val totalCreditLimit = totalCreditLimit
        // Max is set before progress so the SeekBar clamps the starting 300 against this total;
        // with a total of 200 the slider starts at 200.
        binding.creditLimitSeekBar.max = totalCreditLimit
        binding.creditLimitSeekBar.progress = 300
        // This half-total text and the 300 content description below are both replaced by the
        // setCreditLimitAccessText call further down, which uses the clamped progress.
        binding.potentialCreditLimitTextView.text = (totalCreditLimit / 2).toDollarFormat()
        binding.currentCreditLimitTextView.text = info.creditLimit.toDollarFormat()

        fitToContentWidth()
        binding.rootAlias.flattenCard()

        binding.creditCardsRecyclerView.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        val seeMoreListener = SeeMoreListener(info, this)
        // Position is treated as one-based; the zero-based moduleIndex here matches the index
        // reported in moduleProperties.
        val adapterConfig =
            CreditCardAdapterConfig(
                callback = info.callback,
                addFooter = false,
                viewClicked = seeMoreListener,
                isNewDesignSingleCardFull = false,
                moduleIndex = position - 1,
                onApplyClick = info.onApplyClick,
                onViewDetailsClick = info.onViewDetailsClick,
                onImageClick = info.onImageClick,
                onTitleClick = info.onTitleClick,
                onBackgroundClicked = info.onBackgroundClicked,
                onCreditCardRedesignTooltipClick = info.onCreditCardRedesignTooltipClick,
                onLinkClick = info.onLinkClick,
                onLinkLongClick = info.onLinkLongClick,
                onSaveCardClick = info.onSaveCardClick,
            )

        adapter =
            CreditCardListAdapter(
                context,
                adapterConfig,
                isExperimentDesign
            ).apply {
                // The adapter starts on the still-empty displayedCards; the
                // setCreditLimitAccessText call below fills it.
                submitList(displayedCards)
                pageSource = "Higher Credit Limit"
                binding.creditCardsRecyclerView.adapter = this
            }

        // Reports every card in creditCards, not only the displayed prefix.
        trackViewOffer()

        binding.creditLimitSeekBar.apply {
            contentDescription = (300).toDollarFormat()
        }

        setCreditLimitAccessText(info.tooltipText)
        binding.seeMoreBigTextView.setOnClickListener {
            info.callback?.onSeeMoreTapped(
                "Higher Credit Limit",
                getModuleHeading(),
            )
        }

        // Attached after progress was set in code, so the initial value does not reach this
        // listener; the explicit call above covers the first render.
        binding.creditLimitSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setCreditLimitAccessText(info.tooltipText)
            }

            // Only the start of a drag is tracked; progress changes just refresh the text and
            // list.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                val map = HashMap<String, Any?>()
                map["Module Name"] = "Higher Credit Limit"
                AnalyticsManager.trackClickEventWithMap(
                    pageName,
                    "Slider",
                    map,
                )
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })

        binding.footerViewLayout.setFooterViewClickListener(info.onFooterViewClickListeners)
        binding.sliderViews.visibility = View.VISIBLE
    }

    private fun setCreditLimitAccessText(tooltipText: String?) {
        val binding = binding
        val progress = binding.creditLimitSeekBar.progress
        binding.creditLimitSeekBar.apply {
            contentDescription = progress.toDollarFormat()
        }
        binding.potentialCreditLimitTextView.text = progress.toDollarFormat()

        // Without a card list only the amount text and description are updated.
        val creditCards = creditCards ?: return
        // Number of cards whose combined predicted limit reaches the selected amount
        val cardCount = if (totalCreditLimit < 300) {
            // When the whole total is under 300, every card is counted whatever the slider shows;
            // an empty list gives 0.
            creditCards.size
        } else {
            // Adds predicted limits in list order and stops at the first card whose running sum
            // reaches progress. For example, limits 200, 150, 400 with progress 300 give sums 200
            // then 350, so index 1 and count 2. If the sum never reaches progress, indexOfFirst
            // gives -1 and the count is 0.
            var runningTotal = 0
            creditCards.indexOfFirst { card ->
                runningTotal += card.predictedCreditLimit
                runningTotal >= progress
            } + 1
        }

        // XX takes the selected amount and YY the card count; the card word is then swapped to
        // match the count, and the TOOLTIP_ICON marker is removed from the text.
        val creditLimitText = context.getString(R.string.credit_limit_access)
        val textLimit = creditLimitText
            .replace("XX", progress.toDollarFormat())
            .replace("YY", cardCount.toString())
        // A count of 0 or 1 takes the singular word.
        val text = if (cardCount < 2) {
            textLimit.replace(
                context.getString(R.string.cards) + " ",
                context.getString(R.string.card) + " ",
            )
        } else {
            textLimit.replace(
                context.getString(R.string.card) + " ",
                context.getString(R.string.cards) + " ",
            )
        }.replace("TOOLTIP_ICON", "")

        // The string is parsed as HTML, so markup in the resource renders as styled text.
        val htmlSpannable = SpannableStringBuilder(Html.fromHtml(text))
        binding.creditLimitAccessTextView.run {
            highlightColor = Color.TRANSPARENT
            this.text = htmlSpannable
        }

        // The click listener is replaced on every call and captures the tooltipText passed in.
        binding.tooltipIconImageView.apply {
            contentDescription = htmlSpannable
            setOnClickListener {
                val map = HashMap<String, Any?>()
                map["Tooltip"] = "May Access Up To Tooltip"
                map["Module Name"] = "Higher Credit Limit"
                AnalyticsManager.trackClickEventWithMap(
                    pageName,
                    "Tooltip",
                    map,
                )
                DialogUtils.showAlert(this@CreditLimitAoopView.context, tooltipText.orEmpty())
            }
        }

        // Compares against the field, not the local of the same name, so the preference write and
        // list rebuild run only when the count changes.
        if (this@CreditLimitAoopView.cardCount != cardCount) {
            CSPreferences.setAoopCreditlimitCCCount(cardCount)
            displayedCards.clear()
            // The count never exceeds creditCards.size, so these subList bounds hold.
            displayedCards.addAll(creditCards.subList(0, cardCount))
            adapter?.submitList(displayedCards)
            this@CreditLimitAoopView.cardCount = cardCount
        }
        // Hidden whenever no card is shown, for example with an empty card list.
        binding.considerRaisingLimit.visibility =
            if (displayedCards.isEmpty()) View.GONE else View.VISIBLE
    }

    // A zero or negative offer count hides the title.
    override fun setActionTitle(totalOffers: Int) {
        binding.clAoopActionTextView.run {
            visibility = if (totalOffers < 1) View.GONE else View.VISIBLE
            text = context.getString(R.string.aoop_header_action, totalOffers)
        }
    }

    override fun trackViewOffer() {
        val creditCards = creditCards ?: return
        if (creditCards.isEmpty()) return
        creditCards.indices.forEach { index ->
            AnalyticsManager.trackCreditCardSeenOffer(
                pageName,
                creditCards[index],
                "Higher Credit Limit",
                adapter?.getOfferPosition(index),
            )
        }
    }

    // Looks the card up by equality in the adapter's current list; a missing card gives -1, which
    // equals NO_POSITION, so nothing is redrawn.
    override fun updateCreditCardItem(item: CreditCardDataItem) {
        adapter?.apply {
            val position = currentList.indexOf(item.creditCard)
            if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
        }
    }

    fun getModuleHeading(): String {
        return binding.clAoopHeaderTextView.text.toString()
    }

    // Style 2 keeps the numbered action text set in initialize; any other style swaps in the
    // generic action title.
    override fun updateLayout(style: Int) {
        if (style == 2) return
        binding.clAoopActionTextView.text =
            context.getString(R.string.action_for_you)
        binding.clAoopHeaderTextView.text =
            context.getString(R.string.aoop_header_limit)
    }

    // The heading is read from the header view on each access, so it reflects the latest
    // updateLayout.
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            "Credit Card",
            position - 1,
            "Higher Credit Limit",
            getModuleHeading(),
            null,
        )
    }

    // Ignores the checked state and reports the same see-more event as the see-more text view.
    private class SeeMoreListener(
        val info: CreditLimitAoopInfo,
        private val creditLimitView: CreditLimitAoopView,
    ) : CreditCardListAdapter.OddsToggleListener {
        override fun onToggle(checked: Boolean) {
            this.info.callback?.onSeeMoreTapped(
                "Higher Credit Limit",
                creditLimitView.getModuleHeading(),
            )
        }
    }

    companion object {
        /**
         * Builds the view with no attributes and runs initialize at once, so callers receive a
         * populated view.
         */
        fun create(
            context: Context,
            creditLimitAoopInfo: CreditLimitAoopInfo,
            isExperimentDesign: Boolean,
            ) =
            CreditLimitAoopView(context).apply {
                initialize(creditLimitAoopInfo, isExperimentDesign)
            }
    }
}
