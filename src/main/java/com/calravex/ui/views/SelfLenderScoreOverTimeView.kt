/*
 * Builds a card for a Self Lender offer: logo, bullets, an apply button, a collapsible explainer
 * and a two-tab pager of projected score change. create builds the view and calls bind. bind
 * stores the position, count and item that getOfferPosition and moduleProperties read later, wires
 * the click and analytics listeners, and registers the loan for seen-offer tracking.
 * SelfLenderPageChangeCallback calls getPageDescription when the pager moves. setActionTitle and
 * updateLayout can later replace the header texts that bind set.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.SelfLenderOvertimeAoopBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.PersonalLoan
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.ScoreChangeAdapter
import com.calravex.ui.items.selflender.SelfLenderSimulatorOvertimeItem
import com.calravex.util.AoopView
import com.calravex.util.DialogUtils
import com.calravex.util.getBulletTextView
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.loadImage
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import di.instance.fitToContentWidth
import di.instance.flattenCard

class SelfLenderScoreOverTimeView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr), AoopView, ModuleTrackingEvent {

    companion object {
        fun create(
            context: Context,
            pageName: String,
            creditCount: Int,
            selfLender: SelfLenderSimulatorOvertimeItem,
            position: Int,
            callback: SelfLenderActionListener,
            trackOfferScreen: TrackSeenOfferScreen?,
            currentScore: Int
        ) = SelfLenderScoreOverTimeView(context).apply {
            // The count is raised by one before bind, so a creditCount of 0 shows as 1 in the
            // action header.
            bind(pageName, creditCount + 1, selfLender, position, callback, trackOfferScreen, currentScore)
        }
    }

    /**
     * These fields are null or zero until bind runs. getOfferPosition and the click listeners read
     * them, so they only give real values after bind.
     */
    private var pageName: String? = null
    private val binding = SelfLenderOvertimeAoopBinding.inflate(LayoutInflater.from(context), this, true)
    private var position: Int = 0
    private var creditCount = 0
    private var selfLenderItem: SelfLenderSimulatorOvertimeItem? = null


    /**
     * Shows or hides both description views together, based on whether the first description
     * resource is non-empty. The text of selfLenderAoopDescriptionTextView is set elsewhere, by
     * bind and by the page callback.
     */
    private fun bindDescription() {
        val text1 = context.getString(R.string.action_details_self_lender_description1)
        val showDescription = text1.isNotNullOrEmpty()
        with(binding) {
            selfLenderAoopDescriptionTextView.visibility = if (showDescription) View.VISIBLE else View.GONE
            selfLenderAoopDescriptionOneTextView.visibility = if (showDescription) View.VISIBLE else View.GONE
            selfLenderAoopDescriptionOneTextView.text = text1
        }
    }

    /**
     * A position at or below aoopCreditLimitPos stays as it is. A later position is shifted by
     * aoopCreditLimitCCCount minus one, so with a limit position of 2 and a count of 3, position 4
     * becomes "6". When the preferences are missing, both values count as 0, so position 4 becomes
     * "3".
     */
    private fun getOfferPosition(): String {
        val creditLimitPos = selfLenderItem?.icsPreferences?.aoopCreditLimitPos ?: 0
        val creditLimitCount = selfLenderItem?.icsPreferences?.aoopCreditLimitCCCount ?: 0
        return if (position <= creditLimitPos) {
            position.toString()
        } else {
            (position + creditLimitCount - 1).toString()
        }
    }

    fun bind(
        pageParam: String,
        creditCount: Int,
        selfLender: SelfLenderSimulatorOvertimeItem,
        position: Int,
        callback: SelfLenderActionListener,
        trackViewOfferScreen: TrackSeenOfferScreen?,
        creditScore: Int
    ) {
        this.creditCount = creditCount
        this.position = position
        this.pageName = pageParam
        this.selfLenderItem = selfLender
        // The one-month average sets the first-page text and decides which page the pager opens
        // on.
        val number = selfLender.month1Average
        bindDescription()
        binding.selfLenderAoopActionTextView.text = context.getString(R.string.aoop_header_action, creditCount)

        binding.selfLenderAoopHeaderTextView.text =
            context.getString(R.string.action_details_self_lender_title)

        // Quantity 1 picks the plurals form for one, with number as the first format argument.
        binding.selfLenderAoopDescriptionTextView.text = getPluralDescription(1, number)
        binding.selfLender.logoSelfLenderImageView.loadImage(selfLender.urlImage)

        // Bullets are cleared first, so a repeated bind does not stack them.
        binding.selfLender.bulletsLayout.removeAllViews()
        selfLender.selfLenderBullets.forEach {
            val txt = getBulletTextView(
                context,
                it,
                14,
                R.color.text_primary,
                0,
                R.font.body,
                4
            )
            binding.selfLender.bulletsLayout.addView(txt)
        }
        binding.selfLender.applyNowButton.text = selfLender.ctaTitle
        // The offer position and the header text are read when the button is clicked, not when
        // bind runs. The count sent is the one-based count that bind stored.
        binding.selfLender.applyNowButton.setOnClickListener {
            callback.onCtaClick(
                selfLender.loan,
                "Secured",
                getOfferPosition(),
                this.creditCount,
                binding.selfLenderAoopHeaderTextView.text.toString()
            )
        }
        binding.selfLender.whatIsSelfLenderTextView.text = selfLender.sectionText
        binding.selfLender.whatIsSelfLenderTextLayout.contentDescription =
            binding.selfLender.whatIsSelfLenderTextView.text
        binding.selfLender.whatIsSelfLenderText.text = selfLender.sectionTitle
        // Each toggle logs a show or hide click and switches the divider and the text layout
        // together. A missing pageName is logged as an empty string.
        binding.selfLender.whatIsSelfLenderButton.setOnCheckedChangeListener { button, isChecked ->
            AnalyticsManager.trackClickWithModule(
                pageName ?: "",
                if (isChecked) "Show what is Self" else "Hide what is Self",
                "Secured"
            )
            binding.selfLender.whatIsSelfLenderDivider.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.selfLender.whatIsSelfLenderTextLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Both loan fields are set before addTrackableView, so the loan it receives already
        // carries this page and offer position.
        selfLender.loan.pagePosition = "Self Lender Score Over Time"

        selfLender.loan.offerPosition = getOfferPosition()
        trackViewOfferScreen?.addTrackableView(
            binding.selfLender.root,
            selfLender.loan
        )

        binding.rootAlias.fitToContentWidth()
        binding.rootAlias.flattenCard()

        binding.scoreOverTime.potentialChangePager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.scoreOverTime.potentialChangePager.adapter = ScoreChangeAdapter(context, creditScore, selfLender.month1Average, selfLender.monthFutureAvg)
        // Tab 0 gets the one-month title and every other tab gets the six-month title, matching
        // the two pages the callback tells apart.
        TabLayoutMediator(binding.scoreOverTime.tabLayout, binding.scoreOverTime.potentialChangePager) { tab, pos ->
            tab.text = context.getString(
                if (pos == 0) R.string.desc_title_one_month else R.string.desc_title_six_month
            )
        }.attach()

        // Updates the description and accessibility text on page changes, including the scroll to
        // page 1 just below.
        binding.scoreOverTime.potentialChangePager.registerOnPageChangeCallback(SelfLenderPageChangeCallback(selfLender, binding, this))

        // A one-month average below 5 opens the future page instead. For example, 3 shows page 1,
        // while 5 stays on page 0.
        if (number < 5) binding.scoreOverTime.potentialChangePager.setCurrentItem(1, true)

        binding.scoreOverTime.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab selection logs the same Navigation event, whichever tab is chosen.
            override fun onTabSelected(tab: TabLayout.Tab) = AnalyticsManager.trackClickEventWithMap(
                pageName,
                "Navigation",
                hashMapOf(
                    "Module Name" to "Secured",
                    "Nav Location" to "Lowest Highest"
                )
            )

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        val tooltipImage = binding.scoreOverTime.tooltipImage
        // A tap logs an Information Popup event and then shows the item's disclaimer in an alert.
        tooltipImage.setSafeOnClickListener {
            AnalyticsManager.trackClickEventWithMap(
                pageName,
                "Information Popup",
                hashMapOf(
                    "Module Name" to "Secured",
                    "Nav Location" to "Lowest Highest"
                )
            )
            DialogUtils.showAlert(context, selfLender.disclaimer)
        }
    }

    override fun setActionTitle(positionNumber: Int) {
        // A position below 1 hides the action header. Any other position replaces the count set by
        // bind and shows the header again.
        if (positionNumber < 1) binding.selfLenderAoopActionTextView.visibility = View.GONE
        else {
            binding.selfLenderAoopActionTextView.text = context.getString(R.string.aoop_header_action, positionNumber)
            binding.selfLenderAoopActionTextView.visibility = View.VISIBLE
        }
    }

    /**
     * pageIndex serves as both the plurals quantity and the second format argument, and rise is
     * the first argument.
     */
    fun getPluralDescription(pageIndex: Int, rise: Int) = context.resources.getQuantityString(R.plurals.action_details_self_lender_description, pageIndex, rise, pageIndex)
    /**
     * Quantity and second argument are always 1, and isOnePage does not change the result. The two
     * pages differ only in rise.
     */
    fun getPageDescription(rise: Int, isOnePage: Boolean) = context.resources.getQuantityString(R.plurals.action_details_self_lender_description, 1, rise, 1)

    /**
     * Any layout type other than 2 swaps the action header for the generic text and resets the
     * title. Type 2 keeps whatever bind or setActionTitle set.
     */
    override fun updateLayout(cardLayoutType: Int) {
        if (cardLayoutType != 2) {
            binding.selfLenderAoopActionTextView.text = context.getString(R.string.action_for_you)
            binding.selfLenderAoopHeaderTextView.text =
                context.getString(R.string.action_details_self_lender_title)
        }
    }

    /**
     * Subtracting one undoes the +1 added in create. The heading is the header text at the time of
     * the call; the vertical is Credit Repair, as in CreditRepairAoopView.
     */
    override val moduleProperties get() = ModuleTrackingEvent.ModuleProperties(
        vertical = "Credit Repair",
        moduleIndex = creditCount - 1,
        moduleName = "Credit Repair",
        moduleHeading = binding.selfLenderAoopHeaderTextView.text.toString(),
        pagePosition = "Self Lender Score Over Time",
    )

    /**
     * Does nothing here; seen-offer tracking goes through addTrackableView in bind.
     */
    override fun trackViewOffer() = Unit

    interface SelfLenderActionListener {
        fun onCtaClick(loan: PersonalLoan, moduleName: String, offerPositon: String, creditCount: Int, ctA: String)
    }
}
