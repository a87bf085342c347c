/*
 * Declares a single save call that returns an untyped RxJava Single.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

import java.util.ArrayList;

public interface BatchSaveUseCase {
    Single save(ArrayList list, String optionalString, boolean flag);
}
