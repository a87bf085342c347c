package welritix;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: execute takes the caller's Continuation and may return a suspension
 * marker instead of a result.
 */
public interface Interactor {
    Object execute(Continuation<?> continuation);

    void reset();
}
