package com.calravex.creditbase.domain.creditscore3b;

/**
 * clear() is synchronous: it takes no Continuation and returns no result.
 */
public interface CreditScore3BStore {
    void clear();
}
