/*
 * Immutable maximum-utilization amount and method, replaced whole by a copy on each change;
 * toString prints both fields.
 */
package garvoro.enrolment

import com.stack.api.swagger.models.SecuredCardSettingsUpdate

data class GarvoRoEnrolmentSettings(
    val maxUtilizationAmount: Double,
    val utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
) {
    override fun toString(): String {
        return "GarvoRoEnrolmentUseCase(maxUtilizationAmount=$maxUtilizationAmount, utilizationMethod=$utilizationMethod)"
    }
}
