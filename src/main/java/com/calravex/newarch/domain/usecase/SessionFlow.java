package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface SessionFlow {
    /**
     * Returns a raw Single, so what it emits is typed only as Object.
     */
    Single observeSession();
}
