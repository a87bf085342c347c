/*
 * Renders an account-mix breakdown as a Compose column, with a header row showing the total open
 * accounts followed by one row for each category whose count is above zero, all separated by
 * dividers. Each category is a triple of title resource, count and optional position. Rows with a
 * position are clickable and hand that position to the IntValueCallback through onCategoryClick.
 * The rental row has no position, so it gets no click handling and no caret. Counts are pluralized
 * from a plurals resource, and each category count is tinted by a color derived from the details'
 * grade.
 */
package com.calravex.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calravex.R
import com.calravex.sdk.model.AccountMixDetails
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing
import com.calravex.util.getColorResourceFromGrade

@Composable
fun AccountMixDetailView(accountMixDetails: AccountMixDetails, listener: IntValueCallback){
    // The context is read once and reused because getQuantityString and getColorResourceFromGrade
    // need a Context rather than the composable resource helpers.
    val context = LocalContext.current

    Column(
        modifier = Modifier.background(color = colorResource(id = R.color.default_white_bg)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This divider and the one after the header frame the total row, and the final divider
        // closes the list even when no category row is shown.
        HorizontalDivider(
            modifier = Modifier,
            thickness = Spacing.spacing2,
            color = colorResource(id = R.color.grey_divider)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.total_open_accounts),
                style = AppTypography.bodyLarge.copy(
                    color = colorResource(R.color.text_primary),
                ),
            )
            // The weighted spacer takes all the leftover width, which pushes the count to the end
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The count is passed twice: first to choose the plural form, then as the format
            // argument inserted into that form.
            Text(
                text = context.resources.getQuantityString(
                    R.plurals.accounts_amount,
                    accountMixDetails.totalOpenAccount,
                    accountMixDetails.totalOpenAccount
                ),
                style = AppTypography.heroBold.copy(color = colorResource(R.color.text_primary)),
            )
        }

        HorizontalDivider(
            modifier = Modifier,
            thickness = Spacing.spacing2,
            color = colorResource(id = R.color.grey_divider)
        )

        // Title, account count and the position passed to the listener; a null position makes the row not clickable
        val accountMixList: List<Triple<Int, Int, Int?>> = listOf(
            Triple(R.string.credit_cards_titlecase, accountMixDetails.creditCards, 0),
            Triple(R.string.home_loans_titlecase, accountMixDetails.homeLoans, 3),
            Triple(R.string.auto_loans_titlecase, accountMixDetails.alveNex, 4),
            Triple(R.string.student_loans_titlecase, accountMixDetails.studentLoans, 1),
            Triple(R.string.other_loans_titlecase, accountMixDetails.otherLoans, 2),
            Triple(R.string.rent_tradelines, accountMixDetails.rentalAccounts, null)
        )

        // Rows appear in list order, not position order. For example, home loans is drawn second
        // but reports position 3. Categories with a count of zero or less are skipped entirely,
        // divider included, so the number of rows shown varies.
        accountMixList.forEach { (item, accountSize, position) ->
            if (accountSize > 0) {
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = Spacing.spacing2,
                    color = colorResource(id = R.color.grey_divider)
                )
                // The clickable is enabled only when a position exists. A disabled clickable shows
                // no ripple and never runs the lambda.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing16,
                            end = Spacing.spacing10,
                            bottom = Spacing.spacing12
                        )
                        .clickable(enabled = (position != null)) {
                            // The captured position is still typed as nullable here, so
                            // onCategoryClick unwraps it again.
                            onCategoryClick(position, listener)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = item),
                            style = AppTypography.buttonMedium.copy(
                                color = colorResource(id = R.color.text_primary)
                            )
                        )

                        // A null grade is passed as an empty string. Wrapping the helper's result
                        // in Color(Int) reads that Int as a packed ARGB value.
                        Text(
                            text = context.resources.getQuantityString(
                                R.plurals.accounts_amount,
                                accountSize,
                                accountSize
                            ),
                            modifier = Modifier
                                .padding(top = Spacing.spacing6),
                            style = AppTypography.labelRegular.copy(
                                color = Color(
                                    getColorResourceFromGrade(
                                        context,
                                        accountMixDetails.grade ?: ""
                                    )
                                )
                            ),
                        )
                    }
                    // The spacer fills the gap so the caret, when present, sits at the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The caret appears under the same non-null condition that enables the click,
                    // so only tappable rows show it.
                    if (position != null) {
                        Image(
                            painterResource(id = R.drawable.icon_caretright),
                            colorFilter = ColorFilter.tint(
                                colorResource(id = R.color.default_black_text)
                            ),
                            contentDescription = null
                        )
                    }
                }
            }
        }
        // The closing divider follows the last visible category, or directly follows the header
        // divider when every count is zero.
        HorizontalDivider(
            modifier = Modifier,
            thickness = Spacing.spacing2,
            color = colorResource(id = R.color.grey_divider)
        )
    }
}

/**
 * Calls listener.onValueSelected with the position only when it is non-null and ignores a null
 * position, repeating the guard already given by the disabled clickable.
 */
private fun onCategoryClick(position: Int?, listener: IntValueCallback) {
    position?.let {
        listener.onValueSelected(it)
    }
}
