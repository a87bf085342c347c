/*
 * Reads the stored ssn and passes it to CognigySessionDataSource to get the chat session id. When
 * no ssn is stored, an empty string is sent and the request still goes out.
 */
package com.calravex.creditbase.data.cognigy

import com.calravex.creditbase.domain.UserPreferences
import javax.inject.Inject

class CognigySessionUseCase @Inject constructor(
    private val cognigySessionDataSource: CognigySessionDataSource,
    private val credentialsDataStore: UserPreferences
) {

    suspend fun getFinalCognigySessionId(): Result<String?> {
        val finalResult = cognigySessionDataSource.getCognigySessionsChatId(credentialsDataStore.ssn ?: "")
        return finalResult
    }
}
