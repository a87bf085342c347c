/*
 * Renders one CreditCard as a wide card inside a LinearLayout: info rows, image, name, apply
 * button, approval-odds and pre-approval badges, ratings, rates and fees, promo badge and
 * predicted credit limit. setCreditCard fills the lateinit card and callback fields, so it must
 * run before setPositionAndLabel, updateCreditLimit, offerProperties or any tap handler. The view
 * registers itself as listener for its approval-odds, tooltip and ratings children, and every tap,
 * from them or from its own buttons, is relayed to the DefaultCCAdapterCallback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.analytics.android.OfferPropertiesSource
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.creditcards.CreditCardInfoMode
import com.calravex.util.DefaultCCAdapterCallback
import com.calravex.util.DialogUtils
import com.calravex.util.Util
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import com.calravex.util.toSmallSuperscript
import com.google.common.base.Strings
import app.binding.CreditCardWideClickApplyBinding
import q5.ContextStringProvider

class CreditCardWideClickApplyView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    ApprovalOddsButton.ApprovalOddsTapListener,
    TooltipView.TooltipTapListener,
    RatingsView.CreditCardListener,
    OfferPropertiesSource {

    /**
     * Read at tap time by the apply-button lambda, so a setPositionAndLabel call made after
     * binding still reaches onClickApply; defaults to 1 until set.
     */
    private var modulePosition: Int = 1
    private var trackingLabel: String? = null
    private var source: String? = null

    /**
     * Assigned only in bindCreditCard; reading it earlier, through offerProperties or a listener
     * method, throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCard: CreditCard
    private lateinit var callback: DefaultCCAdapterCallback
    private val binding: CreditCardWideClickApplyBinding

    init {
        binding = CreditCardWideClickApplyBinding.inflate(
            LayoutInflater.from(context),
            this,
            true  // attach to this view
        )
    }

    /**
     * Builds one label/value row and appends it to infoContainer. The row is inflated without a
     * parent, so it only joins the layout at the final addView. getInfoText is evaluated here a
     * second time, after addInfoRowIfPresent has already checked it.
     */
    private fun addInfoRow(
        creditCard: CreditCard,
        infoItem: CreditCardDetailInfo,
        fn: ((CreditCardDetailInfo, CreditCard) -> Unit)?
    ) {
        val row = View.inflate(context, R.layout.layout_credit_card_info_row, null)
        // A missing tooltip function or a null tooltip result makes the row plain, with no click
        // handler and no trailing icon. Otherwise the whole row is clickable and shows the tooltip
        // icon; if fn is null, the icon still appears but a tap does nothing.
        if (infoItem.getTooltipText?.invoke(creditCard) == null) {
            row.setOnClickListener(null)
            val infoHeader = row.findViewById<TextView>(R.id.infoHeader)
            infoHeader.setCompoundDrawables(null, null, null, null)
        } else {
            row.setOnClickListener { fn?.invoke(infoItem, creditCard) }
            val button = row.findViewById<TextView>(R.id.infoHeader)
            button.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ResourcesCompat.getDrawable(row.resources, R.drawable.ic_tooltip_transparent, null), null
            )
        }

        val infoHeader = row.findViewById<TextView>(R.id.infoHeader)
        infoHeader.setText(infoHeader.context.getString(infoItem.textResId))

        val infoContent = row.findViewById<TextView>(R.id.infoContent)
        val infoText = infoItem.getInfoText.invoke(creditCard, ContextStringProvider(row.context))
        infoContent.text = infoText

        binding.infoContainer.addView(row)
    }

    /**
     * Skips items whose text is null or empty, so a card lacking a value produces no blank row.
     */
    private fun addInfoRowIfPresent(
        creditCard: CreditCard,
        infoItem: CreditCardDetailInfo,
        fn: ((CreditCardDetailInfo, CreditCard) -> Unit)?
    ) {
        val infoText = infoItem.getInfoText.invoke(creditCard, ContextStringProvider(context))
        if (!infoText.isNullOrEmpty()) {
            addInfoRow(creditCard, infoItem, fn)
        }
    }

    /**
     * Clearing infoContainer first keeps rebinding a recycled view from piling new rows under old
     * ones. The rows are built from the parameters before the fields are assigned.
     */
    private fun bindCreditCard(
        mode: CreditCardInfoMode,
        creditCard: CreditCard,
        fn: ((CreditCardDetailInfo, CreditCard) -> Unit)?,
        flag: Boolean,
        source: String?,
        callback: DefaultCCAdapterCallback
    ) {
        binding.infoContainer.removeAllViews()
        for (infoItem in mode.infoItems) {
            addInfoRowIfPresent(creditCard, infoItem, fn)
        }
        // Only a true flag touches the background; false leaves whatever background the view
        // already had.
        if (flag) {
            binding.cardBackground.setBackgroundColor(resources.getColor(R.color.no_color, null))
        }

        this.creditCard = creditCard
        this.source = source
        this.callback = callback

        Util.loadImage(context, creditCard.imageLink, binding.cardImage)

        // Card name
        binding.cardName.setText(creditCard.name.toSmallSuperscript().toHtml(), TextView.BufferType.SPANNABLE)

        // Apply button
        if (creditCard.hasApplyNow) {
            binding.applyButton.visibility = View.VISIBLE
            binding.applyButton.text = creditCard.ctaActionTitle
            // The lambda reads modulePosition and trackingLabel when tapped, not when bound.
            binding.applyButton.setOnClickListener {
                callback.onClickApply(creditCard, source, modulePosition, trackingLabel)
            }
        } else {
            binding.applyButton.visibility = View.GONE
        }

        // Badge
        binding.promoBadge.visibility = View.GONE

        // Approval Odds
        if (creditCard.isApprovalOddsShown) {
            binding.approvalOddsLayout.visibility = View.VISIBLE
            binding.approvalOddsButton.bindApprovalOdds(creditCard.localizedApprovalOdds, this)
        } else {
            binding.approvalOddsLayout.visibility = View.GONE
        }
        // Both tap targets are wired whether or not the approval-odds layout ended up visible.
        binding.approvalOddsTouchArea.setOnClickListener { onApprovalOddsTapped() }
        binding.approvalOddsBadge.setOnClickListener { onApprovalOddsTapped() }

        // Review tooltip and ratings
        binding.reviewsTooltipView.setRatingClickCallbacks(this, this, creditCard)
        binding.reviewsTooltipView.setRatingAndCount(creditCard.reviewRating, creditCard.totalComments)
        binding.ratingView.bindCreditCard(
            creditCard, creditCard.reviewRating,
            creditCard.totalComments, this
        )

        // See Rates & Fees link
        if (creditCard.hasRatesFeesLink()) {
            // The link and the text show the same tcText and both open rates and fees.
            binding.ratesFeesLink.visibility = View.VISIBLE
            binding.ratesFeesLink.text = creditCard.tcText
            binding.ratesFeesLink.setOnClickListener { callback.onClickSeeRatesFees(creditCard) }

            binding.ratesFeesText.visibility = View.VISIBLE
            binding.ratesFeesText.text = creditCard.tcText
            binding.ratesFeesText.setOnClickListener { callback.onClickSeeRatesFees(creditCard) }
        } else {
            binding.ratesFeesLink.visibility = View.GONE
            // The text becomes INVISIBLE rather than GONE, so it keeps its space while the link
            // collapses.
            binding.ratesFeesText.visibility = View.INVISIBLE
        }

        // Badge
        if (creditCard.badgeEnabledFlag) {
            // This runs after the rates-and-fees block, so an enabled badge hides the link even
            // when hasRatesFeesLink set it visible; ratesFeesText is left as it was.
            binding.ratesFeesLink.visibility = View.GONE
            binding.badgeLayout.visibility = View.VISIBLE
            binding.badgeLabel.text = creditCard.badgeLabel
        } else {
            binding.badgeLayout.visibility = View.GONE
        }

        binding.cardSelectionArea.setOnClickListener { callback.onCardSelection(creditCard, source) }
        binding.prefillHint.visibility = View.GONE

        // Application Disclaimer Tooltip Text
        binding.applicationDisclaimerTooltipText.visibility =
            if (creditCard.prePopulatedTooltipText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.applicationDisclaimerTooltipText.setOnClickListener {
            callback.onPrefillTooltipTapped(creditCard)
        }

        // Observed approval odds
        binding.preapprovalOddsLayout.visibility = View.GONE
        // Overrides the visibility set above. For example, isApprovalOddsShown true with
        // isPreApprovedWithBadge true ends GONE, even though bindApprovalOdds already ran.
        binding.approvalOddsLayout.visibility = if (creditCard.isPreApprovedWithBadge || !creditCard.isApprovalOddsShown) View.GONE else View.VISIBLE

        // Only the exact strings EXCELLENT, GREAT and OUTSTANDING reveal the pre-approval layout,
        // each with its own drawable; any other non-empty value leaves the layout GONE from the
        // line above.
        if (Strings.isNullOrEmpty(creditCard.observedApprovalOdds).not()) {
            when (creditCard.observedApprovalOdds) {
                "EXCELLENT" -> {
                    binding.preapprovalOddsLayout.visibility = View.VISIBLE
                    binding.preApprovedBadge.visibility = View.VISIBLE
                    binding.preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_excellent_full)
                }

                "GREAT" -> {
                    binding.preapprovalOddsLayout.visibility = View.VISIBLE
                    binding.preApprovedBadge.visibility = View.VISIBLE
                    binding.preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_great)
                }

                "OUTSTANDING" -> {
                    binding.preapprovalOddsLayout.visibility = View.VISIBLE
                    binding.preApprovedBadge.visibility = View.VISIBLE
                    binding.preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_outstanding_full)
                }
            }
        }

        binding.preApprovedBadge.setSafeOnClickListener {
            callback.onApprovalOddsTapped(creditCard)
        }

        // Must follow the creditCard assignment, since the descriptions read that field.
        updateContentDescriptions()
    }

    /**
     * Also writes the position into the shared CreditCard model, so creditCard must already be
     * bound.
     */
    fun setPositionAndLabel(position: Int, label: String?) {
        modulePosition = position
        trackingLabel = label
        creditCard.modulePosition = position
    }

    override val offerProperties: OfferTrackingEvent.OfferProperties get() {
        // Subtracts one before reporting, so an offerModulePosition of 3 is sent as 2.
        val offerPosition = creditCard.offerModulePosition - 1
        val approvalOdds = creditCard.approvalOdds
        val approvalOddsSource = creditCard.approvalOddsSource
        val observedOdds = creditCard.observedApprovalOdds
        val initialOdds = creditCard.initialApprovalOdds
        val initialModelId = creditCard.initialApprovalOddsModelId
        val initialPredictedProbability = creditCard.initialApprovalOddsPredictedProbability
        return OfferTrackingEvent.OfferProperties(
            offerPosition,
            approvalOdds = approvalOdds,
            approvalOddsSource = approvalOddsSource,
            observedApprovalOdds = observedOdds,
            initialApprovalOdds = initialOdds,
            initialApprovalOddsModelId = initialModelId,
            initialApprovalOddsPredictedProbability = initialPredictedProbability
        )
    }

    fun updateCreditLimit(show: Boolean) {
        // Any one condition hides the row: show false, a predictedCreditLimit of 0 or less, or
        // hideCreditLimit set. For example, a limit of 0 hides it even when show is true.
        if (!show || creditCard.predictedCreditLimit <= 0 || creditCard.hideCreditLimit) {
            binding.creditLimitLayout.visibility = View.GONE
        } else {
            binding.creditLimitValue.text = Util.toDollarFormat(creditCard.predictedCreditLimit)
            // The listener is attached only in the visible branch and is not cleared when a later
            // call hides the row.
            binding.creditLimitInfo.setOnClickListener {
                val tooltipType = 2
                // The tooltip tap is reported to the callback before the disclaimer dialog opens.
                // The disclaimer comes from ClientConfigurationManager, with the potential-limit
                // string passed as its second argument.
                onTooltipTapped(tooltipType)
                val disclaimerPopup = ClientConfigurationManager.getInstance(context).getDisclaimer(
                    5,
                    context.getString(R.string.potential_creditlimit_tooltip)
                )
                DialogUtils.showAlert(context, disclaimerPopup)
            }
            binding.creditLimitLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Invoked by ApprovalOddsButton and by the touch area and badge wired in bindCreditCard; all
     * of them end at the same callback.
     */
    override fun onApprovalOddsTapped() {
        callback.onApprovalOddsTapped(creditCard)
    }

    override fun onTooltipTapped(type: Int) {
        callback.onTooltipTapped(type)
    }

    /**
     * Public so it can be re-run after binding. Each description embeds the card name passed
     * through toHtml; the rating is turned into plain text with toString.
     */
    fun updateContentDescriptions() {
        val cardName = creditCard.name.toHtml()
        binding.cardImage.contentDescription = context.getString(R.string.desc_image, cardName)
        binding.approvalOddsButton.contentDescription = context.getString(
            R.string.desc_approvalodds,
            cardName, creditCard.localizedApprovalOdds
        )
        binding.reviewsTooltipView.contentDescription = context.getString(R.string.desc_reviews_tooltip, cardName)
        binding.ratingView.contentDescription = context.getString(
            R.string.desc_rating,
            cardName, creditCard.reviewRating.toString()
        )
        binding.applyButton.contentDescription = context.getString(R.string.desc_applynow, cardName)
        binding.offerLearnMore.contentDescription = context.getString(R.string.desc_offer_learnmore, cardName)
    }

    /**
     * Public entry point; it only reorders its arguments for bindCreditCard and can be called
     * again on the same view to rebind it.
     */
    fun setCreditCard(
        creditCard: CreditCard,
        source: String?,
        callback: DefaultCCAdapterCallback,
        flag: Boolean,
        mode: CreditCardInfoMode,
        fn: ((CreditCardDetailInfo, CreditCard) -> Unit)?
    ) {
        bindCreditCard(mode, creditCard, fn, flag, source, callback)
    }

    fun setExploreOtherOptionsVisibility(visibility: Int) {
        // Takes a raw View visibility constant and applies it unchanged.
        binding.exploreOtherOptions.visibility = visibility
    }

    /**
     * Relays the card handed over by RatingsView, not the bound field, together with the source
     * stored at the last bind.
     */
    override fun onCreditCardSelected(creditCard: CreditCard) {
        callback.onRatingViewTapped(creditCard, source)
    }
}
