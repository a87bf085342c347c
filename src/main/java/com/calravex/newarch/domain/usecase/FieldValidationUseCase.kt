/*
 * Checks and normalises enrollment form fields. Each method returns Ok with the cleaned value, or
 * Err with a DomainError.Validation built by the injected AccountStore. Most checks trim the input
 * and then test for blankness or an exact length. The methods are independent and share no state,
 * so callers may invoke them in any order and combine the results themselves.
 */
package com.calravex.newarch.domain.usecase

import app.result.Err
import app.result.Ok
import app.result.Result2
import com.calravex.newarch.domain.model.DomainAddress
import com.calravex.newarch.domain.model.DomainError
import com.calravex.util.stringsEqualsTrimCase
import repository.AccountStore
import javax.inject.Inject

/**
 * Holds no mutable state, and enrollmentLegacyRepository is used only to supply error values in
 * the failure branches.
 */
class FieldValidationUseCase @Inject constructor(private val enrollmentLegacyRepository: AccountStore) :
    AccountRepository {


    /**
     * Strips every non-digit character and accepts exactly ten remaining digits, so "(555)
     * 010-2030" becomes "5550102030" and passes, while eleven digits fail.
     */
    override fun fetchAccount(value: String): Result2<String, DomainError.Validation> {
        // Keeps only the digits of the entered phone number
        val phone = value.replace("[^\\d]".toRegex(), "")
        if (phone.length == 10) {
            return Ok(phone)
        } else {
            return Err((enrollmentLegacyRepository.phoneValidationError()))
        }
    }

    /**
     * Only trims, with no further check, so blank or malformed input still comes back as Ok.
     */
    override fun fetchOffers(value: String): Result2<String, DomainError.Validation> {
        val email = value.trim()

        return Ok(email)
    }

    /**
     * Whitespace-only input trims to empty and returns the streetValidationError value.
     */
    override fun fetchReport(value: String): Result2<String, DomainError.Validation> {
        val name = value.trim()
        if (name.isNotBlank()) {
            return Ok(name)
        } else {
            return Err(enrollmentLegacyRepository.streetValidationError())
        }
    }

    /**
     * Returns sameAddressError only when street, unit, zip and state all match through
     * stringsEqualsTrimCase. A difference in any one of them returns Ok(true).
     */
    override fun validateAddresses(
        address: DomainAddress,
        previousAddress: DomainAddress
    ): Result2<Boolean, DomainError.Validation> {
        if (previousAddress.street.stringsEqualsTrimCase(address.street) && previousAddress.unit.stringsEqualsTrimCase(address.unit)
            && previousAddress.zip.stringsEqualsTrimCase(address.zip) && previousAddress.state.stringsEqualsTrimCase(address.state)
        ) {
            return Err(enrollmentLegacyRepository.sameAddressError())
        }
        return Ok(true)
    }


    override fun fetchProfile(value: String): Result2<String, DomainError.Validation> {
        val lastFour = value.trim()
        // Length is counted after trimming and the characters are not inspected, so " 12ab "
        // passes as "12ab".
        if (lastFour.length == 4) {
            return Ok(lastFour)
        } else {
            return Err(enrollmentLegacyRepository.ssn4DigitsError())
        }
    }

    override fun fetchCards(value: String): Result2<String, DomainError.Validation> {
        val cards = value.trim()
        if (cards.isNotBlank()) {
            return Ok(cards)
        } else {
            return Err(enrollmentLegacyRepository.cityValidationError())
        }
    }

    override fun fetchLoans(value: String): Result2<String, DomainError.Validation> {
        val loans = value.trim()
        if (loans.isNotBlank()) {
            return Ok(loans)
        } else {
            return Err(enrollmentLegacyRepository.stateValidationError())
        }
    }

    /**
     * Only -1 is rejected; every other value, including other negatives, is returned as Ok.
     */
    override fun fetchPage(page: Int): Result2<Int, DomainError.Validation> {
        if (page != -1) {
            return Ok(page)
        } else {
            return Err(enrollmentLegacyRepository.optionValidationError())
        }
    }

    override fun fetchDocument(value: String): Result2<String, DomainError.Validation> {
        val documentCode = value.trim()
        if (documentCode.isNotBlank()) {
            return Ok(documentCode)
        } else {
            return Err(enrollmentLegacyRepository.firstNameValidationError())
        }
    }

    /**
     * Each part is trimmed and must be exactly 3, 2 and 4 characters long. The parts are joined
     * without separators, so " 123", "45", "6789 " yields the nine-character "123456789", and no
     * digit check is made.
     */
    override fun submitForm(
        ssnPart1: String,
        ssnPart2: String,
        ssnPart3: String
    ): Result2<String, DomainError.Validation> {
        val ssn1 = ssnPart1.trim()
        val ssn2 = ssnPart2.trim()
        val ssn3 = ssnPart3.trim()

        if (ssn1.length == 3 && ssn2.length == 2 && ssn3.length == 4) {
            return Ok(ssn1 + ssn2 + ssn3)
        } else {
            return Err((enrollmentLegacyRepository.ssn9DigitsError()))
        }
    }

    override fun fetchScore(value: String): Result2<String, DomainError.Validation> {
        val cscore = value.trim()
        if (cscore.isNotBlank()) {
            return Ok(cscore)
        } else {
            return Err(enrollmentLegacyRepository.lastNameValidationError())
        }
    }

    /**
     * Accepts exactly five characters after trimming, without checking that they are digits.
     */
    override fun fetchStatus(value: String): Result2<String, DomainError.Validation> {
        val documentCode = value.trim()
        if (documentCode.length == 5) {
            return Ok(documentCode)
        } else {
            return Err(enrollmentLegacyRepository.zipValidationError())
        }
    }

    /**
     * Only true passes; false yields ssnPermissionError.
     */
    override fun setOptIn(optIn: Boolean): Result2<Boolean, DomainError.Validation> {
        if (optIn) {
            return Ok(true)
        } else {
            return Err(enrollmentLegacyRepository.ssnPermissionError())
        }
    }

    /**
     * Builds year-month-day, zero-padding a one-character day or month, so day "5", month "12",
     * year "yyyy" gives "yyyy-12-05". The year is passed through unpadded, no part is
     * range-checked, and any blank part returns dobValidationError.
     */
    override fun updatePreferences(day: String, month: String, year: String): Result2<String, DomainError.Validation> {
        val validDay = day.trim()
        val validMonth = month.trim()
        val validYear = year.trim()

        if(validDay.isNotBlank() && validMonth.isNotBlank() && validYear.isNotBlank()) {
            val dayFrmt = if(validDay.length == 1) {"0$validDay"} else {validDay}
            val monthFrmt = if(validMonth.length == 1) {"0$validMonth"} else {validMonth}
            val yearFrmt = validYear
            return Ok(yearFrmt + "-" + monthFrmt + "-"+ dayFrmt)
        }
        return Err(enrollmentLegacyRepository.dobValidationError())
    }

    companion object {
        const val PART_LENGTH = 8
    }

}
