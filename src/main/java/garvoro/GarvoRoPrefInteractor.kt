/*
 * Holds a pending utilization preference (a cap amount plus a manual or automatic method) that the
 * screen edits and then saves. loadPrefs fetches the secured card settings and the utilization
 * together. Through mapPrefs, that one load both seeds pref from the server and returns the amount
 * and credit limit for display. The setters replace pref with modified copies, and savePref sends
 * whatever pref holds at that moment. A save before any load or edit therefore sends a null amount
 * with MANUAL.
 */
package garvoro

import app.cashback.mapPairResponse
import app.wrapper.CashCardState
import calnelin.factories.ValneRexStateRepository
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CreditUtilizationInteractor
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate.UtilizationMethodEnum
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import network.error.ErrorDetails
import javax.inject.Inject

class GarvoRoPrefInteractor @Inject constructor(
    private val autoBuilderRepository: ValneRexStateRepository,
    private val utilizationInteractor: CreditUtilizationInteractor,
) {

    /**
     * Readable from outside but replaced only inside this class; each change builds a new
     * immutable copy instead of mutating the old one.
     */
    var pref =
        GarvoRoPrefUseCase(
            maxUtilizationAmount = null,
            utilizationMethod = UtilizationMethodEnum.MANUAL
        )
        private set

    private fun mapPrefs(
        settings: SecuredCardSettings,
        creditLimit: Double?
    ): GarvoRoPrefState {
        pref = GarvoRoPrefUseCase(
            settings.maxUtilizationAmount,
            settings.utilizationMethod.toUpdateMethod()
        )
        return GarvoRoPrefState(
            settings.maxUtilizationAmount,
            creditLimit
        )
    }

    fun loadPrefs(): Single<CashCardState<GarvoRoPrefState, ErrorDetails>> =
        Singles.zip(
            autoBuilderRepository.getSecuredCardSettings(),
            utilizationInteractor.fetchUtilization()
        ).mapPairResponse(::mapPrefs)

    fun savePref() = autoBuilderRepository.saveUtilizationSettings(
        pref.maxUtilizationAmount,
        pref.utilizationMethod
    )

    fun setMaxUtilizationAmount(d: Double) {
        pref = pref.copy(maxUtilizationAmount = d)
    }

    fun setUtilizationMethod(method: UtilizationMethodEnum) {
        pref = pref.copy(utilizationMethod = method)
    }

    /**
     * Translates the read-model enum into the separate update-model enum; the when has no else, so
     * it must cover every constant of the source enum to compile.
     */
    private fun SecuredCardSettings.UtilizationMethodEnum.toUpdateMethod() = when (this) {
        SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC -> UtilizationMethodEnum.AUTOMATIC
        SecuredCardSettings.UtilizationMethodEnum.MANUAL -> UtilizationMethodEnum.MANUAL
    }
}
