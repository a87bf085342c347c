// Stand-in for the chat SDK's socket task base (a vendor messaging SDK whose connection runs these
// tasks over its socket once it is open; no registry serves it). Nothing runs the tasks here: no
// socket is ever opened.
package app.tasks;

import com.evdedex.infra.Command;
import com.evdedex.messaging.SocketTaskType;

public abstract class BaseSocketTask implements Command {

    /** Hears how a socket task ended. */
    public interface SocketTaskCallback {
        void onTaskSuccess();

        void onTaskFailed(SocketTaskType type, Exception exception);
    }

    protected String brandId;
    protected SocketTaskCallback callback;

    /** The brand the task runs for and who hears its outcome, set before execute. */
    public void init(String brandId, SocketTaskCallback callback) {
        this.brandId = brandId;
        this.callback = callback;
    }
}
