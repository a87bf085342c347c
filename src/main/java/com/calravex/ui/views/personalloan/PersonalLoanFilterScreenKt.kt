/*
 * Renders a full-screen Compose filter editor for personal loan offers. It offers checkbox lists
 * for terms and lenders, and two range sliders with text fields for loan amount and monthly
 * payment. All selections live in local state seeded once from loadSelectedData; a range bound
 * sitting at its config limit is stored as null, meaning "no filter on that side". Each
 * interaction also sends a tracking click through TrackEventHandler. The Update button counts the
 * active filter groups, builds a PersonalLoanFilterUpdate and passes it to onUpdate, while the
 * close icon only calls onClose. parseClampedInput turns typed text into a bounded integer for
 * both range sections.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.RangeSliderWithFields
import com.calravex.ui.components.LabeledCheckbox
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterConfig
import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions.keyboardArrowNavigation
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.Utils
import com.calravex.util.extensions.orNull

/**
 * Stateless towards the caller: edits stay in the remembered state below and are reported only
 * through onUpdate. Recomposing with a new loadSelectedData does not reseed that state, because
 * every remember here has no keys.
 */
@Composable
fun PersonalLoanFilterScreen(
    config: PersonalLoanFilterConfig,
    loadSelectedData: PersonalLoanFilterUpdate,
    onClose: () -> Unit,
    onUpdate: (PersonalLoanFilterUpdate) -> Unit,
) {
    // Created once per composition with the module name seen on first composition; a later change
    // to config.moduleName does not build a new handler.
    val trackEvent = remember { TrackEventHandler(viewModuleName = config.moduleName) }

    // Keyed on Unit, so the screen view is tracked once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        trackEvent.trackScreenView("Personal Loan Filter", "View Pop Up")
    }

    // An empty saved selection becomes null, so null is the one "nothing selected" state that the
    // checkbox handlers and the submit count test for.
    val selectedTerm = remember { mutableStateOf(loadSelectedData.selectedTerm.takeUnless { it.isNullOrEmpty() }) }
    val selectedLenders = remember { mutableStateOf(loadSelectedData.selectedLenders.takeUnless { it.isNullOrEmpty() }) }

    // A saved minimum is kept only when it lies strictly above the config minimum. For example,
    // with config minimum 1000, a saved 1000 or 500 starts as null (no filter) and a saved 2000 is
    // kept.
    val minLoanAmount =
        remember { mutableStateOf(loadSelectedData.selectedMinLoan.takeIf { it?.let { v -> v > config.minLoanAmount } == true }) }
    // Mirror of the minimum rule: a saved maximum survives only when strictly below
    // config.maxLoanAmount, otherwise the slider starts at the full upper bound.
    val maxLoanAmount =
        remember { mutableStateOf(loadSelectedData.selectedMaxLoan.takeIf { it?.let { v -> v < config.maxLoanAmount } == true }) }
    val minMonthlyPayment =
        remember { mutableStateOf(loadSelectedData.selectedMinPayment.takeIf { it?.let { v -> v > config.minMonthlyPayment } == true }) }
    val maxMonthlyPayment =
        remember { mutableStateOf(loadSelectedData.selectedMaxPayment.takeIf { it?.let { v -> v < config.maxMonthlyPayment } == true }) }
    // Focus flags written by the onMinTextFocused/onMaxTextFocused callbacks of the two range
    // components; any one being true disables Update.
    val isMinAmountEdited = remember { mutableStateOf(false) }
    val isMaxAmountEdited = remember { mutableStateOf(false) }
    val isMinPaymentEdited = remember { mutableStateOf(false) }
    val isMaxPaymentEdited = remember { mutableStateOf(false) }

    // Submitting is only allowed while none of the range text fields is focused
    val isEdited = !isMinAmountEdited.value &&
        !isMaxAmountEdited.value &&
        !isMinPaymentEdited.value &&
        !isMaxPaymentEdited.value

    // Each tracking action below is wrapped by Utils.rememberDebouncedAction and invoked from a UI
    // callback. The lender and term variants pass the item text as the click label, with null
    // becoming "".
    val onLenderSearchQueryChange = Utils.rememberDebouncedAction { query: String? ->
        trackEvent.trackClick(query.orEmpty())
    }

    val onTermQueryChange = Utils.rememberDebouncedAction { query: String? ->
        trackEvent.trackClick(query.orEmpty())
    }

    // The Int parameter is ignored; call sites pass 0 just to trigger the tracked click label.
    val onLoanAmountSliderChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Loan Amount Filter Slider")
    }

    val onMonthlyPaymentSliderChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Monthly Payment Filter Slider")
    }

    val onMinLoanAmountChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Minimum Loan Filter")
    }

    val onMaxLoanAmountChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Maximum Loan Filter")
    }

    val onMinMonthlyPaymentChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Minimum Monthly Payment Filter")
    }

    val onMaxMonthlyPaymentChange = Utils.rememberDebouncedAction { _: Int ->
        trackEvent.trackClick("Maximum Monthly Payment Filter")
    }

    // The top bar holds a close icon; the content column holds the scrollable filter sections with
    // the Update button at their end.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    AppComponent.BackArrowWithTitle {}
                },
                actions = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(Spacing.spacing16)
                            .clickable {
                                // Closing does not call onUpdate, so any unsaved checkbox or range
                                // edits on this screen are not reported.
                                onClose()
                            },
                        colorFilter = ColorFilter.tint(colorResource(R.color.n900_n025))
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.n000_n900)
                )
            )
        },
        content = { paddingValues ->
            val highlightTextStyle = AppTypography.heroBold.copy(
                color = colorResource(R.color.text_primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .keyboardArrowNavigation()
                    .background(
                        color = colorResource(R.color.n000_n900)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column the height left inside the outer column. Scaffold
                // padding is applied before verticalScroll so content starts below the top bar,
                // and the spacing padding is applied inside the scroll area.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(paddingValues) // Apply the padding here
                        .verticalScroll(rememberScrollState())
                        .padding(Spacing.spacing16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.term),
                        style = highlightTextStyle
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    // One checkbox per config term; a term is checked when the current selection
                    // contains it, and a null selection shows all unchecked.
                    config.termOptions.forEach { term ->
                        LabeledCheckbox(
                            checked = selectedTerm.value?.contains(term) ?: false,
                            labelText = term.replace("Term:", ""),
                            onCheckedChange = { isChecked ->
                                val updated = selectedTerm.value.orEmpty()
                                selectedTerm.value = (
                                    if (isChecked) {
                                        // Adding to the current selection, or to an empty one when
                                        // none exists, yields a new collection, so the state write
                                        // triggers recomposition.
                                        updated + term
                                    } else {
                                        // Removing the last term leaves an empty collection, which
                                        // is passed through orNull before being stored.
                                        updated - term
                                    }
                                    ).orNull()

                                onTermQueryChange(term.substringBefore("</b>").trim())
                            }
                        )
                    }

                    // The tracked label is the part of the term before "</b>", trimmed; for
                    // example a term "36 months</b> fixed" is tracked as "36 months".
                    Spacer(modifier = Modifier.height(Spacing.spacing16))

                    Text(
                        text = stringResource(R.string.loan_amount),
                        style = highlightTextStyle
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    // Null bounds fall back to the config limits, so an unfiltered range shows its
                    // thumbs at both ends of valueRange.
                    val currentMinLoan = minLoanAmount.value ?: config.minLoanAmount
                    val currentMaxLoan = maxLoanAmount.value ?: config.maxLoanAmount
                    // Both bounds are stored on each slider move. Only when both sit exactly on
                    // the config limits are they cleared to null; with config 1000..50000, a move
                    // to (1000, 30000) keeps min as 1000, which the submit step later drops.
                    RangeSliderWithFields(
                        minValue = currentMinLoan,
                        maxValue = currentMaxLoan,
                        valueRange = config.minLoanAmount..config.maxLoanAmount,
                        onRangeChanged = { min, max ->
                            minLoanAmount.value = min
                            maxLoanAmount.value = max
                            // If both back at default, clear filter completely
                            if (min == config.minLoanAmount && max == config.maxLoanAmount) {
                                // Clearing both together keeps "no loan filter" as a single
                                // null/null state instead of stored copies of the limits.
                                minLoanAmount.value = null
                                maxLoanAmount.value = null
                            }
                            onLoanAmountSliderChange(0)
                        },
                        onMinTextChanged = { input ->
                            minLoanAmount.value = parseClampedInput(
                                input,
                                min = config.minLoanAmount,
                                max = config.maxLoanAmount,
                                fallback = minLoanAmount.value
                            )
                            // If min moved above max, move max to match min
                            if (minLoanAmount.value != null && maxLoanAmount.value != null && minLoanAmount.value!! > maxLoanAmount.value!!) {
                                // Keeps min ≤ max after a typed minimum. For example, with config
                                // 1000..50000 and max 30000, typing "60000" clamps min to 50000
                                // and max is raised to 50000.
                                maxLoanAmount.value = minLoanAmount.value
                            }
                            // Check if both thumbs returned to absolute default after text edit
                            if ((minLoanAmount.value ?: config.minLoanAmount) == config.minLoanAmount &&
                                (maxLoanAmount.value ?: config.maxLoanAmount) == config.maxLoanAmount
                            ) {
                                // The default check treats null as the limit, so typing the config
                                // minimum while max is unset or at its limit clears both bounds.
                                minLoanAmount.value = null
                                maxLoanAmount.value = null
                            }
                            onMinLoanAmountChange(0)
                        },
                        onMaxTextChanged = { input ->
                            val newMax = parseClampedInput(
                                input,
                                min = config.minLoanAmount,
                                max = config.maxLoanAmount,
                                fallback = maxLoanAmount.value
                            )
                            // If max moved below min, move min to match max
                            if (newMax != null && minLoanAmount.value != null && newMax < minLoanAmount.value!!) {
                                // No swap is needed when min is null: the effective minimum is
                                // then config.minLoanAmount, and newMax is clamped to at least
                                // that value.
                                minLoanAmount.value = newMax
                            }
                            // Check if both thumbs were at absolute default before storing the new max
                            if ((minLoanAmount.value ?: config.minLoanAmount) == config.minLoanAmount &&
                                (maxLoanAmount.value ?: config.maxLoanAmount) == config.maxLoanAmount
                            ) {
                                // This default check reads the max stored before this edit, and
                                // newMax is written right after in every case. So typing "50000"
                                // from an unset state (config max 50000) stores 50000 rather than
                                // null; the submit step drops it because it equals the limit.
                                minLoanAmount.value = null
                                maxLoanAmount.value = null
                            }
                            maxLoanAmount.value = newMax
                            onMaxLoanAmountChange(0)
                        },
                        onMinTextFocused = { isFocused ->
                            isMinAmountEdited.value = isFocused
                        },
                        onMaxTextFocused = { isFocused ->
                            isMaxAmountEdited.value = isFocused
                        }
                    )

                    // The monthly payment section repeats the loan amount logic against the config
                    // payment limits.
                    Spacer(modifier = Modifier.height(Spacing.spacing16))

                    Text(
                        text = stringResource(R.string.monthly_payment),
                        style = highlightTextStyle
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    val currentMinPayment = minMonthlyPayment.value ?: config.minMonthlyPayment
                    val currentMaxPayment = maxMonthlyPayment.value ?: config.maxMonthlyPayment
                    // Unlike the loan amount max handler, both text handlers here store the parsed
                    // value first and run the default check on the new pair, so typing both limits
                    // back clears the filter to null/null.
                    RangeSliderWithFields(
                        minValue = currentMinPayment,
                        maxValue = currentMaxPayment,
                        valueRange = config.minMonthlyPayment..config.maxMonthlyPayment,
                        onRangeChanged = { min, max ->
                            minMonthlyPayment.value = min
                            maxMonthlyPayment.value = max
                            // If both back at default, clear filter completely
                            if (min == config.minMonthlyPayment && max == config.maxMonthlyPayment) {
                                // Same single null/null representation for an unfiltered payment
                                // range as for the loan amount.
                                minMonthlyPayment.value = null
                                maxMonthlyPayment.value = null
                            }
                            onMonthlyPaymentSliderChange(0)
                        },
                        onMinTextChanged = { input ->
                            minMonthlyPayment.value = parseClampedInput(
                                input,
                                min = config.minMonthlyPayment,
                                max = config.maxMonthlyPayment,
                                fallback = minMonthlyPayment.value
                            )
                            // If min moved above max, move max to match min
                            if (minMonthlyPayment.value != null && maxMonthlyPayment.value != null && minMonthlyPayment.value!! > maxMonthlyPayment.value!!) {
                                // Example: with config 100..2000 and max 800, typing "900" sets
                                // min to 900 and raises max to 900.
                                maxMonthlyPayment.value = minMonthlyPayment.value
                            }
                            val minVal = minMonthlyPayment.value ?: config.minMonthlyPayment
                            val maxVal = maxMonthlyPayment.value ?: config.maxMonthlyPayment
                            // Check if both thumbs returned to absolute default after text edit
                            if (minVal == config.minMonthlyPayment && maxVal == config.maxMonthlyPayment) {
                                // minVal/maxVal substitute the limits for null, so a bound left
                                // unset counts as being at its default.
                                minMonthlyPayment.value = null
                                maxMonthlyPayment.value = null
                            }
                            onMinMonthlyPaymentChange(0)
                        },
                        onMaxTextChanged = { input ->
                            maxMonthlyPayment.value = parseClampedInput(
                                input,
                                min = config.minMonthlyPayment,
                                max = config.maxMonthlyPayment,
                                fallback = maxMonthlyPayment.value
                            )
                            // If max moved below min, move min to match max
                            if (maxMonthlyPayment.value != null && minMonthlyPayment.value != null && maxMonthlyPayment.value!! < minMonthlyPayment.value!!) {
                                // Example: with min 500 and a typed max "300", both bounds end at
                                // 300.
                                minMonthlyPayment.value = maxMonthlyPayment.value
                            }
                            val minVal = minMonthlyPayment.value ?: config.minMonthlyPayment
                            val maxVal = maxMonthlyPayment.value ?: config.maxMonthlyPayment
                            // Check if both thumbs returned to absolute default after text edit
                            if (minVal == config.minMonthlyPayment && maxVal == config.maxMonthlyPayment) {
                                // Runs after the new max is stored, so typing the config maximum
                                // while min is at its limit resets both to null.
                                minMonthlyPayment.value = null
                                maxMonthlyPayment.value = null
                            }
                            onMaxMonthlyPaymentChange(0)
                        },
                        onMinTextFocused = { isFocused -> isMinPaymentEdited.value = isFocused },
                        onMaxTextFocused = { isFocused -> isMaxPaymentEdited.value = isFocused }
                    )

                    // Lender section: the same checkbox pattern as terms, over
                    // config.availableLenders.
                    Spacer(modifier = Modifier.height(Spacing.spacing16))

                    Text(
                        text = stringResource(
                            R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_filter_lender_title
                        ),
                        style = highlightTextStyle
                    )

                    Spacer(modifier = Modifier.height(Spacing.spacing8))

                    // The lender name is both the label and the value stored in the selection.
                    config.availableLenders.forEach { lender ->
                        LabeledCheckbox(
                            checked = selectedLenders.value?.contains(lender) ?: false,
                            labelText = lender,
                            onCheckedChange = { isChecked ->
                                val updated = selectedLenders.value.orEmpty()
                                selectedLenders.value = (
                                    if (isChecked) {
                                        // Checking adds the lender to the current selection,
                                        // starting from an empty collection when the selection is
                                        // null.
                                        updated + lender
                                    } else {
                                        // ifEmpty turns the collection left after unchecking the
                                        // last lender into null, so "no lenders" is stored as
                                        // null.
                                        updated - lender
                                    }
                                    ).ifEmpty { null }

                                onLenderSearchQueryChange(lender)
                            }
                        )
                    }

                    // Tracking receives the lender name on both check and uncheck.
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    // enabled is false while any of the four range text fields has focus, which
                    // keeps a half-typed value from being submitted.
                    CreditFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Spacing.spacing48),
                        text = stringResource(R.string.update),
                        enabled = isEdited
                    ) {
                        // The click handler repeats the isEdited check, so a click delivered while
                        // a field is focused sends nothing.
                        if (isEdited) {
                            // Tracked only when the update is actually built and sent.
                            trackEvent.trackClick("Update")

                            //  Calculate total applied filters
                            val totalFilters = 0 +
                                (if (!selectedTerm.value.isNullOrEmpty()) 1 else 0) + // Term selected
                                (if (!selectedLenders.value.isNullOrEmpty()) 1 else 0) + // Lender selected
                                (if ((minLoanAmount.value ?: config.minLoanAmount) > config.minLoanAmount ||
                                        (maxLoanAmount.value ?: config.maxLoanAmount) < config.maxLoanAmount
                                    ) {
                                    // A range group counts when either side is narrower than its
                                    // config limit; null sides count as the limit.
                                    1
                                } else {
                                    0
                                }) + // Loan filter
                                (if ((minMonthlyPayment.value ?: config.minMonthlyPayment) > config.minMonthlyPayment ||
                                        (maxMonthlyPayment.value ?: config.maxMonthlyPayment) < config.maxMonthlyPayment
                                    ) {
                                    // Same rule for monthly payment: min above config minimum or
                                    // max below config maximum.
                                    1
                                } else {
                                    0
                                }) // Monthly payment filter

                            //  Build update object
                            val update = PersonalLoanFilterUpdate(
                                selectedTerm = selectedTerm.value?.takeIf { it.isNotEmpty() },
                                selectedLenders = selectedLenders.value?.takeIf { it.isNotEmpty() },
                                selectedMinLoan =
                                    minLoanAmount.value?.takeIf { it != config.minLoanAmount },
                                selectedMaxLoan =
                                    maxLoanAmount.value?.takeIf { it != config.maxLoanAmount },
                                selectedMinPayment =
                                    minMonthlyPayment.value?.takeIf { it != config.minMonthlyPayment },
                                selectedMaxPayment =
                                    maxMonthlyPayment.value?.takeIf { it != config.maxMonthlyPayment },
                                appliedFilterCount = totalFilters
                            )

                            // The update is handed over as built; this screen neither closes
                            // itself nor resets its state after calling onUpdate.
                            onUpdate(update)
                        }
                    }
                }
            }
        }
    )
}

// Generic clamping + fallback parser for both min & max text fields
fun parseClampedInput(input: String, min: Int, max: Int, fallback: Int?): Int? {
    // Every character that is not an ASCII digit is dropped, so "$12,500" becomes "12500" and "-5"
    // becomes "5".
    val digits = input.replace(Regex("[^0-9]"), "")
    // Empty text or a digit string too large for Int makes toIntOrNull return null, so overflow
    // falls back instead of clamping to max. coerceIn requires min ≤ max and throws otherwise.
    // Example: "60000" with range 1000..50000 gives 50000.
    val value = digits.toIntOrNull()?.coerceIn(min, max)
    // With unparseable input the caller's current value is kept, which may itself be null.
    return value ?: fallback
}
