/*
 * Turns the card, the state holder's flags and the visible secured-card statements into a
 * StepsState for a three-step setup stepper. getBoosterState picks the case, buildPaymentStep
 * settles the case with more than two statements by a statement's date, and buildSetupSteps builds
 * the stepper from localized strings, re-marked by updateStepStates for the given step.
 */
package garvoro.enrolment

import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder
import calnelin.factories.StepsState
import com.calravex.R
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.ui.cash.valnerex.views.stepper.StepItemState
import com.stack.api.swagger.models.CreditCardStatement
import org.threeten.bp.LocalDate
import providers.StringProvider
import stepper.ValneRexStepsContainerItem
import stepper.StepItem
import stepper.updateStepStates
import javax.inject.Inject

class ValneRexSetupMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val accountManager: ValneRexStateHolder
) {

    /**
     * The three steps start as COMPLETED, ACTIVE and PENDING before updateStepStates applies
     * currentStep; callers pass 1 for the enrolment cases and 2 once enrolled.
     */
    private fun buildSetupSteps(currentStep: Int): ValneRexStepsContainerItem {
        val steps = listOf(
                StepItem(
                        stringProvider.getString(R.string.credit_booster_setup_first_step_title),
                        stringProvider.getString(R.string.credit_booster_setup_first_step_description),
                        StepItemState.COMPLETED
                ),
                StepItem(
                        stringProvider.getString(R.string.credit_booster_setup_second_step_title),
                        stringProvider.getString(R.string.credit_booster_setup_second_step_description),
                        StepItemState.ACTIVE,
                        true
                ),
                StepItem(
                        stringProvider.getString(R.string.credit_booster_setup_third_step_title),
                        stringProvider.getString(R.string.credit_booster_setup_third_step_description),
                        StepItemState.PENDING
                )
        )

        val model = steps.updateStepStates(currentStep)
        return ValneRexStepsContainerItem(stringProvider.getString(R.string.credit_booster_setup_stepper_description), model)
    }

    private fun buildPaymentStep(statement: CreditCardStatement): StepsState {
        // Statements dated strictly after this fixed cutoff give NotInterested, and those on or
        // before it give EligibleForEnrolment, both at step 1.
        val unofficialAnnouncementDate = LocalDate.of(2021, 7, 31)

        return if (statement.statementDate.isAfter(unofficialAnnouncementDate))
            StepsState.NotInterested(buildSetupSteps(1))
        else
            StepsState.EligibleForEnrolment(buildSetupSteps(1))
    }

    fun getBoosterState(boosterCard: CBCard, securedCardStatements: SecuredCardStatements): StepsState {
        // Both flags below need this: isRefreshing on the holder and a positive credit limit;
        // isPending then splits eligible from enrolled, so at most one of them is true.
        val isRefreshing = accountManager.isRefreshing && boosterCard.creditLimit > 0.0
        val isEligibleForBoosterEnrolment = isRefreshing && !accountManager.isPending
        val isEnrolledInBooster = isRefreshing && accountManager.isPending
        // True when fewer than two statements are visible or the second one's paymentStatus is
        // NONE.
        val secondStatementPaymentCompletedOrMissing =
            !(securedCardStatements.getVisibleStatements().size > 1 &&
                    securedCardStatements.getVisibleStatements()[1].paymentStatus != CreditCardStatement.PaymentStatusEnum.NONE)
        // True with no visible statements, or when the current statement is PENDING and the flag
        // above holds.
        val firstStatementCompletedOrMissing =
            securedCardStatements.getVisibleStatements().isEmpty() ||
                    (securedCardStatements.getCurrentStatement()?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING && secondStatementPaymentCompletedOrMissing)

        val currentStatementPaid = securedCardStatements.getCurrentStatement()?.paymentStatus == CreditCardStatement.PaymentStatusEnum.COMPLETED

        // The two eligible cases split on statement count: eligible with three visible statements
        // goes to buildPaymentStep with the second one (index 1, in range since size > 2);
        // enrolled with none visible gives Enrolled at step 2; anything else is Unspecified.
        return when {
            isEligibleForBoosterEnrolment && securedCardStatements.getVisibleStatements().size <= 2 ->
            StepsState.EligibleForEnrolment(buildSetupSteps(1))
            isEligibleForBoosterEnrolment && securedCardStatements.getVisibleStatements().size > 2 ->
            buildPaymentStep(securedCardStatements.getVisibleStatements()[1])
            isEnrolledInBooster && firstStatementCompletedOrMissing ->
            StepsState.Enrolled(buildSetupSteps(2))
            else ->
            StepsState.Unspecified
        }
    }
}
