// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): a shutdown step that the
// state machine runs.
package process;

import shutdown.ShutDownResult;

public abstract class ShutDownProcess {
    public abstract void onShutDownDone(ShutDownResult result);
}
