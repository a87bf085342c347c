/*
 * Logs a user in through the enrollment repository and records the session data from the reply.
 * login maps the authentication result, and a result with no value passes through as it is. When a
 * user is present, the session token and identifier are stored first, and then the code chooses
 * between Ok and the second-factor error.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result
import broadcast.LocalBroadcastProvider
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.newarch.data.network.model.requires2FA
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.model.LoginError
import io.reactivex.Single
import repository.AccountStore
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * The LoginUseCase: authenticates, keeps the new session, and reports a session that still needs
 * its second factor as LoginError.HAS_2FA.
 */
class LegacyEnrollmentUseCaseImpl @Inject constructor(
    private val legacyRepository: AccountStore,
    private val enrollmentRepository: EnrollmentRepository,
    private val localBroadcastProvider: LocalBroadcastProvider,
    private val credentialsDataStore: UserPreferences,
    private val getUserUseCase: SessionFlow
) : LoginUseCase {

    override fun login(email: String, password: String, referrer: String?, ipAddress: String?): Single<Result<DomainUser>> {
        return enrollmentRepository.authenticateUser(email, password, referrer, ipAddress)
            .map { result ->
                val user = result.getValueOrNull() ?: return@map result
                val authentication = user.authData
                // Both setters are called even when authData is null, in which case each receives
                // null.
                credentialsDataStore.setSessionToken(authentication?.sessionId)
                credentialsDataStore.setSessionIdentifier(authentication?.sessionIdentifier)
                // The session is stored before this check, so a login that still needs its second
                // factor keeps its token saved while returning Err.
                if (authentication?.requires2FA() == true) {
                    // The message comes from the legacy store's default error, not from the server
                    // reply.
                    Err(DomainError.Login(LoginError.HAS_2FA, legacyRepository.defaultError().errorMessage))
                } else {
                    Ok(user)
                }
            }
    }
}
