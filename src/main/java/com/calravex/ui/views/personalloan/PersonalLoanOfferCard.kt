/*
 * Renders one personal loan offer as a clickable Compose card and sets explicit arrow-key focus
 * moves between its parts. PersonalLoanOfferCard reads data.isAggregatorOffer and composes one of
 * two bodies. One is AggregatorOfferLayout, a centered stack of logo, CTA, disclaimer and link.
 * The other is an inline layout with tags, logo, apply button, disclaimer, title, an optional
 * LoanInfoSection and a bottom link row. All three composables share one focus-requester map keyed
 * by FocusKey, so a focusProperties block in one can name a node placed by another. Every click
 * reaches a caller callback carrying the same offer item.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calravex.R
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.FallbackImage
import com.calravex.ui.components.HtmlText
import com.calravex.ui.components.PillTextContainer
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.Utils

/**
 * Personal loan offer card. Aggregator offers use a centered layout with a single CTA,
 * other offers show tags, logo, apply button, title, loan details and links.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PersonalLoanOfferCard(
    data: PersonalLoanOfferItem,
    onCardClick: ((PersonalLoanOfferItem) -> Unit)?,
    onApplyClick: (PersonalLoanOfferItem) -> Unit,
    onLinkClick: ((PersonalLoanOfferItem) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The map is built from every FocusKey entry and passed to both bodies and to LoanInfoSection,
    // so each focus target is looked up by its key rather than held in a local variable.
    val focusRequesters = Utils.rememberFocusRequesters(FocusKey.entries)

    // Read once here; it decides which body is composed, and with it which FocusKeys get attached
    // to nodes in this card.
    val isAggregatorOffer = data.isAggregatorOffer

    // The whole card is clickable, but onCardClick is optional, so a null callback turns the click
    // into a no-op. The ripple is drawn in a transparent color. Padding comes before clickable in
    // the chain, so the spacing12 padding lies outside the clickable area.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(Spacing.spacing12)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, radius = Dp.Unspecified, color = Color.Transparent),
                onClick = { onCardClick?.invoke(data) }
            ),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.N000_N350)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing8),
        border = BorderStroke(Spacing.spacing1, Color.Transparent),
    ) {
        Column(
            modifier = with(ModifierExtensions) {
                // with(ModifierExtensions) brings keyboardArrowNavigation, an extension declared
                // in that object, into scope for this chain only.
                Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16).keyboardArrowNavigation()
            }
        ) {
            // Aggregator offers never compose the tags, title, loan info or powered-by text.
            // onApplyClick is reused as their CTA handler, so the caller gets the same callback
            // whichever layout is shown.
            if (isAggregatorOffer) {
                AggregatorOfferLayout(
                    item = data,
                    onCtaClick = onApplyClick,
                    onLinkClick = onLinkClick,
                    focusRequesters = focusRequesters
                )
            } else{
                // ── Tags (shown only when there is at least one list with entries) ──
                if (!data.tags.isNullOrEmpty() || !data.partnerTags.isNullOrEmpty()) {
                    // FlowColumn stacks pills top to bottom and starts a new column when height
                    // runs out, with 6.dp between them both ways. Plain tags come first, then
                    // partner tags with their own text and background colors.
                    FlowColumn(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // empty tags are skipped, a missing list shows nothing
                        data.tags?.filter { it.isNotEmpty() }?.forEach { tag ->
                            PillTextContainer(
                                text = tag,
                            )
                        }
                        // empty tags are skipped, a missing list shows nothing
                        data.partnerTags?.filter { it.isNotEmpty() }?.forEach { tag ->
                            PillTextContainer(
                                text = tag,
                                textColorRes = R.color.system_neutral_n005,
                                backgroundColorRes = R.color.grey_box_border
                            )
                        }
                    }
                    // This spacer is added only together with the tags, so a card without tags
                    // starts directly at the logo row.
                    Spacer(modifier = Modifier.height(Spacing.spacing12))
                }

                // The weights .42 and .58 add up to 1, so the row is split by ratio. In a 300dp
                // row the logo box gets 126dp and the button column gets 174dp.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // ── Logo image ──
                    Box(
                        modifier = Modifier
                            .weight(.42f)
                            .height(Spacing.spacing80)
                            .padding(end = Spacing.spacing4)
                            .background(
                                colorResource(R.color.transparent_N000),
                            )
                            .focusRequester(focusRequesters.requesterFor(FocusKey.IconImage))
                            .focusable()
                            .focusProperties {
                                // Right from the logo goes to the apply button. Down skips the
                                // button and disclaimer and goes straight to the title below the
                                // row.
                                right = focusRequesters.requesterFor(FocusKey.CtaButton)
                                down = focusRequesters.requesterFor(FocusKey.Title)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Fit scales the whole image inside the fixed-height box without cropping.
                        // With a null contentDescription, the image announces nothing to
                        // accessibility services.
                        FallbackImage(
                            modifier = Modifier.fillMaxSize(),
                            imageUrl = data.imageUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                    }

                    // ── Apply button and disclaimer ──
                    Column(
                        modifier = Modifier
                            .weight(.58f)
                            .wrapContentHeight()
                    ) {
                        // Only the down move is set explicitly, to the disclaimer under the
                        // button. The other directions are left to Compose's default focus search.
                        CreditFilledButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.spacing40)
                                .height(Spacing.spacing32)
                                .focusRequester(focusRequesters.requesterFor(FocusKey.CtaButton))
                                .focusProperties {
                                    down = focusRequesters.requesterFor(FocusKey.Disclaimer)
                                },
                            text = stringResource(R.string.apply_for_offer),
                            onClick = { onApplyClick(data) }
                        )

                        // A null disclaimerText becomes an empty string, so this node and its
                        // Disclaimer focus target are still composed and the button's down move
                        // always has a target.
                        HtmlText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Spacing.spacing8)
                                .focusRequester(focusRequesters.requesterFor(FocusKey.Disclaimer))
                                .focusable()
                                .focusProperties {
                                    // Down from the disclaimer goes to the title, the same target
                                    // the logo's down move uses, so both columns of the row lead
                                    // into it.
                                    down= focusRequesters.requesterFor(FocusKey.Title)
                                },
                            text = data.disclaimerText ?: "",
                            textStyle = AppTypography.captionRegular.copy(
                                color = colorResource(R.color.text_primary),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                // The title is made focusable plain text so arrow keys can stop on it. Its up move
                // goes to the disclaimer rather than the logo.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(vertical = Spacing.spacing8).focusRequester(focusRequesters.requesterFor(FocusKey.Title))
                        .focusable()
                        .focusProperties {
                            up= focusRequesters.requesterFor(FocusKey.Disclaimer)
                            // The down move depends on shouldShowLoanInfo, the same flag that
                            // composes LoanInfoSection, so the target is always a node present in
                            // this card. It is LoanAmount when the section exists and ViewDetails
                            // otherwise.
                            down = if (data.shouldShowLoanInfo) focusRequesters.requesterFor(FocusKey.LoanAmount)
                            else focusRequesters.requesterFor(FocusKey.ViewDetails)
                        },
                    text = data.title,
                    style = AppTypography.displayLarge.copy(
                        color = colorResource(R.color.text_link_default)
                    )
                )

                // shouldShowLoanInfo also picks the title's down target and both bottom-row up
                // targets. Changing this condition means changing those focusProperties with it.
                if (data.shouldShowLoanInfo) {
                    LoanInfoSection(item = data,focusRequesters = focusRequesters)
                }


                // ── Bottom: "View more details" link and powered-by text ──
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing40),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // With loan info shown, up goes to Fees, the left cell of the last loan info
                    // row, keeping this link in the left column; otherwise up goes to the title.
                    HtmlText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .focusRequester(focusRequesters.requesterFor(FocusKey.ViewDetails))
                            .focusable()
                            .focusProperties { right=focusRequesters.requesterFor(FocusKey.PoweredBy)
                                up= if (data.shouldShowLoanInfo) focusRequesters.requesterFor(FocusKey.Fees)
                                else focusRequesters.requesterFor(FocusKey.Title)
                            },
                        text = data.viewDetailsText ?: "",
                        textStyle = AppTypography.titleBold.copy(
                            color = colorResource(R.color.text_link_default),
                        ),
                        onLinkClick = { _, _ -> onLinkClick?.invoke(data) }
                    )
                    // This text is composed even when poweredByText is null, shown empty, so the
                    // link's right move to PoweredBy has a node on every non-aggregator card.
                    HtmlText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .focusRequester(focusRequesters.requesterFor(FocusKey.PoweredBy))
                            .focusable()
                        .focusProperties { left=focusRequesters.requesterFor(FocusKey.ViewDetails)
                            // The fees row has no right cell, so up from the right-hand text goes
                            // to Apr in the row above, or to the title when loan info is hidden.
                            up= if (data.shouldShowLoanInfo) focusRequesters.requesterFor(FocusKey.Apr)
                            else focusRequesters.requesterFor(FocusKey.Title)
                        },
                        text = data.poweredByText ?: "",
                        textStyle = AppTypography.captionRegular.copy(
                            color = colorResource(R.color.text_primary),
                        )
                    )
                }
            }
            }
        }
}

// ── Loan info section ─────────────────────────────────────────────────────────
@Composable
private fun LoanInfoSection(item: PersonalLoanOfferItem, focusRequesters: Utils.FocusRequesterMap) {
    // Lays out five values as a grid of 2, 2 and 1 equal-width cells, each a focus target with
    // explicit moves to its neighbors. The grid is entered from the title at LoanAmount and from
    // the bottom row at Fees and Apr.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing8),
        verticalArrangement = Arrangement.Top
    ) {
        // Row 1: Loan amount | Monthly payment
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both cells gives each half of the row whatever the text length. A null
            // field shows as empty text but keeps its focus node, so neighbors' moves still land.
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.spacing8)
                    .focusRequester(focusRequesters.requesterFor(FocusKey.LoanAmount))
                    .focusable()
                    .focusProperties {
                        // LoanAmount moves right to MonthlyPayment and down to Term, the cell
                        // below it in the left column.
                        right = focusRequesters.requesterFor(FocusKey.MonthlyPayment)
                        down = focusRequesters.requesterFor(FocusKey.Term)
                    },
                text = item.loanAmountText ?: "",
                textStyle = AppTypography.captionRegular.copy(color = colorResource(R.color.text_primary))
            )
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.spacing8)
                    .focusRequester(focusRequesters.requesterFor(FocusKey.MonthlyPayment))
                    .focusable()
                    .focusProperties {
                        // This mirrors LoanAmount: left goes back to it, and down goes to Apr in
                        // the same right column.
                        left = focusRequesters.requesterFor(FocusKey.LoanAmount)
                        down = focusRequesters.requesterFor(FocusKey.Apr)
                    },
                text = item.monthlyPaymentText ?: "",
                textStyle = AppTypography.captionRegular.copy(color = colorResource(R.color.text_primary))
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Row 2: Term | Annual Percentage Rate
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.spacing8)
                    .focusRequester(focusRequesters.requesterFor(FocusKey.Term))
                    .focusable()
                    .focusProperties {
                        // Term moves right to Apr and down to Fees, the only real cell in row 3.
                        right = focusRequesters.requesterFor(FocusKey.Apr)
                        down = focusRequesters.requesterFor(FocusKey.Fees)
                    },
                text = item.termText ?: "",
                textStyle = AppTypography.captionRegular.copy(color = colorResource(R.color.text_primary))
            )
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.spacing8)
                    .focusRequester(focusRequesters.requesterFor(FocusKey.Apr))
                    .focusable()
                    .focusProperties {
                        // Apr declares left and up moves but no down move, so down from this cell
                        // is left to default focus search.
                        left = focusRequesters.requesterFor(FocusKey.Term)
                        up = focusRequesters.requesterFor(FocusKey.MonthlyPayment)
                    },
                text = item.aprText ?: "",
                textStyle = AppTypography.captionRegular.copy(color = colorResource(R.color.text_primary))
            )
        }

        // Row 3: Fees
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HtmlText(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.spacing8)
                    .focusRequester(focusRequesters.requesterFor(FocusKey.Fees))
                    .focusable()
                    .focusProperties {
                        // Fees declares only up, to Term above it. Right and down from here use
                        // default focus search.
                        up = focusRequesters.requesterFor(FocusKey.Term)
                    },
                text = item.feesText ?: "",
                textStyle = AppTypography.captionRegular.copy(color = colorResource(R.color.text_primary))
            )
            // This weighted spacer takes the empty right half, so Fees keeps the same width as the
            // cells above instead of stretching across the whole row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Centered single-column body for aggregator offers: logo, CTA, disclaimer and a fixed "view more
 * details" link, chained top to bottom by explicit down moves. Of the shared map it uses only the
 * IconImage, CtaButton, Disclaimer and ViewDetails keys.
 */
