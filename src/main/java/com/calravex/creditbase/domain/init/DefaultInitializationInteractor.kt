/*
 * Runs startup and shutdown work behind InitializationActions. start suspends on the saved-offer
 * sync, then launches four independent requests concurrently and returns only when all of them
 * complete; stop marks the credit coach dismissed.
 */
package com.calravex.creditbase.domain.init

import com.calravex.creditbase.data.SavedOfferRepository
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.ui.credit.creditmanager.CreditManagerUseCase
import app.creditcard.GuaranteeBadgeExperiment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class DefaultInitializationInteractor @Inject constructor(
    private val featureAdsRepository: FeatureAdsRepository,
    private val updateTellaRioInfo: UpdateTellaRioInfoUseCase,
    private val creditCoachRepository: CreditCoachStore,
    private val subscriptionsRepository: SubscriptionApi,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val creditManagerUseCase: CreditManagerUseCase,
    private val savedOfferRepository: com.calravex.creditbase.data.SavedOfferRepository,
) : InitializationActions {

    override suspend fun start() {
        coroutineScope {
            // saved offers are synced before the parallel requests start
            savedOfferRepository.initialSync()
            // The results are discarded, so awaitAll only waits. An exception in any child cancels
            // the others and propagates out of coroutineScope, so start fails as a whole.
            listOf(
                async {
                    // The badge flag is read inside this async block, so it is computed on the
                    // child coroutine rather than before the launches.
                    featureAdsRepository.getFeatureAd(
                        location = FeatureAdsRepository.Location.MOBILE,
                        position = FeatureAdsRepository.Position.TOP,
                        guaranteeBadgeActive = sesameGuaranteeUseCase.activateGuaranteeBadge(),
                    )
                },
                async { updateTellaRioInfo.updateTellaRioInfo(true) },
                async { subscriptionsRepository.fetchSubscriptionOptions() },
                async { creditManagerUseCase.setCreditEventsAmount() },
            ).awaitAll()
        }
    }

    override suspend fun stop() {
        coroutineScope {
            // The single job still runs within coroutineScope, so stop returns only after
            // setDismissed finishes and rethrows any failure from it.
            listOf(
                async { creditCoachRepository.setDismissed(true) },
            ).awaitAll()
        }
    }
}
