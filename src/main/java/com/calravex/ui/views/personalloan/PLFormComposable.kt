/*
 * Renders a personal loan application as sections that unlock one after another: personal details,
 * living situation, employment and income. All progress lives in one local PersonalLoanFormState
 * that is replaced through copy() on every change. A section's confirming action sets its trigger
 * flag. FormSection then plays a dots animation and, 2000 ms later, clears that flag and sets the
 * completion flag that makes the next section appear. Each section reports itself as seen once
 * through TrackEventOnce. The income section builds a PersonalLoanInputData and passes it to
 * onSubmit.
 */
package com.calravex.ui.views.personalloan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.calravex.R
import com.calravex.tracking.TrackEventHandler
import com.calravex.ui.components.LoadingAnimations
import com.calravex.ui.components.HtmlText
import com.calravex.ui.components.DefaultOutlinedTextField
import com.calravex.ui.components.InfoItemComposable
import com.calravex.ui.components.LabeledCheckbox
import com.calravex.ui.components.SelectableOptionSection
import com.calravex.ui.components.CreditFilledButton
import com.calravex.ui.components.OptionChipWithIcon
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.ModifierExtensions
import com.calravex.ui.theme.Spacing
import com.calravex.ui.theme.Utils
import com.calravex.ui.util.CurrencyVisualTransformation
import com.calravex.ui.views.personalloan.PersonalLoanSection.EmploymentSection
import com.calravex.ui.views.personalloan.PersonalLoanSection.IncomeSection
import com.calravex.ui.views.personalloan.PersonalLoanSection.LivingSection
import com.calravex.ui.views.personalloan.PersonalLoanSection.PersonalSection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import personalloan.PersonalInfo

/**
 * Runs trackAction once for as long as this call stays in the composition. LaunchedEffect(Unit)
 * starts only when the call enters, and the remembered flag also guards against a repeat. If the
 * caller stops emitting this call and later emits it again, both the flag and the effect start
 * fresh, so the event fires again.
 */
@Composable
fun TrackEventOnce(
    tracker: TrackEventHandler,
    trackAction: (TrackEventHandler) -> Unit
) {
    var hasTracked by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!hasTracked) {
            trackAction(tracker)
            hasTracked = true
        }
    }
}


/**
 * Lays out one step as a step label, an HTML-capable title, an optional subtitle and the caller's
 * content. It can then add a timed loading animation that calls onAnimationComplete, which is how
 * a step hands control to the next one.
 */
@Composable
private fun FormSection(
    step: String,
    title: String,
    subtitle: String? = null,
    showAnimation: Boolean = true,
    animate: Boolean = false,
    onAnimationComplete: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Spacer(modifier = Modifier.height(Spacing.spacing10))
    Text(
        text = step,
        style = AppTypography.captionRegular.copy(color = colorResource(id = R.color.text_primary))
    )

    Spacer(modifier = Modifier.height(Spacing.spacing10))
    HtmlText(
        text = title,
        textStyle = AppTypography.labelBold.copy(color = colorResource(id = R.color.text_primary))
    )

    // The subtitle and the spacer above it are both skipped when subtitle is null, so sections
    // without a subtitle have no extra gap.
    subtitle?.let {
        Spacer(modifier = Modifier.height(Spacing.spacing6))
        Text(
            text = it,
            style = AppTypography.labelRegular.copy(color = colorResource(id = R.color.text_primary))
        )
    }

    Spacer(modifier = Modifier.height(Spacing.spacing8))
    content()

    // The animation and its timer exist only while both flags are true, so the income step passes
    // showAnimation = false and never advances this way.
    if (showAnimation && animate) {
        Spacer(modifier = Modifier.height(Spacing.spacing10))
        val isDarkMode = isSystemInDarkTheme()
        // Move on to the next step once the dots animation has played.
        LaunchedEffect(animate) {
            // The effect is keyed on animate, which is true whenever this block is composed. If
            // the caller clears animate before the 2000 ms pass, the block leaves composition, the
            // coroutine is cancelled and onAnimationComplete is not called.
            delay(2000)
            onAnimationComplete()
        }
        // The raw animation resource is picked from the system dark-theme setting at composition
        // time.
        LoadingAnimations(
            modifier = Modifier.size(Spacing.spacing40),
            rawRes = if (isDarkMode) R.raw.dots_night else R.raw.dots_light
        )
    }
}

