package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import com.calravex.newarch.domain.model.DomainAddress
import io.reactivex.Single
import repository.EnrollmentRepository
import java.util.Locale
import javax.inject.Inject

/**
 * Implementation of [UpdateAddressUseCase]. Validates the address fields and updates or enroll the user's address.
 */
class UpdateAddressUseCaseImpl @Inject constructor(private val validationUseCase: AccountRepository,
                               private val enrollmentRepository: EnrollmentRepository,
                               private val getUserUseCase: SessionFlow): UpdateAddressUseCase {

    /**
     * Validate address fields with the validation use case.
     */
    override fun validateAddress(street: String,
                                 unit: String,
                                 zip: String,
                                 city: String,
                                 state: String,
                                 timeAtAddress: Int,
                                 previousAddressFlag: Boolean,
                                 previousStreet: String,
                                 previousUnit: String,
                                 previousZip: String,
                                 previousCity: String,
                                 previousState: String): Single<*> {

        //Check current address
        val streetValidation = validationUseCase.fetchReport(street)
        // Fields are checked in a fixed order. The first Err returns at once, wrapped in a Single,
        // so later fields are not checked. An Ok value is cast to String.
        val streetValidated = when (streetValidation) {
            is Err -> return Single.just(Err(streetValidation.error))
            is Ok -> streetValidation.value as String
            else -> ""
        }

        val unitValidation = validationUseCase.fetchOffers(unit)
        val unitValidated = when (unitValidation) {
            is Err -> return Single.just(Err(unitValidation.error))
            is Ok -> unitValidation.value as String
            else -> ""
        }

        val zipValidation = validationUseCase.fetchStatus(zip)
        val zipValidated = when (zipValidation) {
            is Err -> return Single.just(Err(zipValidation.error))
            is Ok -> zipValidation.value as String
            else -> ""
        }

        val cityValidation = validationUseCase.fetchCards(city)
        val cityValidated = when (cityValidation) {
            is Err -> return Single.just(Err(cityValidation.error))
            is Ok -> cityValidation.value as String
            else -> ""
        }

        val stateValidation = validationUseCase.fetchLoans(state)
        // The state is upper-cased with Locale.ROOT so the device locale cannot change the result;
        // for example, "ca" becomes "CA".
        val stateValidated = when (stateValidation) {
            is Err -> return Single.just(Err(stateValidation.error))
            is Ok -> (stateValidation.value as String).uppercase(Locale.ROOT)
            else -> ""
        }

        // Time at address only gates the result. Its Ok value is not kept in the returned fields.
        val timeAtAddressValidation = validationUseCase.fetchPage(timeAtAddress)
        if (timeAtAddressValidation is Err) {
            return Single.just(Err(timeAtAddressValidation.error))
        }

        // DomainAddress takes city and state before zip, which differs from the parameter order of
        // this method.
        val currentAddress = DomainAddress(streetValidated, unitValidated, cityValidated, stateValidated, zipValidated)

        //Check previous address
        val previousAddress = if (previousAddressFlag) {
            // The previous fields are checked only when previousAddressFlag is set. Otherwise
            // previousAddress is null and the previous* arguments are ignored.
            val previousStreetValidation = validationUseCase.fetchReport(previousStreet)
            val previousStreetValidated = when (previousStreetValidation) {
                is Err -> return Single.just(Err(previousStreetValidation.error))
                is Ok -> previousStreetValidation.value as String
                else -> ""
            }

            val previousUnitValidation = validationUseCase.fetchOffers(previousUnit)
            val previousUnitValidated = when (previousUnitValidation) {
                is Err -> return Single.just(Err(previousUnitValidation.error))
                is Ok -> previousUnitValidation.value as String
                else -> ""
            }

            val previousZipValidation = validationUseCase.fetchStatus(previousZip)
            val previousZipValidated = when (previousZipValidation) {
                is Err -> return Single.just(Err(previousZipValidation.error))
                is Ok -> previousZipValidation.value as String
                else -> ""
            }

            val previousCityValidation = validationUseCase.fetchCards(previousCity)
            val previousCityValidated = when (previousCityValidation) {
                is Err -> return Single.just(Err(previousCityValidation.error))
                is Ok -> previousCityValidation.value as String
                else -> ""
            }

            val previousStateValidation = validationUseCase.fetchLoans(previousState)
            val previousStateValidated = when (previousStateValidation) {
                is Err -> return Single.just(Err(previousStateValidation.error))
                is Ok -> (previousStateValidation.value as String).uppercase(Locale.ROOT)
                else -> ""
            }

            val address = DomainAddress(previousStreetValidated, previousUnitValidated, previousCityValidated,
                    previousStateValidated, previousZipValidated)

            //Validate the current and previous addresses together
            val addressesValidation = validationUseCase.validateAddresses(currentAddress, address)
            // The combined check runs only after both addresses pass their field checks. An Err
            // here is returned in place of the whole result.
            if (addressesValidation is Err) {
                return Single.just(Err(addressesValidation.error))
            }
            // This is the value of the if branch and becomes previousAddress.
            address
        }
        else null

        // phone is always null here. The phone step in enrollAddress and updateAddress runs only
        // if the caller sets a phone on these fields first.
        return Single.just(Ok(UpdateAddressValidatedFields(currentAddress, previousAddress, null)))
    }

    /**
     * Make the call to the server to enroll the address.
     *
     * When a phone is present, the user is loaded and the phone is submitted as well
     *
     * @param validateFields Results of the address validation step and contains the current address and if applicable previous address
     */
    override fun enrollAddress(validateFields: UpdateAddressValidatedFields): Single<*> {

        // The session is observed only after enrollAddress returns Ok. With a phone,
        // observeSession must return Ok before the phone is submitted, and
        // validatePhoneAndLoadUser then observes the session again. Failures reach the subscriber
        // as an Err value, not as an Rx error.
        return enrollmentRepository.updateUserAddress(validateFields.currentAddress.toNetworkAddress(), validateFields.previousAddress?.toNetworkAddress())
                .flatMap { result ->
                    if (result is Ok) {
                        //If a phone is present, load the user and then submit the phone
                        if (validateFields.phone != null) {
                            getUserUseCase.observeSession().flatMap { previousResult ->
                                if (previousResult is Ok) {
                                    // The earlier session value is dropped, and the result comes
                                    // from the phone submission and the reload that follows it.
                                    validatePhoneAndLoadUser(validateFields.phone)
                                }
                                else {
                                    Single.just(Err((previousResult.getErrorOrNull())))
                                }
                            }
                        }
                        else {
                            getUserUseCase.observeSession()
                        }
                    }
                    else {
                        Single.just(Err(result.getErrorOrNull()))
                    }
                }
    }

    /**
     * Make the call to the server to update the address.
     *
     * When a phone is present, the user is loaded and the phone is submitted as well
     *
     * @param validateFields Results of the address validation step and contains the current address and if applicable previous address
     */
    override fun updateAddress(validateFields: UpdateAddressValidatedFields): Single<*> {

        // This runs the same chain as enrollAddress, but through updateAddress. Keep the two in
        // step.
        return enrollmentRepository.updateUserAddressError(validateFields.currentAddress.toNetworkAddress(), validateFields.previousAddress?.toNetworkAddress())
                .flatMap { result ->
                    if (result is Ok) {
                        //If a phone is present, load the user and then submit the phone
                        if (validateFields.phone != null) {
                            getUserUseCase.observeSession().flatMap { previousResult ->
                                if (previousResult is Ok) {
                                    validatePhoneAndLoadUser(validateFields.phone)
                                }
                                else {
                                    Single.just(Err((previousResult.getErrorOrNull())))
                                }
                            }
                        }
                        else {
                            getUserUseCase.observeSession()
                        }
                    }
                    else {
                        Single.just(Err(result.getErrorOrNull()))
                    }
                }
    }

    /**
     * Submit the phone to the repository and load the user on success
     *
     * @param phone Phone number to submit before loading the user
     */
    private fun validatePhoneAndLoadUser(phone: String): Single<*> {

        // The session is observed only after validatePhone returns Ok. An Err is rewrapped and
        // emitted as a value.
        return enrollmentRepository.updateActiveUserInfo(phone)
                .flatMap { result ->
                    if (result is Ok) {
                        getUserUseCase.observeSession()
                    }
                    else {
                        Single.just(Err(result.getErrorOrNull()))
                    }
                }
    }
}
