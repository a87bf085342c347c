package com.calravex.newarch.domain.usecase

import app.result.Result
import com.calravex.newarch.domain.model.DomainUser
import io.reactivex.Single

/**
 * Checks the sign-up fields, then creates the user from the checked fields.
 */
interface SignupUseCase : MarkerUseCase2 {
    fun validateFields(email: String, password: String): Single<Result<ValidatedFields>>

    fun signup(validatedFields: ValidatedFields, verifyEmail: Boolean, referrer: String?): Single<Result<DomainUser>>
}
