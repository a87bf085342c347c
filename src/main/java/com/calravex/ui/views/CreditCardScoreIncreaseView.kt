/*
 * Shows a module that compares the credit score change a user may see if a new card is approved
 * versus declined. It holds two score rings, a collapsible breakdown of grade changes for usage,
 * age and inquiries, and a list of offered cards. bindItem drives everything, usually through
 * Factory.create: it stores the wrapper item and its inner score item, builds the header with a
 * tappable tooltip icon, fills the rings and grade rows, wires click handlers and sets up the card
 * adapter. Click handlers log to AnalyticsManager and open DialogUtils alerts whose placeholder
 * tokens are filled from text already on screen. The CreditCardAoopView overrides change the
 * header and list afterwards, so they rely on bindItem having run first.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.SimulatorNewScoreIncreaseAoopItem
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.simulatornewscoreincrease.SimulatorNewScoreIncreaseItem
import com.calravex.util.CreditCardAoopView
import com.calravex.util.DialogUtils
import com.calravex.util.dpToPx
import com.calravex.util.getAgeYrsMosString
import com.calravex.util.getRingIncreaseScore
import com.calravex.util.toDollarFormat
import app.binding.PotentialGradeBinding
import app.binding.SimulatorScoreIncreasesBinding
import di.instance.fitToContentWidth
import di.instance.flattenCard

/**
 * Credit Score Increase Module
 *
 * @param context - The Context the view is running in, through which it can
 *                      access the current theme, resources, etc.
 * @param attrs - The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr - An attribute in the current theme that contains a
 *                       reference to a style resource that supplies default values for
 *                       the view. Can be 0 to not look for defaults.
 * @constructor Creates a score increase view where users will be shown the potential score increase/decrease they may experience if credit card is approved/declined.
 */
