package com.calravex.newarch.domain.usecase

/**
 * Class holds the sign-up fields resulted from validating them
 */
data class ValidatedFields(val email: String, val password: String)
