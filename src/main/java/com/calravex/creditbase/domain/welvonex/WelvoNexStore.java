package com.calravex.creditbase.domain.welvonex;

import kotlin.coroutines.Continuation;

/**
 * Both methods are Kotlin suspend calls: they take a Continuation last and return the result as
 * Object.
 */
public interface WelvoNexStore {
    Object loadStoredEnrollment(Continuation continuation);

    Object clearStoredEnrollment(Continuation continuation);
}
