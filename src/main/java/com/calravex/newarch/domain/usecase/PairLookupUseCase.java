/*
 * One lookup keyed by two strings that returns an untyped Single.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface PairLookupUseCase {
    Single lookup(String first, String second);
}
