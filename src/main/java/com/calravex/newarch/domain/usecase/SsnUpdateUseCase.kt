/*
 * Validates SSN input, sends it to the enrollment repository and then refreshes the user session.
 * fetchItems validates the SSN and the opt-in, emitting Ok(SubmitRequest) or the first Err it
 * meets. submitItem takes that request, updates the SSN, and maps the outcome through
 * handleUserResult. Every result is wrapped in Single<Any>, so callers must cast it.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result2 as Result
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.UpdateSSNError
import io.reactivex.Single
import repository.EnrollmentRepository
import javax.inject.Inject

class SsnUpdateUseCase @Inject constructor(
    private val validationUseCase: AccountRepository,
    private val enrollmentRepository: EnrollmentRepository,
    private val getUserUseCase: SessionFlow
) : ItemUseCaseGateway {

    override fun submitItem(validatedFields: SubmitRequest): Single<Any> {
        return enrollmentRepository.updateUserSsn(validatedFields.ssn).flatMap(::handleUserResult)
    }

    override fun fetchItems(
        ssn4Digits: String,
        ssn9Digits1: String,
        ssn9Digits2: String,
        ssn9Digits3: String,
        optIn: Boolean,
        useLastFour: Boolean
    ): Single<Any> {
        var ssn = ""

        // useLastFour picks which validator runs, and the inputs for the other one are ignored.
        if (useLastFour) {
            when (val result = validationUseCase.fetchProfile(ssn4Digits)) {
                is Err -> return Single.just(Err(result.error as DomainError))
                is Ok -> ssn = result.value as String
            }
        } else {
            when (val result = validationUseCase.submitForm(
                ssn9Digits1,
                ssn9Digits2,
                ssn9Digits3
            )) {
                is Err -> return Single.just(Err(result.error as DomainError))
                is Ok -> ssn = result.value as String
            }
        }

        // Opt-in is checked only after the SSN passes, so an SSN error is reported first when both
        // fail.
        val result = validationUseCase.setOptIn(optIn)
        if (result is Err) {
            return Single.just(Err(result.error as DomainError))
        }

        return Single.just(Ok(SubmitRequest(ssn)))

    }

    private fun handleUserResult(result: Result<*, *>): Single<Any> {
        // On success this emits the refreshed session cast to Any. On failure it emits the error,
        // and DUPLICATE_SSN also refreshes the session before doing so.
        return when (result) {
            is Ok -> getUserUseCase.observeSession().cast(Any::class.java)
            else -> {
                val error = result.getErrorOrNull()!! as DomainError
                when {
                    // A duplicate SSN still refreshes the user before the error is returned
                    error is DomainError.UpdateSSN && error.type == UpdateSSNError.DUPLICATE_SSN -> {
                        getUserUseCase.observeSession()
                            .flatMap { Single.just(Err(error)) }
                    }
                    else -> Single.just(Err(error))
                }
            }
        }
    }
}
