/*
 * Checks a signup email and then creates the account with it. validateFields wraps the check in a
 * Single that runs only when subscribed, and it pairs the checked email value with the unchanged
 * password. signup sends those fields straight to the repository.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result
import com.calravex.newarch.domain.model.DomainUser
import io.reactivex.Single
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * The SignupUseCase: the email goes through the field validation, then the user is created.
 */
class SignupLoginUseCaseImpl @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val signupLoginValidationUseCase: AccountRepository
) : SignupUseCase {

    override fun validateFields(email: String, password: String): Single<Result<ValidatedFields>> {
        return Single.fromCallable {
            // fetchOffers on the injected AccountRepository performs the email check, and its Ok
            // value, not the raw input, becomes the email field, while its Err is passed on.
            when (val validEmail = signupLoginValidationUseCase.fetchOffers(email)) {
                is Ok -> Ok(ValidatedFields(validEmail.value, password))
                is Err -> Err(validEmail.error)
            }
        }
    }

    /**
     * Nothing is validated here, and the fields are sent exactly as given along with verifyEmail
     * and referrer.
     */
    override fun signup(validatedFields: ValidatedFields, verifyEmail: Boolean, referrer: String?): Single<Result<DomainUser>> {
        return enrollmentRepository.createUser(validatedFields.email, validatedFields.password, verifyEmail, referrer)
    }
}
