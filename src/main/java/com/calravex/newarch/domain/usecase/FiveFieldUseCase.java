/*
 * One submit call that takes four strings and a flag and returns an untyped Single.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface FiveFieldUseCase {
    Single submit(String first, String second, String third, String fourth, boolean flag);
}
