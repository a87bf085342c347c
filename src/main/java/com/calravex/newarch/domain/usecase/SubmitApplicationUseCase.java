package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface SubmitApplicationUseCase {
    /**
     * Three same-typed strings: the compiler does not check their order.
     */
    Single submitApplication(String first, String second, String third, boolean flag);
}
