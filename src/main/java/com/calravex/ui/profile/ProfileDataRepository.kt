/*
 * Reads a personalization container from memory first and from the network only on a memory miss.
 * Successful network results are stored back in memory. Both sources implement
 * PersonalizationContainerRepository and are told apart by their Named qualifiers, so the
 * injection setup must bind both names.
 */
package com.calravex.ui.profile

import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject
import javax.inject.Named

class ProfileDataRepository @Inject constructor(
    @Named("network") private val personalizationNetworkDataSource: PersonalizationContainerRepository,
    @Named("memory") private val personalizationMemoryDataSource: PersonalizationContainerRepository,
) {
    /**
     * This method will go through the memory cache, which retrieves it's data from the network,
     * if it is invalidated.
     */
    suspend fun getContainer(
        container: PersonalizationContainer,
        sortByType: String?,
        vri: String?,
        version: String?,
        activateGuaranteeBadge: Boolean,
        isPlusSubscriber: Boolean? = null,
        plTabTargeting: Int? = null,
        isFairPlus: Int? = null
    ): HTTPRestClient.Result<PersonalizationResponse>? {
        // A non-null memory result is returned as is.
        personalizationMemoryDataSource.getPersonalizationContainer(
            container,
            rankingType = sortByType,
            vriVersion = vri,
            cciVersion = version,
            guaranteeBadge = activateGuaranteeBadge,
            includeSuggestedCardForPlusUser = isPlusSubscriber,
            plTargeting = plTabTargeting,
            plSortMode = isFairPlus
        )?.let {
            // A non-null memory result skips the network call entirely, even if it is not a
            // Success.
            return it
        }

        // The network gets the same arguments as the memory source. A null network result is
        // returned as null. A non-Success result is returned but not stored, so the next call goes
        // to the network again.
        return personalizationNetworkDataSource.getPersonalizationContainer(
            container,
            rankingType = sortByType,
            vriVersion = vri,
            cciVersion = version,
            guaranteeBadge = activateGuaranteeBadge,
            includeSuggestedCardForPlusUser = isPlusSubscriber,
            plTargeting = plTabTargeting,
            plSortMode = isFairPlus
        )?.apply {
            // Only a successful network result is cached under the container.
            if (this is HTTPRestClient.Result.Success) personalizationMemoryDataSource.setResponse(container, result = this)
        }
    }
}
