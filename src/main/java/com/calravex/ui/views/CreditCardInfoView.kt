/*
 * Renders one credit card offer inside a card view. setInfo takes a CreditCardItem and a set of
 * click callbacks, stores the item, and binds every child of the inflated binding. Many optional
 * fields use a three-way rule: null makes the view gone, empty or false makes it invisible so it
 * keeps its layout space, and any other value makes it visible with content. Detail rows are
 * rebuilt on each bind by clearing infoContainer and inflating one row per entry through
 * addDetailRow. The stored item feeds offerProperties, which the apply-now click passes to its
 * callback along with getClickProperties, so setInfo must run before those values describe a card.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.OfferTrackingEvent
import app.binding.CreditCardInfoBinding
import app.binding.LayoutCreditCardInfoRowBinding
import com.calravex.ui.items.creditcards.CreditCardDetailRow
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.loadImage
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.extensions.toContentDisplayedSpan
import com.google.android.material.card.MaterialCardView
import java.math.BigDecimal
import java.math.RoundingMode

class CreditCardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), OfferTrackingEvent {

    companion object {
        /**
         * Builds "rating (count)" text. The Double goes through its string form into BigDecimal,
         * so rounding works on the printed digits rather than the binary value. HALF_EVEN then
         * rounds to one place: 4.25 with 120 reviews gives "4.2 (120)", and 4.35 gives "4.4".
         */
        fun formatRating(context: Context, rating: Double, numReviews: Int): SpannableStringBuilder {
            val formattedRating = BigDecimal(rating.toString()).setScale(1, RoundingMode.HALF_EVEN).toString()
            val formattedNumReviews = "($numReviews)"
            return SpannableStringBuilder()
                    .append(formattedRating)
                    .append(" ")
                    .append(formattedNumReviews).apply {
                        // Starts at formattedRating.length, which is the separating space, so the
                        // space and the "(count)" part are colored and the rating digits are not.
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
                        setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.default_blue_text)),
                                formattedRating.length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Applies the bold font to the rating digits only, covering indexes 0 up
                        // to but not including the space.
                        setSpan(
                                CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.lato_bold)),
                                0,
                                formattedRating.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

        }
    }

    /**
     * Inflated once at construction with this card as the parent. Every later bind reuses these
     * same child views.
     */
    private val binding: CreditCardInfoBinding = CreditCardInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until the first setInfo call, and replaced on each later call. offerProperties reads it
     * lazily, so it always describes the most recently bound card.
     */
    private var creditCardItem: CreditCardItem? = null

    /**
     * Does nothing if the image has no layout params yet. Reassigning the params object is what
     * makes the view pick up the new height.
     */
    fun setImageHeight(height: Int) {
        val lp = binding.cardImage.layoutParams
        if (lp == null) return
        lp.height = height
        binding.cardImage.layoutParams = lp
    }

    /**
     * Each call fully rebinds the card: text, visibility and listeners are overwritten and the
     * detail rows are recreated. The same view can therefore be reused for a different item.
     */
    @Suppress("NAME_SHADOWING")
    fun setInfo(config: CreditCardItem,
                onReviewsTooltipClick: () -> Unit,
                onReviewsClick: () -> Unit,
                onApprovalOddsTooltipClick: () -> Unit,
                onApprovalOddsClick: () -> Unit,
                onDetailRowTooltipClick: (CreditCardDetailRow) -> Unit,
                onRatesAndsFeesClick: () -> Unit,
                onCreditCardsConsideredTooltipClick: () -> Unit,
                onJaldelinButtonClick: () -> Unit,
                onPrequalifiedTooltipClick: () -> Unit,
                onApplyNowButtonClick: (OfferTrackingEvent.OfferProperties, ClickProperties?) -> Unit,
                onPrefillTooltipClick: () -> Unit,
                onLearnMoreButtonClick: () -> Unit,
                onPreApprovedToolTipClick: () -> Unit,
                onCreditLimitTooltipClick: () -> Unit,
                isCompact: Boolean) {
        creditCardItem = config
        binding.apply {
            val name = config.name.toHtml().toString()
            val maxAccessAmount = config.maxAccessAmount
            // maxAccessAmount is converted with toInt before both the zero check and the text, so
            // any value that converts to 0 is treated like zero. That case hides the label but
            // keeps its space.
            when {
                // hide if null
                maxAccessAmount == null -> {
                    avgCreditLimitTooltip.isGone = true
                }
                maxAccessAmount.toInt() != 0 -> {
                    avgCreditLimitTooltip.isVisible = true
                    avgCreditLimitTooltip.text = buildAccessAmountText(maxAccessAmount.toInt())
                    avgCreditLimitTooltip.setOnClickListener { onCreditLimitTooltipClick() }
                }
                // invisible to reserve layout space
                else -> {
                    avgCreditLimitTooltip.isInvisible = true
                }
            }
            cardImage.loadImage(config.imgUrl)
            cardImage.contentDescription = context.getString(R.string.desc_image, name)
            cardNameTextView.text = config.name.toContentDisplayedSpan(context)
            // setLines fixes both the minimum and the maximum line count. The null branch
            // therefore resets both limits so that a count from an earlier bind does not stick.
            config.numNameLines?.let { cardNameTextView.setLines(it) }
                    ?: run {
                        cardNameTextView.setMaxLines(Int.MAX_VALUE)
                        cardNameTextView.minLines = Int.MIN_VALUE
                    }
            val label = config.badgeLabel
            when {
                // hide if null
                label == null -> newCardBadgeTextView.isGone = true
                label.isEmpty() ->
                    // invisible to reserve layout space
                    newCardBadgeTextView.isInvisible = true
                else -> {
                    newCardBadgeTextView.isVisible = true
                    newCardBadgeTextView.text = label
                }
            }
            // Caps the badge at 100dp converted to pixels for the current density. For example, at
            // a density of 2.0 the cap is 200 px.
            if (isCompact) newCardBadgeTextView.maxWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100f,
                    newCardBadgeTextView.resources.displayMetrics
            ).toInt()
            val badge = config.ratesAndFeesBadge
            when {
                // hide if null
                badge == null -> seeRatesFeesBadgeTextView.isGone = true
                badge.isEmpty() ->
                    // invisible to reserve layout space
                    seeRatesFeesBadgeTextView.isInvisible = true
                else -> {
                    seeRatesFeesBadgeTextView.isVisible = true
                    seeRatesFeesBadgeTextView.text = badge
                    seeRatesFeesBadgeTextView.setOnClickListener { onRatesAndsFeesClick() }
                }
            }
            reviewsTooltip.contentDescription = context.getString(R.string.desc_reviews_tooltip, name)
            reviewsTooltip.setSafeOnClickListener { onReviewsTooltipClick() }
            // When rating is null, the description gets an empty rating and the button shows the
            // not_applicable string instead of formatted text.
            reviewsButton.contentDescription = context.getString(R.string.desc_rating, name, config.rating?.toString().orEmpty())
            reviewsButton.text = config.rating?.let {
                formatRating(context, it, config.numReviews)
            } ?: context.getString(R.string.not_applicable)
            reviewsButton.setSafeOnClickListener { onReviewsClick() }
            // Sets the defaults before the odds switch: badge and odds button hidden, tooltip
            // shown. The branches below only change what differs from these defaults.
            preApprovedBadge.isVisible = false
            approvalOddsButton.isVisible = false
            approvalOddsTooltip.isVisible = true
            preApprovedBadge.setSafeOnClickListener { onApprovalOddsTooltipClick() }
            approvalOddsTooltip.setSafeOnClickListener { onApprovalOddsTooltipClick() }
            approvalOddsTooltip.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, name)
            // Matches exact, case-sensitive strings. OUTSTANDING and EXCELLENT pick a compact or
            // full drawable based on isCompact, and GREAT uses a single drawable. In all three
            // cases the tooltip keeps its default visible state. Any other value, including null,
            // falls to the else branch.
            when (config.observedApprovalOdds) {
                "OUTSTANDING" -> {
                    preApprovedBadge.isVisible = true
                    approvalOddsButton.isVisible = false
                    approvalOddsTooltip.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, name)
                    preApprovedBadge.contentDescription = config.observedApprovalOdds
                    preApprovedBadge.setImageResource(
                            if (isCompact) R.drawable.ic_credit_card_badge_outstanding
                            else R.drawable.ic_credit_card_badge_outstanding_full
                    )
                }
                "EXCELLENT" -> {
                    preApprovedBadge.isVisible = true
                    approvalOddsButton.isVisible = false
                    approvalOddsTooltip.contentDescription = context.getString(R.string.desc_approvalodds_tooltip, name)
                    preApprovedBadge.contentDescription = config.observedApprovalOdds
                    preApprovedBadge.setImageResource(
                            if (isCompact) R.drawable.ic_credit_card_badge_excellent
                            else R.drawable.ic_credit_card_badge_excellent_full
                    )
                }
                "GREAT" -> {
                    preApprovedBadge.isVisible = true
                    approvalOddsButton.isVisible = false
                    preApprovedBadge.contentDescription = config.observedApprovalOdds
                    preApprovedBadge.setImageResource(R.drawable.ic_credit_card_badge_great)
                }
                else -> {
                    // The tooltip copies this first computed value. The block below then sets the
                    // button's visibility again from approvalOdds alone. For example, with
                    // isPreApprovedWithBadge true and approvalOdds present, the tooltip ends up
                    // hidden while the button ends up shown.
                    approvalOddsButton.isVisible = !config.isPreApprovedWithBadge && config.approvalOdds != null
                    approvalOddsTooltip.isVisible = approvalOddsButton.isVisible
                    preApprovedBadge.isVisible = false
                    preApprovedBadge.setSafeOnClickListener { onPreApprovedToolTipClick() }
                    approvalOddsButton.contentDescription = context.getString(R.string.desc_approvalodds, name, config.localizedApprovalOdds)
                    config.approvalOdds?.let {
                        approvalOddsButton.isVisible = true
                        approvalOddsButton.bindApprovalOdds(it) {
                            onApprovalOddsClick()
                        }
                    } ?: run {
                        approvalOddsButton.isVisible = false
                    }
                }
            }
            // Clearing first keeps rows from piling up across rebinds. Rows are then added in the
            // order of config.details.
            infoContainer.removeAllViews()
            for (row in config.details) {
                addDetailRow(row, onDetailRowTooltipClick)
            }
            val rates = config.ratesAndFeesRow
            when {
                // hide if null
                rates == null -> seeRatesFeesTextView.isGone = true
                rates.isEmpty() ->
                    // invisible to reserve layout space
                    seeRatesFeesTextView.isInvisible = true
                else -> {
                    seeRatesFeesTextView.isVisible = true
                    seeRatesFeesTextView.text = rates
                    seeRatesFeesTextView.setOnClickListener { onRatesAndsFeesClick() }
                }
            }
            val consideredTooltip = config.isCardsConsideredTooltipShown
            when {
                // hide if null
                consideredTooltip == null -> cardsConsideredTooltip.isGone = true
                !consideredTooltip ->
                    // invisible to reserve layout space
                    cardsConsideredTooltip.isInvisible = true
                else -> {
                    cardsConsideredTooltip.isVisible = true
                    cardsConsideredTooltip.setOnClickListener { onCreditCardsConsideredTooltipClick() }
                }
            }
            prefillTooltip.setOnClickListener { onPrefillTooltipClick() }
            // isVisible set to false means GONE here, so the tooltip takes no space when the text
            // is null or empty.
            prefillTooltip.isVisible = !config.prePopulatedTooltipText.isNullOrEmpty()
            val jaldelinTooltip = config.isPrequalified
            when {
                // hide if null
                jaldelinTooltip == null -> this.jaldelinTooltip.isGone = true
                !jaldelinTooltip ->
                    // invisible to reserve layout space
                    this.jaldelinTooltip.isInvisible = true
                else -> {
                    this.jaldelinTooltip.isVisible = true
                    this.jaldelinTooltip.setOnClickListener { onPrequalifiedTooltipClick() }
                }
            }
            // The same flag drives both the jaldelin tooltip and this button, so they always share
            // a state.
            val jaldelinButton = config.isPrequalified
            when {
                // hide if null
                jaldelinButton == null -> getPrequalifiedButton.isGone = true
                !jaldelinButton ->
                    // invisible to reserve layout space
                    getPrequalifiedButton.isInvisible = true
                else -> {
                    getPrequalifiedButton.isVisible = true
                    getPrequalifiedButton.contentDescription = getPrequalifiedButton.context.getString(R.string.desc_seeifprequal, name)
                    getPrequalifiedButton.setOnClickListener { onJaldelinButtonClick() }
                }
            }
            // When isApplyNowShown is false, the button is gone but is still given a description,
            // a label and a click listener.
            applyNowButton.isVisible = config.isApplyNowShown
            applyNowButton.contentDescription = context.getString(R.string.desc_applynow, name)
            // A non-null applyNowCtaText wins. Otherwise the label depends on
            // isCalraVexBoosterCard: the enroll string when it is true, the apply_now string when
            // it is false. This label later becomes the clickType.
            config.applyNowCtaText?.let {
                applyNowButton.text = it
            } ?: kotlin.run {
                applyNowButton.text = context.getString(if (config.isCalraVexBoosterCard) R.string.enroll else R.string.apply_now)
            }
            // Both arguments are built at click time, so they reflect the item and the label from
            // the latest setInfo call rather than from the moment the listener was set.
            applyNowButton.setOnClickListener { onApplyNowButtonClick.invoke(offerProperties, getClickProperties()) }
            val issuerText = config.issuerText
            when {
                // hide if null
                issuerText == null -> onIssuerSecureWebsiteTextView.isGone = true
                issuerText.isEmpty() ->
                    // invisible to reserve layout space
                    onIssuerSecureWebsiteTextView.isInvisible = true
                else -> {
                    onIssuerSecureWebsiteTextView.isVisible = true
                    onIssuerSecureWebsiteTextView.text = issuerText
                }
            }
            learnMoreButton.contentDescription = context.getString(R.string.desc_offer_learnmore, name)
            learnMoreButton.setOnClickListener { onLearnMoreButtonClick() }
            // A tap anywhere on the card outside the child views that have their own listeners
            // also triggers the learn-more callback.
            root.setOnClickListener { onLearnMoreButtonClick() }
        }
    }

    /**
     * Builds a new object on every read. With no bound item, offerIndex is -1, the model id and
     * the interest rank are empty strings, saved is false, and the remaining fields are null.
     */
    override val offerProperties: OfferTrackingEvent.OfferProperties get() {
        return OfferTrackingEvent.OfferProperties(
            offerIndex = creditCardItem?.offerIndex ?: -1,
            moduleName = creditCardItem?.moduleName,
            partner = creditCardItem?.issuer,
            productKey = creditCardItem?.productKey,
            cardName = creditCardItem?.name,
            approvalOdds = creditCardItem?.approvalOddsTrackingId,
            approvalOddsSource = creditCardItem?.approvalOddsSource,
            observedApprovalOdds = creditCardItem?.observedApprovalOdds,
            initialApprovalOdds = creditCardItem?.initialApprovalOdds,
            initialApprovalOddsModelId = creditCardItem?.initialApprovalOddsModelId,
            initialApprovalOddsPredictedProbability = creditCardItem?.initialApprovalOddsPredictedProbability,
            cciModelId = creditCardItem?.cciModelId ?: "",
            ccInterestRank = creditCardItem?.ccInterestRank ?: "",
            saved = creditCardItem?.saved ?: false

        )
    }

    /**
     * clickType is the button's current visible label, so it changes with the custom CTA text, the
     * booster flag and the app's string resources.
     */
    fun getClickProperties(): ClickProperties {
        return ClickProperties(
            clickType = binding.applyNowButton.text.toString()
        )
    }

    /**
     * Inflates a fresh row with no parent and attaches it manually to infoContainer. Listeners and
     * line settings from earlier binds cannot carry over because each row is new.
     */
    private fun addDetailRow(row: CreditCardDetailRow, onTooltipClick: ((CreditCardDetailRow) -> Unit)?) {
        LayoutCreditCardInfoRowBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // Puts the outline icon at the end of the header only for tooltip rows. Passing null
            // for every other slot leaves the header with no other drawables.
            infoHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, if (row.isTooltip) ResourcesCompat.getDrawable(resources, R.drawable.ic_details_outline, null) else null, null)
            infoHeader.text = row.label
            // Only tooltip rows get a click listener. If the callback is null, the tap does
            // nothing.
            if (row.isTooltip) infoHeader.setOnClickListener { onTooltipClick?.invoke(row) }
            infoContent.text = row.content.toContentDisplayedSpan(context)
            // Same line-limit rule as the card name: a given count fixes the height, and null
            // removes both bounds.
            row.numContentLines?.let { infoContent.setLines(it) }
                ?: run {
                    infoContent.setMaxLines(Int.MAX_VALUE)
                    infoContent.minLines = Int.MIN_VALUE
                }
            binding.infoContainer.addView(root)
        }
    }

    /**
     * Produces "<you_may_access_up_to> <formatted amount>" with the bold font starting at the
     * space and running to the end. SPAN_EXCLUSIVE_INCLUSIVE means any text appended after the
     * amount would also be bold.
     */
    private fun buildAccessAmountText(amount: Int): SpannableStringBuilder {
        val text = context.getString(R.string.you_may_access_up_to)
        val formattedAmount = amount.toDollarFormat()
        return SpannableStringBuilder()
            .append(text).append(" ").append(formattedAmount).apply {
                setSpan(
                    CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.lato_bold)),
                    text.length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
    }
}
