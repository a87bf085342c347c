package repository;

import app.result.Ok;
import io.reactivex.Single;

public interface EventGateway {
    /**
     * Emits the session id made for this blackbox; never an error.
     */
    Single<Ok<String>> createSessionId(String blackbox);
}