/**
 * Hosts the whole form and owns its state. onIncomeText and onFormState are called only from the
 * consent checkbox's link click, and onSubmit only from the final button.
 */
@Composable
fun PLFormComposable(
    modifier: Modifier = Modifier,
    formState: PersonalLoanFormState = PersonalLoanFormState(),
    onBack: () -> Unit = {},
    onIncomeText: (String) -> Unit = {},
    onFormState: (PersonalLoanFormState) -> Unit = {},
    onSubmit: (PersonalLoanInputData) -> Unit = {},
) {
    // Remembered so the same handler, with its fixed screen name, is used across recompositions
    // and by every section below.
    val trackEventHandler = remember { TrackEventHandler(screenName = "Personal Loan") }

    // Wraps income-change tracking with Utils.rememberDebouncedAction and a 2000 ms value. The
    // inner lambda is remembered per handler, so the wrapper gets the same instance on every
    // recomposition.
    val onIncome = Utils.rememberDebouncedAction(2000L, remember(trackEventHandler) {
        { income: Int ->
            trackEventHandler.trackClick(
                "Annual Individual Income",
                mapOf("Module Name" to "Annual Individual Income")
            )
        }
    })

    // The formState parameter only seeds this local state. Later changes to the argument are
    // ignored, because remember has no key.
    var formState by remember { mutableStateOf(formState) }
    // Refers to the local state declared just above, so the field starts with the seeded income as
    // digits. An income of 0 gives the text "0".
    var incomeText by remember { mutableStateOf(formState.income.toString()) }
    // The last section's step number serves as the total in every "step/total" label.
    val totalSteps = IncomeSection.step
    // Reads the delegated local state inside derivedStateOf, so the result is recomputed whenever
    // a new formState with a different income is assigned.
    val isSubmitEnabled = remember {
        derivedStateOf {
            formState.income > 0
        }
    }
    // Shared by the income field so that gaining focus can scroll that field into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = with(ModifierExtensions) {
            // Padding is applied after background, so the background colour also fills the padded
            // margin.
            modifier
                .fillMaxSize()
                .focusGroup()
                .background(color = colorResource(R.color.n000_n900))
                .padding(Spacing.spacing20)
                .keyboardArrowNavigation()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back chevron is only an Image with a click handler. Its content description comes
        // from a string resource for accessibility.
        Image(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = stringResource(id = R.string.go_back),
            modifier = Modifier.clickable(onClick = onBack)
        )
        // Always shown. Tapping the confirmation chip sets isTriggerPersonal. When the animation
        // finishes, currentStep moves to LivingSection and isPersonalInfoConfirmed becomes true,
        // which reveals the next section.
        FormSection(
            step = "${PersonalSection.step}/$totalSteps",
            title = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_personal_information_title),
            subtitle = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_personal_information_body),
            animate = formState.isTriggerPersonal,
            onAnimationComplete = {
                formState = formState.copy(
                    currentStep = LivingSection,
                    isTriggerPersonal = false,
                    isPersonalInfoConfirmed = true
                )
            },
            content = {
                TrackEventOnce(trackEventHandler) {
                    // Logged once when the personal section first composes. The other sections log
                    // the same way when their completion flag first reveals them.
                    it.trackModuleSeen("Verify Information")
                }

                val personalInfo = formState.personalInfo

                PersonalInfoCard(personalInfo)
                Spacer(modifier = Modifier.height(Spacing.spacing24))
                OptionChipWithIcon(
                    modifier = Modifier.padding(
                        start = Spacing.spacing4,
                        top = Spacing.spacing8,
                        end = Spacing.spacing74,
                        bottom = Spacing.spacing8
                    ),
                    text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_form_personal_information_cta),
                    selected = formState.isPersonalInfoConfirmed,
                    onClick = {
                        trackEventHandler.trackClick(
                            "Everything is correct",
                            mapOf("Module Name" to "Verify Information")
                        )
                        formState = formState.copy(isTriggerPersonal = true)
                    }
                )
            }
        )
        // Living situation appears only after the personal details are confirmed. Its animation
        // then unlocks employment through isLivingCompleted.
        if (formState.isPersonalInfoConfirmed) {
            FormSection(
                step = "${LivingSection.step}/$totalSteps",
                title = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_home_owner_title),
                animate = formState.isTriggerLiving,
                onAnimationComplete = {
                    formState = formState.copy(
                        currentStep = EmploymentSection,
                        isTriggerLiving = false,
                        isLivingCompleted = true
                    )
                },
                content = {
                    TrackEventOnce(trackEventHandler) {
                        it.trackModuleSeen("Living Situation")
                    }
                    SelectableOptionSection(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing10,
                            vertical = Spacing.spacing2
                        ),
                        options = ResidenceType.entries,
                        selected = formState.selectedLivingSituation,
                        collapsible = formState.isShowAllLivingOptions,
                        onOptionSelected = { option, showAll ->
                            val residence = option as ResidenceType
                            formState = formState.copy(
                                selectedLivingSituation = residence
                            )
                            if (showAll) {
                                // The pick is tracked and the step advanced only when the
                                // callback's second argument is true. Otherwise the choice is
                                // stored and the section stays open.
                                trackEventHandler.trackClick(
                                    residence.clickType,
                                    mapOf("Module Name" to "Living Situation")
                                )
                                // Setting the trigger makes FormSection animate. About 2000 ms
                                // later it sets currentStep to EmploymentSection and
                                // isLivingCompleted to true.
                                formState = formState.copy(isTriggerLiving = true)
                            }
                        },
                        onToggleShowAll = {
                            formState = formState.copy(
                                isShowAllLivingOptions = it
                            )
                        },
                        labelFor = { stringResource(id = (it as ResidenceType).labelRes) }
                    )
                }
            )
        }
        // Shown only after the living step completes. The flow mirrors the living section: a pick
        // with the second callback argument true triggers the animation, which then unlocks
        // income.
        if (formState.isLivingCompleted) FormSection(
            step = "${EmploymentSection.step}/$totalSteps",
            title = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_employment_title),
            animate = formState.isTriggerEmployment,
            onAnimationComplete = {
                formState = formState.copy(
                    currentStep = IncomeSection,
                    isTriggerEmployment = false,
                    isEmploymentCompleted = true
                )
            },
            content = {
                TrackEventOnce(trackEventHandler) {
                    it.trackModuleSeen("Employment Status")
                }

                SelectableOptionSection(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing10,
                        vertical = Spacing.spacing2
                    ),
                    options = EmploymentType.entries,
                    labelFor = { stringResource(id = (it as EmploymentType).labelRes) },
                    collapsible = formState.isShowAllEmploymentOptions,
                    selected = formState.selectedEmploymentStatus,
                    onToggleShowAll = {
                        formState = formState.copy(
                            isShowAllEmploymentOptions = it
                        )
                    },
                    onOptionSelected = { option, showAll ->
                        val employment = option as EmploymentType
                        formState = formState.copy(
                            selectedEmploymentStatus = employment
                        )
                        if (showAll) {
                            // The click event name comes from the chosen EmploymentType's own
                            // clickType.
                            trackEventHandler.trackClick(
                                employment.clickType,
                                mapOf("Module Name" to "Employment Status")
                            )
                            // Advancing uses the same trigger-then-animate handoff. The completion
                            // callback sets currentStep to IncomeSection and isEmploymentCompleted
                            // to true.
                            formState = formState.copy(isTriggerEmployment = true)
                        }
                    }
                )
            }
        )

        // The final step never animates. The user finishes it through the submit button rather
        // than a timed handoff.
        if (formState.isEmploymentCompleted) FormSection(
            step = "${IncomeSection.step}/$totalSteps",
            title = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_income_title),
            subtitle = stringResource(id = R.string.overview_redesign_offers_personal_loan_new_flow_form_income_body),
            showAnimation = false,
            content = {
                TrackEventOnce(trackEventHandler) {
                    // Uses the captured handler rather than the lambda argument. Both refer to the
                    // same object.
                    trackEventHandler.trackModuleSeen("Annual Individual Income")
                }
                Column {
                    // Non-digits are stripped before storing, so "12,500" becomes text "12500" and
                    // income 12500. Empty text gives income 0, which disables submission. If the
                    // field caps input at nine digits, the largest value, 999999999, stays below
                    // Int.MAX_VALUE.
                    DefaultOutlinedTextField(
                        text = incomeText,
                        onTextChange = { newValue ->
                            incomeText = newValue.filter { it.isDigit() }
                            formState = formState.copy(income = incomeText.toIntOrNull() ?: 0)
                            onIncome(formState.income)
                        },
                        label = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_income_field),
                        maxDigits = 9,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        visualTransformation = CurrencyVisualTransformation(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // Waits 200 ms after focus is gained, then asks the enclosing
                                    // scrollable parent to bring the field into view. The
                                    // coroutine runs in the composition-bound scope.
                                    coroutineScope.launch {
                                        delay(200)
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            }
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing16))

                    // Only a check, not an uncheck, is tracked. The link callback forwards the
                    // tapped link to onIncomeText and then the current form state to onFormState.
                    LabeledCheckbox(
                        checked = formState.isConsentAgreed,
                        labelText = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_checkbox_text),
                        onCheckedChange = {
                            if (it) {
                                trackEventHandler.trackClick("Terms & Conditions Checkbox")
                            }
                            formState = formState.copy(isConsentAgreed = it)
                        },
                        onLinkClick = {
                            onIncomeText(it)
                            onFormState(formState)
                        }
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    // Both the enabled flag and the click handler require a positive income and
                    // given consent. The handler checks again before submitting.
                    CreditFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Spacing.spacing8),
                        text = stringResource(R.string.overview_redesign_offers_personal_loan_new_flow_form_income_cta),
                        onClick = {
                            if (isSubmitEnabled.value && formState.isConsentAgreed) {
                                trackEventHandler.trackClick("See My Offers")

                                // The living and employment choices are sent as enum names, with
                                // an empty string when no choice was made.
                                onSubmit(
                                    PersonalLoanInputData(
                                        personalInfo = formState.personalInfo,
                                        income = formState.income,
                                        selectedLivingSituation = formState.selectedLivingSituation?.name
                                            ?: "",
                                        selectedEmploymentStatus = formState.selectedEmploymentStatus?.name
                                            ?: ""
                                    )
                                )

                            }
                        },
                        enabled = isSubmitEnabled.value && formState.isConsentAgreed
                    )
                }
            }
        )
    }
}

