package com.calravex.creditbase.domain.init;

import kotlin.coroutines.Continuation;

/**
 * Paired start and stop hooks; each returns Object and delivers its outcome through the
 * Continuation.
 */
public interface InitializationActions {
    Object start(Continuation continuation);

    Object stop(Continuation continuation);
}
