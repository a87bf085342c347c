/*
 * Draws a card with a leading icon, a bold title, an optional subtitle and an optional trailing
 * divider with an "edit" label. The outer Card takes whole-card taps through onClick, while the
 * edit row has its own click handler. The inner ConstraintLayout places each piece relative to the
 * others. The title's and subtitle's right edges depend on isEditable, so the text stops before
 * the edit row whenever that row is shown.
 */
package com.calravex.ui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

/**
 * Both callbacks may be null. A null callback disables its clickable modifier, so the card or the
 * edit row then ignores taps and shows no press feedback.
 */
@Composable
fun ActionBoxCardView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int,
    isEditable: Boolean = false,
    onClick: (() -> Unit)? = null,
    onEditClick: (() -> Unit)? = null
) {
    // Padding comes before clickable in the chain, so the 16dp side and 8dp top and bottom margins
    // lie outside the tappable area.
    Card(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            ),
        shape = RoundedCornerShape(Spacing.spacing4),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.aoop_bg_action)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = Spacing.spacing2
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing18)
        ) {
            // All four refs are created on every pass, even when the subtitle or edit row is not
            // composed. A missing child's ref is only used inside a condition that matches the
            // check guarding that child's own composition.
            val (leftIcon, titleText, subtitleText, editButton) = createRefs()

            // The null contentDescription keeps the icon out of accessibility. No size modifier is
            // set, so the drawable keeps its intrinsic size.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.constrainAs(leftIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleText) {
                    top.linkTo(parent.top)
                    start.linkTo(leftIcon.end, margin = Spacing.spacing8)
                    // The title's right edge ends 8dp before the edit button's start (the card's
                    // end when there is no button), and fillToConstraints makes the title wrap
                    // instead of running under the button.
                    end.linkTo(if (isEditable) editButton.start else parent.end, margin = Spacing.spacing8)
                    width = Dimension.fillToConstraints
                },
                style = AppTypography.heroBold.copy(
                    color = colorResource(R.color.text_primary)
                )
            )

            // isNullOrEmpty treats "" the same as null, so an empty subtitle shows nothing and
            // leaves the edit row spanning only the title. The check also smart-casts subtitle to
            // a non-null String for the Text below.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.constrainAs(subtitleText) {
                        // The subtitle sits 4dp below the title and shares its start edge, so it
                        // lines up with the title text rather than with the icon.
                        top.linkTo(titleText.bottom, margin = Spacing.spacing4)
                        start.linkTo(titleText.start)
                        end.linkTo(if (isEditable) editButton.start else parent.end, margin = Spacing.spacing8)
                        width = Dimension.fillToConstraints
                    },
                    style = AppTypography.labelRegular.copy(
                        color = colorResource(R.color.text_primary)
                    )
                )
            }

            if (isEditable) {
                // The row is centered vertically within the span its constraints set. Its end
                // links to the parent with no margin, so it sits against the layout's 16dp inner
                // padding.
                Row(
                    modifier = Modifier
                        .constrainAs(editButton) {
                            top.linkTo(titleText.top)
                            // Span down to the subtitle when one is shown, else to the title
                            bottom.linkTo(
                                if (!subtitle.isNullOrEmpty()) subtitleText.bottom else titleText.bottom
                            )
                            end.linkTo(parent.end)
                        }
                        .clickable(
                            enabled = onEditClick != null,
                            onClick = { onEditClick?.invoke() }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This Box is a thin vertical divider, 2dp wide and 36dp tall, drawn to the
                    // left of the label.
                    Box(
                        modifier = Modifier
                            .height(Spacing.spacing36)
                            .width(Spacing.spacing2)
                            .background(colorResource(R.color.black353c45_white))
                            .padding(end = Spacing.spacing16)
                    )
                    // The label text comes from a string resource and uses the link color, so it
                    // reads as a separate action from the card itself.
                    Text(
                        text = stringResource(R.string.edit),
                        style = AppTypography.heroBold.copy(
                            color = colorResource(R.color.text_link_default)
                        )
                    )
                }
            }
        }
    }
}
