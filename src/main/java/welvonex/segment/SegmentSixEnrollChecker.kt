/*
 * Reports enabled only for a current user in segment 6 whose banking enroll status, defaulting to
 * "ENROLL_LATER" when absent, is "ENROLL_LATER".
 */
package welvonex.segment

import javax.inject.Inject
import providers.LocalUserProvider

class SegmentSixEnrollChecker @Inject constructor(private val userProvider: LocalUserProvider) : Enablable {

    override fun isEnabled(): Boolean  {
        val user = userProvider.currentUser
        // A null user also falls back to "ENROLL_LATER", but its segment is then null, so the
        // check still returns false.
        val enrollStatus = user?.banking?.enrollStatus ?: "ENROLL_LATER"
        val segmentNumber = user?.userSegmentationNumber
        return enrollStatus == "ENROLL_LATER" && segmentNumber == 6
    }
}
