package repository;

import io.reactivex.Single;

public interface EventGateway {
    /**
     * Returns a raw Single; the result type is not fixed by this interface.
     */
    Single sendEvent(String eventName);
}
