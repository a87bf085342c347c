/*
 * Keeps secured-card utilization preferences in memory for one activity scope. Loading fetches the
 * saved settings and the credit limit together and seeds that state, the setters edit it, and
 * saving submits it. Presenters that share this instance see each other's edits, which reach the
 * server only through savePreferences.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences

import network.error.ErrorResponse2 as ApiError
import com.calravex.cashbase.util.zipResults
import com.calravex.ui.cash.valnerex.calnelin.CBCalneLinRepository
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CBCreditUtilizationInteractor
import com.calravex.util.di.scope.ActivityScope
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import response.ApiResponse

@ActivityScope
class CBAutoBuilderPreferencesInteractor(
    private val autoBuilderRepository: CBCalneLinRepository,
    private val utilizationInteractor: CBCreditUtilizationInteractor
) {
    /**
     * Until loadGarvoRoPrefState succeeds, the amount is null and the method is MANUAL, so
     * saving before that submits these defaults.
     */
    private var prefState = PreferenceState(null, SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)

    /**
     * Read-only access, so presenters can read the state but change it only through the setters
     * below.
     */
    val prefState2: PreferenceState
        get() = prefState

    /**
     * Maps the fetched-settings enum onto the update enum; the when has no else, so a new constant
     * in the fetched enum stops compilation here until it is mapped.
     */
    private fun toUpdateMethod(ume: SecuredCardSettings.UtilizationMethodEnum): SecuredCardSettingsUpdate.UtilizationMethodEnum {
        return when (ume) {
            SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC -> SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC
            SecuredCardSettings.UtilizationMethodEnum.MANUAL -> SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL
        }
    }

    fun loadGarvoRoPrefState(): Single<ApiResponse<PreferenceLoadResult, ApiError>> =
        Singles.zip(autoBuilderRepository.fetchSecuredCardSettings(), utilizationInteractor.getCreditLimit())
            .zipResults { pref: SecuredCardSettings, creditLimit: Double? ->
                // Keep the loaded settings as the state that later edits start from
                val maxUtilization = pref.maxUtilizationAmount
                val ume = toUpdateMethod(pref.utilizationMethod)
                prefState = PreferenceState(maxUtilization, ume)
                // The fetched amount and the credit limit, which may be null, are passed back
                // unchanged, while the converted method stays internal.
                PreferenceLoadResult(pref.maxUtilizationAmount, creditLimit)
            }

    /**
     * Sends the amount and method as held at call time, so callers must apply setUtilizationMethod
     * or setMaxUtilizationAmount before calling this.
     */
    fun savePreferences(): Single<ApiResponse<SecuredCardSettings, ApiError>> =
        autoBuilderRepository.submitUtilizationMethod(prefState.maxUtilizationAmount, prefState.utilizationMethod)

    fun setMaxUtilizationAmount(amt: Double) {
        prefState = prefState.copy(maxUtilizationAmount = amt)
    }

    fun setUtilizationMethod(method: SecuredCardSettingsUpdate.UtilizationMethodEnum) {
        prefState = prefState.copy(utilizationMethod = method)
    }
}
