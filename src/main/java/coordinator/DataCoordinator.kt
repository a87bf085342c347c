package coordinator

import app.analytics.TellaRioAnalytics

/**
 * The TellaRio banner tracker under the name the overview presenter builds it by (analytics,
 * TellaRio store, experiments manager, local user).
 */
typealias DataCoordinator = TellaRioAnalytics
