/*
 * Lookups by id or by email, each returning an untyped Single.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface LookupUseCase {
    Single lookupById(String id);

    Single lookupByEmail(String email);
}
