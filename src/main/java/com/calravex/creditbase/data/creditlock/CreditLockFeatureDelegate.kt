/*
 * Decides whether the current user is offered credit lock, and fronts the credit lock data source
 * calls. Eligibility needs both no premiumPlanInfo on the current user and the TU_CREDIT_LOCK
 * experiment reporting a variation after the feature test. Status reads first go out with no
 * source. If the server answers with code CL_1005, the read is retried once with the "DB" source.
 * Lock and unlock requests pass straight through.
 */
package com.calravex.creditbase.data.creditlock

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditLockStatusModel
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.LockUnlockAction
import providers.LocalUserProvider
import javax.inject.Inject

/**
 * Delegate class that contains credit lock-related feature eligibility logic
 * and credit lock calls.
 */
class CreditLockFeatureDelegate @Inject constructor(
    private val creditLockDataSource: CreditLockDataSource,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) {
    /**
     * A null current user also counts as having no premium plan, so eligibility then depends only
     * on the experiment check, which && skips whenever a plan exists.
     */
    fun isCreditLockEligible(): Boolean {
        val currentUser = localUserProvider.getCurrentUser()
        return currentUser?.premiumPlanInfo == null && isCreditLockExperimentEnabled()
    }

    fun isCreditLockExperimentEnabled(): Boolean {
        return experimentManager.isVariationAfterFeatureTest(Experiment.TU_CREDIT_LOCK)
    }

    suspend fun getCreditLockStatusWithFallback(): Result<List<CreditLockStatusModel>> {
        val result = creditLockDataSource.getCreditLockStatus(null)
        
        // If the API fails with CL_1005, retry with DB source
        return result.onFailure { exception ->
            if (exception is CalraVexException && 
                exception.serverError?.code == "CL_1005") {
                // onFailure is inline, so this return exits the whole method and the DB result
                // replaces the first one, including its own failure. Success and any other failure
                // return the first result unchanged.
                return creditLockDataSource.getCreditLockStatus("DB")
            }
        }
    }

    suspend fun lockUnlockCreditReport(action: LockUnlockAction, bureau: String): Result<DefaultMessageResponse> =
        creditLockDataSource.lockUnlockCreditReport(action, bureau)
}
