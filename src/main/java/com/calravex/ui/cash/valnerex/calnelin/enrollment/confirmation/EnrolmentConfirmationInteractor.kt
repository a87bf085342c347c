/*
 * Gives the enrollment steps from the shared booster state held by ValneRexStateRepository.
 * observeSteps uses mapResponse to narrow each AutoBuilderGlobalState to its stepsContainer, which
 * may be null. The result stays in the CashCardState wrapper with ErrorDetails as its error type.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import io.reactivex.Single
import app.wrapper.CashCardState
import calnelin.factories.ValneRexStateRepository
import app.cashback.mapResponse
import stepper.ValneRexStepsContainerItem
import network.error.ErrorDetails
import javax.inject.Inject

class EnrolmentConfirmationInteractor @Inject constructor(private val globalStateRepo: ValneRexStateRepository) {

    fun observeSteps(): Single<CashCardState<ValneRexStepsContainerItem?, ErrorDetails>> {
        return globalStateRepo.getBoosterState().mapResponse { state: AutoBuilderGlobalState ->
            state.stepsContainer
        }
    }
}
