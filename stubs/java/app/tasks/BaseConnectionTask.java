// Stand-in for the chat SDK's connection task base (a vendor messaging SDK whose connection state
// machine runs these tasks in order while it connects to its own server; no registry serves it).
// Nothing runs the tasks here: no connection is ever made.
package app.tasks;

import com.evdedex.infra.Command;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

public abstract class BaseConnectionTask implements Command {

    /** Hears how a task ended. */
    public interface TaskCallback {
        void onTaskSuccess();

        void onTaskFailed(TaskType type, LpError error, Exception exception);
    }

    protected String brandId;
    protected TaskCallback callback;

    /** The brand the task runs for and who hears its outcome, set before execute. */
    public void init(String brandId, TaskCallback callback) {
        this.brandId = brandId;
        this.callback = callback;
    }

    public abstract String getTaskName();
}
