/*
 * Holds the enrolment choices in memory and submits them as one utilization update through the
 * repository.
 */
package garvoro.enrolment

import calnelin.factories.ValneRexStateRepository
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import app.wrapper.CashCardState
import com.stack.api.swagger.models.SecuredCardSettings
import io.reactivex.Single
import network.error.ErrorDetails
import javax.inject.Inject
import javax.inject.Singleton

/** One model for the app: the enrollment steps each set their choice on it, and the last one sends them. */
@Singleton
class GarvoRoEnrolmentModel @Inject constructor(
    private val autoBuilderRepository: ValneRexStateRepository
) {

    /**
     * Defaults are 0.0 and MANUAL, so enrolling before any setter sends those values; each setter
     * swaps in a copy, and because the class is a singleton the values stay until changed.
     */
    private var settings = GarvoRoEnrolmentSettings(0.0, SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)

    /**
     * The values are read when enroll() is called, not when the returned Single is subscribed.
     */
    fun enroll(): Single<CashCardState<SecuredCardSettings, ErrorDetails>> =
            autoBuilderRepository.updateUtilization(settings.maxUtilizationAmount, settings.utilizationMethod)

    fun setMaxUtilization(utilization: Double) {
        settings = settings.copy(maxUtilizationAmount = utilization)
    }

    fun setUtilizationMethod(method: SecuredCardSettingsUpdate.UtilizationMethodEnum) {
        settings = settings.copy(utilizationMethod = method)
    }
}
