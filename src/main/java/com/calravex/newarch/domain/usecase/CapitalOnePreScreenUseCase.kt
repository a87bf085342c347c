/*
 * Acknowledges the pre-screen in the background, at most once in a row for the same stored ssn
 * value. acknowledge launches the repository call on the injected scope with the IO dispatcher.
 * When the result is unsuccessful and a remote-config flag is on, it repeats the call once.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.util.RemoteConfigManager
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CapitalOnePreScreenUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val credentialsDataStore: UserPreferences,
    private val capitalOnePreScreenRepository: CapitalOnePreScreenRepository
) {

    /**
     * Holds the ssn value most recently acknowledged, and it is null until the first call, so the
     * first call always launches.
     */
    private var lastAcknowledgedUserId: String? = null

    fun acknowledge() {
        val userId = credentialsDataStore.ssn

        if (lastAcknowledgedUserId != userId) {
            coroutineScope.launch(dispatchersProvider.io()) {
                // acknowledge the pre-screen, retrying once on failure when enabled
                val acknowledgeResult = capitalOnePreScreenRepository.fetchPreScreenAcknowledgment()
                // The second call's result is not checked, so each launch sends at most two
                // requests.
                if (!acknowledgeResult.isSuccessful() && RemoteConfigManager.getBooleanValue(
                        "prescreeen_acknowledge_retry_enabled"
                    )
                ) {
                    capitalOnePreScreenRepository.fetchPreScreenAcknowledgment()
                }
            }

            // Updated as soon as the coroutine is launched, not when it succeeds, so a later call
            // for the same ssn launches nothing even if the request failed.
            lastAcknowledgedUserId = credentialsDataStore.ssn
        }
    }
}
