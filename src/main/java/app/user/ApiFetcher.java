package app.user;

import kotlin.coroutines.e;

/**
 * fetch returns Object, so callers cast the result themselves.
 */
public interface ApiFetcher {
    Object fetch(e continuation);
}
