package com.calravex.newarch.domain.usecase

import repository.EnrollmentRepository

/**
 * Implements MarkerUseCase2 and declares no members of its own.
 */
class SignupLoginUseCaseImpl(
    private val enrollmentRepository: EnrollmentRepository,
    private val signupLoginValidationUseCase: AccountRepository
) : MarkerUseCase2
