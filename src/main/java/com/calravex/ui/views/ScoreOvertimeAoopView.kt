/*
 * Shows a credit-card offer module with a horizontal card list and, for one network type, a
 * two-page pager of projected score change. newInstance calls bind, which stores the simulator
 * item, sets the header texts and attaches a list adapter when the item has cards. bind must run
 * before moduleProperties, updateLayout, setupPager or the tooltip handler, since they all read
 * the lateinit item. updateLayout then either restores the default texts and list, or builds the
 * pager when the item has dorbeRa data. Switching pager tabs sends an analytics event and updates
 * the accessibility description.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.SimulatorOvertimeAoopItem
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.adapters.ScoreChangeAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.CreditCardAoopView
import com.calravex.util.DialogUtils
import com.calravex.util.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.SimulatorOvertimeAoopBinding
import di.instance.fitToContentWidth
import di.instance.flattenCard

class ScoreOvertimeAoopView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardAoopView, ModuleTrackingEvent {

    private val binding by lazy {
        SimulatorOvertimeAoopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var simulatorInfo: SimulatorOvertimeAoopItem
    /**
     * Kept so updateCreditCardItem and updateLayout can reach the list; stays null when bind sees
     * no cards.
     */
    private var adapter: CreditCardListAdapter? = null
    /**
     * Kept so the next setupPager call can detach this mediator before attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Rebuilds the pager each time it is called: clears old wiring, sets a new adapter, links
     * tabs, then registers the page listener.
     */
    private fun setupPager() {
        val item = binding.includeRedesignedScoreOverTime
        val viewPager = item.potentialChangePager
        // Without clearing the old mediator and callback, repeated calls would stack tab syncing
        // and send duplicate analytics events per page change.
        tabLayoutMediator?.detach()
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // A missing dorbeRa gives a base score of 0, though updateLayout only calls this when
        // dorbeRa is set.
        val score = simulatorInfo.dorbeRa?.creditScore ?: 0
        viewPager.adapter =
            ScoreChangeAdapter(context, score, simulatorInfo.month1Average, simulatorInfo.futureAvg)
        // The mediator creates one tab per adapter page and names each through configureTab.
        tabLayoutMediator = TabLayoutMediator(item.tabLayout, viewPager) { tab, index ->
            configureTab(tab, index)
        }.also { it.attach() }
        val callback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val monthName: String
                val tabText: String
                // Page 0 is the one-month view; any other index is treated as the six-month view.
                if (position == 0) {
                    // First month selected
                    tabText = "In 1 Month"
                    // Positive values get a plus sign, so 7 becomes "+ 7", while 0 and -3 stay "0"
                    // and "-3".
                    monthName = if (simulatorInfo.month1Average > 0) {
                        "+ ${simulatorInfo.month1Average}"
                    } else {
                        simulatorInfo.month1Average.toString()
                    }
                } else {
                    // Six month selected
                    tabText = "In 6 Months"
                    val referenceText = if (simulatorInfo.futureAvg > 0) {
                        "+ ${simulatorInfo.futureAvg}"
                    } else {
                        simulatorInfo.futureAvg.toString()
                    }
                    monthName = referenceText
                }

                AnalyticsManager.trackClickTypeWithModule(
                    simulatorInfo.pageName, tabText, "New CC - Score Over Time"
                )

                // The spoken description carries the signed value of the selected page.
                item.contentLayout.contentDescription =
                    context.getString(R.string.desc_variation_redesign_scoreovertimecc, monthName)
            }
        }
        // A later call to setupPager first removes the callback and mediator set up before.
        pageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
        // A one-month average below 5, such as 4, moves the pager to the six-month page; the
        // callback is already registered, so this change fires onPageSelected and its analytics
        // event.
        if (simulatorInfo.month1Average < 5) viewPager.setCurrentItem(1, true)
    }

    /**
     * Index 0 gets the one-month title and every other index the six-month title, matching the
     * page logic in onPageSelected.
     */
    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        tab.text =
            if (index == 0) resources.getString(R.string.desc_title_one_month) else resources.getString(
                R.string.desc_title_six_month
            )
    }

    /**
     * Logs the tooltip tap first, then shows the item's tooltip text in an alert.
     */
    private fun onTooltipClick(view: View) {
        AnalyticsManager.trackTooltipClickWithModule(
            simulatorInfo.pageName, "Lowest Highest", "New Card Score Over Time"
        )
        DialogUtils.showAlert(context, simulatorInfo.tooltipText)
    }

    /**
     * Stores the item for later calls, fills both header texts and sets up the card list when
     * cards exist.
     */
    fun bind(simulatorInfo: SimulatorOvertimeAoopItem, hasSimulator: Boolean) {
        this.simulatorInfo = simulatorInfo
        with(binding) {
            with(simulatorOvertimeAoopActionTextView) {
                // The action text is formatted with the one-based module position.
                text = context.getString(R.string.aoop_header_action, simulatorInfo.modulePosition)
            }
            with(simulatorOvertimeAoopHeaderTextView) {
                text = resources.getString(R.string.label_variation_redesign_scoreovertimecc)
            }
            // A null or empty list leaves the recycler without an adapter and the adapter field
            // unchanged.
            simulatorInfo.creditCardList?.let { cards ->
                if (cards.isNotEmpty()) {
                    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    creditCardsRecyclerView.layoutManager = layoutManager
                    // The position is passed zero-based, so module position 3 becomes 2; the
                    // toggle listener reports a see-more tap with the current header text.
                    val dataConfig = CreditCardAdapterConfig(
                        simulatorInfo.callback,
                        true,
                        object : CreditCardListAdapter.OddsToggleListener {
                            override fun onToggle(isChecked: Boolean) {
                                simulatorInfo.callback?.onSeeMoreTapped(
                                    "New CC - Score Over Time", moduleHeading
                                )
                            }
                        },
                        false,
                        simulatorInfo.modulePosition - 1,
                        simulatorInfo.onApplyClick,
                        simulatorInfo.onViewDetailsClick,
                        simulatorInfo.onImageClick,
                        simulatorInfo.onTitleClick,
                        simulatorInfo.onBackgroundClicked,
                        simulatorInfo.onCreditCardRedesignTooltipClick,
                        simulatorInfo.onLinkClick,
                        simulatorInfo.onLinkLongClick,
                        simulatorInfo.onSaveCardClick,
                    )

                    val creditCardListAdapter =
                        CreditCardListAdapter(context, dataConfig, hasSimulator)
                    val adapter = creditCardListAdapter.apply {
                        submitList(cards)
                        pageSource = "New CC - Score Over Time"
                    }
                    // The local name shadows the field, so the qualified this is needed to store
                    // the adapter for later updates.
                    this@ScoreOvertimeAoopView.adapter = adapter
                    // Turning off nested scrolling lets the outer scrolling container handle
                    // vertical scroll while the list scrolls sideways.
                    creditCardsRecyclerView.isNestedScrollingEnabled = false
                    creditCardsRecyclerView.adapter = adapter
                }
            }
        }
        fitToContentWidth()
        binding.rootCard.flattenCard()
    }


    /**
     * moduleIndex is zero-based like the adapter position; moduleHeading reads the live header, so
     * it changes once updateLayout replaces the text.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            vertical = "Credit Card",
            moduleIndex = simulatorInfo.modulePosition - 1,
            moduleName = "New Credit Card Score Increase",
            moduleHeading = moduleHeading
        )
    }

    override fun trackViewOffer() {
        // Do nothing
    }

    /**
     * A position below 1 hides the title. A later positive position sets the text and makes it
     * visible again.
     */
    override fun setActionTitle(modulePosition: Int) {
        with(binding.simulatorOvertimeAoopActionTextView) {
            if (modulePosition < 1) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = context.getString(R.string.aoop_header_action, modulePosition)
            }
        }
    }

    /**
     * Reads whatever the header view shows now, not the text that bind set.
     */
    val moduleHeading: String
        get() = binding.simulatorOvertimeAoopHeaderTextView.text.toString()

    /**
     * Finds the card by equality in the adapter's current list and redraws only that row; a card
     * not in the list, or a null adapter, changes nothing.
     */
    override fun updateCreditCardItem(creditCardDataItem: CreditCardDataItem) {
        adapter?.let { creditCardListAdapter ->
            val index = creditCardListAdapter.currentList.indexOf(creditCardDataItem.creditCard)
            if (index != -1) {
                creditCardListAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun updateLayout(networkType: Int) {
        // Any network type other than 2 restores the default header texts and resubmits the cards;
        // type 2 builds the pager, but only when dorbeRa is present.
        if (networkType != 2) {
            binding.simulatorOvertimeAoopActionTextView.text =
                context.getString(R.string.action_for_you)
            binding.simulatorOvertimeAoopHeaderTextView.text =
                context.getString(R.string.aoop_header_scoreovertime)
            adapter?.submitList(simulatorInfo.creditCardList)
        } else {
            if (simulatorInfo.dorbeRa != null) {
                setupPager()
            }
        }
        // The tooltip listener is set for every network type, even when no pager was built.
        with(binding.includeRedesignedScoreOverTime.tooltipImage) {
            setSafeOnClickListener { onTooltipClick(it) }
        }
    }

    companion object {
        fun newInstance(
            context: Context?,
            simulatorInfo: SimulatorOvertimeAoopItem,
            hasSimulator: Boolean
        ): ScoreOvertimeAoopView {
            // Created with null attrs, then bound immediately so the lateinit item is set before
            // any caller uses the view.
            val view = ScoreOvertimeAoopView(context)
            view.bind(simulatorInfo, hasSimulator)
            return view
        }
    }
}
