/*
 * Serves one featured ad per location and position pair. The network data source is asked only on
 * the first request for a pair, and the outcome is kept in memory until clear() is called. An
 * empty or filtered response is cached as null, so later calls fail without refetching. A failed
 * fetch is not cached.
 */
package com.calravex.creditbase.data.featureads

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class DefaultFeatureAdsRepository @Inject constructor(
    private val networkDataSource: FeatureAdsDataSource,
    private val httpRestClient: RestClient,
) : FeatureAdsRepository {

    // Ads per location and position; a null entry marks a response without an ad to show
    private val cache: MutableMap<String, FeatureAd?> = mutableMapOf()

    /**
     * Joins the two apiValue strings, so location "home" with position "top" gives the key
     * "hometop".
     */
    private fun cacheKey(
        location: FeatureAdsRepository.Location,
        position: FeatureAdsRepository.Position,
    ) = location.apiValue + position.apiValue

    /**
     * guaranteeBadge is not part of the cache key, so a cached entry is returned whatever value
     * later calls pass.
     */
    override suspend fun getFeatureAd(
        location: FeatureAdsRepository.Location,
        position: FeatureAdsRepository.Position,
        guaranteeBadge: Boolean,
    ): Result<FeatureAd> {
        return when {
            // containsKey, rather than a null check, tells a cached empty result apart from a pair
            // never fetched.
            cache.containsKey(cacheKey(location, position)) -> {
                cache[cacheKey(location, position)]?.let {
                    Result.success(it)
                } ?: Result.failure(CalraVexException(message = "Empty value from network"))
            }
            else -> networkDataSource.fetchFeatureAds(
                location,
                position,
                guaranteeBadge
            ).mapCatching {
                // Only the first ad is used; a "lexington_law" ad becomes null unless the rest
                // client allows that offer.
                val ad = it.featureAds.firstOrNull().let {
                    when (it?.productKey) {
                        "lexington_law" -> if (httpRestClient.canShowDorviRelOffer()) it
                        else null
                        else -> it
                    }
                }
                // Stored before the throw below so empty results are remembered too.
                cache[cacheKey(location,position)] = ad
                // Throwing inside mapCatching gives the same failure message as the cached-empty
                // path.
                ad ?: throw CalraVexException(message = "Empty value from network")
            }
        }

    }

    override fun clear() {
        cache.clear()
    }
}
