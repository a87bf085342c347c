/*
 * Works out what the credit report tab may show by reading the modules of the CREDIT_REPORT_TAB
 * personalization container. The container comes from the memory source first, and from the
 * network only when memory returns null. A successful network result is then written back to
 * memory. getModule only reads a Success result, and clearTabCache asks the memory source to drop
 * that container for every bureau.
 */
package com.calravex.ui.credit.mycredit

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.DiscrepanciesCreditReportTabModule
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.ModuleName
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.ui.profile.PersonalizationContainerRepository as PersonalizationDataSource
import com.calravex.util.Constants
import javax.inject.Inject
import javax.inject.Named

class CreditReportDataUseCase @Inject constructor(@Named("network") private val personalizationNetworkDataSource: PersonalizationDataSource, @Named("memory") private val personalizationMemoryDataSource: PersonalizationDataSource) {

    /**
     * True only when the DISCREPANCIES module is a DiscrepanciesCreditReportTabModule whose
     * disputeDashboardIncluded is exactly true; a null flag, another type or a failed fetch all
     * yield false.
     */
    suspend fun canShowDisputeDashboard(): Boolean {
        return getModule(ModuleName.DISCREPANCIES)?.let { module ->
            return (module as? DiscrepanciesCreditReportTabModule)?.additionalData?.disputeDashboardIncluded == true
        } ?: false
    }

    suspend fun hasModule(name: ModuleName): Boolean {
        return getModule(name) != null
    }

    /**
     * Returns the first module whose module string equals name.toString(); null list entries never
     * match, and a non-Success or null container gives null.
     */
    private suspend fun getModule(name: ModuleName): Module? {
        (getCreditReportTabContainer() as? HTTPRestClient.Result.Success<PersonalizationResponse>)?.let {
            for (module in it.data.modules) {
                if (module?.module == name.toString()) {
                    return module
                }
            }
        }
        return null
    }

    suspend fun getCreditReportTabContainer(): HTTPRestClient.Result<PersonalizationResponse>? {
        // check memory
        val memoryResult = personalizationMemoryDataSource.getPersonalizationContainer(
            PersonalizationContainer.CREDIT_REPORT_TAB,
            clientType = "WEB"
        )
        // Any non-null memory result, whatever its Result type, is returned without a network
        // call.
        if (memoryResult != null) {
            return memoryResult
        } else {
            val networkResult = personalizationNetworkDataSource.getPersonalizationContainer(
                PersonalizationContainer.CREDIT_REPORT_TAB,
                clientType = "WEB"
            )
            // save memory
            (networkResult as? HTTPRestClient.Result.Success<PersonalizationResponse>)?.let {
                // Only a successful network result is stored, so later calls reuse it from memory
                // until clearTabCache runs.
                personalizationMemoryDataSource.setResponse(PersonalizationContainer.CREDIT_REPORT_TAB, result = it)
            }
            // A failed network result still reaches the caller but is not stored, so the next call
            // tries the network again.
            return networkResult
        }
    }

    fun clearTabCache() {
        personalizationMemoryDataSource.invalidate(PersonalizationContainer.CREDIT_REPORT_TAB, Constants.Bureau.ALL)
    }
}
