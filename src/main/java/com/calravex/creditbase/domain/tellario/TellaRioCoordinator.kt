package com.calravex.creditbase.domain.tellario

/**
 * The TellaRio banner tracker's type under the name the overview presenter holds it by.
 */
typealias TellaRioCoordinator = TellaRioBanner
