/*
 * Binds one credit-card offer into a recycled list row and forwards every tap on the row to the
 * callbacks given to the constructor. onBind reads the item's view model, sets the binding's state
 * flags, and then fills either the oddsSection (horizontal layout) or the footerSection for the
 * image, badge, apply button and save button. setDetails fills the fee, APR, rewards and bonus
 * rows, and either setApprovalOdds or hideApprovalOdds handles the approval-odds views.
 * configureCta draws the apply button in Compose. The only state that a tap changes is the item's
 * isBonusOfferExpanded flag, which is written back to the model so the next bind shows the same
 * state.
 */
package com.calravex.ui.items.creditcards

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.layoutId
import androidx.core.view.isGone
import androidx.core.view.isVisible
import callbacks.ClickHandler
import callbacks.TriFunction
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.CreditCardBinding
import com.calravex.ui.views.ApprovalOddsButton
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.ScrollablePills
import com.calravex.ui.credit.offers.creditcards.CategoryTag
import com.calravex.ui.theme.AppTypography
import com.calravex.util.isInDarkMode
import com.calravex.util.setMargins
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.invoke
import com.calravex.util.extensions.loadImage
import com.calravex.util.extensions.setTextAndVisibility
import com.calravex.util.extensions.setTextOrHide
import com.calravex.util.extensions.toCustomStyledBulletsHtml
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toHtmlBulletList

