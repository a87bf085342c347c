/*
 * Decides whether the current user qualifies by combining cash enrollment state, the first-fund
 * flag and the segmentation number.
 */
package app.bellevio

import welvonex.segment.Enablable
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.dashboard.balance.BalanceStateMapper
import javax.inject.Inject

class WelvoNexEligibility @Inject constructor(
    private val balanceInteractor: BalanceStateMapper,
    private val restClient: HTTPRestClient,
    private val welvoNexSegmentSixUseCase: Enablable,
) {
    val isSegmentSix: Boolean
        get() {
            return restClient.currentUser?.userSegmentationNumber == 6
        }

    val hasNotReceivedFirstFund: Boolean
        get() {
            // This is false when the profile or its receivedFirstFund flag is null.
            return balanceInteractor.sessionManager.getCashProfileInfo()?.receivedFirstFund?.not() ?: false
        }

    val isSegmentSixUseCaseEnabled: Boolean
        get() {
            return welvoNexSegmentSixUseCase.isEnabled
        }

    /**
     * Segment six always excludes the user; otherwise any one of the three enrollment or funding
     * conditions is enough.
     */
    fun isEligibleForWelvoNex(): Boolean =
        (!restClient.isUserEnrolledCash() ||
                restClient.isUserEnrollLaterCash() ||
                hasNotReceivedFirstFund) &&
                !isSegmentSix
}
