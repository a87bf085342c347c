/*
 * Fetches the user's basic info for the current VRI version and, on success, spreads it through
 * the app. A DomainUser in an Ok result triggers a USERPROFILE_REFRESHED broadcast and is
 * converted and set as the legacy store's current user. Every result, Ok or not, is emitted
 * unchanged.
 */
package com.calravex.newarch.domain.usecase

import broadcast.LocalBroadcastProvider
import com.calravex.newarch.domain.model.DomainUser
import io.reactivex.Single
import repository.AccountStore
import repository.EnrollmentRepository
import app.result.Ok
import app.result.Result2
import javax.inject.Inject

class GetUserUseCaseImpl @Inject constructor(
    private val legacyRepository: AccountStore,
    private val enrollmentRepository: EnrollmentRepository,
    private val localBroadcastProvider: LocalBroadcastProvider,
    private val getVriUseCase: GetVriUseCase
) : SessionFlow {

    /**
     * getVriVersion runs when observeSession is called, not on subscription, and it also activates
     * the VRI experiment each time.
     */
    override fun observeSession(): Single<Result2<*, *>> =
        enrollmentRepository.getUserBasicInfo(getVriUseCase.getVriVersion())
            .flatMap { result ->
                when (result) {
                    is Ok -> {
                        // An Ok value must be a DomainUser, otherwise the cast throws inside the
                        // stream and the Single fails.
                        val domainUser = result.getValueOrNull()!! as DomainUser
                        localBroadcastProvider.sendBroadcast("USERPROFILE_REFRESHED")
                        legacyRepository.setCurrentUser(domainUser.toRestClientUser())
                        Single.just(result)
                    }
                    else -> {
                        Single.just(result)
                    }
                }
            }
}
