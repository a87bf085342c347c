/*
 * Renders a personal loan pre-qualification form with an amount slider, a row of preset amount
 * chips, a loan purpose dropdown, a call-to-action button, a disclaimer and, in the funnel flow, a
 * link to search without pre-qualifying. The slider and the chips both write one shared
 * selectedOption pair of amount and label. Moving the slider onto a preset amount therefore
 * highlights that chip, and tapping the highlighted chip clears the amount. The button is enabled
 * only while an amount and a purpose are both set. Its click, the chips and the dropdown send
 * click tracking events.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.AmountRangeSlider
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.CustomSpinnerWithDivider
import com.calravex.ui.components.HtmlText
import com.calravex.ui.components.OptionItem
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.Utils
import com.calravex.ui.theme.AppTypography.captionRegular
import com.calravex.ui.theme.AppTypography.labelSmallBold
import com.calravex.ui.theme.AppTypography.titleBold
import com.calravex.util.extensions.isNullOrZero
import personalloan.PLOffersInputFormItem

/**
 * Form state starts from plOffersInputFormItem. The chosen amount and purpose leave only through
 * onPreqalLoanOfferButtonClicked, and the search link only calls onSearchWithoutJaldelinTapped.
 */
@Composable
fun PLInputFormComposable(
    modifier: Modifier = Modifier,
    plOffersInputFormItem: PLOffersInputFormItem,
    onPreqalLoanOfferButtonClicked: (Int?, String) -> Unit,
    onSearchWithoutJaldelinTapped: () -> Unit
) {
    // Kept across recompositions so one tracker, tagged with the personal loan vertical, sends
    // every event from this form.
    val trackEventHandler = remember { TrackEventHandler(verticalName = "Personal Loan") }

    // Amount slider tracking
    val onAmountSliderChange = Utils.rememberDebouncedAction<Int> { _ ->
        trackEventHandler.trackClick("Personal Loan Jaldelin Amount Slider")
    }

    // State management
    var selectedPurpose by remember { mutableStateOf(plOffersInputFormItem.loanPurpose) }
    // Pairs the amount with the label of the first preset whose amount matches. When no preset
    // matches the starting amount, the label is empty, so no chip starts selected.
    var selectedOption by remember {
        mutableStateOf(
            Pair(
                plOffersInputFormItem.selectedAmount,
                plOffersInputFormItem.loanAmount.find { it.amount == plOffersInputFormItem.selectedAmount }?.displayLabel.orEmpty()
            )
        )
    }

    // Computed values
    val isJaldelinEnabled by remember {
        // Recomputed only when selectedOption or selectedPurpose changes. For example, clearing a
        // chip sets the amount to 0, and the button turns off even though a purpose is still
        // chosen.
        derivedStateOf { !selectedOption.first.isNullOrZero() && selectedPurpose != null }
    }

    // Lets the slider look up a chip label by amount. It is rebuilt only when the loanAmount list
    // changes. With duplicate amounts, associate keeps the last item's label, while the initial
    // state above uses the first.
    val optionMap by remember(plOffersInputFormItem.loanAmount) {
        mutableStateOf(plOffersInputFormItem.loanAmount.associate { it.amount to it.displayLabel })
    }

    // The with block brings keyboardArrowNavigation from ModifierExtensions into scope. The focus
    // group lets focus move among the slider, chips, dropdown and button as one unit.
    Column(
        modifier = with(ModifierExtensions) {
            modifier
                .focusGroup()
                .fillMaxWidth()
                .background(colorResource(R.color.N000_N500))
                .padding(horizontal = Spacing.spacing10, vertical = Spacing.spacing8)
                .keyboardArrowNavigation()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section 1: Loan Amount
        Text(
            text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_loan_amount),
            style = titleBold.copy(
                color = colorResource(R.color.text_primary)
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))

        val amountSliderInteractionSource = remember { MutableInteractionSource() }
        // Each slider change replaces the pair with the new amount and its preset label, or an
        // empty label when the amount is not a preset, so a chip stays highlighted only on exact
        // matches. The value then goes to the action built by rememberDebouncedAction for
        // tracking.
        AmountRangeSlider(
            modifier = Modifier
                .focusable()
                .indication(amountSliderInteractionSource, ripple()),
            amount = selectedOption.first!!,
            min = plOffersInputFormItem.minValue,
            max = plOffersInputFormItem.maxValue,
            step = plOffersInputFormItem.stepSize,
            onValueChange = { newValue ->
                selectedOption = Pair(newValue, optionMap[newValue].orEmpty())
                onAmountSliderChange(newValue)
            }
        )

        Spacer(modifier = Modifier.height(Spacing.spacing20))

        // Section 2: Loan Options (Chips)
        Row(
            modifier = Modifier.focusGroup().fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing2, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // One chip is drawn per loanAmount item. Its selected state compares display labels,
            // not amounts.
            plOffersInputFormItem.loanAmount.forEach { optionItem ->
                OptionItem(
                    label = optionItem.displayLabel,
                    selected = selectedOption.second == optionItem.displayLabel,
                    onClick = trackEventHandler.wrapNamedClick(optionItem.clickType) {
                        // Tapping the selected chip resets the pair to 0 and an empty label, which
                        // disables the button. Tapping any other chip replaces amount and label
                        // together. The handler is wrapped by wrapNamedClick with the item's
                        // clickType.
                        selectedOption = if (selectedOption.second == optionItem.displayLabel) {
                            Pair(0, "")
                        } else {
                            Pair(optionItem.amount, optionItem.displayLabel)
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // Section 3: Loan Purpose Dropdown
        Text(
            text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_loan_purpose),
            style = titleBold.copy(
                color = colorResource(R.color.text_primary)
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing10))
        // Lists every LoanPurpose entry, labelled by its string resource, starting from
        // selectedPurpose. Each choice first tracks its clickType and then stores the purpose,
        // which can enable the button.
        CustomSpinnerWithDivider(
            initialValue = selectedPurpose,
            options = LoanPurpose.entries,
            labelSelector = { purpose -> stringResource(purpose.labelRes) },
            onOptionSelected = { purpose ->
                trackEventHandler.trackClick(purpose.clickType)
                selectedPurpose = purpose
            },
        )

        // The button below uses ctaText, or the default string resource when it is null. On click
        // it tracks a label that depends on isPLFunnelFlow. It then passes the current amount and
        // the purpose's value converted with toString.
        Spacer(modifier = Modifier.height(Spacing.spacing26))

        // Section 4: CTA Button
        CreditFilledButton(
            text = plOffersInputFormItem.ctaText
                ?: stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_prequalify_cta),
            enabled = isJaldelinEnabled,
            onClick = {
                trackEventHandler.trackClick(
                    if (plOffersInputFormItem.isPLFunnelFlow) "Find Pre-Qualified Offers" else "Pre-Qualify Now"
                )
                onPreqalLoanOfferButtonClicked(
                    selectedOption.first,
                    selectedPurpose?.value.toString()
                )
            }
        )

        // Uses disclaimerText, or the default string resource when it is null, rendered through
        // HtmlText and centred under the button.
        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // Disclaimer Text
        HtmlText(
            modifier = Modifier.fillMaxWidth(),
            text = plOffersInputFormItem.disclaimerText
                ?: stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_prequalify_discalimer_text),
            textStyle = captionRegular.copy(
                color = colorResource(R.color.text_primary)
            ),
            textAlign = TextAlign.Center
        )

        // Section 5: Search Without Pre-qualification (Conditional)
        if (plOffersInputFormItem.isPLFunnelFlow) {
            // Shown only in the funnel flow. A tap calls onSearchWithoutJaldelinTapped directly,
            // with no tracking event and no check of the amount or purpose.
            Spacer(modifier = Modifier.height(Spacing.spacing14))
            Text(
                text = stringResource(R.string.search_without_pre_qualification),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onSearchWithoutJaldelinTapped() }
                    ),
                textAlign = TextAlign.Center,
                style = labelSmallBold.copy(
                    color = colorResource(R.color.text_link_default)
                )
            )
            Spacer(modifier = Modifier.height(Spacing.spacing20))
        }
    }
}
