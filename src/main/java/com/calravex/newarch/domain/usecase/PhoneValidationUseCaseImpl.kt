package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result2
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Use case to validate phone.
 */
 class PhoneValidationUseCaseImpl @Inject constructor(private val validationUseCase: AccountRepository,
                                  private val enrollmentRepository: EnrollmentRepository,
                                  private val getUserUseCase: SessionFlow): LookupUseCase {

     /**
      * Check if provided phone number is valid
      */
     override fun lookupById(phone: String): Single<*> {

         // An Err is returned inside a Single rather than thrown.
         val validationResult = validationUseCase.fetchAccount(phone)
         val validatedPhone = when (validationResult) {
             is Err -> return Single.just(Err(validationResult.error))
             is Ok -> validationResult.value as String
             else -> ""
         }
         // Nothing is sent here. The result holds only the validated string.
         return Single.just(Ok(validatedPhone))
     }

     /**
      * Submit the validated phone to the repository and load the user on success
      */
     override fun lookupByEmail(validatedPhone: String): Single<*> {
         // The phone is submitted without running fetchAccount again. Pass a value already
         // produced by lookupById.
         return enrollmentRepository.updateActiveUserInfo(validatedPhone)
                 .flatMap { result ->
                     fetchUserAfterValidation(result)
                 }
     }

      /**
      * Load the user into session storage for later use after validation of phone
      */
     private fun fetchUserAfterValidation(result: Result2<*, *>): SingleSource<*> {

         // The session is observed only on Ok. An Err is rewrapped and emitted as a value.
         return if (result is Ok) {
             getUserUseCase.observeSession()
         } else {
             Single.just(Err(result.getErrorOrNull()))
         }
     }
 }
