/*
 * Renders a credit-usage action card: a graded ring for current credit usage and, when there is a
 * nonzero limit and at least one card, a second ring projecting usage if every listed card's
 * predicted limit were added. Data arrives through setData, called either by bind, which unpacks a
 * CreditUsageAoopItem, or by the companion create, which passes position + 1. setData stores the
 * page name, position and card list that getTotalCreditLimit and trackViewOffer read later, so it
 * must run before them. All views are looked up in init, so moduleHeading and the update methods
 * can touch them at any point. The card list is drawn by a CreditCardListAdapter, and both the
 * see-more text and the adapter's toggle listener report through the same callback, with the
 * header text as the module heading.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditUsageAoopItem
import com.calravex.sdk.model.CreditUsageDetails
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.CreditCardAoopView
import com.calravex.util.DialogUtils
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.extensions.orNull

import app.injection.AppComponent2

import callbacks.ClickHandler

import di.instance.fitToContentWidth
import di.instance.flattenCard

/**
 * Implements CreditCardAoopView so a host can refresh one card row, retitle the action label and
 * trigger view tracking, and ModuleTrackingEvent so analytics can read its module properties.
 */
class CreditUsageAoopView(
    context: Context
) : LinearLayout(context),
    CreditCardAoopView, ModuleTrackingEvent {
    /**
     * These view references are all assigned in initViews, which runs from init, so they are set
     * before any other member can run.
     */
    private lateinit var aoopActionTextView: TextView
    private lateinit var aoopHeaderTextView: TextView
    private lateinit var aoopSubtitleTextView: TextView
    private lateinit var currentCreditUsageProgressBar: ProgressBar
    private lateinit var currentCreditUsageTextView: TextView
    private lateinit var potentialCreditUsageProgressBar: ProgressBar
    private lateinit var potentialCreditUsageTextView: TextView
    private lateinit var potentialCreditUsageTooltipView: ImageView
    private lateinit var creditCardsRecyclerView: RecyclerView
    private lateinit var aoopDescriptionTextView: TextView
    private lateinit var arrowImageView: ImageView
    private lateinit var potentialCreditUsageLayout: RelativeLayout
    private lateinit var currentCreditUsageLayout: RelativeLayout
    private lateinit var potentialUsageFullLayout: LinearLayout

    /**
     * pageName and creditCardList are assigned only in setData, so reading them before setData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pageName: String
    /**
     * create stores its position argument plus one here, and the adapter config and
     * moduleProperties subtract one again, so create(position = 0) stores 1 and both see 0.
     */
    private var position: Int = 0
    /**
     * Stays null until setData receives a non-empty card list; updateCreditCardItem and
     * trackViewOffer both accept a null adapter.
     */
    private var cardAdapter: CreditCardListAdapter? = null
    private lateinit var cardViewContainer: CardView
    private lateinit var footerViewLayout: FooterView
    private lateinit var seeMoreBigTextView: TextView
    private lateinit var creditCardList: List<CreditCard>

    init {
        initViews()
    }

    private fun initViews() {
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below search its children.
        View.inflate(context, R.layout.layout_creditusage_aoop, this)
        cardViewContainer = findViewById(R.id.layoutCreditUsageAOOP)
        aoopHeaderTextView = findViewById(R.id.cuAoopHeaderTextView)
        aoopSubtitleTextView = findViewById(R.id.cuAoopSubtitleTextView)
        currentCreditUsageProgressBar = findViewById(R.id.currentCreditUsageProgressBar)
        currentCreditUsageTextView = findViewById(R.id.currentCreditUsageTextView)
        potentialCreditUsageProgressBar = findViewById(R.id.potentialCreditUsageProgressBar)
        potentialCreditUsageTextView = findViewById(R.id.potentialCreditUsageTextView)
        potentialCreditUsageTooltipView = findViewById(R.id.potentialCreditUsageTooltipView)
        creditCardsRecyclerView = findViewById(R.id.creditCardsRecyclerView)
        aoopDescriptionTextView = findViewById(R.id.cuAoopDescriptionTextView)
        arrowImageView = findViewById(R.id.arrowImageView)
        potentialCreditUsageLayout = findViewById(R.id.potentialCreditUsageLayout)
        currentCreditUsageLayout = findViewById(R.id.currentCreditUsageLayout)
        potentialUsageFullLayout = findViewById(R.id.potentialUsageFullLayout)
        seeMoreBigTextView = findViewById(R.id.seeMoreBigTextView)
        aoopActionTextView = findViewById(R.id.cuAoopActionTextView)
        footerViewLayout = findViewById(R.id.footerViewLayout)
    }

    /**
     * Forwards the item's fields in setData's parameter order, takes isExperimentDesign from the
     * caller rather than the item, and returns this so the call can be chained.
     */
    fun bind(item: CreditUsageAoopItem, isExperimentDesign: Boolean): CreditUsageAoopView {
        setData(
            item.pageParam,
            item.position,
            item.creditCardList,
            item.creditUsageDetails,
            item.creditUsagePercent,
            item.callback,
            item.onCreditCardTooltipClick,
            item.onTooltipClick,
            item.isNewDesign,
            item.isVariationTwo,
            item.isVariationSeeMorePreApproved,
            item.onApplyClick,
            item.onViewDetailsClick,
            item.onCreditCardRedesignTooltipClick,
            item.onLinkClick,
            item.onImageClick,
            item.onTitleClick,
            item.onBackgroundClicked,
            item.onLinkLongClick,
            item.onFooterViewClickListeners,
            isExperimentDesign,
            item.fromGoalAction,
            item.onSaveCardClick
        )
        return this
    }

    fun setData(
        pageParam: String,
        position: Int,
        creditCardList: List<CreditCard>,
        creditUsageDetails: CreditUsageDetails,
        creditUsagePercent: Int,
        callback: FullCCAdapterCallback,
        onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
        onTooltipClick: (TooltipInfo) -> Unit,
        isNewDesign: Boolean,
        isVariationTwo: Boolean,
        isVariationSeeMorePreApproved: Boolean,
        onApplyClick: (CreditCardDataItem) -> Unit,
        onViewDetailsClick: (CreditCardDataItem) -> Unit,
        onCreditCardRedesignTooltipClick: ClickHandler,
        onLinkClick: ClickHandler,
        onImageClick: (CreditCardDataItem) -> Unit,
        onTitleClick: (CreditCardDataItem) -> Unit,
        onBackgroundClicked: (CreditCardDataItem) -> Unit,
        onLinkLongCLick: (String, String) -> Unit,
        onFooterViewClickListeners: FooterViewClickListeners,
        isExperimentDesign: Boolean,
        fromGoalAction: Boolean,
        onSaveCardClick: ((CreditCardDataItem) -> Unit)?,
    ) {
        this.position = position
        this.pageName = pageParam
        this.creditCardList = creditCardList
        aoopActionTextView.apply {
            // The action label shows the stored position through a format string; setActionTitle
            // and updateLayout can overwrite it later.
            this.text = context.getString(R.string.aoop_header_action, position)
        }
        aoopHeaderTextView.text = context.getString(R.string.action_details_credit_usage_title)
        // The subtitle is filled only when orNull returns a value for the description string; when
        // it returns null the subtitle is hidden.
        context.getString(R.string.action_details_credit_usage_description).orNull()?.let {
            aoopSubtitleTextView.text = it
        } ?: run {
            aoopSubtitleTextView.visibility = View.GONE
        }
        aoopDescriptionTextView.text = context.getString(R.string.aoop_desc_usage)
        // The current ring takes its colour from the details' grade but its fill from the
        // separately passed creditUsagePercent.
        applyGradeProgress(currentCreditUsageProgressBar, creditUsageDetails.grade, creditUsagePercent)
        currentCreditUsageTextView.text = "$creditUsagePercent%"
        // The projection section needs both a nonzero limit and at least one card; otherwise the
        // arrow, ring, tooltip and wrapper are all hidden.
        if (creditUsageDetails.limit != 0 && creditCardList.isNotEmpty()) {
            arrowImageView.visibility = View.VISIBLE
            potentialCreditUsageLayout.visibility = View.VISIBLE
            potentialCreditUsageTooltipView.visibility = View.VISIBLE
            potentialUsageFullLayout.visibility = View.VISIBLE
            // The projection is asked for with the existing limit plus every card's predicted
            // limit; for example, a limit of 10000 and cards predicting 3000 and 2000 pass 15000.
            val potentialUsagePercent =
                creditUsageDetails.getPotentialCreditUsagePercentage(
                    creditUsageDetails.limit + getTotalCreditLimit()
                )
            // The projected ring's grade comes from the projected percentage, not from the
            // details' grade, so its colour follows the projected figure.
            val grade = CreditUsageDetails.getGradeFromPercentage(potentialUsagePercent)
            applyGradeProgress(potentialCreditUsageProgressBar, grade!!, potentialUsagePercent)
            potentialCreditUsageTextView.text = "$potentialUsagePercent%"
            // A tap logs a tooltip event under the stored page name, then shows an alert with
            // whatever disclaimer the client configuration manager returns for the tooltip string.
            potentialCreditUsageTooltipView.setOnClickListener { view ->
                AnalyticsManager.trackTooltipClickWithModule(
                    pageName,
                    "Potential Credit Usage Tooltip",
                    "Credit Usage"
                )
                AppComponent2.instance.getClientConfigurationManager().getDisclaimer(
                    13,
                    context.getString(R.string.potential_credit_usage_tooltip)
                )
                    .let { DialogUtils.showAlert(context, it) }
            }
        } else {
            arrowImageView.visibility = View.GONE
            potentialCreditUsageLayout.visibility = View.GONE
            potentialCreditUsageTooltipView.visibility = View.GONE
            potentialUsageFullLayout.visibility = View.GONE
        }
        // The listener is set on every call, but the text is hidden further down whenever the card
        // list is non-empty.
        seeMoreBigTextView.setOnClickListener { onSeeMoreClicked(callback, this) }
        cardViewContainer.fitToContentWidth()
        cardViewContainer.flattenCard()
        // With an empty list nothing below runs, so no adapter is built, no seen-offer events are
        // sent and the footer gets no listener.
        if (creditCardList.isNotEmpty()) {
            creditCardsRecyclerView.layoutManager =
                LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
            // Routes the adapter's toggle into the same onSeeMoreTapped call that the see-more
            // text makes.
            val seeMoreListener = SeeMoreListener(callback, this)
            // The config receives position - 1, the same zero-based index that moduleProperties
            // reports.
            cardAdapter = CreditCardListAdapter(
                context,
                CreditCardAdapterConfig(
                    callback,
                    true,
                    seeMoreListener,
                    true,
                    position - 1,
                    onApplyClick,
                    onViewDetailsClick,
                    onImageClick,
                    onTitleClick,
                    onBackgroundClicked,
                    onCreditCardRedesignTooltipClick,
                    onLinkClick,
                    onLinkLongCLick,
                    onSaveCardClick
                ),
                isExperimentDesign
            ).apply {
                // Sets the list and a fixed page source on the adapter before it is attached to
                // the recycler.
                submitList(creditCardList)
                pageSource = "Credit Usage"
            }
            creditCardsRecyclerView.adapter = cardAdapter
            seeMoreBigTextView.visibility = View.GONE
            // With nested scrolling off, the list moves with its enclosing scroll container
            // instead of scrolling by itself.
            creditCardsRecyclerView.setNestedScrollingEnabled(false)
            creditCardsRecyclerView.adapter = cardAdapter
            // Runs after cardAdapter is assigned, so each event carries the adapter's offer
            // position rather than null.
            trackViewOffer()
            footerViewLayout.setFooterViewClickListener(onFooterViewClickListeners)
        }
    }

    /**
     * Finds the item's card in the adapter's current list by equality and redraws only that row;
     * nothing happens without an adapter or when the card is absent.
     */
    override fun updateCreditCardItem(item: CreditCardDataItem) {
        cardAdapter?.let {
            val index = it.currentList.indexOf(item.creditCard)
            if (index != -1) {
                it.notifyItemChanged(index)
            }
        }
    }

    /**
     * For any count other than 2, for example 1 or 3, the action label switches to the generic
     * string and the header is set again; a count of 2 leaves both unchanged.
     */
    override fun updateLayout(actionCount: Int) {
        if (actionCount != 2) {
            aoopActionTextView.apply {
                text = context.getString(R.string.action_for_you)
            }
            aoopHeaderTextView.text = context.getString(R.string.action_details_credit_usage_title)
        }
    }

    /**
     * Picks the progress drawable from the grade letter; any grade outside A to F keeps the bar's
     * current drawable and only updates the progress.
     */
    private fun applyGradeProgress(progressBar: ProgressBar, grade: String, progress: Int) {
        when (grade) {
            "A" -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.ocf_circular_progress_bar_excelent
                )
                // Setting 0 first makes the next call an actual change whenever progress is
                // nonzero, so the newly assigned drawable has its level updated even when the bar
                // already showed that value.
                progressBar.progress = 0
                progressBar.progress = progress
            }

            "B" -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.ocf_circular_progress_bar_good
                )
                progressBar.progress = 0
                progressBar.progress = progress
            }

            "C" -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.ocf_circular_progress_bar_fair
                )
                progressBar.progress = 0
                progressBar.progress = progress
            }

            "D", "F" -> {
                // For example, 130 switches to the red background and over-100 drawable and sets
                // progress 30, while 80 uses the plain poor drawable at 80.
                var cuProgress = progress
                // Usage above 100% is drawn as the overflow on a red background
                if (cuProgress > 100) {
                    progressBar.background = ContextCompat.getDrawable(
                        context, R.drawable.ocf_circle_shape_red
                    )
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        context, R.drawable.ocf_circular_progress_bar_poor_over100
                    )
                    cuProgress -= 100
                } else {
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.ocf_circular_progress_bar_poor
                    )
                }
                progressBar.progress = 0
                progressBar.progress = cuProgress
            }

            else -> {
                progressBar.progress = 0
                progressBar.progress = progress
            }
        }
    }

    /**
     * Adds up predictedCreditLimit over every card; an empty list gives 0.
     */
    private fun getTotalCreditLimit(): Int {
        var totalCreditLimit = 0
        for (index in creditCardList.indices) {
            totalCreditLimit += creditCardList[index].predictedCreditLimit
        }
        return totalCreditLimit
    }

    /**
     * This sends one seen-offer event per card, each carrying the offer position the adapter gives
     * for that card's index, or null while no adapter exists. An empty list sends nothing.
     */
    override fun trackViewOffer() {
        if (creditCardList.isNotEmpty()) {
            for (i in creditCardList.indices) {
                val card = creditCardList[i]
                AnalyticsManager.trackCreditCardSeenOffer(
                    pageName,
                    card,
                    "Credit Usage",
                    cardAdapter?.getOfferPosition(i)
                )
            }
        }
    }

    /**
     * Built fresh on each read from the zero-based position and the header text at that moment.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            "Credit Card",
            position - 1,
            "Credit Usage",
            moduleHeading
        )
    }

    /**
     * Reports the see-more tap through the callback, using the given view's current header text as
     * the heading.
     */
    private fun onSeeMoreClicked(callback: FullCCAdapterCallback, creditUsageAoopView: CreditUsageAoopView) {
        callback.onSeeMoreTapped("Credit Usage", creditUsageAoopView.moduleHeading)
    }

    /**
     * A count below 1, for example 0, hides the action label; otherwise the count is formatted
     * into it, for example 3.
     */
    override fun setActionTitle(actionCount: Int) {
        if (actionCount < 1) {
            aoopActionTextView.apply {
                visibility = View.GONE
            }
        } else {
            aoopActionTextView.apply {
                text = context.getString(R.string.aoop_header_action, actionCount)
            }
        }
    }

    /**
     * Ignores isOn, so every toggle, on or off, is reported as a see-more tap.
     */
    class SeeMoreListener(
        private val callback: FullCCAdapterCallback,
        private val creditUsageAoopView: CreditUsageAoopView
    ) : CreditCardListAdapter.OddsToggleListener {
        override fun onToggle(isOn: Boolean) {
            callback.onSeeMoreTapped("Credit Usage", creditUsageAoopView.moduleHeading)
        }
    }

    /**
     * Read from the header view at call time, so it reflects whatever setData or updateLayout last
     * wrote there.
     */
    val moduleHeading: String get() = aoopHeaderTextView.text.toString()


    companion object {
        // Takes the usage details from dorbeRa.creditScoreAnalysis and the usage percentage from
        // dorbeRa.creditUsagePercentage, stores position + 1 through setData, and defaults
        // onSaveCardClick to null.
        fun create(
            context: Context,
            pageName: String,
            position: Int,
            dorbeRa: DorbeRa,
            aoopCCs: List<CreditCard>,
            callback: FullCCAdapterCallback,
            onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
            onTooltipClick: (TooltipInfo) -> Unit,
            isNewDesign: Boolean,
            isVariationTwo: Boolean,
            isVariationSeeMorePreApproved: Boolean,
            onApplyClick: (CreditCardDataItem) -> Unit,
            onViewDetailsClick: (CreditCardDataItem) -> Unit,
            onCreditCardRedesignTooltipClick: ClickHandler,
            onLinkClick: ClickHandler,
            onImageClick: (CreditCardDataItem) -> Unit,
            onTitleClick: (CreditCardDataItem) -> Unit,
            onBackgroundClicked: (CreditCardDataItem) -> Unit,
            onLinkLongCLick: (String, String) -> Unit,
            onFooterViewClickListeners: FooterViewClickListeners,
            isExperimentDesign: Boolean,
            fromGoalAction: Boolean,
            onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null
        ): CreditUsageAoopView {
            return CreditUsageAoopView(context).apply {
                val creditUsageDetails =
                    dorbeRa.creditScoreAnalysis.creditUsage
                setData(
                    pageParam = pageName,
                    position = position + 1,
                    creditCardList = aoopCCs,
                    creditUsageDetails = creditUsageDetails,
                    creditUsagePercent = dorbeRa.creditUsagePercentage,
                    callback = callback,
                    onCreditCardTooltipClick = onCreditCardTooltipClick,
                    onTooltipClick = onTooltipClick,
                    isNewDesign = isNewDesign,
                    isVariationTwo = isVariationTwo,
                    isVariationSeeMorePreApproved = isVariationSeeMorePreApproved,
                    onApplyClick = onApplyClick,
                    onViewDetailsClick = onViewDetailsClick,
                    onCreditCardRedesignTooltipClick = onCreditCardRedesignTooltipClick,
                    onLinkClick = onLinkClick,
                    onImageClick = onImageClick,
                    onTitleClick = onTitleClick,
                    onBackgroundClicked = onBackgroundClicked,
                    onLinkLongCLick = onLinkLongCLick,
                    onFooterViewClickListeners = onFooterViewClickListeners,
                    isExperimentDesign = isExperimentDesign,
                    fromGoalAction = fromGoalAction,
                    onSaveCardClick = onSaveCardClick
                )
            }
        }
    }
}
