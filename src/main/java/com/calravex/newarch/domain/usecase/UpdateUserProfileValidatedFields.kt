/*
 * Holds a profile update's first and last name with an optional date of birth.
 */
package com.calravex.newarch.domain.usecase

data class UpdateUserProfileValidatedFields(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String?
)
