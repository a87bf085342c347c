package com.calravex.creditbase.domain.tellario.updateTellaRioInfo

/**
 * The use case that updates the user's TellaRio info, under the name its callers use.
 */
typealias UpdateTellaRioInfo = UpdateTellaRioInfoUseCase
