/*
 * Validates profile input, then saves it. saveSettings checks the first name, the last name and,
 * when any date part is given, the date of birth through validationUseCase. It stops at the first
 * Err and returns that error; on success it emits UpdateUserProfileValidatedFields. saveRequest
 * takes those fields, adds homeOwnerStatus and contactPhone from the local current user, and sends
 * them to updateUserInfo. On success it returns whatever observeSession emits.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result2

import io.reactivex.Single

import providers.LocalUserProvider

import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Implementation of [SettingsUseCase].
 * 
 * Manages validation of name, last name, and date of birth inputs.
 */
class PersonalInfoUseCaseImpl @Inject constructor(
  private val validationUseCase: AccountRepository,
  private val enrollmentRepository: EnrollmentRepository,
  private val getUserUseCase: SessionFlow,
  private val localUserProvider: LocalUserProvider
) : SettingsUseCase {


  override fun saveSettings(
    firstName: String,
    lastName: String,
    dayOfBirth: String,
    monthOfBirth: String,
    yearOfBirth: String
  ): Single<Result2<*, *>> {
    // Validate firstName
    val firstNameResult = validationUseCase.fetchDocument(firstName)

    if (firstNameResult is Err) {
      return Single.just(Err(firstNameResult.error))
    }
    // Only an Ok can reach this point, since an Err has already returned; the empty string covers
    // any other Result2 case.
    val validatedFirstName = if (firstNameResult is Ok) firstNameResult.value else ""

    // Validate lastName
    val lastNameResult = validationUseCase.fetchScore(lastName)
    if (lastNameResult is Err) {
      return Single.just(Err(lastNameResult.error))
    }
    val validatedLastName = if (lastNameResult is Ok) lastNameResult.value else ""

    // Validate dateOfBirth if any part is provided
    var validatedDateOfBirth: String = ""
    // The date of birth is optional. When all three parts are empty, validation is skipped. If any
    // one part is filled, for example only the year, all three parts go to updatePreferences
    // together.
    if (dayOfBirth.isNotEmpty() || monthOfBirth.isNotEmpty() || yearOfBirth.isNotEmpty()) {
      val dobResult = validationUseCase.updatePreferences(
        dayOfBirth,
        monthOfBirth,
        yearOfBirth,
      )

      if (dobResult is Err) {

        return Single.just(Err(dobResult.error))
      }
      validatedDateOfBirth = if (dobResult is Ok) dobResult.value else ""
    }

    // An empty validated date is passed as null in the fields, so later steps see no date instead
    // of an empty string.
    if (validatedDateOfBirth.isNotEmpty()) {
      return Single.just(
        Ok(
          UpdateUserProfileValidatedFields(
            validatedFirstName,
            validatedLastName,
            validatedDateOfBirth
          )
        )
      )
    } else {
      return Single.just(
        Ok(
          UpdateUserProfileValidatedFields(
            validatedFirstName,
            validatedLastName,
            null
          )
        )
      )
    }
  }

  override fun saveRequest(validatedFields: UpdateUserProfileValidatedFields): Single<Result2<*, *>> {
    val firstName = validatedFields.firstName
    val lastName = validatedFields.lastName
    val dateOfBirth = validatedFields.dateOfBirth
    var contactPhone: String? = null
    // Defaults to HOMEOWNER. It is replaced by the user's own status only when pendingReason
    // contains "profile" in any letter case, and a null status in that case becomes an empty
    // string.
    var homeOwnerStatus = "HOMEOWNER"
    val user = localUserProvider.currentUser
    if (user != null) {
      if (user.pendingReason?.contains("profile", ignoreCase = true) == true) {
        homeOwnerStatus = user.homeOwnerStatus ?: ""
      }
      // contactPhone stays null when there is no current user.
      contactPhone = user.contactPhoneNumber
    }

    return enrollmentRepository.updateUserInfo(
      firstName,
      lastName,
      dateOfBirth,
      homeOwnerStatus,
      contactPhone
    )
      .flatMap { result ->
        when (result) {
          is Ok<*> -> {
            // The success value of updateUserInfo is dropped, and the caller receives the session
            // result instead.
            getUserUseCase.observeSession()
          }
          is Err<*> -> Single.just(Err(result.error))
        }
      }

  }

}
