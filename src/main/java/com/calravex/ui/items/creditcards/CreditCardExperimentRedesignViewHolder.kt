/*
 * Binds one credit card offer to a large card layout in a list. onBind copies flags and text from
 * the item's view model into the binding variables and views, wires each tappable view to one of
 * the constructor callbacks, and hands two regions to helpers. setDetails hides nine detail views
 * and then shows only those named in the card's detail list. setApprovalOdds or hideApprovalOdds
 * picks the badge, odds button and guarantee disclaimer from the observed odds value. Listeners
 * and visibility are set again on every bind, so a recycled holder shows the current item, and the
 * only state written back is the card's isBonusOfferExpanded flag, which footer taps flip.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import android.view.ViewGroup
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.CreditCardLargeBinding
import com.calravex.ui.views.ApprovalOddsButton
import callbacks.ClickHandler
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import com.calravex.util.isInDarkMode
import com.calravex.util.extensions.loadImage
import com.calravex.util.setMargins
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.extensions.setTextAndVisibility
import com.calravex.util.extensions.setTextOrHide
import com.calravex.util.extensions.toCustomStyledBulletsHtml
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.extensions.toHtmlBulletList

class CreditCardExperimentRedesignViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    val onApplyClick: (CreditCardDataItem) -> Unit,
    val onViewDetailsClick: (CreditCardDataItem) -> Unit,
    val onTooltipClick: ClickHandler,
    val onLinkClick: ClickHandler,
    val onImageClick: (CreditCardDataItem) -> Unit,
    val onTitleClick: (CreditCardDataItem) -> Unit,
    val onBackgroundClicked: (CreditCardDataItem) -> Unit,
    val onLinkLongClick: (String, String) -> Unit,
    val onSaveCardClick: ((CreditCardDataItem) -> Unit)? = null,
    @DimenRes val marginStart: Int = R.dimen.spacing_s,
    @DimenRes val marginTop: Int = R.dimen.spacing_s,
    @DimenRes val marginEnd: Int = R.dimen.spacing_s,
    @DimenRes val marginBottom: Int = R.dimen.spacing_s,
    @DimenRes val ctaMarginHorizontal: Int = R.dimen.spacing_l,
) : BaseItemViewHolder<CreditCardDataItem>(parent, R.layout.item_credit_card_large) {

    /**
     * Bound once to this holder's item view and reused for every item this holder shows.
     */
    val binding = CreditCardLargeBinding.bind(itemView)

    /**
     * Every listener here is a new lambda holding the current data, so after a rebind a tap
     * reports the item now shown, not an earlier one.
     */
    protected override fun onBind(data: CreditCardDataItem, position: Int) {
        val card = data.viewModel
        with(binding) {
            setCreditCardDataItem(data)
            // Cash-back is true if either plus flag is exactly true; a null flag counts as false
            // because of the == true comparison.
            setIsCashBack(card.isSesamePlusPick == true || data.viewModel.isGarvoRoPlus == true)
            setIsPromoted(card.isSesamePlusPick)
            setIsFeatured(card.isGarvoRoPlus)
            setIsSecured(card.isBonusOfferExpanded)
            setIsRewards(card.bonusOffer?.let { !data.viewModel.showBonusOfferExperiment } == true)
            setIsBalanceTransfer(card.bonusOffer?.let { data.viewModel.showBonusOfferExperiment } == true)
            bottomText.text = card.name.toHtml()
            // Border colour and title come from the optional UI configuration; a missing
            // configuration passes null to both setters.
            setCardTitle(card.cardUiModuleConfiguration?.borderColor)
            setCardSubtitle(card.cardUiModuleConfiguration?.borderTitle)

            // Outer margins are resolved from the resource ids on each bind, so callers can change
            // spacing per holder through the constructor without touching the layout.
            creditCardView.setMargins(
                left = context.resources.getDimensionPixelSize(marginStart),
                top = context.resources.getDimensionPixelSize(marginTop),
                right = context.resources.getDimensionPixelSize(marginEnd),
                bottom = context.resources.getDimensionPixelSize(marginBottom)
            )

            // Only the horizontal CTA margins are set here; the vertical ones are left as the
            // layout defines them.
            ctaButton.setMargins(
                left = context.resources.getDimensionPixelSize(ctaMarginHorizontal),
                right = context.resources.getDimensionPixelSize(ctaMarginHorizontal)
            )
            creditCardImage.loadImage(card.imgUrl)

            // A plus card always hides the badge, even when badgeLabel has text; otherwise
            // setTextOrHide decides from the label.
            if (data.viewModel.isGarvoRoPlus == true) {
                badgeText.visibility = View.GONE
            } else {
                badgeText.setTextOrHide(card.badgeLabel)
            }
            ctaButton.visibility =
                if (card.isApplyNowShown) View.VISIBLE else View.GONE
            // A null applyNowCtaText falls back to the localized default, so the button never
            // shows empty text from a missing value.
            ctaButton.text = card.applyNowCtaText ?: context.getString(R.string.apply_now)
            ctaButton.setOnClickListener { onApplyClick.invoke(data) }
            root.setOnClickListener { onBackgroundClicked.invoke(data) }
            closingText.setOnClickListener { onViewDetailsClick.invoke(data) }
            creditCardImage.setOnClickListener { onImageClick.invoke(data) }
            bottomText.setOnClickListener { onTitleClick.invoke(data) }

            applicationDisclaimerTooltipText.setOnClickListener {
                card.prePopulatedTooltipText?.let {
                    onTooltipClick.invoke(data, "Pre-Populated Tooltip", it, null)
                }
            }
            applicationDisclaimerTooltipText.visibility =
                if (data.viewModel.prePopulatedTooltipText.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The amount is copied to a local so the null and positive checks apply to the same
            // value that gets formatted. Example: 500 shows the access-up-to string, a space, then
            // 500 in dollar format; 0, a negative value or null hides the line.
            val maxAccessAmount = card.maxAccessAmount
            if (maxAccessAmount != null && maxAccessAmount > 0) {
                creditLimitText.visibility = View.VISIBLE
                creditLimitText.text = context.getString(R.string.you_may_access_up_to) +
                        " " +
                        maxAccessAmount.toDollarFormat()
            } else {
                creditLimitText.visibility = View.GONE
            }
            // This listener is attached even when the line is hidden; it does nothing if
            // creditLimitTooltipText is null.
            creditLimitText.setOnClickListener {
                card.creditLimitTooltipText?.let {
                    onTooltipClick.invoke(data, "Credit Limit", it, null)
                }
            }
            footerLayout.setOnClickListener {
                card.isBonusOfferExpanded = !card.isBonusOfferExpanded
                setIsSecured(card.isBonusOfferExpanded)
            }
            // Without LinkMovementMethod, clickable spans in the bonus body would draw but not
            // react to taps.
            bonusBodyText.movementMethod = LinkMovementMethod.getInstance()
            // Only fires when a bonus link URL exists; a missing link title is sent as an empty
            // string.
            benefitsText.setOnClickListener {
                card.bonusOffer?.bonusLink?.linkUrl?.let {
                    onLinkClick.invoke(
                        data,
                        it,
                        card.bonusOffer?.bonusLink?.linkTitle ?: "",
                        ""
                    )
                }
            }
            setDetails(binding, card)

            // Depends on the experiment flag: when it is off, all odds views and the guarantee
            // disclaimer are hidden.
            if (data.viewModel.showApprovalOddsExp) {
                setApprovalOdds(binding, data)
            } else {
                hideApprovalOdds(binding)
            }

            // The row text is preferred; the badge text is used only when the row is null.
            ratesAndFeesText.setTextAndVisibility(card.ratesAndFeesRow ?: card.ratesAndFeesBadge)
            ratesAndFeesText.setOnClickListener {
                card.ratesAndFeesUrl?.let {
                    onLinkClick.invoke(data, it, context.getString(com.calravex.R.string.rates_fees), "See Rates And Fees")
                }
            }
            // Returns true whatever the URL is, so the long press counts as handled and no normal
            // click follows it.
            ratesAndFeesText.setOnLongClickListener {
                card.ratesAndFeesUrl?.let {
                    onLinkLongClick.invoke(it, context.getString(com.calravex.R.string.rates_fees))
                }

                true
            }
            // Built from the current text of four views, so it must stay after the title, CTA text
            // and setDetails assignments, or it would read values left from the previous item.
            root.contentDescription =
                "${bottomText.text}, ${annualFeeText.text}, ${regularAprText.text}, ${ctaButton.text}"
            creditCardImage.contentDescription = bottomText.text.toString()
            // The disclaimer's link span needs LinkMovementMethod to get taps. Whether the text
            // shows at all is decided later by setApprovalOdds or hideApprovalOdds.
            guaranteeDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
            guaranteeDisclaimerText.text = context.getString(R.string.credit_guaranteed_badge_description)
                .toHtml()
                .addClickableText(
                    context.getString(R.string.credit_guaranteed_badge_link_text),
                    context.getColor(R.color.text_link_default)
                ) {
                    // The link URL comes from a string resource rather than from the card, so
                    // every card opens the same target.
                    onLinkClick.invoke(
                        data,
                        context.getString(R.string.credit_guaranteed_badge_link),
                        "",
                        "Northwind Guarantee Disclaimer"
                    )
                }
            applyWithConfidenceCardView.visibility =
                if (card.showApplyWithConfidence) View.VISIBLE else View.GONE
            // The save control is rebuilt from the item on every bind; when saving is off for the
            // item, its whole row is hidden.
            if (data.isSavedCardEnabled) {
                savedOfferDivider.apply {
                    // Shows the loading animation once and forwards the save request
                    fun toggleView() {
                        if (animationView.isVisible) return
                        animationView.isVisible = true
                        // Picks the night or light animation resource from the current dark-mode
                        // state of the view's context.
                        animationView.setAnimation(
                            if (isInDarkMode(animationView.context)) R.raw.dots_night else R.raw.dots_light
                        )
                        textView.isVisible = false
                        onSaveCardClick?.invoke(data)
                    }
                    animationView.isVisible = false
                    textView.isVisible = true
                    root.isVisible = true
                    root.setOnClickListener {
                        toggleView()
                    }

                    // Label, icon and accessibility description all follow
                    // data.creditCard.savedCard, so the three always agree after a bind.
                    textView.text = context.getString(
                        if (data.creditCard.savedCard) R.string.credit_credit_card_sections_saved else R.string.save
                    )
                    imageView.setImageResource(
                        if (data.creditCard.savedCard) {
                            R.drawable.ic_heart_filled
                        } else {
                            R.drawable.ic_heart_outline
                        }
                    )
                    imageView.contentDescription = context.getString(
                        if (data.creditCard.savedCard) R.string.desc_saved_offer_icon
                        else R.string.desc_unsaved_offer_icon
                    )
                }
            } else {
                binding.savedOfferDivider.root.isVisible = false
            }
            // Tag format is moduleName, "=", offerIndex; for example a module named featured at
            // index 3 gives featured=3.
            binding.creditCardView.tag = data.viewModel.moduleName + "=" + data.viewModel.offerIndex
        }
    }

    /**
     * The three odds views and guaranteeDisclaimerText are hidden.
     */
    private fun hideApprovalOdds(binding: CreditCardLargeBinding) {
        // Only visibility changes here; click listeners and contentDescription values from an
        // earlier setApprovalOdds call stay on the views.
        binding.preApprovedBadgeImage.visibility = View.GONE
        binding.approvalOddsView.visibility = View.GONE
        binding.approvalOddsText.visibility = View.GONE
        binding.guaranteeDisclaimerText.visibility = View.GONE
    }

    /**
     * Reached from the ApprovalOddsButton tap listener in setApprovalOdds; it shows the
     * Pre-approved tooltip, or does nothing when approvalOddsToolTipText is null.
     */
    private fun onApprovalOddsClick(item: CreditCardDataItem) {
        val card = item.viewModel
        val approvalOddsTooltipText = card.approvalOddsToolTipText
        if (approvalOddsTooltipText != null) {
            onTooltipClick.invoke(
                item,
                "Pre-approved",
                approvalOddsTooltipText,
                null
            )
        }
    }

    /**
     * Behind the openTooltip lambda that setApprovalOdds attaches to four views; it sends the same
     * tooltip call as the other two handlers.
     */
    private fun onApprovalOddsTooltipClick(item: CreditCardDataItem) {
        val card = item.viewModel

        val approvalOddsTooltipText = card.approvalOddsToolTipText

        if (approvalOddsTooltipText != null) {
            onTooltipClick.invoke(
                item,
                "Pre-approved",
                approvalOddsTooltipText,
                null
            )
        }
    }

    /**
     * Attached only in the fallback branch of setApprovalOdds, where it replaces the openTooltip
     * listener on the badge image; the call it makes is the same.
     */
    private fun onPreApprovedToolTipClick(item: CreditCardDataItem) {
        val card = item.viewModel
        val approvalOddsTooltipText = card.approvalOddsToolTipText
        if (approvalOddsTooltipText != null) {
            onTooltipClick.invoke(
                item,
                "Pre-approved",
                approvalOddsTooltipText,
                null
            )
        }
    }

    /**
     * Sets a hidden baseline first, then lets the first matching branch below override it. The
     * isSesamePlusPick check comes before any odds value, so a plus pick marked GUARANTEE still
     * hides the badge and disclaimer.
     */
    private fun setApprovalOdds(binding: CreditCardLargeBinding, item: CreditCardDataItem) {
        val card = item.viewModel
        // The HTML is parsed and turned back into a string so markup tags stay out of the spoken
        // descriptions.
        val cardName = card.name.toHtml().toString()
        val openTooltip: (View) -> Unit = { onApprovalOddsTooltipClick(item) }
        binding.preApprovedBadgeImage.visibility = View.GONE
        binding.approvalOddsView.visibility = View.GONE
        binding.approvalOddsText.visibility = View.VISIBLE
        binding.guaranteeDisclaimerText.visibility = View.GONE

        // All approval odds views open the same tooltip
        binding.topApprovalOddsText.setSafeOnClickListener(openTooltip)
        binding.preApprovedBadgeImage.setSafeOnClickListener(openTooltip)
        binding.approvalOddsText.setSafeOnClickListener(openTooltip)
        binding.approvalOddsTooltipImage.setSafeOnClickListener(openTooltip)

        // Null counts as false here; only an exact true hides every odds view and clears the
        // text's description.
        val showText = card.isSesamePlusPick == true
        if (showText) {
            binding.preApprovedBadgeImage.visibility = View.GONE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.GONE
            binding.approvalOddsText.contentDescription = null
        } else if (card.observedApprovalOdds == "GUARANTEE") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.GONE
            binding.approvalOddsTooltipImage.visibility = View.VISIBLE
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_guarantee)
            binding.preApprovedBadgeImage.contentDescription = card.observedApprovalOdds
            binding.guaranteeDisclaimerText.visibility = View.VISIBLE
        } else if (card.observedApprovalOdds == "OUTSTANDING") {
            // OUTSTANDING, EXCELLENT, GREAT and PRE_APPROVED differ only in the badge drawable,
            // plus a text description for the first two; each shows the badge and text and hides
            // the odds button and tooltip icon.
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.VISIBLE
            binding.approvalOddsTooltipImage.visibility = View.GONE
            binding.approvalOddsText.contentDescription = context.getString(
                R.string.desc_approvalodds_tooltip,
                cardName
            )
            binding.preApprovedBadgeImage.contentDescription = card.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_outstanding)
        } else if (card.observedApprovalOdds == "EXCELLENT") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.VISIBLE
            binding.approvalOddsTooltipImage.visibility = View.GONE
            binding.approvalOddsText.contentDescription = context.getString(
                R.string.desc_approvalodds_tooltip,
                cardName
            )
            binding.preApprovedBadgeImage.contentDescription = card.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_excellent)
        } else if (card.observedApprovalOdds == "GREAT") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.VISIBLE
            binding.approvalOddsTooltipImage.visibility = View.GONE
            binding.preApprovedBadgeImage.contentDescription = card.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_great)
        } else if (card.observedApprovalOdds == "PRE_APPROVED") {
            binding.preApprovedBadgeImage.visibility = View.VISIBLE
            binding.approvalOddsView.visibility = View.GONE
            binding.approvalOddsText.visibility = View.VISIBLE
            binding.approvalOddsTooltipImage.visibility = View.GONE
            binding.preApprovedBadgeImage.contentDescription = card.observedApprovalOdds
            binding.preApprovedBadgeImage.setImageResource(R.drawable.ic_art_credit_card_pre_approved)
        } else {
            // Odds show only if the card is not pre-approved with a badge and both approvalOdds
            // and observedApprovalOdds are non-null. Example: an unknown observed value such as
            // FAIR with approvalOdds set shows the button and text.
            val showOdds = card.isPreApprovedWithBadge.not() &&
                    card.approvalOdds != null &&
                    card.observedApprovalOdds != null
            binding.approvalOddsView.visibility = if (showOdds) View.VISIBLE else View.GONE
            binding.approvalOddsText.visibility = if (showOdds) View.VISIBLE else View.GONE
            binding.preApprovedBadgeImage.visibility = View.GONE
            binding.preApprovedBadgeImage.setSafeOnClickListener {
                onPreApprovedToolTipClick(item)
            }
            // The description is set even when showOdds is false, using localizedApprovalOdds,
            // which may differ from approvalOdds.
            binding.approvalOddsView.contentDescription = context.getString(
                R.string.desc_approvalodds,
                cardName,
                card.localizedApprovalOdds
            )
            if (showOdds) {
                // The value is copied to a local so the null check covers the exact value passed
                // to bindApprovalOdds.
                val approvalOdds = card.approvalOdds
                if (approvalOdds == null) {
                    binding.approvalOddsView.visibility = View.GONE
                } else {
                    binding.approvalOddsView.visibility = View.VISIBLE
                    // The button's own tap goes through the listener object to
                    // onApprovalOddsClick, not through openTooltip.
                    binding.approvalOddsView.bindApprovalOdds(
                        localizedApprovalOdds = approvalOdds,
                        callback = object : ApprovalOddsButton.ApprovalOddsTapListener {
                            override fun onApprovalOddsTapped() = onApprovalOddsClick(item)
                        }
                    )
                }
            }
        }
    }

    /**
     * A null or empty value hides the field. Otherwise the value fills the format resource and the
     * result is parsed as HTML. A whitespace-only value is not empty and is shown.
     */
    private fun setDetailField(textView: TextView, @StringRes formatRes: Int, value: String?) {
        if (value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = textView.context.getString(formatRes, value).toHtml()
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding all nine views first means any detail missing from the list stays hidden after a
     * rebind. Each detail id must match an enum constant name exactly, or valueOf throws
     * IllegalArgumentException and the bind fails. When one id appears twice, the later entry
     * overwrites the earlier one.
     */
    fun setDetails(binding: CreditCardLargeBinding, viewModel: CreditCardItem) {
        binding.annualFeeText.visibility = View.GONE
        binding.bonusBodyText.visibility = View.GONE
        binding.bonusHeaderText.visibility = View.GONE
        binding.introBalanceAprText.visibility = View.GONE
        binding.introPurchaseAprText.visibility = View.GONE
        binding.balanceTransferFeeText.visibility = View.GONE
        binding.regularAprText.visibility = View.GONE
        binding.rewardsBodyText.visibility = View.GONE
        binding.rewardsHeaderText.visibility = View.GONE
        viewModel.details.forEach { detail ->
            when (CreditCardDetailInfo.valueOf(detail.id)) {
                CreditCardDetailInfo.ANNUAL_FEE -> setDetailField(
                    binding.annualFeeText, R.string.overview_redesign_offers_credit_card_details_annual_fee, detail.content
                )

                CreditCardDetailInfo.REGULAR_APR -> setDetailField(
                    binding.regularAprText, R.string.overview_redesign_offers_credit_card_details_regular_apr, detail.content
                )

                CreditCardDetailInfo.INTRO_BT_APR -> setDetailField(
                    binding.introBalanceAprText, R.string.overview_redesign_offers_credit_card_details_intro_balance_transfer_apr, detail.content
                )

                CreditCardDetailInfo.BALANCE_TRANSFER_FEE -> setDetailField(
                    binding.balanceTransferFeeText, R.string.overview_redesign_offers_credit_card_details_balance_transfer_fee, detail.content
                )

                CreditCardDetailInfo.INTRO_PURCHASE_APR -> setDetailField(
                    binding.introPurchaseAprText, R.string.overview_redesign_offers_credit_card_details_intro_purchase_apr, detail.content
                )

                // The header and body show only when the content has a non-whitespace character.
                // The header text is set even when it stays hidden.
                CreditCardDetailInfo.BONUS_OFFER -> {
                    binding.bonusHeaderText.text = context.getString(R.string.overview_redesign_offers_credit_card_details_bonus).toHtml()
                    binding.bonusHeaderText.isVisible = detail.content.isNotBlank()
                    binding.bonusBodyText.isVisible = detail.content.isNotBlank()
                    // The bullet-styled HTML is trimmed so leading or trailing whitespace from the
                    // conversion adds no blank space inside the card.
                    binding.bonusBodyText.text = detail.content.toCustomStyledBulletsHtml(
                        itemView.context
                    ).trim()
                    // A non-blank tooltip adds the info icon at the end of the header and makes
                    // the header tappable. The else branch removes both, so a recycled header
                    // keeps no icon or listener from a previous card.
                    if (!viewModel.bonusTooltipText.isNullOrBlank()) {
                        binding.bonusHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_info_small,
                            0
                        )
                        binding.bonusHeaderText.setOnClickListener {
                            viewModel.bonusTooltipText?.let {
                                // The tooltip text is converted to an HTML bullet list before it
                                // is sent.
                                onTooltipClick.invoke(
                                    data,
                                    "Rewards Tooltip",
                                    it.toHtmlBulletList(),
                                    null
                                )
                            }
                        }
                    } else {
                        binding.bonusHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        binding.bonusHeaderText.setOnClickListener(null)
                    }
                }

                // Same pattern as the bonus block: visibility follows the content being non-blank,
                // and the icon and listener follow rewardsTooltipText.
                CreditCardDetailInfo.REWARDS -> {
                    binding.rewardsHeaderText.text =
                        context.getString(R.string.overview_redesign_offers_credit_card_details_rewards)
                            .toHtml()
                    binding.rewardsHeaderText.isVisible = detail.content.isNotBlank()
                    binding.rewardsBodyText.isVisible = detail.content.isNotBlank()
                    binding.rewardsBodyText.text = detail.content.toCustomStyledBulletsHtml(
                        itemView.context
                    ).trim()
                    if (!viewModel.rewardsTooltipText.isNullOrBlank()) {
                        binding.rewardsHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_info_small,
                            0
                        )
                        binding.rewardsHeaderText.setOnClickListener {
                            viewModel.rewardsTooltipText?.let {
                                onTooltipClick.invoke(
                                    data,
                                    "Rewards Tooltip",
                                    it.toHtmlBulletList(),
                                    null
                                )
                            }
                        }
                    } else {
                        // Passing 0 for all four drawable slots clears any icon left from an
                        // earlier bind.
                        binding.rewardsHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        binding.rewardsHeaderText.setOnClickListener(null)
                    }
                }

            }
        }
    }
}
