/*
 * Fetches featured ads for fixed screen slots and sends an apply request for a chosen ad. Each of
 * the four loaders calls the repository with a hard-coded location and position. Each also passes
 * the guarantee-badge flag, which it reads again on every call. recordImpression turns the
 * RestClient callback into a suspending call, so callers get either a PartnerApply or a thrown
 * exception.
 */
package com.calravex.creditbase.domain.featureads

import com.calravex.creditbase.domain.featureads.FeatureAdsRepository.Location
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository.Position
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.generateAnalyticsProperties
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.RestClient
import com.calravex.util.extensions.orNull
import com.calravex.util.generateBase64String
import org.json.JSONObject
import app.creditcard.GuaranteeBadgeExperiment
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class DefaultFeatureAdsInteractor @Inject constructor(
    private val featureAdsRepository: FeatureAdsRepository,
    private val restClient: RestClient,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
) : FeatureAdsDataSource {

    /**
     * Auto-loan marketplace, top slot; because the badge flag is read per call, a changed
     * experiment value applies on the next load.
     */
    override suspend fun loadAds(): Result<FeatureAd?> {
        return featureAdsRepository.getFeatureAd(
            Location.AUTO_LOAN_MARKETPLACE,
            Position.TOP,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
    }

    /**
     * Mobile location, bottom slot, fetched through the same repository call as the other loaders.
     */
    override suspend fun loadCachedAds(): Result<FeatureAd?> {
        return featureAdsRepository.getFeatureAd(
            Location.MOBILE,
            Position.BOTTOM,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
    }

    /**
     * Mobile location, top slot; the repository's Result is returned unchanged.
     */
    override suspend fun clearAds(): Result<FeatureAd?> {
        return featureAdsRepository.getFeatureAd(
            Location.MOBILE,
            Position.TOP,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
    }

    /**
     * Goals location, bottom slot; the repository's Result is passed straight back without
     * mapping.
     */
    override suspend fun fetchAdConfig(): Result<FeatureAd?> {
        return featureAdsRepository.getFeatureAd(
            Location.GOALS,
            Position.BOTTOM,
            sesameGuaranteeUseCase.activateGuaranteeBadge()
        )
    }

    /**
     * Requires applyNowAdCardUrl; a null URL throws IllegalArgumentException before any request is
     * made.
     */
    override suspend fun recordImpression(ad: FeatureAd): PartnerApply {
        val applyUrl = ad.applyNowAdCardUrl
            ?: throw IllegalArgumentException("No apply now ad card url for feature ad")

        // Suspends until the callback fires; the request payload is the ad's analytics properties
        // serialized as JSON, then Base64-encoded.
        return suspendCoroutine { continuation ->
            restClient.applyOffer(
                applyUrl,
                generateBase64String(JSONObject(ad.generateAnalyticsProperties())),
                object : CallBack.ApplyOfferCallBack {
                    override fun onResponse(apply: PartnerApply?, error: ServerError?) {
                        // Success needs both conditions, so a non-null apply that arrives with a
                        // non-null error still resumes with an exception.
                        if (error == null && apply != null) {
                            continuation.resume(apply)
                        } else {
                            // Uses the server's error message when orNull yields one, otherwise
                            // the fixed text, so the exception always carries a message.
                            continuation.resumeWithException(
                                IllegalStateException(error?.errorMessage.orNull() ?: "Apply is null")
                            )
                        }
                    }
                })
        }
    }
}
