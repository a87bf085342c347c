/*
 * Utilization preference awaiting save, typed with the update-model method enum.
 */
package garvoro

import com.stack.api.swagger.models.SecuredCardSettingsUpdate

data class GarvoRoPrefUseCase(
    val maxUtilizationAmount: Double?,
    val utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum,
)
