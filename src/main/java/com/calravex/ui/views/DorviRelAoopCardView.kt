/*
 * A Material card that shows one action item: header texts, an optional list of negative marks
 * under an expandable section, a two-page swipeable score-change panel with tabs, and an embedded
 * credit repair offer view. Callers go through create, which runs bind before setApplyCallback.
 * bind stores the item in a lateinit field that the render steps, page callbacks, disclaimer
 * tracking and both tracking properties later read, so reading any of them before bind throws.
 * Tracking properties are rebuilt from the item and the current header text on every read.
 * updateLayout either resets the header texts or reveals the offer's call-to-action, depending on
 * the state passed in.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.CreditRepairRedesignBinding as LexingtonLawRedesignBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.ScoreChangeAdapter
import com.calravex.ui.items.dorvirel.aoop.LexingtonLawAoopItem
import com.calravex.ui.items.dorvirel.aoop.NegativeMarkItemAdapter
import com.calravex.util.AoopView
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import di.instance.fitToContentWidth
import di.instance.flattenCard

class DorviRelAoopCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), AoopView, ModuleTrackingEvent, OfferTrackingEvent {

    /**
     * Inflated with this card as the parent, so the layout's views become the card's children.
     */
    private val binding = LexingtonLawRedesignBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by bind; every later read depends on bind having run first.
     */
    private lateinit var item: LexingtonLawAoopItem

    init {

        this.fitToContentWidth()
        this.flattenCard()
        // The resource id is resolved to a color int first, because setCardBackgroundColor takes a
        // color value, not a resource id.
        ContextCompat.getColor(context, R.color.aoop_bg_action).also { setCardBackgroundColor(it) }
    }

    /**
     * Overrides View.getTooltipText, so reading tooltipText in showDisclaimer returns this
     * configured disclaimer, with the local in-house simulator disclaimer string passed as the
     * second argument.
     */
    override fun getTooltipText(): String =
        ClientConfigurationManager.getInstance(context)
            .getDisclaimer(
                125,
                context.getString(R.string.inhouse_simulator_disclaimer)
            )

    /**
     * Ignores the checked flag, so the callback fires on both expand and collapse.
     */
    private class NegativeMarksToggleListener(
        private val onClickNegativeMarks: () -> Unit,
    ) : ExpandableSectionView.OnToggleListener {
        override fun onToggled(checked: Boolean) {
            onClickNegativeMarks.invoke()
        }
    }

    private fun renderNegativeMarks(onClickNegativeMarks: () -> Unit) {
        // An empty list hides both the section and the list; HIDDEN is GONE, so they take no
        // layout space.
        val visibilityFlag = if (item.negativeMarks.isEmpty()) HIDDEN else VISIBLE

        binding.negativeMarksExpandableSectionView.visibility = visibilityFlag
        binding.negativeMarkRecyclerView.visibility = visibilityFlag

        // The listener, layout manager and adapter are attached only when there are marks to show.
        if (visibilityFlag == VISIBLE) {
            binding.negativeMarksExpandableSectionView.listener =
                NegativeMarksToggleListener(
                    onClickNegativeMarks
                )
            binding.negativeMarkRecyclerView.layoutManager = LinearLayoutManager(context)
                .apply { orientation = LinearLayoutManager.VERTICAL }
            binding.negativeMarkRecyclerView.adapter = NegativeMarkItemAdapter(item.negativeMarks)
        }
    }

    private fun renderScoreOverTime(
        ficoScore: Int,
        oneMonthChange: Int,
        sixMonthChange: Int
    ) {
        val binding = this.binding
        binding.potentialScoreLabel.apply {
            gravity = Gravity.START
            visibility = VISIBLE
            text = item.scoreDescription
        }
        binding.potentialScoreChangeTextView.apply {
            text = context.getString(R.string.desc_label_aoop_simulator_overtime_average)
        }
        binding.bottomDivider.visibility = HIDDEN
        binding.redesignedScorePotentialChangeViewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = ScoreChangeAdapter(context, ficoScore, oneMonthChange, sixMonthChange)
        }
        // Attach comes after the adapter is set, since TabLayoutMediator throws if the pager has
        // no adapter when attached; the tabs it creates also let bind select tab 1 afterwards.
        TabLayoutMediator(
            binding.tabs,
            binding.redesignedScorePotentialChangeViewPager,
            TabLayoutMediator.TabConfigurationStrategy(::configureTab)
        ).attach()
        // Page 0 is the one-month change and any other page is the six-month change; each
        // selection tracks a page click and rewrites the accessibility description.
        binding.redesignedScorePotentialChangeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val scoreToDisplay: String =
                    if (position == 0) {
                        AnalyticsManager.trackPageClick(
                            item.pageName,
                            "In 1 Month"
                        )
                        // Positive values get a plus sign: 12 becomes "+ 12", while -5 stays "-5"
                        // and 0 stays "0".
                        if (oneMonthChange > 0) "+ $oneMonthChange" else "$oneMonthChange"
                    } else {
                        AnalyticsManager.trackPageClick(
                            item.pageName,
                            "In 6 Months"
                        )
                        if (sixMonthChange > 0) "+ $sixMonthChange" else "$sixMonthChange"
                    }
                binding.contentLinearLayout.contentDescription =
                    context.getString(
                        R.string.desc_variation_redesign_scoreovertimecc,
                        scoreToDisplay
                    )
            }
        })
        binding.potentialScoreChangeTooltip.setOnClickListener {
            showDisclaimer(it)
        }
    }

    /**
     * Tracks the tooltip click first, then shows the disclaimer text in an alert dialog.
     */
    private fun showDisclaimer(anchor: View) {
        val message = tooltipText

        AnalyticsManager.trackTooltipClickWithModule(
            item.pageName,
            "Potential Score Change",
            "Payment History"
        )
        DialogUtils.showAlert(context, message)
    }

    /**
     * Labels must match the page order used in the page-change callback: position 0 is one month,
     * and every other position is six months.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) {
            resources.getString(R.string.desc_title_one_month)
        } else {
            resources.getString(R.string.desc_title_six_month)
        }
    }

    /**
     * Forwards the listener to the embedded offer view, which handles apply actions.
     */
    fun setApplyCallback(callback: LexingtonLawView.OfferActionListener) {
        binding.creditRepairView.setOfferListener(callback)
    }

    /**
     * The module index is one less than the item position, so position 3 reports 2; the header
     * label is read from the text view at the moment of access.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            "Credit Repair",
            item.position - 1,
            "Action Credit Repair DorviRel",
            binding.simulatorPHAoopHeaderTextView.text.toString()
        )
    }

    /**
     * partner is null when the item has no offer data.
     */
    override val offerProperties: OfferTrackingEvent.OfferProperties get() {
        return OfferTrackingEvent.OfferProperties(
            offerIndex = item.nextOfferPosition,
            partner = item.lexingtonLaw?.partnerCode,
            productKey = "lexington_law",
            actionName = item.actionName
        )
    }

    fun bind(
        item: LexingtonLawAoopItem,
        onClickNegativeMarks: () -> Unit,
        screen: TrackSeenOfferScreen?
    ) {
        this.item = item
        binding.run {
            simulatorPHAoopActionTextView.text =
                context.getString(R.string.aoop_header_action, item.position)
            simulatorPHAoopHeaderTextView.text =
                context.getString(R.string.aoop_header_lexington_redesign)
            renderNegativeMarks(onClickNegativeMarks)
            // The item's nMonthAverage feeds the six-month page.
            renderScoreOverTime(item.creditScore, item.oneMonthAvg, item.nMonthAverage)
            this.creditRepairView.aoopViewPosition = item.nextOfferPosition
            this.creditRepairView.setHighlightColor(R.color.no_color)
            // Tab 1 is the six-month page, and it exists because renderScoreOverTime has already
            // attached the mediator.
            if (item.landOn6Months) {
                tabs.selectTab(tabs.getTabAt(1))
            }

            // The offer object is mutated with module, offer and page positions before bindOffer,
            // so the offer view sees those values; a null offer only hides the view.
            item.lexingtonLaw?.run {
                modulePosition = item.position
                offerPosition = "1"
                pagePosition = "Bad Payment History Score Increase"

                binding.creditRepairView.bindOffer(
                    page = item.pageName,
                    creditRepair = this,
                    bullets = item.bullets,
                    location = item.location
                )

                binding.creditRepairView.setTrackingInfo(
                    item.position,
                    binding.simulatorPHAoopHeaderTextView.text.toString(),
                    ""
                )

                // Hides the divider inside the offer view itself, looked up by its id.
                binding.creditRepairView.findViewById<View>(R.id.bottomDivider).visibility = HIDDEN
                // Seen-offer tracking is registered only when a screen is supplied.
                if (screen != null) {
                    screen.addTrackableView(binding.creditRepairView, this)
                }
            } ?: run {
                binding.creditRepairView.visibility = View.GONE
            }
        }

    }


    /**
     * An index below 1 hides the label; for example, 0 hides it and 2 shows the formatted action
     * header for 2.
     */
    override fun setActionTitle(actionIndex: Int) {
        if (actionIndex < 1) {
            binding.simulatorPHAoopActionTextView.visibility = View.GONE
            return
        }
        binding.simulatorPHAoopActionTextView.visibility = View.VISIBLE
        binding.simulatorPHAoopActionTextView.text =
            context.getString(R.string.aoop_header_action, actionIndex)
    }

    override fun trackViewOffer() {
        // no-op
    }

    override fun updateLayout(state: Int) {
        // Every state other than 2 resets the header texts
        if (state != 2) {
            binding.simulatorPHAoopActionTextView.text =
                this.context.getString(R.string.action_for_you)
            binding.simulatorPHAoopHeaderTextView.text =
                this.context.getString(R.string.aoop_header_lexington_redesign)
        } else {
            // State 2 leaves the header texts as they are and only asks the offer view to show its
            // call-to-action.
            binding.creditRepairView.showLexingtonCta()
        }
    }

    companion object {
        /**
         * Alias for GONE, used wherever this view hides a child.
         */
        const val HIDDEN = View.GONE

        /**
         * bind runs before setApplyCallback, so the item is set before any listener is wired.
         */
        fun create(
            context: Context,
            item: LexingtonLawAoopItem,
            onClickNegativeMarks: () -> Unit,
            onDorviRelApplyCallback: LexingtonLawView.OfferActionListener,
            screen: TrackSeenOfferScreen?
        ): DorviRelAoopCardView =
            DorviRelAoopCardView(context).apply {
                bind(
                    item,
                    onClickNegativeMarks,
                    screen
                )
                setApplyCallback(onDorviRelApplyCallback)
            }
    }
}