/**
 * Shows four fixed labels next to fields from personalInfo. A null personalInfo still shows every
 * label, each with an empty value.
 */
@Composable
private fun PersonalInfoCard(
    personalInfo: PersonalInfo?,
) {
    // Resolved on every composition, but only the values read in the first composition go into the
    // remembered list below.
    val name = stringResource(R.string.name)
    val address = stringResource(R.string.address)
    val email = stringResource(R.string.email_hint)
    val dateOfBirth = stringResource(R.string.date_of_birth)
    val labels =
        remember {
            listOf(
                name,
                address,
                email,
                dateOfBirth,
            )
        }

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing16),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.N000_N250),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.spacing4)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing24,
                vertical = Spacing.spacing20,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.label_personal_information),
                style =
                    AppTypography.heroBold.copy(
                        color = colorResource(id = R.color.text_primary),
                    ),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            // Must keep the same order as labels, because the two lists are paired by position.
            val values =
                listOf(
                    personalInfo?.name ?: "",
                    personalInfo?.formattedAddress ?: "",
                    personalInfo?.email ?: "",
                    personalInfo?.dateOfBirth ?: "",
                )

            // zip pairs items by index and stops at the shorter list. With four entries in each,
            // every label gets its matching value.
            labels.zip(values).forEach { (label, value) ->
                Spacer(modifier = Modifier.height(Spacing.spacing12))
                InfoItemComposable(
                    label = label,
                    value = value,
                )
            }
        }
    }
}
