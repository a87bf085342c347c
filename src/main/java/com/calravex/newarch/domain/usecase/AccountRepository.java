/*
 * Declares the account operations used by the use cases here. Every method returns a Result2 that
 * pairs a typed success value with a DomainError.Validation failure.
 */
package com.calravex.newarch.domain.usecase;

import com.calravex.newarch.domain.model.DomainAddress;
import com.calravex.newarch.domain.model.DomainError;

import app.result.Result2;

public interface AccountRepository {
    Result2<String, DomainError.Validation> fetchAccount(String value);

    Result2<String, DomainError.Validation> fetchOffers(String value);

    Result2<String, DomainError.Validation> fetchReport(String value);

    /**
     * Takes two addresses at once and reports a Boolean success value.
     */
    Result2<Boolean, DomainError.Validation> validateAddresses(DomainAddress first, DomainAddress second);

    Result2<String, DomainError.Validation> fetchProfile(String value);

    Result2<String, DomainError.Validation> fetchCards(String value);

    Result2<String, DomainError.Validation> fetchLoans(String value);

    /**
     * Unlike the other fetches, this one takes an int page and succeeds with an Integer.
     */
    Result2<Integer, DomainError.Validation> fetchPage(int page);

    Result2<String, DomainError.Validation> fetchDocument(String value);

    Result2<String, DomainError.Validation> submitForm(String first, String second, String third);

    Result2<String, DomainError.Validation> fetchScore(String value);

    Result2<String, DomainError.Validation> fetchStatus(String value);

    /**
     * Takes a plain boolean and succeeds with a Boolean.
     */
    Result2<Boolean, DomainError.Validation> setOptIn(boolean optIn);

    Result2<String, DomainError.Validation> updatePreferences(String first, String second, String third);
}
