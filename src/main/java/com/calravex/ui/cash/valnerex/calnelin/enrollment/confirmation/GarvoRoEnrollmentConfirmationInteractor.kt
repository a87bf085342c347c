/*
 * Reads the shared CalneLin state from the repository and, through mapSuccess, reduces it to its
 * activity stepper while keeping the ApiResponse2 wrapper and its ApiError type.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import network.error.ErrorResponse2 as ApiError
import com.calravex.cashbase.util.mapSuccess
import com.calravex.ui.cash.valnerex.calnelin.CBCalneLinRepository
import com.calravex.ui.cash.valnerex.views.stepper.ActivityStepper
import io.reactivex.Single
import response.ApiResponse2

class GarvoRoEnrollmentConfirmationInteractor(
    private val globalStateRepo: CBCalneLinRepository
) {

    fun getAutoBuilderActivityStepper(): Single<ApiResponse2<ActivityStepper, ApiError>> {
        // Only the stepper is pulled from the builder state; nothing else in it is used.
        return mapSuccess(globalStateRepo.getCalneLinState()) { builderState ->
            builderState.getActivityStepper()
        }
    }

}