class CreditCardRedesignViewHolder @JvmOverloads constructor(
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
    val onCategoryPillClick: TriFunction<CreditCardDataItem, CategoryTag, String, Unit>? = null,
    @DimenRes val marginStart: Int = R.dimen.spacing_s,
    @DimenRes val marginTop: Int = R.dimen.spacing_s,
    @DimenRes val marginEnd: Int = R.dimen.spacing_s,
    @DimenRes val marginBottom: Int = R.dimen.spacing_s,
    @DimenRes val ctaMarginHorizontal: Int = R.dimen.spacing_l,
) : BaseItemViewHolder<CreditCardDataItem>(parent, R.layout.item_credit_card) {
    /**
     * Bound once to itemView, so every onBind call writes into the same views. Every view that one
     * item shows and another hides must therefore be set on each bind.
     */
    val binding = CreditCardBinding.bind(itemView)

    /**
     * Reads its flags from data.viewModel. The calls further down depend on setDetails running
     * before contentDescription is built, because the description reads the annual-fee and
     * regular-APR texts.
     */
    override fun onBind(data: CreditCardDataItem, position: Int) {
        val item = data.viewModel

        // Nullable flags are compared with this value, so a null flag counts the same as false.
        val isTrue = true
        // An item without its own CTA label falls back to the shared apply-now string.
        val applyNowCtaText = item.applyNowCtaText ?: context.getString(R.string.apply_now)

        with(binding) {
            setCreditCardItem(data)
            // Enabled when either the isSesamePlusPick flag or the isGarvoRoPlus flag equals true.
            setIsEnabled((item.isSesamePlusPick == isTrue) || (data.viewModel.isGarvoRoPlus == isTrue))

            setIsSelected(item.isSesamePlusPick)
            // When bonusOffer is null, both locked and highlighted are false. Otherwise the two
            // take opposite values of showBonusOfferExperiment, so exactly one of them is true.
            setIsLocked(if (item.bonusOffer != null) !data.viewModel.showBonusOfferExperiment else false)
            setIsHighlighted(if (item.bonusOffer != null) data.viewModel.showBonusOfferExperiment else false)
            setIsExpanded(item.isGarvoRoPlus)
            // Reads the flag that the footer tap below toggles, so the expanded state survives
            // rebinding.
            setHasBadge(item.isBonusOfferExpanded)
            disclaimerText.text = item.name.toHtml()
            setCardName(item.cardUiModuleConfiguration?.borderColor)
            setCardNumber(item.cardUiModuleConfiguration?.borderTitle)

            // Sets the margins on every bind, turning the constructor's dimension IDs into pixels
            // for the current configuration.
            creditCardView.setMargins(
                context.resources.getDimensionPixelSize(marginStart),
                context.resources.getDimensionPixelSize(marginTop),
                context.resources.getDimensionPixelSize(marginEnd),
                context.resources.getDimensionPixelSize(marginBottom),
            )

            // The horizontal and the stacked layout each have their own copies of the image,
            // status text, badge and CTA, so only the section in use gets wired up.
            if (data.isHorizontalLayout) {
                oddsSection.apply {
                    statusText.setOnClickListener { onViewDetailsClick.invoke(data) }
                    creditCardImage.setOnClickListener { onImageClick.invoke(data) }
                    ctaButton.setMargins(
                        left = context.resources.getDimensionPixelSize(ctaMarginHorizontal),
                        right = context.resources.getDimensionPixelSize(ctaMarginHorizontal),
                    )
                    // The CTA is shown or hidden only through item.isApplyNowShown. Its fallback
                    // colours come from configureCta.
                    configureCta(
                        ctaButton = ctaButton,
                        ctaText = applyNowCtaText,
                        isDarkMode = expanded(),
                        isVisible = item.isApplyNowShown,
                    )
                    creditCardImage.loadImage(item.imgUrl)
                    // Garvo Ro Plus cards always hide the badge. Other cards show badgeLabel, or
                    // hide the badge when there is no label.
                    if (data.viewModel.isGarvoRoPlus == isTrue) {
                        badgeText.isVisible = false
                    } else {
                        badgeText.setTextOrHide(item.badgeLabel)
                    }
                }
            } else {
                footerSection.apply {
                    subtitleText.setOnClickListener { onViewDetailsClick.invoke(data) }
                    creditCardImage.setOnClickListener { onImageClick.invoke(data) }
                    ctaButton.setMargins(
                        left = context.resources.getDimensionPixelSize(ctaMarginHorizontal),
                        right = context.resources.getDimensionPixelSize(ctaMarginHorizontal),
                    )
                    creditCardImage.loadImage(item.imgUrl)
                    if (data.viewModel.isGarvoRoPlus == isTrue) {
                        badgeText.isVisible = false
                    } else {
                        badgeText.setTextOrHide(item.badgeLabel)
                    }
                    configureCta(
                        ctaButton = ctaButton,
                        ctaText = applyNowCtaText,
                        isDarkMode = enabled(),
                        isVisible = item.isApplyNowShown,
                    )
                }
            }

            // A tap on any part of the row not claimed by a child view reports a background click.
            root.setOnClickListener {
                onBackgroundClicked.invoke(data)
            }

            disclaimerText.setOnClickListener {
                 onTitleClick.invoke(data)
            }

            // The listener is attached even when there is no tooltip text. In that case the let
            // block does nothing, and the line after it hides the view anyway.
            applicationDisclaimerTooltipText.setOnClickListener {
                item.prePopulatedTooltipText?.let { tooltip ->
                    onTooltipClick(data, "Pre-Populated Tooltip", tooltip, null)
                }
            }
            applicationDisclaimerTooltipText.isVisible = !data.viewModel.prePopulatedTooltipText.isNullOrEmpty()
            // Copied into a local val so the null check smart-casts it. A null or non-positive
            // amount hides the row: 0 hides it, and 2500 shows it with the prefix string and the
            // dollar-formatted amount.
            val maxAccessAmount = item.maxAccessAmount
            if (maxAccessAmount != null && maxAccessAmount > 0) {
                creditLimitText.isVisible = true
                creditLimitText.text =  "${context.getString(R.string.you_may_access_up_to)} ${maxAccessAmount.toDollarFormat()}"
            } else {
                creditLimitText.isVisible = false
            }
            // The click is registered even when the row is hidden. It reports only when
            // creditLimitTooltipText is set.
            creditLimitText.setOnClickListener {
                item.creditLimitTooltipText?.let { tooltip ->
                    onTooltipClick(data, "Credit Limit", tooltip, null)
                }
            }

            // Changes the model item itself, not just the view, so onBind's setHasBadge call shows
            // the same state after recycling. Each tap flips the flag: false becomes true and then
            // false again.
            footerLayout.setOnClickListener {
                item.isBonusOfferExpanded = !item.isBonusOfferExpanded
                binding.setHasBadge(item.isBonusOfferExpanded)
            }

            // LinkMovementMethod lets the link spans in the bonus HTML take taps instead of
            // passing them to the row.
            bonusBodyText.movementMethod = LinkMovementMethod.getInstance()
            // Reports only when the bonus offer has a link URL. A missing link title is sent as an
            // empty string.
            issuerText.setOnClickListener {
                item.bonusOffer?.bonusLink?.linkUrl?.let { url ->
                    onLinkClick(data, url, item.bonusOffer?.bonusLink?.linkTitle ?: "", "")
                }
            }

            // Must run before the accessibility description below, which reads texts that this
            // call fills.
            setDetails(binding, item)
            // Approval odds appear only under the experiment flag. The else branch hides every
            // approval view, so a recycled row keeps none from a previous item.
            if (data.viewModel.showApprovalOddsExp) {
                setApprovalOdds(binding, data)
            } else {
                hideApprovalOdds(binding)
            }
            // ratesAndFeesRow takes priority over ratesAndFeesBadge.
            ratesAndFeesText.setTextAndVisibility(item.ratesAndFeesRow ?: item.ratesAndFeesBadge)
            ratesAndFeesText.setOnClickListener {
                item.ratesAndFeesUrl?.let {
                    onLinkClick(
                        data,
                        it,
                        context.getString(R.string.rates_fees),
                        "See Rates And Fees",
                    )
                }
            }
            // Returning true consumes the long press even when there is no URL, so Android does
            // not fire the normal click after it.
            ratesAndFeesText.setOnLongClickListener {
                item.ratesAndFeesUrl?.let {
                    onLinkLongClick(it, context.getString(R.string.rates_fees))
                }
                true
            }

            // Both branches build the same row description. They differ only in which section's
            // image gets the card name as its description.
            if (data.isHorizontalLayout) {
                root.contentDescription =
                    "${disclaimerText.text}, ${annualFeeText.text}, ${regularAprText.text}, $applyNowCtaText"
                oddsSection.creditCardImage.contentDescription = disclaimerText.text.toString()
            } else {
                root.contentDescription =
                    "${disclaimerText.text}, ${annualFeeText.text}, ${regularAprText.text}, $applyNowCtaText"
                footerSection.creditCardImage.contentDescription = disclaimerText.text.toString()
            }

            // LinkMovementMethod is needed for the clickable span added below to receive taps.
            guaranteeDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
            // The description string is parsed as HTML, and then the link-text substring is turned
            // into a coloured clickable span. The callback names the outer holder explicitly so
            // that its onLinkClick is used and not an identifier from the binding scope.
            guaranteeDisclaimerText.text = context.getString(R.string.credit_guaranteed_badge_description)
                .toHtml().addClickableText(
                    context.getString(R.string.credit_guaranteed_badge_link_text),
                    context.getColor(R.color.text_link_default),
                    callback = {
                        this@CreditCardRedesignViewHolder.onLinkClick(
                            data,
                            context.getString(R.string.credit_guaranteed_badge_link),
                            "",
                            "Sesame Guarantee Disclaimer",
                        )
                    },
                )

            applyWithConfidenceCardView.isVisible = item.showApplyWithConfidence

            // With saving enabled, the save panel in the active section is reset on each bind. The
            // loading animation is hidden and the label is shown. Without saving, the panel is
            // hidden.
            if (data.isSavedCardEnabled) {
                if (data.isHorizontalLayout) {
                    oddsSection.panelView.apply {
                        animationView.isGone = true
                        textView.isVisible = true
                        root.isVisible = true
                        // Once the dots animation is visible, further taps are ignored until the
                        // next bind resets animationView to gone. A pending save therefore fires
                        // onSaveCardClick only once per bind.
                        root.setOnClickListener {
                            if (animationView.isVisible) return@setOnClickListener
                            animationView.apply {
                                isVisible = true
                                // Picks the night or light dots animation from the current theme
                                // at tap time.
                                setAnimation(if (isInDarkMode(context)) R.raw.dots_night else R.raw.dots_light)
                            }
                            textView.isGone = true
                            onSaveCardClick?.invoke(data)
                        }
                        // The label, heart icon and icon description all come from
                        // creditCard.savedCard: saved shows the filled heart, and unsaved shows
                        // the outline.
                        textView.text =
                            context.getString(
                                if (data.creditCard.savedCard == true) {
                                    R.string.overview_redesign_offers_credit_card_saved_button_saved_state
                                } else {
                                    R.string.overview_redesign_offers_credit_card_saved_button_unsaved_state
                                },
                            )
                        imageView.setImageResource(
                            if (data.creditCard.savedCard) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline,
                        )
                        imageView.contentDescription =
                            context.getString(
                                if (data.creditCard.savedCard) {
                                    R.string.desc_saved_offer_icon
                                } else {
                                    R.string.desc_unsaved_offer_icon
                                },
                            )
                    }
                } else {
                    footerSection.section.apply {
                        animationView.isGone = true
                        textView.isVisible = true
                        root.isVisible = true
                        // Same single-fire guard as in the horizontal section. Repeated taps do
                        // nothing while the dots are showing.
                        root.setOnClickListener {
                            if (animationView.isVisible) return@setOnClickListener
                            animationView.apply {
                                isVisible = true
                                setAnimation(if (isInDarkMode(context)) R.raw.dots_night else R.raw.dots_light)
                            }
                            textView.isGone = true
                            onSaveCardClick?.invoke(data)
                        }
                        textView.text =
                            context.getString(
                                if (data.creditCard.savedCard == true) {
                                    R.string.overview_redesign_offers_credit_card_saved_button_saved_state
                                } else {
                                    R.string.overview_redesign_offers_credit_card_saved_button_unsaved_state
                                },
                            )
                        imageView.setImageResource(
                            if (data.creditCard.savedCard) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline,
                        )
                        imageView.contentDescription =
                            context.getString(
                                if (data.creditCard.savedCard) {
                                    R.string.desc_saved_offer_icon
                                } else {
                                    R.string.desc_unsaved_offer_icon
                                },
                            )
                    }
                }
            } else {
                if (data.isHorizontalLayout) {
                    oddsSection.panelView.root.isGone = true
                } else {
                    footerSection.section.root.isGone = true
                }
            }

            // A null tag list hides the pills. A non-null list, even an empty one, shows the
            // Compose view and sets its content again.
            val tags = data.viewModel.categoryTags
            if (tags == null) {
                categoryPillsCompose.isGone = true
            } else {
                categoryPillsCompose.isVisible = true
                // Each tag pair becomes a pill of its first value and its second value, with a
                // null second value becoming an empty string. On a tap, a tag that is not a
                // CategoryTag is ignored, and no callback runs when onCategoryPillClick is null.
                categoryPillsCompose.setContent {
                    ScrollablePills(
                        pills = tags.map { it.first to it.second.orEmpty() },
                        onPillClick = { tag, text ->
                            (tag as? CategoryTag)?.let { onCategoryPillClick?.invoke(data, it, text) }
                        },
                    )
                }
            }
            // Tags the card view as module name, "=", offer index. A module "top" with offer index
            // 3 gives "top=3".
            creditCardView.tag = "${data.viewModel.moduleName}=${data.viewModel.offerIndex}"
        }
    }

    /**
     * Used when the approval-odds experiment is off. It hides the badge, button, text and
     * guarantee disclaimer left over from any earlier bind.
     */
    private fun hideApprovalOdds(binding: CreditCardBinding) {
        with(binding) {
            preApprovedBadgeImage.isGone = true
            approvalOddsButton.isGone = true
            approvalOddsText.isGone = true
            guaranteeDisclaimerText.isVisible = false
        }
    }

    /**
     * The approval-odds handlers all do nothing when approvalOddsToolTipText is null. Otherwise
     * they report the tooltip under the label "Pre-approved".
     */
    private fun onApprovalOddsClick(item: CreditCardDataItem) {
        val tooltip = item.viewModel.approvalOddsToolTipText ?: return
        onTooltipClick(item, "Pre-approved", tooltip, null)
    }

    private fun onApprovalOddsTooltipClick(item: CreditCardDataItem) {
        val tooltip = item.viewModel.approvalOddsToolTipText ?: return
        onTooltipClick(item, "Pre-approved", tooltip, null)
    }

    private fun onPreApprovedToolTipClick(item: CreditCardDataItem) {
        val tooltip = item.viewModel.approvalOddsToolTipText ?: return
        onTooltipClick(item, "Pre-approved", tooltip, null)
    }

    /**
     * First resets the badge, button and disclaimer and shows the odds text. Then it attaches the
     * tooltip listener, and then picks one of seven branches. isSesamePlusPick is checked first,
     * so it overrides any observedApprovalOdds value. After that the string value is matched
     * exactly against five values.
     */
    private fun setApprovalOdds(
        binding: CreditCardBinding,
        item: CreditCardDataItem,
    ) {
        // The card name is parsed as HTML and turned back into plain text, so the accessibility
        // strings below carry no markup.
        val name = item.viewModel.name.toHtml().toString()

        // One shared listener is attached to the top odds text, badge, odds text and tooltip
        // image. All of them open the same approval-odds tooltip.
        val onTooltipClick = { v: View -> onApprovalOddsTooltipClick(item) }

        with(binding) {
            preApprovedBadgeImage.isGone = true
            approvalOddsButton.isGone = true
            approvalOddsText.isVisible = true
            guaranteeDisclaimerText.isVisible = false

            // Only the active layout section's top odds text gets the listener.
            if (data.isHorizontalLayout) {
                oddsSection.topApprovalOddsText.setSafeOnClickListener(onTooltipClick)
            } else {
                footerSection.topApprovalOddsText.setSafeOnClickListener(onTooltipClick)
            }
            preApprovedBadgeImage.setSafeOnClickListener(onTooltipClick)
            approvalOddsText.setSafeOnClickListener(onTooltipClick)
            approvalOddsTooltipImage.setSafeOnClickListener(onTooltipClick)

            // Sesame Plus picks show no odds views, and the description is cleared so screen
            // readers do not read a stale one.
            if (item.viewModel.isSesamePlusPick == true) {
                preApprovedBadgeImage.isGone = true
                approvalOddsButton.isGone = true
                approvalOddsText.isGone = true
                approvalOddsText.contentDescription = null
            } else if (item.viewModel.observedApprovalOdds == "GUARANTEE") {
                preApprovedBadgeImage.isVisible = true
                approvalOddsButton.isGone = true
                approvalOddsText.isGone = true
                approvalOddsTooltipImage.isVisible = true
                preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_guarantee)
                preApprovedBadgeImage.contentDescription = item.viewModel.observedApprovalOdds
                guaranteeDisclaimerText.isVisible = true
            } else if (item.viewModel.observedApprovalOdds == "OUTSTANDING") {
                preApprovedBadgeImage.isVisible = true
                approvalOddsButton.isGone = true
                approvalOddsText.isVisible = true
                approvalOddsTooltipImage.isGone = true
                approvalOddsText.contentDescription =
                    context.getString(R.string.desc_approvalodds_tooltip, name)
                preApprovedBadgeImage.contentDescription = item.viewModel.observedApprovalOdds
                preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_outstanding)
            } else if (item.viewModel.observedApprovalOdds == "EXCELLENT") {
                preApprovedBadgeImage.isVisible = true
                approvalOddsButton.isGone = true
                approvalOddsText.isVisible = true
                approvalOddsTooltipImage.isGone = true
                approvalOddsText.contentDescription =
                    context.getString(R.string.desc_approvalodds_tooltip, name)
                preApprovedBadgeImage.contentDescription = item.viewModel.observedApprovalOdds
                preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_excellent)
            } else if (item.viewModel.observedApprovalOdds == "GREAT") {
                preApprovedBadgeImage.isVisible = true
                approvalOddsButton.isGone = true
                approvalOddsText.isVisible = true
                approvalOddsTooltipImage.isGone = true
                preApprovedBadgeImage.contentDescription = item.viewModel.observedApprovalOdds
                preApprovedBadgeImage.setImageResource(R.drawable.ic_credit_card_badge_great)
            } else if (item.viewModel.observedApprovalOdds == "PRE_APPROVED") {
                preApprovedBadgeImage.isVisible = true
                approvalOddsButton.isGone = true
                approvalOddsText.isVisible = true
                approvalOddsTooltipImage.isGone = true
                preApprovedBadgeImage.contentDescription = item.viewModel.observedApprovalOdds
                preApprovedBadgeImage.setImageResource(R.drawable.ic_art_credit_card_pre_approved)
            } else {
                val isApprovalVisible = !item.viewModel.isPreApprovedWithBadge &&
                    item.viewModel.approvalOdds != null && item.viewModel.observedApprovalOdds != null
                approvalOddsButton.isVisible = isApprovalVisible
                approvalOddsText.isVisible = isApprovalVisible
                preApprovedBadgeImage.isGone = true
                // The badge stays hidden here, but its click is still pointed at the pre-approved
                // tooltip handler.
                preApprovedBadgeImage.setSafeOnClickListener { onPreApprovedToolTipClick(item) }

                // Set before the early return below, so the button gets its description even when
                // it is hidden.
                approvalOddsButton.contentDescription =
                    context.getString(
                        R.string.desc_approvalodds,
                        name,
                        item.viewModel.localizedApprovalOdds,
                    )

                if (!isApprovalVisible) return

                approvalOddsButton.apply {
                    // A null approvalOdds hides the button and stops binding. Otherwise a tap on
                    // the button is routed to onApprovalOddsClick.
                    val odds = item.viewModel.approvalOdds ?: return run { isGone = true }
                    isVisible = true
                    bindApprovalOdds(odds, object : ApprovalOddsButton.ApprovalOddsTapListener {
                        override fun onApprovalOddsTapped() = onApprovalOddsClick(item)
                    })
                }
            }
        }
    }

    /**
     * Hides the view for null or empty content. Otherwise it formats content into the label
     * string, parses the result as HTML and shows it. For example, content "19.99%" fills the
     * label's placeholder.
     */
    private fun setDetailField(
        view: TextView,
        @StringRes labelRes: Int,
        content: String?,
    ) {
        if (content.isNullOrEmpty()) {
            view.isGone = true
            return
        }
        view.text = view.context.getString(labelRes, content).toHtml()
        view.isVisible = true
    }

    /**
     * Every detail view is hidden first, so a detail missing from this item's list stays hidden in
     * a recycled row. Each entry's id is turned into CreditCardDetailInfo with valueOf, which
     * throws IllegalArgumentException for an id that is not a constant of the enum. If two entries
     * share an id, the later one overwrites the earlier.
     */
    @Suppress("CyclomaticComplexMethod")
    fun setDetails(
        binding: CreditCardBinding,
        viewModel: CreditCardItem,
    ) = with(binding) {
        annualFeeText.isGone = true
        bonusBodyText.isGone = true
        bonusHeaderText.isGone = true
        introBalanceAprText.isGone = true
        introPurchaseAprText.isGone = true
        balanceTransferFeeText.isGone = true
        regularAprText.isGone = true
        rewardsBodyText.isGone = true
        rewardsHeaderText.isGone = true

        viewModel.details.forEach {
            when (CreditCardDetailInfo.valueOf(it.id)) {
                CreditCardDetailInfo.REGULAR_APR -> {
                    setDetailField(
                        regularAprText,
                        R.string.overview_redesign_offers_credit_card_details_regular_apr,
                        it.content,
                    )
                }

                CreditCardDetailInfo.ANNUAL_FEE -> {
                    setDetailField(
                        annualFeeText,
                        R.string.overview_redesign_offers_credit_card_details_annual_fee,
                        it.content,
                    )
                }

                CreditCardDetailInfo.INTRO_BT_APR -> {
                    setDetailField(
                        introBalanceAprText,
                        R.string.overview_redesign_offers_credit_card_details_intro_balance_transfer_apr,
                        it.content,
                    )
                }

                CreditCardDetailInfo.INTRO_PURCHASE_APR -> {
                    setDetailField(
                        introPurchaseAprText,
                        R.string.overview_redesign_offers_credit_card_details_intro_purchase_apr,
                        it.content,
                    )
                }

                CreditCardDetailInfo.BALANCE_TRANSFER_FEE -> {
                    setDetailField(
                        balanceTransferFeeText,
                        R.string.overview_redesign_offers_credit_card_details_balance_transfer_fee,
                        it.content,
                    )
                }

                // The header text is always set, but both views are shown only for non-blank
                // content. The bullet-styled body is trimmed so no blank lines surround the list.
                CreditCardDetailInfo.REWARDS -> {
                    rewardsHeaderText.text =
                        context.getString(R.string.overview_redesign_offers_credit_card_details_rewards)
                            .toHtml()
                    rewardsHeaderText.isVisible = it.content.isNotBlank()
                    rewardsBodyText.isVisible = it.content.isNotBlank()
                    rewardsBodyText.text = it.content.toCustomStyledBulletsHtml(itemView.context).trim()

                    val tooltip = viewModel.rewardsTooltipText
                    // A non-blank tooltip adds an info icon at the end of the header and makes it
                    // clickable. Otherwise the icon and the listener are both cleared, so a
                    // recycled header keeps neither. The click reads the tooltip again at tap time
                    // and sends it as an HTML bullet list.
                    if (!tooltip.isNullOrBlank()) {
                        rewardsHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_info_small,
                            0,
                        )
                        rewardsHeaderText.setOnClickListener {
                            viewModel.rewardsTooltipText?.let { tooltipText ->
                                onTooltipClick(
                                    data,
                                    "Rewards Tooltip",
                                    tooltipText.toHtmlBulletList(),
                                    null,
                                )
                            }
                        }
                    } else {
                        rewardsHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        rewardsHeaderText.setOnClickListener(null)
                    }
                }

                // Works like the rewards branch, using the bonus header, the bonus body and
                // bonusTooltipText.
                CreditCardDetailInfo.BONUS_OFFER -> {
                    bonusHeaderText.text =
                        context.getString(R.string.overview_redesign_offers_credit_card_details_bonus)
                            .toHtml()
                    bonusHeaderText.isVisible = it.content.isNotBlank()
                    bonusBodyText.isVisible = it.content.isNotBlank()
                    bonusBodyText.text = it.content.toCustomStyledBulletsHtml(itemView.context).trim()

                    val tooltip = viewModel.bonusTooltipText
                    if (!tooltip.isNullOrBlank()) {
                        bonusHeaderText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_info_small,
                            0,
                        )
                        bonusHeaderText.setOnClickListener {
                            viewModel.bonusTooltipText?.let { tooltipText ->
                                onTooltipClick(
                                    data,
                                    "Rewards Tooltip",
                                    tooltipText.toHtmlBulletList(),
                                    null,
                                )
                            }
                        }
                    } else {
                        bonusHeaderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        bonusHeaderText.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the Compose CTA and sets its content with this item's colours. Each colour
     * string goes through Color.parseColor, which accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException on text it cannot parse. A tap reports an apply click.
     */
    fun configureCta(
        ctaButton: ComposeView,
        ctaText: String,
        isDarkMode: Boolean,
        isVisible: Boolean,
    ) {

            ctaButton.isVisible = isVisible

        val colorConfig = data.viewModel.ctaColors

        // Used when the CTA color config does not provide a color
        val defaultBg = context.getColor(if (isDarkMode) R.color.Y100_Y050 else R.color.primary_cta_bg)
        // The isDarkMode argument chooses between the two default palettes. The configured colours
        // below override them only for the light container and text.
        val defaultText = context.getColor(if (isDarkMode) R.color.N450_N400 else R.color.primary_cta_text)

        // The light container and text colours fall back to the defaults above. The dark colours
        // and both borders are passed as null when the config does not provide them.
        ctaButton.setContent {
            CreditFilledButton(
                modifier = Modifier.layoutId("ctaButton"),
                text = ctaText,
                textStyle = AppTypography.captionBold,
                containerColorLight = colorConfig?.ctaColors?.background?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: Color(defaultBg),
                containerColorDark = colorConfig?.ctaColorsDark?.background?.let {
                    Color(
                        android.graphics.Color.parseColor(it),
                    )
                },
                contentColorLight = colorConfig?.ctaColors?.text?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: Color(defaultText),
                contentColorDark = colorConfig?.ctaColorsDark?.text?.let { Color(android.graphics.Color.parseColor(it)) },
                borderColorLight = colorConfig?.ctaColors?.border?.let { Color(android.graphics.Color.parseColor(it)) },
                borderColorDark = colorConfig?.ctaColorsDark?.border?.let {
                    Color(
                        android.graphics.Color.parseColor(it),
                    )
                },

                onClick = {
                    onApplyClick(data)
                },
            )
        }
    }
}
