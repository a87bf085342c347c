/*
 * Answers the questionnaire segment check from the current local user's segmentation number. The
 * injected experiments manager and profile settings are not read.
 */
package app.segment

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import providers.LocalUserProvider
import javax.inject.Inject

class UserSegmentChecker @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val sharedPrefDelegate: ProfileSettings,
    private val localUserProvider: LocalUserProvider
) : QuestionnaireLogicDelegate {

    override fun isSegmentOneOrSix(): Boolean {
        // Only 1 or 6 gives true. A missing user, a null number, or any other value gives false.
        return when (localUserProvider.currentUser?.userSegmentationNumber) {
            1, 6 -> true
            5, 2 -> false
            3, 4 -> false
            else -> false
        }
    }
}
