package request.callbacks;

import coil3.n_2;

/**
 * Every callback defaults to a no-op, so implementers override only the ones they need.
 */
public interface RequestListener {

    default void onStart(n_2 request) {}

    default void onSuccess(n_2 request) {}

    default void onError(n_2 request) {}
}