class CreditCardScoreIncreaseView(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardAoopView, ModuleTrackingEvent {
    /**
     * Inflated on first access and attached to this view because attachToParent is true; in
     * bindItem that first access happens inside setHeaderText.
     */
    private val binding by lazy { SimulatorScoreIncreasesBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Set only in bindItem. Every click handler, moduleProperties and updateLayout read it, so
     * calling any of them before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var scoreItem: SimulatorNewScoreIncreaseItem
    /**
     * Wrapper item set in bindItem; supplies the callback and all click handlers passed to the
     * card adapter config.
     */
    private lateinit var newAoopScoreItem: SimulatorNewScoreIncreaseAoopItem
    /**
     * Assigned only when setupCreditCardList finds a non-empty card list, so updateCreditCardItem
     * needs that to have happened.
     */
    private lateinit var aoopCreditCardAdapter: CreditCardListAdapter

    /**
     * Read back from the header view, so it holds whatever setHeaderText last rendered; the
     * tooltip image covers the "2" character but toString still returns it.
     */
    val moduleHeading: String
        get() = (binding.simulatorNewCCAoopHeaderTextView.text.toString())

    /**
     * Built on demand from the bound item's module index and the current heading, so it reflects
     * the header after any updateLayout call.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
                "Credit Card", scoreItem.moduleIndex, "New Credit Card Score Increase", moduleHeading, null
        )

    override fun setActionTitle(cards: Int) {
        // Zero or a negative count hides the action line; otherwise the count is formatted into
        // the aoop_header_action string.
        if (cards < 1) {
            binding.simulatorNewCCAoopActionTextView.visibility = View.GONE
        } else {
            binding.simulatorNewCCAoopActionTextView.text = context.getString(R.string.aoop_header_action, cards)
        }
    }

    /**
     * Returns the image that needs to be displayed for the Credit Score grading A, B, C, D or F
     * @param grade - The grade of the user's credit score
     */
    private fun getCreditScoreDrawable(grade: String?): Drawable? {
        // A null or unrecognised grade falls through to else and gets the same icon as "F".
        return when (grade) {
            "A" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_a_small)
            "B" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_b_small)
            "C" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_c_small)
            "D" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_d_small)
            "F" -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_f_small)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_credit_score_f_small)
        }
    }

    /**
     * Sets up the CreditCardAdapter
     */
    private fun setupCreditCardList(nextOfferPosition: Int, isAoop: Boolean) {
        // An empty list skips all setup: no layout manager, no adapter and no see-more listener
        // are installed.
        val cards = scoreItem.creditCardList
        // Local copy so the lazy delegate is read once for the rest of the method.
        val binding = binding
        if (cards.isNotEmpty()) {
            val cardsLayoutManager = LinearLayoutManager(context)
            cardsLayoutManager.orientation = RecyclerView.VERTICAL
            binding.creditCardsRecyclerView.layoutManager = cardsLayoutManager
            // The same callback reaches the adapter through the config and is also used directly
            // by the toggle listener below.
            val callBack = newAoopScoreItem.callback

            // The odds toggle listener ignores isOn and reports a see-more tap with the module
            // name and current heading, the same event the see-more button sends.
            val config = CreditCardAdapterConfig(callBack, true, object : CreditCardListAdapter.OddsToggleListener {
                override fun onToggle(isOn: Boolean) {
                    newAoopScoreItem.callback?.onSeeMoreTapped("New Credit Card Score Increase", moduleHeading)
                }
            }, true, scoreItem.moduleIndex,
                    newAoopScoreItem.onApplyClick,
                    newAoopScoreItem.onViewDetailsClick,
                    newAoopScoreItem.onImageClick,
                    newAoopScoreItem.onTitleClick,
                    newAoopScoreItem.onBackgroundClicked,
                    newAoopScoreItem.onCreditCardRedesignTooltipClick,
                    newAoopScoreItem.onLinkClick,
                    newAoopScoreItem.onLinkLongClick,
                    newAoopScoreItem.onSaveCardClick)
            aoopCreditCardAdapter = CreditCardListAdapter(context, config, isAoop)
            // toMutableList gives the adapter its own list, so later changes to the item's list do
            // not reach the adapter.
            aoopCreditCardAdapter.submitList(cards.toMutableList())
            aoopCreditCardAdapter.pageSource = "New Credit Card Score Increase"
            // Turned off so the card list does not scroll separately from the scrolling parent
            // that holds this module.
            binding.creditCardsRecyclerView.isNestedScrollingEnabled = false
            binding.creditCardsRecyclerView.adapter = aoopCreditCardAdapter
            // bindItem hides this view after setup, so the listener only fires once something
            // shows it again.
            binding.seeMoreBigTextView.setOnClickListener(::onSeeMoreClicked)
        }
    }

    /**
     * See More button click
     */
    private fun onSeeMoreClicked(view: View) {
        newAoopScoreItem.callback?.onSeeMoreTapped("New Credit Card Score Increase", moduleHeading)
    }

    /**
     * Show/Hide Factors (Potential Grade Card) click
     */
    private fun onToggleFactorsClicked(binding: SimulatorScoreIncreasesBinding, view: View) {
        // The starting visibility comes from the layout; each tap flips whatever state it is in.
        val potentialGrade = binding.scoreFactorChangesLayout
        val rootLayout = potentialGrade.root
        if (rootLayout.visibility == View.VISIBLE) {
            // The analytics label names the action being taken (hiding), recorded before the view
            // changes.
            AnalyticsManager.trackPageClick(scoreItem.pageName, "Hide Score Factor Changes")
            rootLayout.visibility = View.GONE
            // Rotation 0 versus 180 flips the arrow icon to match the open or closed state.
            binding.scoreFactorChangesImageView.rotation = 0f
            binding.showFactorChangesTextView.text = context.getString(R.string.show_score_factor_changes)
        } else {
            AnalyticsManager.trackPageClick(scoreItem.pageName, "Show Score Factor Changes")
            rootLayout.visibility = View.VISIBLE
            binding.scoreFactorChangesImageView.rotation = 180f
            binding.showFactorChangesTextView.text = context.getString(R.string.hide_score_factor_changes)
        }
    }

    /**
     * Card Balance sum ? Tooltip click!
     */
    private fun onCardBalanceTooltipClicked(potentialGrade: PotentialGradeBinding, view: View) {
        AnalyticsManager.trackTooltipClickWithModule(scoreItem.pageName, "card balance sum", "New Credit Card Score Increase")
        // The token is replaced with the balance text bindItem put on screen, so the dialog
        // matches what the user sees; if the token is absent the text shows unchanged.
        val text = scoreItem.potentialUsageValueTooltipDialogText.replace("#actual_credit_balance", potentialGrade.potentialUsageValueText.text.toString())
        DialogUtils.showAlert(context, text)
    }

    /**
     * Card Limit ? Tooltip click!
     */
    private fun onCardLimitTooltipClicked(potentialGrade: PotentialGradeBinding, view: View) {
        AnalyticsManager.trackTooltipClickWithModule(scoreItem.pageName, "card limit sum", "New Credit Card Score Increase")
        // Same pattern as the balance tooltip, with the displayed potential limit replacing
        // #new_credit_balance.
        val text = scoreItem.potentialUsageLimitTooltipDialogText.replace("#new_credit_balance", potentialGrade.potentialUsageLimitText.text.toString())
        DialogUtils.showAlert(context, text)
    }

    /**
     * Credit Age ? Tooltip click!
     */
    private fun onCreditAgeTooltipClicked(potentialGrade: PotentialGradeBinding, view: View) {
        AnalyticsManager.trackTooltipClickWithModule(scoreItem.pageName, "average age", "New Credit Card Score Increase")
        // Inserts the displayed years-and-months age text in place of #new_credit_age.
        val text = scoreItem.potentialCreditAgeTooltipDialogText.replace("#new_credit_age", potentialGrade.potentialAgeText.text.toString())
        DialogUtils.showAlert(context, text)
    }

    /**
     * Credit Inquiries ? Tooltip click!
     */
    private fun onCreditInquiriesTooltipClicked(potentialGrade: PotentialGradeBinding, view: View) {
        AnalyticsManager.trackTooltipClickWithModule(scoreItem.pageName, "credit inquiries count", "New Credit Card Score Increase")
        // Inserts the displayed inquiry count in place of #new_credit_inquiries.
        val text = scoreItem.potentialCreditInquiriesTooltipDialogText.replace("#new_credit_inquiries", potentialGrade.potentialInquiriesValueText.text.toString())
        DialogUtils.showAlert(context, text)
    }

    /**
     * Updates the header text with the dynamic limit amount.
     * Adds a tooltip in place of the "2" shown in the header.
     * @param cardLimit The card limit value
     */
    private fun setHeaderText(cardLimit: Int) {
        // The limit is formatted into the string resource before the "2" search below, so the
        // search runs on the final rendered text.
        val dynamicText = context.getString(R.string.aoop_header_scoreincrease_sim, toDollarFormat(cardLimit))
        // Html.fromHtml strips the markup. Wrapping the result in a SpannableStringBuilder lets
        // spans be added to it.
        val fullText = SpannableStringBuilder(Html.fromHtml(dynamicText))

        // Add a tooltip image to the text.
        val indexOfTwo = fullText.toString().indexOf("2")
        // If the drawable cannot be loaded, no image span is added, but the click span is still
        // attached to the same character.
        var dynamicTooltipIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_tooltip_transparent)

        if (dynamicTooltipIcon != null) {
            // An ImageSpan needs bounds to draw; here the icon is a 16dp square.
            dynamicTooltipIcon.setBounds(0, 0, dpToPx(context, 16), dpToPx(context, 16))
            val imageSpan = ImageSpan(dynamicTooltipIcon, ImageSpan.ALIGN_BASELINE)
            // The image draws in place of the one "2" character, so the header shows the icon
            // there instead of the digit.
            fullText.setSpan(imageSpan, indexOfTwo, indexOfTwo + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // Show the tooltip content when the tooltip image is tapped.
        val tooltipContentClickSpan = object : ClickableSpan() {
            // Captures the cardLimit argument, so the dialog shows the limit from the most recent
            // setHeaderText call.
            override fun onClick(view: View) {
                AnalyticsManager.trackPageClick(scoreItem.pageName, "Apply for new card with limit Tooltip")
                // Uses the item's headerText, not the rendered header, as the dialog body, with
                // #cclimit_amount replaced by the same formatted limit.
                val tooltipContentText = scoreItem.headerText.replace("#cclimit_amount", toDollarFormat(cardLimit))
                DialogUtils.showAlert(context, tooltipContentText)
            }

            // Colours the span with tooltip_color and removes the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.tooltip_color)
                ds.isUnderlineText = false
            }
        }

        // Covers the same single character as the image, so tapping the icon opens the dialog.
        fullText.setSpan(tooltipContentClickSpan, indexOfTwo, indexOfTwo + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // A transparent highlight stops the tapped span from flashing a selection colour.
        binding.simulatorNewCCAoopHeaderTextView.highlightColor = Color.TRANSPARENT
        binding.simulatorNewCCAoopHeaderTextView.text = fullText
        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpan.onClick.
        binding.simulatorNewCCAoopHeaderTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Score change disclaimer button click
     */
    private fun onScoreChangeTooltipClicked(view: View) {
        AnalyticsManager.trackPageClick(scoreItem.pageName, "Potential Score Change Tooltip")

        // Shows the item's disclaimer text as it is, with no token replacement.
        DialogUtils.showAlert(context, scoreItem.scoreChangedDisclaimerDialogText)
    }

    /**
     * Binds the item with the data to populate the views.
     *
     * @param simulatorNewScoreIncreaseAoopItem - The item that is bound to the view.
     */
    fun bindItem(simulatorNewScoreIncreaseAoopItem: SimulatorNewScoreIncreaseAoopItem, isAoop: Boolean) {
        // Both items must be stored first because setHeaderText and setupCreditCardList read them.
        newAoopScoreItem = simulatorNewScoreIncreaseAoopItem
        scoreItem = simulatorNewScoreIncreaseAoopItem.item
        val scoreApproved = scoreItem.scoreIncrease
        val scoreDeclined = scoreItem.scoreDecrease

        // This is the first access to binding, which inflates the layout.
        setHeaderText(scoreItem.cardLimit)

        val binding = binding

        //Set the content descriptions
        binding.approvedPotentialRingLayout.contentDescription = context.getString(R.string.desc_potentialscoreapproved, scoreApproved)
        // These content descriptions give screen readers the raw approved and declined numbers.
        binding.declinedPotentialRingLayout.contentDescription = context.getString(R.string.desc_potentialscoredeclined, scoreDeclined)

        //Show Score Factor Changes Link
        binding.showScoreFactorChangesLayout.setOnClickListener { view -> onToggleFactorsClicked(binding, view) }

        //Overall Potential Score Change
        val changeApproved = if (scoreApproved > 0) "+$scoreApproved" else scoreApproved.toString()
        binding.approvedPotentialScoreChangeTextView.text = changeApproved
        // The declined value is shown without any added sign.
        val changeDeclined = scoreDeclined.toString()
        binding.declinedPotentialScoreChangeTextView.text = changeDeclined

        //Score increase and decrease ring views
        if (scoreItem.creditScore != -1) {
            // Each ring runs from the current score to the current score plus getRingIncreaseScore
            // of the change.
            binding.approvedPotentialRingView.showCurrentScore(scoreItem.creditScore, scoreItem.creditScore + getRingIncreaseScore(scoreApproved))
            binding.declinedPotentialRingView.showCurrentScore(scoreItem.creditScore, scoreItem.creditScore + getRingIncreaseScore(scoreDeclined))
        }

        //Credit Card Adapter
        setupCreditCardList(scoreItem.nextOfferPosition, isAoop)

        //Grading Items

        //extract the grades for the fields
        val currentUsageGrade = scoreItem.creditUsageGrade
        val potentialUsageGrade = scoreItem.potentialCreditUsageGrade
        val potentialAgeGrade = scoreItem.potentialCreditAgeGrade
        val usageBalance = scoreItem.currentBalance
        val ageGrade = scoreItem.creditAgeGrade
        // Binding for the collapsible grade breakdown that onToggleFactorsClicked shows and hides.
        val potentialGrade = binding.scoreFactorChangesLayout
        //apply the image next to the grade change
        potentialGrade.currentUsageGradeImage.setImageDrawable(getCreditScoreDrawable(currentUsageGrade))
        // Each tag is a formatted string holding the grade, set alongside the matching image.
        potentialGrade.currentUsageGradeImage.tag = context.getString(R.string.creditusage_image_tag, currentUsageGrade)
        potentialGrade.potentialUsageGradeImage.setImageDrawable(getCreditScoreDrawable(potentialUsageGrade))
        potentialGrade.potentialUsageGradeImage.tag = context.getString(R.string.creditusage_potential_image_tag, potentialUsageGrade)

        //apply the grade text
        potentialGrade.potentialUsageValueText.text = toDollarFormat(usageBalance.toInt())
        potentialGrade.potentialUsageValueTooltipImage.setOnClickListener { view -> onCardBalanceTooltipClicked(potentialGrade, view) }

        potentialGrade.potentialUsageLimitText.text = toDollarFormat(scoreItem.potentialLimit.toInt())
        potentialGrade.potentialUsageLimitTooltipImage.setOnClickListener { view -> onCardLimitTooltipClicked(potentialGrade, view) }

        // All three factor rows use this same desc_potentialcreditusage_gradechange resource, each
        // with its own current and potential grades.
        potentialGrade.potentialUsageGradeChange.contentDescription = context.getString(R.string.desc_potentialcreditusage_gradechange, currentUsageGrade, potentialUsageGrade)

        //apply the usage credit age
        potentialGrade.currentAgeGradeImage.setImageDrawable(getCreditScoreDrawable(ageGrade))
        potentialGrade.currentAgeGradeImage.tag = context.getString(R.string.creditage_image_tag, ageGrade)
        potentialGrade.potentialAgeGradeImage.setImageDrawable(getCreditScoreDrawable(potentialAgeGrade))
        potentialGrade.potentialAgeGradeImage.tag = context.getString(R.string.creditage_potential_image_tag, potentialAgeGrade)

        //add the text, converting months to the actual years and months
        potentialGrade.potentialAgeText.text = getAgeYrsMosString(context, scoreItem.potentialAverageAge, false)
        potentialGrade.potentialAgeTooltipImage.setOnClickListener { view -> onCreditAgeTooltipClicked(potentialGrade, view) }
        potentialGrade.potentialAgeGradeChange.contentDescription = context.getString(R.string.desc_potentialcreditusage_gradechange, ageGrade, potentialAgeGrade)

        //apply the usage for credit inquiries
        potentialGrade.currentInquiriesGradeImage.setImageDrawable(getCreditScoreDrawable(scoreItem.creditInquiriesGrade))
        potentialGrade.currentInquiriesGradeImage.tag = context.getString(R.string.creditinquiries_image_tag, scoreItem.creditInquiriesGrade)
        potentialGrade.potentialInquiriesGradeImage.setImageDrawable(getCreditScoreDrawable(scoreItem.potentialCreditInquiryGrade))
        potentialGrade.potentialInquiriesGradeImage.tag = context.getString(R.string.creditinquiries_potential_image_tag, scoreItem.potentialCreditInquiryGrade)

        //apply the text for the credit inquiries
        potentialGrade.potentialInquiriesValueText.text = scoreItem.potentialCreditInquiries.toString()
        potentialGrade.potentialInquiriesTooltipImage.setOnClickListener { view -> onCreditInquiriesTooltipClicked(potentialGrade, view) }
        potentialGrade.potentialInquiriesGradeChange.contentDescription = context.getString(R.string.desc_potentialcreditusage_gradechange, scoreItem.creditInquiriesGrade, scoreItem.potentialCreditInquiryGrade)

        //Tooltip Button
        binding.scoreChangedDisclaimerButton.setOnClickListener(::onScoreChangeTooltipClicked)

        this.fitToContentWidth()
        binding.layoutNewCardScoreIncreaseAOOP.flattenCard()
        // Hidden on every bind, even though setupCreditCardList gave it a click listener.
        binding.seeMoreBigTextView.visibility = View.GONE
    }

    /**
     * Left empty on purpose; this module sends no view-offer event.
     */
    override fun trackViewOffer() {
        // Nothing to do here
    }

    override fun updateLayout(position: Int) {
        // Position 2 returns early, leaving the action text and header as bindItem or
        // setActionTitle set them.
        if (position == 2) {
            return
        }
        val cardLimit = scoreItem.cardLimit
        // Any other position replaces the count-based action text with the generic action_for_you
        // string.
        binding.simulatorNewCCAoopActionTextView.text = context.getString(R.string.action_for_you)
        // The header is rebuilt from scratch, so its image and click spans are added again to a
        // new span builder.
        setHeaderText(cardLimit)
    }

    companion object Factory {
        /**
         * Builds the view with no attributes and binds it at once, so the returned view is ready
         * to add to a layout.
         */
        fun create(context: Context?, info: SimulatorNewScoreIncreaseAoopItem, isAoop: Boolean): CreditCardScoreIncreaseView {
            val view = CreditCardScoreIncreaseView(context)
            view.bindItem(info, isAoop)
            return view
        }
    }

    override fun updateCreditCardItem(item: CreditCardDataItem) {
        // indexOf compares with equals against the adapter's current list, so the lookup finds an
        // equal card, not only the same object.
        val IndexOfItem = aoopCreditCardAdapter.currentList.indexOf(item.creditCard)
        // A card not in the list gives -1 and is ignored; otherwise only that row is redrawn.
        if (IndexOfItem != -1)
            aoopCreditCardAdapter.notifyItemChanged(IndexOfItem)
    }
}
