// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): a logout step that the
// state machine runs.
package process;

import callbacks.LogoutCallback;
import logout.LogoutResult;

public abstract class LogoutProcess {
    public abstract LogoutCallback getLogoutCallback();

    public abstract void runLogout();

    public abstract void onLogoutResult(LogoutResult result);
}
