/*
 * Creates a session from a blackbox string through EventGateway, then looks up questions for "all"
 * using that session value.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import io.reactivex.Single
import repository.AccountStore
import repository.EventGateway
import javax.inject.Inject

class QuestionsByBlackboxUseCase @Inject constructor(
    private val transunionRepository: EventGateway,
    private val enrollmentLegacyRepository: AccountStore,
    private val getQuestionsUseCase: PairLookupUseCase
) : SingleStringUseCase {

    override fun execute(blackbox: String): Single<Any> {
        return transunionRepository.createSessionId(blackbox).flatMap {
            // An empty session value skips the lookup and emits an Err with the no-session error
            // instead.
            if (it.value != "") {
                getQuestionsUseCase.lookup("all", it.value as String)
            } else {
                Single.just(Err(enrollmentLegacyRepository.digitalVerificationNoSessionError()))
            }
        }
    }
}
