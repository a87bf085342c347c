package simulation;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
  /**
   * The result comes back as a plain Object, so callers must cast it.
   */
  Object execute(Continuation continuation);
}
