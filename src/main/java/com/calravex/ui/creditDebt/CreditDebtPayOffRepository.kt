package com.calravex.ui.creditDebt

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository as PersonalizationDataSource
import com.calravex.util.Constants

class CreditDebtPayOffRepository(
    private val personalizationNetworkDataSource: PersonalizationDataSource,
    private val personalizationMemoryDataSource: PersonalizationDataSource,
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {

    // Tries the in-memory cache first and caches a successful network result.
    suspend fun getContainer(
        container: PersonalizationContainer?,
        bureau: Constants.Bureau?,
        ssn: String?,
        email: String?,
        phone: String?,
        refresh: Boolean
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        val memoryResult = personalizationMemoryDataSource.getPersonalizationContainer(
            container,
            bureau,
            ssn,
            email,
            phone,
            refresh
        )
        // A null from memory counts as a miss; refresh is passed to the memory source too.
        if (memoryResult != null) {
            return memoryResult
        } else {
            val networkResult = personalizationNetworkDataSource.getPersonalizationContainer(
                container,
                bureau,
                ssn,
                email,
                phone,
                refresh
            )
            // Only successes are stored, so a failed or null network result is retried next time
            // instead of being served from memory.
            if (networkResult is HTTPRestClient.Result.Success) {
                // setResponse receives only container and bureau, so ssn, email and phone play no
                // part in what is stored.
                personalizationMemoryDataSource.setResponse(
                    container,
                    bureau,
                    networkResult
                )
            }
            return networkResult
        }
    }

    /**
     * SSN and email come from stored credentials at call time, not from the caller.
     */
    suspend fun getPotentialScore(decreaseCreditCardBalance: Int) =
        restClient.safeCall {
            restClient.calraVexClient
                .getInHouseSimulation(
                    apiVersion = restClient.getApiVersion(),
                    ssn = credentialsDataStore.getSSN(),
                    email = credentialsDataStore.getEmail2(),
                    decreaseCreditCardBalance = decreaseCreditCardBalance
                )
        }
}