@Composable
private fun AggregatorOfferLayout(
    item: PersonalLoanOfferItem,
    onCtaClick: (PersonalLoanOfferItem) -> Unit,
    onLinkClick: ((PersonalLoanOfferItem) -> Unit)?,
    focusRequesters: Utils.FocusRequesterMap
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed spacing40 gap above the logo and the spacing74 gap under the CTA set the
        // vertical rhythm, since the column uses no arrangement of its own.
        Spacer(modifier = Modifier.height(Spacing.spacing40))
        // ── Logo image (aggregator style — Fit, transparent bg) ──────────────
        Box(
            modifier = Modifier
                .height(Spacing.spacing18)
                .padding(Spacing.spacing4)
                .background(colorResource(R.color.transparent_N000))
                .focusRequester(focusRequesters.requesterFor(FocusKey.IconImage))
                .focusable()
                .focusProperties {
                    // Only a down move is declared here. The chain runs from the logo to the CTA,
                    // to the disclaimer, to the link, and only the link declares an up move.
                    down= focusRequesters.requesterFor(FocusKey.CtaButton)
                },
            contentAlignment = Alignment.Center
        ) {
            FallbackImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = item.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }

        // ── CTA button (below icon) ───────────────────────────────────────────
        CreditFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing24)
                .height(Spacing.spacing48)
            .focusRequester(focusRequesters.requesterFor(FocusKey.CtaButton))
            .focusProperties {
                // Down leads to the disclaimer. The label just below shows ctaText, or the
                // get_pre_qualified string when ctaText is null.
                down= focusRequesters.requesterFor(FocusKey.Disclaimer)
            },
            text = item.ctaText ?: stringResource(R.string.get_pre_qualified),
            onClick = { onCtaClick(item) }
        )

        Spacer(modifier = Modifier.height(Spacing.spacing74))

        // ── Disclaimer ────────────────────────────────────────────────────
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing8)
            .focusRequester(focusRequesters.requesterFor(FocusKey.Disclaimer))
            .focusable()
            .focusProperties {
                // Down reaches the view-details link. A null disclaimerText renders empty text but
                // keeps this node focusable, so the CTA's down move still lands.
                down= focusRequesters.requesterFor(FocusKey.ViewDetails)
            },
            text = item.disclaimerText ?: "",
            textStyle = AppTypography.captionRegular.copy(
                color = colorResource(R.color.text_primary),
                textAlign = TextAlign.Center
            )
        )

        // ── View more details link (below icon + disclaimer) ──────────────────
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing40)
                .focusRequester(focusRequesters.requesterFor(FocusKey.ViewDetails))
                .focusable()
                .focusProperties {
                    // Up returns to the disclaimer. The link text is always the view_more_details
                    // resource, not the item's viewDetailsText used by the other layout. Any link
                    // click reports the whole item and ignores both click arguments, and a null
                    // onLinkClick makes it a no-op.
                    up= focusRequesters.requesterFor(FocusKey.Disclaimer)
                },
            text = stringResource(R.string.view_more_details),
            textStyle = AppTypography.titleBold.copy(
                color = colorResource(R.color.text_link_default),
                textAlign = TextAlign.Center
            ),
            onLinkClick = { _, _ -> onLinkClick?.invoke(item) }
        )
    }
}
