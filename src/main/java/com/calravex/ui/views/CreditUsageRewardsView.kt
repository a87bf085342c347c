/*
 * Shows a rewards-focused credit card module: a numbered header, the credit utilization
 * percentage, and a vertical list of cards backed by CreditCardListAdapter. bindInfo must run
 * first, because it stores the items that moduleProperties and trackViewOffer read and builds the
 * adapter that trackViewOffer and updateCreditCardItem use. Card, see-more, footer and toggle taps
 * go to the item's callbacks, with "Rewards" as the source and the header text as the module
 * heading. Position is 1-based in the header and reduced by one for the adapter config and
 * tracking.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.CreditUsageRewardsAoopItems
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.CreditCardAoopView
import app.binding.CreditUsageRewardsBinding
import di.instance.fitToContentWidth
import di.instance.flattenCard

class CreditUsageRewardsView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardAoopView, ModuleTrackingEvent {

    /**
     * create builds the view and binds it at once, so instances made this way are ready for
     * tracking and updates.
     */
    companion object {
        /**
         * Creates a new [CreditUsageRewardsView] bound to [creditUsageRewardsAoopItems].
         *
         * @return a new instance of [CreditUsageRewardsView]
         */
        fun create(
            context: Context?,
            creditUsageRewardsAoopItems: CreditUsageRewardsAoopItems,
            isExperimentDesign: Boolean
        ): CreditUsageRewardsView {
            return CreditUsageRewardsView(context).apply {
                bindInfo(creditUsageRewardsAoopItems, isExperimentDesign)
            }
        }
    }

    /**
     * Created lazily, so the first binding access inflates the layout into this view.
     */
    private val binding by lazy { CreditUsageRewardsBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Stays null until bindInfo runs, and updateCreditCardItem does nothing while it is null.
     */
    private var adapter: CreditCardListAdapter? = null
    /**
     * Reading moduleProperties or calling trackViewOffer before bindInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creditUsageRewardsInfo: CreditUsageRewardsAoopItems

    fun bindInfo(
        info: CreditUsageRewardsAoopItems,
        isExperimentDesign: Boolean
    ) {
        // Stored before anything else in the method, because trackViewOffer later in the method
        // reads it.
        this.creditUsageRewardsInfo = info
        with(info) {
            binding.cuRewardsAoopActionTextView.text =
                context.getString(R.string.aoop_header_action, position)
            binding.cuRewardsAoopHeaderTextView.text = context.getString(R.string.aoop_header_rewards)

            creditUtilizationPercent?.let { percentage ->
                val value = percentage.toInt()
                binding.rewardsSubtitle.text =
                    context.getString(R.string.action_details_credit_rewards_description, value)
                binding.percentageTextView.text = "$value%"
            } ?: run {
                binding.percentageTextView.text = "$percentage%"
            }

            fitToContentWidth()
            binding.layoutCreditUsageAOOP.flattenCard()

            with(binding.creditCardsRecyclerView) {
                layoutManager = LinearLayoutManager(this@CreditUsageRewardsView.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            }
            // The config receives position - 1, the same zero-based value that moduleProperties
            // reports.
            adapter = CreditCardListAdapter(
                context,
                CreditCardAdapterConfig(
                    callback,
                    false,
                    object : CreditCardListAdapter.OddsToggleListener {
                        override fun onToggle(showOdds: Boolean) {
                            // Toggling odds is reported as a see-more tap, the same event the
                            // see-more text sends.
                            info.callback?.onSeeMoreTapped(
                                "Rewards", getModuleHeading()
                            )
                        }
                    },
                    true, position - 1, onApplyClick, onViewDetailsClick,
                    onImageClick, onTitleClick, onBackgroundClicked,
                    onCreditCardRedesignTooltipClick, onLinkClick,
                    onLinkLongClick, onSaveCardClick
                ),
                isExperimentDesign
            ).also { creditCardListAdapter ->
                creditCardListAdapter.submitList(info.creditCardList?.toMutableList())
                creditCardListAdapter.pageSource = "Rewards"
            }
            binding.creditCardsRecyclerView.adapter = adapter
            // Runs after the adapter is created, so getOfferPosition is answered by the adapter
            // rather than passing null.
            trackViewOffer()
            with(binding.creditCardsRecyclerView) {
                // With nested scrolling off, the list does not scroll on its own inside a
                // scrolling parent.
                isNestedScrollingEnabled = false
                adapter = this@CreditUsageRewardsView.adapter
            }

            binding.seeMoreBigTextView.setOnClickListener {
                info.callback?.onSeeMoreTapped("Rewards", getModuleHeading())
            }
            // The grade image is always tagged with grade "A".
            binding.rewardsGradeImageView.tag = context.getString(R.string.creditusage_image_tag, "A")
            binding.footerViewLayout.setFooterViewClickListener(onFooterViewClickListeners)
        }
    }

    /**
     * Reads the header as currently shown, so the heading follows any text later set by
     * updateLayout.
     */
    fun getModuleHeading(): String {
        return binding.cuRewardsAoopHeaderTextView.text.toString()
    }

    /**
     * Built fresh on each read from the stored items and the current header text.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            "Credit Card",
            creditUsageRewardsInfo.position - 1,
            "Credit Usage",
            getModuleHeading(),
            null
        )
    }

    override fun setActionTitle(position: Int) {
        // A position below 1 hides the title, and a later valid position sets the text and shows
        // it again.
        if (position < 1) {
            binding.cuRewardsAoopActionTextView.visibility = View.GONE
            return
        }
        binding.cuRewardsAoopActionTextView.text = context.getString(R.string.aoop_header_action, position)
        binding.cuRewardsAoopActionTextView.visibility = View.VISIBLE
    }

    override fun trackViewOffer() {
        // Sends one seen-offer event per card in list order. Each event carries the adapter's
        // offer position for that index, or null while there is no adapter. A null or empty list
        // sends nothing.
        creditUsageRewardsInfo.creditCardList?.run {
            if (isNotEmpty()) {
                (0 until size).forEach { index ->
                    AnalyticsManager.trackCreditCardSeenOffer(
                        creditUsageRewardsInfo.pageName,
                        get(index),
                        "Rewards",
                        adapter?.getOfferPosition(index)
                    )
                }
            }
        }
    }

    override fun updateCreditCardItem(item: CreditCardDataItem) {
        val adapter = adapter ?: return
        // The card is found by equality in the adapter's current list, and only that row is
        // redrawn. A card that is not in the list changes nothing.
        val position = adapter.currentList.indexOf(item.creditCard)
        if (position != -1) adapter.notifyItemChanged(position)
    }

    /**
     * Switches the header to the generic action title unless [version] is 2.
     */
    override fun updateLayout(version: Int) {
        // Version 2 keeps the numbered action title set by bindInfo or setActionTitle.
        if (version == 2) return
        binding.apply {
            cuRewardsAoopActionTextView.text = context.getString(R.string.action_for_you)
            cuRewardsAoopHeaderTextView.text = context.getString(R.string.aoop_header_rewards)
        }
    }
}
