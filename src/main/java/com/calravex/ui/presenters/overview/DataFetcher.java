package com.calravex.ui.presenters.overview;

import kotlin.coroutines.Continuation;

public interface DataFetcher {
    /**
     * Suspend signature as seen from Java: returns the result directly, or COROUTINE_SUSPENDED and
     * later resumes the continuation.
     */
    Object fetch(Continuation continuation);
}
