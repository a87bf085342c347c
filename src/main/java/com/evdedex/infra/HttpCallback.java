package com.evdedex.infra;

/**
 * Told the outcome of an HTTP request: its result, or the error that ended it.
 */
public interface HttpCallback<T, E extends Throwable> {

    void onSuccess(T result);

    void onError(E error);
}
