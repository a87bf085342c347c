package com.calravex.creditbase.data.creditadvice;

public interface CreditAdviceRemoteSource {

    /**
     * Kotlin suspend form: it may return the suspension marker and deliver the result through
     * continuation later.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchCreditAdvice(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super java.lang.Object> continuation);
}
