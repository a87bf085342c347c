package com.calravex.creditbase.data.creditscore3b;

public interface CreditScore3BRemoteSource {

    /**
     * Kotlin suspend form: it may return the suspension marker and deliver the result through
     * continuation later.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCreditScore3B(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.Object> continuation);
}
