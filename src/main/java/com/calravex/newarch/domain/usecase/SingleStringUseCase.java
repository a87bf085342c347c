/*
 * One execute call that takes a string and returns an untyped Single.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface SingleStringUseCase {
    Single execute(String value);
}
