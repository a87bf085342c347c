package com.calravex.creditbase.domain.tellario

/**
 * The TellaRio operations under the name the overview presenter injects them by.
 */
typealias TellaRioRedirectUseCase = TellaRioStore
