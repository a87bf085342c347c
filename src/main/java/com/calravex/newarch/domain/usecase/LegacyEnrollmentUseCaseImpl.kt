package com.calravex.newarch.domain.usecase

import broadcast.LocalBroadcastProvider
import com.calravex.creditbase.domain.UserPreferences
import repository.AccountStore
import repository.EnrollmentRepository

/**
 * Implements MarkerUseCase; stores its dependencies but declares no members.
 */
class LegacyEnrollmentUseCaseImpl(
    private val legacyRepository: AccountStore,
    private val enrollmentRepository: EnrollmentRepository,
    private val localBroadcastProvider: LocalBroadcastProvider,
    private val credentialsDataStore: UserPreferences,
    private val getUserUseCase: SessionFlow
) : MarkerUseCase
