package com.calravex.creditbase.domain.creditscore3b;

import kotlin.coroutines.Continuation;

public interface CreditScore3BRepository {
    Object fetchScore(Continuation continuation);

    /**
     * Unlike fetchScore, clear runs synchronously, without a Continuation, and returns nothing.
     */
    void clear();
}
