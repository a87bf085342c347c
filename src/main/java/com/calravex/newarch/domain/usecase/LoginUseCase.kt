package com.calravex.newarch.domain.usecase

import app.result.Result
import com.calravex.newarch.domain.model.DomainUser
import io.reactivex.Single

/**
 * Signs a user in with email and password. A user whose session needs a second factor comes back
 * as a DomainError.Login of type HAS_2FA.
 */
interface LoginUseCase : MarkerUseCase {
    fun login(email: String, password: String, referrer: String?, ipAddress: String?): Single<Result<DomainUser>>
}
