/*
 * Shows a pre-approved credit card placement with a title, subtitle, horizontal card list and a
 * chevron that opens the full list. setInfo stores the item, picks a layout type from the card
 * count, sets up the recycler, shows the chevron only for the largest type and binds the texts.
 * The stored item and the bound title also feed the tracking properties, so those carry real
 * values only after setInfo has run.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PreapprovedAoopBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcardssesameconnect.CreditPreApprovedAoopItem
import com.calravex.util.DefaultCCAdapterCallback

@StabilityInferred(parameters = 0)
class CreditPreApprovedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ModuleTrackingEvent {

    /**
     * Kept for moduleProperties; stays null until setInfo is called.
     */
    private var item: CreditPreApprovedAoopItem? = null
    private val binding: PreapprovedAoopBinding
    private lateinit var aoopCreditCardAdapter: CreditCardListAdapter

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates straight into this view as its parent.
        binding = PreapprovedAoopBinding.inflate(layoutInflater, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_n800))
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_m))
    }

    /**
     * Lays the cards out in one horizontal row and tags the adapter with a fixed page source
     * before attaching it to the recycler.
     */
    private fun setupRecyclerView(
        layoutType: Int,
        callback: DefaultCCAdapterCallback,
        onCreditCardTooltipClick: Function2<*, *, *>,
        onTooltipClick: Function1<*, *>,
        viewPreApprovedCards: () -> Unit,
        navigateToMarketPlace: () -> Unit
    ) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.cardsRecycler.layoutManager = linearLayoutManager
        aoopCreditCardAdapter.pageSource = "PreApproved Overview Placement"
        binding.cardsRecycler.adapter = aoopCreditCardAdapter
    }

    private fun onChevronClicked(
        creditCardItem: CreditPreApprovedAoopItem, view: View
    ) {
        // The destination is decided by the lambda supplied with the item, not by this view.
        creditCardItem.navigateToPreApprovedCards.invoke()
    }

    /**
     * Rebuilt on every read: before setInfo the index is -1, and the last field is whatever the
     * title view shows at that moment.
     */
    override val moduleProperties get() = ModuleTrackingEvent.ModuleProperties(
        "Credit Card",
        item?.moduleIndex ?: -1,
        "PreApproved Placement",
        binding.titleText.text.toString()
    )

    fun setInfo(
        receivedItem: CreditPreApprovedAoopItem
    ) {
        item = receivedItem
        // 2 marks a list long enough to show the chevron
        val creditCardType = when (receivedItem.creditCardList.size) {
            1 -> {
                0
            }
            in 2..5 -> {
                1
            }
            else -> {
                if (receivedItem.creditCardList.size > 5) {
                    2
                } else {
                    0
                }
            }
        }
        setupRecyclerView(
            creditCardType,
            receivedItem.callback,
            receivedItem.onCreditCardTooltipClick,
            receivedItem.onTooltipClick,
            receivedItem.navigateToPreApprovedCards,
            receivedItem.navigateToMarketPlace
        )

        // The click listener is set even when the chevron is hidden.
        binding.chevronView.isVisible = creditCardType == 2
        binding.chevronView.setOnClickListener {
            onChevronClicked(
                receivedItem, it
            )
        }
        binding.titleText.text = receivedItem.title
        binding.subTitle.text = receivedItem.subtitle
        // An empty listener still marks the title clickable, so taps on it stop here instead of
        // reaching the parent.
        binding.titleText.setOnClickListener {// Touch Interception
        }
    }
}
