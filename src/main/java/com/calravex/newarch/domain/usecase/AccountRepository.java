package com.calravex.newarch.domain.usecase;

import com.calravex.newarch.domain.model.DomainAddress;

import app.result.Result2;

/**
 * Unlike the Single-based use cases in this package, every method returns Result2 directly, with
 * no reactive wrapper.
 */
public interface AccountRepository {
    Result2 fetchAccount(String value);

    Result2 fetchOffers(String value);

    Result2 fetchReport(String value);

    Result2 validateAddresses(DomainAddress first, DomainAddress second);

    Result2 fetchProfile(String value);

    Result2 fetchCards(String value);

    Result2 fetchLoans(String value);

    Result2 fetchPage(int page);

    Result2 fetchDocument(String value);

    Result2 submitForm(String first, String second, String third);

    Result2 fetchScore(String value);

    Result2 fetchStatus(String value);

    Result2 setOptIn(boolean optIn);

    Result2 updatePreferences(String first, String second, String third);
}
