/*
 * Declares a single fetch operation that takes a Kotlin coroutine continuation.
 */
package user;

import kotlin.coroutines.Continuation;

public interface Fetcher {

  Object fetch(Continuation continuation);
}
