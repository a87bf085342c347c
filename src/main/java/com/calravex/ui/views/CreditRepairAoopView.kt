/*
 * Builds a credit-repair action card: a numbered action label, header, payment-history grade
 * image, negative-account count and, when an offer is given, the Lexington Law offer view.
 * bindCreditRepair stores its arguments in fields that the tracking property getters read later.
 * It can be called directly, or deferred: setUp wraps the call in a closure and render() runs it,
 * so render() shows nothing until setUp has run. updateLayout and setActionTitle later change the
 * divider, the call-to-action and the action label.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.LexingtonLawAoopBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.CreditCard
import com.calravex.util.AoopView
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import di.instance.fitToContentWidth
import di.instance.flattenCard

/*
 * AoopView showing the user's payment history grade, the number of negative
 * accounts and the Lexington Law credit repair offer.
 */
class CreditRepairAoopView constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AoopView, ModuleTrackingEvent,
    OfferTrackingEvent {

    private val binding = LexingtonLawAoopBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Offer bound by the last bindCreditRepair call; offerProperties reads its partner code, which
     * is null when no offer was bound.
     */
    private var creditRepair: CreditRepair? = null
    /**
     * Stored as passed; moduleProperties subtracts one, so position 3 is reported as module index
     * 2.
     */
    private var modulePosition: Int = 0
    private var aoopViewPosition: Int = 0
    private lateinit var pageName: String
    private var sectionName: String? = null
    private var actionName: String? = null
    /**
     * Deferred bind built by setUp; it stays null until then, which makes render() a no-op.
     */
    private var pendingBind: (() -> Unit)? = null

    /**
     * Computed on each read, so the heading reflects whatever headerText holds at that time,
     * including changes made by updateLayout.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
            vertical = "Credit Repair",
            moduleIndex = modulePosition - 1,
            moduleName = "Action Credit Repair DorviRel",
            moduleHeading = binding.headerText.text.toString(),
        )

    override val offerProperties: OfferTrackingEvent.OfferProperties
        get() = OfferTrackingEvent.OfferProperties(
            0,
            partner = creditRepair?.partnerCode,
            actionName = actionName
        )

    /**
     * A null listener leaves any listener set earlier in place.
     */
    fun setLawListener(listener: LexingtonLawView.OfferActionListener?) {
        listener?.let { binding.lexingtonLawView.setOfferListener(it) }
    }

    fun resetBackground() {
        // Clears the Lexington Law view's highlight color.
        binding.lexingtonLawView.setHighlightColor(R.color.no_color)
    }

    /**
     * Fields are stored first so the tracking getters match this bind; any argument left null
     * hides or skips the part of the card that uses it.
     */
    fun bindCreditRepair(
        pageName: String,
        modulePosition: Int,
        paymentHistoryGrade: String?,
        totalNegativeAccount: Int,
        sectionName: String?,
        aoopViewPosition: Int,
        pagePosition: TrackSeenOfferScreen?,
        creditRepair: CreditRepair? = null,

        actionName: String? = null,
        reviewCards: List<CreditCard>? = null,
        lexingtonLawBullets: List<String>? = null
    ) {
        this.creditRepair = creditRepair
        this.modulePosition = modulePosition
        this.aoopViewPosition = aoopViewPosition
        this.sectionName = sectionName
        this.pageName = pageName
        this.actionName = actionName

        // The action label is formatted with the module position, for example 2 fills the
        // resource's placeholder with 2.
        binding.actionText.text =
            context.getString(R.string.aoop_header_action, modulePosition)
        binding.headerText.text = context.getString(R.string.aoop_header_lexington)

        // Only the grades A, B, C, D and F pick an image; null or any other grade leaves the image
        // resource unchanged.
        paymentHistoryGrade?.let {
            when (paymentHistoryGrade) {
                "A" -> binding.paymentHistoryGradeImage.setImageResource(R.drawable.ic_credit_score_a_medium)
                "B" -> binding.paymentHistoryGradeImage.setImageResource(R.drawable.ic_credit_score_b_medium)
                "C" -> binding.paymentHistoryGradeImage.setImageResource(R.drawable.ic_credit_score_c_medium)
                "D" -> binding.paymentHistoryGradeImage.setImageResource(R.drawable.ic_credit_score_d_medium)
                "F" -> binding.paymentHistoryGradeImage.setImageResource(R.drawable.ic_credit_score_f_medium)
            }
        }

        // The tag is set even when the grade is null, so it always reflects the argument passed.
        binding.paymentHistoryGradeImage.tag = context.getString(
            R.string.paymenthistory_image_tag,
            paymentHistoryGrade
        )
        // The plural form is chosen by the count, and the count is also the format argument, so 1
        // and 5 can use different wording.
        binding.negativeMarksText.text = context.resources.getQuantityString(
            R.plurals.accounts_amount,
            totalNegativeAccount,
            totalNegativeAccount
        )

        // Set before the offer check, so the offer view gets the position even when it ends up
        // hidden.
        binding.lexingtonLawView.aoopViewPosition = aoopViewPosition
        // The passed offer model is modified in place: its module position, a fixed offer position
        // "1", a page label and the action name are written before it is bound.
        creditRepair?.let {
            binding.lexingtonLawView.visibility = View.VISIBLE
            creditRepair.modulePosition = modulePosition
            creditRepair.offerPosition = "1"
            creditRepair.pagePosition = "Credit Repair"
            creditRepair.actionName = actionName

            binding.lexingtonLawView.bindOffer(
                page = pageName,
                creditRepair = creditRepair,
                bullets = lexingtonLawBullets,
                location = sectionName
            )

            // Uses the module position written just above and the header text set earlier in this
            // method.
            binding.lexingtonLawView.setTrackingInfo(
                creditRepair.modulePosition,
                binding.headerText.text.toString(),
                ""
            )

            // Hide the bottom divider for this AOOP view.
            binding.lexingtonLawView.findViewById<View>(R.id.bottomDivider).visibility = View.GONE

            // Registers the offer view for seen-offer tracking only when a tracker is supplied.
            if (pagePosition != null) {
                pagePosition.addTrackableView(binding.lexingtonLawView, creditRepair)
            }
        } ?: run {
            // Without an offer, the offer view is hidden so the card shows only the summary.
            binding.lexingtonLawView.visibility = GONE
        }

        // The summary is read by accessibility services as one description built from the grade
        // and the negative-account count.
        binding.summaryContainer.contentDescription = context.getString(
            R.string.desc_lexingtonaoop_summary,
            paymentHistoryGrade,
            totalNegativeAccount
        )

        binding.root.fitToContentWidth()
        binding.root.flattenCard()
    }

    /**
     * Keeps what render() binds; nothing is shown until render() runs.
     */
    fun setUp(
        pageName: String,
        modulePosition: Int,
        paymentHistoryGrade: String?,
        totalNegativeAccount: Int,
        sectionName: String?,
        aoopViewPosition: Int,
        pagePosition: TrackSeenOfferScreen?,
        creditRepair: CreditRepair?,
        actionName: String? = null,
        lexingtonLawBullets: List<String>? = null
    ) {
        // The closure captures the arguments and passes null for reviewCards; a later setUp
        // replaces it, and every render() binds again with the captured values.
        pendingBind = {
            bindCreditRepair(
                pageName, modulePosition, paymentHistoryGrade, totalNegativeAccount, sectionName,
                aoopViewPosition, pagePosition, creditRepair, actionName, null, lexingtonLawBullets
            )
        }
    }

    fun render() {
        // Does nothing before setUp, and binds again on each call after it.
        pendingBind?.invoke()
    }

    override fun updateLayout(layoutType: Int) {
        when (layoutType) {
            // Layout type 2 only shows the Lexington call-to-action; the labels and divider are
            // left as bound.
            2 -> {
                binding.lexingtonLawView.showLexingtonCta()
            }
            else -> {
                // Any other type hides the divider and replaces the numbered action label with the
                // generic action string, then resets the header.
                binding.lexingtonLawView.findViewById<View>(R.id.bottomDivider).visibility = View.GONE
                binding.actionText.text = context.getString(R.string.action_for_you)
                binding.headerText.text = context.getString(R.string.aoop_header_lexington)
            }
        }
    }

    override fun trackViewOffer() {
    }

    override fun setActionTitle(actionNumber: Int) {
        // Numbers below 1 hide the label; for example 0 hides it, while 3 shows it formatted with
        // 3.
        if (actionNumber < 1) {
            binding.actionText.visibility = View.GONE
            return
        }
        // Visibility is restored because an earlier call with a number below 1 may have hidden the
        // label.
        binding.actionText.visibility = View.VISIBLE
        binding.actionText.text = context.getString(R.string.aoop_header_action, actionNumber)
    }
}
