/*
 * Renders a personal loan form where the user picks a loan amount with a slider or preset option
 * chips, enters an annual income, and submits both. The slider and the chips write to one
 * remembered pair of amount and label, so a chip shows as selected only when its label matches the
 * stored label. The income field keeps the raw text and a parsed Int side by side. The update
 * button is enabled only while the chosen amount is nonzero, and it hands the amount and income to
 * the caller's callback. Clicks are logged through a locally remembered TrackEventHandler, and
 * slider moves go through a debounced action.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.AmountRangeSlider
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.DefaultOutlinedTextField
import com.calravex.ui.components.LabeledTextWithClickableIcon
import com.calravex.ui.components.OptionItem
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.Utils
import com.calravex.ui.util.CurrencyVisualTransformation
import com.calravex.util.extensions.isNullOrZero
import personalloan.PersonalLoanOptions

/**
 * selectedAmount and initialAmount only seed state that is remembered without keys, so changing
 * them after the first composition does not reset the form.
 */
@Composable
fun NonJaldelinInputFormComposable(
    modifier: Modifier = Modifier,
    selectedAmount: Int,
    rangeStart: Int,
    rangeEnd: Int,
    loanAmount: List<PersonalLoanOptions>,
    initialAmount: Int?,
    rangeStep: Int,
    onNonJaldelinLoanOfferButtonClicked: (Int, Int) -> Unit,
    onToolTipClicked: () -> Unit
) {
    val trackEventHandler = remember { TrackEventHandler() }
    // Each slider value is passed to the debounced action, but the action ignores it and only logs
    // one fixed click type.
    val debouncedSliderChanged = Utils.rememberDebouncedAction<Int> {
        trackEventHandler.trackClick(
            clickType = "Personal Loan Non-jaldelin Amount Slider"
        )
    }
    // The first value is the amount and the second is the chip label; with options 5000 and 10000
    // and selectedAmount 7000 this starts as (7000, "") and no chip is highlighted.
    var amountPair by remember {
        mutableStateOf(
            Pair(
                selectedAmount,
                loanAmount.firstOrNull { it.amount == selectedAmount }?.displayLabel ?: ""
            )
        )
    }
    // A null initialAmount becomes 0, so the text field starts out showing "0" rather than being
    // blank.
    var enteredAmount by remember { mutableIntStateOf(initialAmount ?: 0) }
    var textValue by remember { mutableStateOf(enteredAmount.toString()) }
    // Recomputed only when amountPair changes; clearing a chip sets the amount to 0 and disables
    // the update button.
    val hasAmount: Boolean by remember {
        derivedStateOf {
            !amountPair.first.isNullOrZero()
        }
    }

    // Keyed on loanAmount so the lookup is rebuilt when the options change; if two options share
    // an amount, associate keeps the later label.
    val amountMap by remember(loanAmount) {
        mutableStateOf(loanAmount.associate { it.amount to it.displayLabel })
    }

    Column(
        modifier = with(ModifierExtensions) { modifier.fillMaxWidth().keyboardArrowNavigation() }
            .background(colorResource(R.color.n000_n900))
            .padding(horizontal = Spacing.spacing10, vertical = Spacing.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_loan_amount),
            style = AppTypography.heroBold.copy(
                color = colorResource(R.color.text_primary)
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        // Each slider move looks up a label for the exact amount; a value with no matching option
        // stores "" and deselects every chip.
        AmountRangeSlider(
            amount = amountPair.first,
            min = rangeStart,
            max = rangeEnd,
            step = rangeStep,
            onValueChange = { amount: Int ->
                debouncedSliderChanged.invoke(amount)
                amountPair = Pair(amount, amountMap[amount] ?: "")
            }
        )
        Spacer(modifier = Modifier.height(Spacing.spacing20))
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing2),
            verticalAlignment = Alignment.Top
        ) {
            // Selection is compared by label, so options sharing a label would highlight together.
            loanAmount.forEach { loan ->
                OptionItem(
                    label = loan.displayLabel,
                    selected = amountPair.second == loan.displayLabel,
                    onClick = trackEventHandler.wrapNamedClick(
                        name = loan.clickType,
                    ) {
                        // Tapping the selected option again clears the selection
                        amountPair = if (amountPair.second == loan.displayLabel) {
                            // An amount of 0 makes hasAmount false, which disables the update
                            // button until something is chosen again.
                            Pair(0, "")
                        } else {
                            Pair(loan.amount, loan.displayLabel)
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        LabeledTextWithClickableIcon(
            iconRes = R.drawable.ic_tooltip_outline,
            iconTint = colorResource(R.color.text_primary),
            text = stringResource(
                R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_annual_income_title
            ),
            style = AppTypography.heroBold.copy(
                color = colorResource(R.color.text_primary)
            ),
            onIconClick = onToolTipClicked
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        Text(
            text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_annual_income_body),
            style = AppTypography.captionRegular.copy(
                color = colorResource(R.color.text_secondary)
            )
        )
        Spacer(modifier = Modifier.height(Spacing.spacing10))
        // Non-digit or empty text sets enteredAmount to 0 while textValue keeps what was typed;
        // nine digits at most is 999,999,999, which fits in an Int.
        DefaultOutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            text = textValue,
            onTextChange = { newValue: String ->
                textValue = newValue
                enteredAmount = newValue.toIntOrNull() ?: 0
            },
            label = stringResource(
                R.string.overview_redesign_offers_personal_loan_new_flow_non_pre_qualified_annual_income
            ),
            maxDigits = 9,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            visualTransformation = CurrencyVisualTransformation()
        )
        Spacer(modifier = Modifier.height(Spacing.spacing26))
        // Only the loan amount gates this button, so the income sent can still be 0.
        CreditFilledButton(
            text = stringResource(R.string.overview_redesign_credit_factors_update_cta),
            onClick = {
                trackEventHandler.trackClick("Update")
                onNonJaldelinLoanOfferButtonClicked(amountPair.first, enteredAmount)
            },
            enabled = hasAmount
        )
    }
}
