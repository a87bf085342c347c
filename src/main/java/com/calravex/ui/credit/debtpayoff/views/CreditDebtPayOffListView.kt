/*
 * Shows a collapsible summary of debt pay-off cards. bindData splits the given cards on
 * excludeFromDebtPayOff, fills the header with the count, plain-mean APR and total balance of the
 * contributing cards, and stores the three click callbacks. bindCardLists then builds the rows for
 * a RecyclerView through a TypedRecyclerAdapter that is created once, on first use. The chevron
 * toggles the list and its dividers. Row clicks go back out through the stored callbacks, so
 * clicks do nothing until a non-empty bindData has run.
 */
package com.calravex.ui.credit.debtpayoff.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.calravex.R
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffContentItem
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffExcludedContentItem
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffExcludedHeaderItem
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffExcludedHeaderViewHolder
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffExcludedItemViewHolder
import com.calravex.ui.items.debtpayoff.CreditDebtPayOffItemViewHolder
import com.calravex.util.createDefaultRecyclerDivider
import com.calravex.util.extensions.addMapper
import com.calravex.util.extensions.toDecimalPlaces
import com.calravex.util.extensions.toDollarFormat

import app.binding.CreditDebtPayOffListBinding

import adapter.TypedRecyclerAdapter

class CreditDebtPayOffListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = CreditDebtPayOffListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept across bindData calls and flipped by each chevron tap, so a rebind leaves the list open
     * or closed as it was.
     */
    private var expanded = false

    /**
     * The getter below builds a fresh adapter on every read; lazy makes it run once, so each bind
     * reuses the same adapter and replaceItems swaps its rows.
     */
    private val adapter: TypedRecyclerAdapter by lazy {
        deferredAdapter
    }

    private val deferredAdapter: TypedRecyclerAdapter
        get() = TypedRecyclerAdapter().apply {
            // The lambda reads onClickAverage when a holder is created, so holders made before a
            // later bindData keep the earlier callback. The two method references instead forward
            // at click time to the current onClickBalance and onClickPlus.
            addMapper(CreditDebtPayOffContentItem::class.java) { parent ->
                CreditDebtPayOffItemViewHolder(parent, onClickAverage, ::onContentCardClicked)
            }
            addMapper(CreditDebtPayOffExcludedContentItem::class.java) { parent ->
                CreditDebtPayOffExcludedItemViewHolder(parent, ::onExcludedCardClicked)
            }
            addMapper(CreditDebtPayOffExcludedHeaderItem::class.java) { parent ->
                CreditDebtPayOffExcludedHeaderViewHolder(parent)
            }
        }

    /**
     * No-op defaults, so clicks before the first non-empty bindData do nothing.
     */
    var onClickAverage: (CreditDebitPayOffCard) -> Unit = ::ignoreAverageClick
    var onClickBalance: (CreditDebitPayOffCard) -> Unit = ::ignoreBalanceClick
    var onClickPlus: (CreditDebitPayOffCard) -> Unit = ::ignorePlusClick

    private fun onContentCardClicked(card: CreditDebitPayOffCard) {
        onClickBalance(card)
    }

    private fun onExcludedCardClicked(card: CreditDebitPayOffCard) {
        onClickPlus(card)
    }

    fun bindData(
        asOfDate: String?,
        creditDebitPayOffCardList: ArrayList<CreditDebitPayOffCard>,
        onClickAverage: (CreditDebitPayOffCard) -> Unit,
        onClickBalance: (CreditDebitPayOffCard) -> Unit,
        onClickPlus: (CreditDebitPayOffCard) -> Unit,
    ) {
        // An empty list changes nothing: texts, callbacks, rows and the chevron listener stay as
        // the last bind left them.
        if (creditDebitPayOffCardList.isEmpty()) {
            return
        }

        val contributingCards = creditDebitPayOffCardList.filter { card ->
            !card.excludeFromDebtPayOff
        }
        val excludedCards = creditDebitPayOffCardList.filter { card ->
            card.excludeFromDebtPayOff
        }

        // Example: contributing balances 500.0 and 300.0 with APRs 10 and 20 give a total of
        // 800.0, an average of 15.0 and a subtitle for quantity 2; excluded balances are left out.
        val totalDebt = contributingCards.sumOf { card -> card.balance }
        val averageApr = calculateAverageApr(contributingCards)

        binding.subtitleHeaderText.text = context.resources.getQuantityString(
            R.plurals.overview_redesign_potential_credit_usage_subtitle_cards,
            contributingCards.size,
            contributingCards.size
        )
        binding.topPercentageHeaderText.text = context.getString(
            R.string.percentage_amount_asterisk_next,
            averageApr.toDecimalPlaces(2)
        )
        binding.topBalanceHeaderText.text = totalDebt.toDollarFormat()
        binding.asOfDateText.text = asOfDate

        // Assigned before bindCardLists so that the adapter, created lazily there on the first
        // bind, sees the new average callback.
        this.onClickPlus = onClickPlus
        this.onClickBalance = onClickBalance
        this.onClickAverage = onClickAverage

        setupExpandToggle()
        bindCardLists(
            contributingCards = contributingCards,
            excludedCards = excludedCards
        )
    }

    /**
     * Plain mean, not weighted by balance: APRs 10 and 20 give 15.0 whatever the balances. When
     * every card is excluded the list is empty and the average is 0.0.
     */
    private fun calculateAverageApr(contributingCards: List<CreditDebitPayOffCard>): Double {
        if (contributingCards.isEmpty()) return 0.0
        val totalApr = contributingCards.sumOf { it.apr }
        return totalApr / contributingCards.size
    }

    private fun ignoreAverageClick(card: CreditDebitPayOffCard) = Unit

    private fun ignoreBalanceClick(card: CreditDebitPayOffCard) = Unit

    private fun ignorePlusClick(card: CreditDebitPayOffCard) = Unit

    private fun bindCardLists(contributingCards: List<CreditDebitPayOffCard>, excludedCards: List<CreditDebitPayOffCard>) {
        // Row order is contributing cards, then the excluded header and the excluded cards, added
        // only when any are excluded. With A and B contributing and C excluded, the rows are A, B,
        // header, C.
        val items = buildList {
            contributingCards.forEach { card ->
                add(CreditDebtPayOffContentItem(card))
            }
            if (excludedCards.isNotEmpty()) {
                add(CreditDebtPayOffExcludedHeaderItem)
                excludedCards.forEach { card ->
                    add(CreditDebtPayOffExcludedContentItem(card))
                }
            }
        }
        adapter.replaceItems(items)
        with(binding.cardDebtOffRecycler) {
            // Stops another divider from being stacked on every rebind.
            if (itemDecorationCount == 0) {
                addItemDecoration(createDefaultRecyclerDivider(context))
            }
            adapter = this@CreditDebtPayOffListView.adapter
        }
    }

    private fun setupExpandToggle() {
        // Replaces any earlier listener on each bind, so only one toggle runs per tap.
        binding.chevronImage.setOnClickListener {
            expanded = !expanded
            with(binding) {
                cardDebtOffRecycler.isVisible = expanded
                bottomDivider.isVisible = expanded
                bottomConstraint.isVisible = expanded
                topDivider.isVisible = expanded
                if (expanded) {
                    chevronImage.setImageResource(R.drawable.chevron_up)
                } else {
                    chevronImage.setImageResource(R.drawable.chevron_down)
                }
            }
        }
    }
}
