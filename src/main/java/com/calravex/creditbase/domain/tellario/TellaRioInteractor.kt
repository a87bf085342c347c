package com.calravex.creditbase.domain.tellario

/**
 * The TellaRio operations under the name the screens use.
 */
typealias TellaRioInteractor = TellaRioStore
