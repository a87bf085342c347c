/*
 * Renders one personal loan offer from a PersonalLoanOfferCardItem, reading only its fields and
 * keeping no state. Every tap target returns that same item through its own callback, so the
 * caller decides what each tap does.
 */
package com.calravex.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calravex.R
import com.calravex.ui.theme.Spacing
import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

/**
 * One personal loan offer as a card: the lender's logo and name, its rating with a tooltip icon,
 * the description, the apply button, the view-details link and the website disclaimer. A tap on
 * the card, the apply button, the link or the tooltip icon hands the item to its callback.
 */
@Composable
fun PersonalLoanOffer(
    item: PersonalLoanOfferCardItem,
    onCardClick: (PersonalLoanOfferCardItem) -> Unit,
    onApplyClick: (PersonalLoanOfferCardItem) -> Unit,
    onViewDetailsClick: (PersonalLoanOfferCardItem) -> Unit,
    onReviewsTooltipClick: (PersonalLoanOfferCardItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card's clickable sits on the outer modifier, and inner clickables such as the tooltip
    // icon and the buttons take their own taps, which then do not reach onCardClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
            .clickable { onCardClick(item) }
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing16),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing8)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // No placeholderRes or errorRes is passed, so FallbackImage draws nothing when
                // logoImageUrl is null or blank, and a failed load leaves the slot empty.
                FallbackImage(
                    modifier = Modifier.size(48.dp),
                    imageUrl = item.logoImageUrl,
                    contentDescription = item.lender
                )
                Text(text = item.lender, modifier = Modifier.padding(start = Spacing.spacing8))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RatingBar(rating = item.ratingsAverage)
                // The count is wrapped in parentheses, so a ratingsCount of 120 shows as (120).
                Text(text = "(${item.ratingsCount})", modifier = Modifier.padding(start = Spacing.spacing4))
                // Padding comes before size and clickable, so only the 16.dp icon, not its start
                // gap, responds to taps.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Spacing.spacing4)
                        .size(16.dp)
                        .clickable { onReviewsTooltipClick(item) }
                )
            }
            Text(text = item.description)
            CreditFilledButton(text = item.applyCta, onClick = { onApplyClick(item) })
            // The link label is the item's viewDetailsCta text, and its tap goes to
            // onViewDetailsClick, not onCardClick.
            TextButton(onClick = { onViewDetailsClick(item) }) {
                Text(text = item.viewDetailsCta)
            }
            // The disclaimer is the last row of the column and is spaced like the others by
            // spacedBy(Spacing.spacing8).
            Text(text = item.websiteDisclaimer)
        }
    }
}
