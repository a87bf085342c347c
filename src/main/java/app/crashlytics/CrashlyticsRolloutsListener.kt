package app.crashlytics

import app.rollouts.RolloutsListener
import app.rollouts.RolloutsState
import app.crashlytics.metadata.CrashlyticsRolloutAssignment
import app.crashlytics.metadata.CrashlyticsUserMetadata

class CrashlyticsRolloutsListener(private val userMetadata: CrashlyticsUserMetadata) :
	RolloutsListener {

	/**
	 * The full converted list is passed on each change, in the order received; no assignments give
	 * an empty list.
	 */
	override fun onRolloutsChanged(rolloutsState: RolloutsState) {
		val assignments = rolloutsState.rolloutAssignments.map {
			CrashlyticsRolloutAssignment.create(
				it.rolloutId,
				it.parameterKey,
				it.parameterValue,
				it.templateVersion,
				it.variantId,
			)
		}
		userMetadata.updateRollouts(assignments)
		CrashlyticsLogger.getInstance().debug("Updated Crashlytics Rollout State")
	}
}
