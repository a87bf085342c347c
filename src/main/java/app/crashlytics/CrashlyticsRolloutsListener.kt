/*
 * Bridges rollout updates into crash-report metadata. Every incoming rollout assignment is copied
 * field by field into the crash-reporting type, and the whole list goes to the injected user
 * metadata before a debug log line is written.
 */
package app.crashlytics

import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment as CrashlyticsRolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata as CrashlyticsUserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber as RolloutsListener

class CrashlyticsRolloutsListener(private val userMetadata: CrashlyticsUserMetadata) :
	RolloutsListener {

	override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
		// An empty state still yields an empty list, which is passed on.
		val assignments = rolloutsState.rolloutAssignments.map {
			CrashlyticsRolloutAssignment.create(
				it.rolloutId,
				it.parameterKey,
				it.parameterValue,
				it.variantId,
				it.templateVersion,
			)
		}
		userMetadata.updateRolloutsState(assignments)
		CrashlyticsLogger.getInstance().debug("Updated Crashlytics Rollout State")
	}
}
