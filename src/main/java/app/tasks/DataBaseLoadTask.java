/*
 * Loads the brand's stored state away from the calling thread. execute marks the start on
 * TaskTimeline and hands loadDatabase to the Scheduler. loadDatabase loads the brand, starts
 * loading the open conversation, initialises dialogs, copies the active dialog's assigned agent id
 * into the brand store, marks the end and reports success.
 */
package app.tasks;

import app.conversation.ActiveDialog;
import app.conversation.BrandDataStore;
import app.conversation.ConversationManager;
import app.conversation.ConversationUtils;
import app.conversation.TaskTimeline;
import app.logging.AppLogger;
import app.threading.Scheduler;

public class DataBaseLoadTask extends BaseConnectionTask {

    private static final String TAG = "DataBaseTask";

    private final BrandDataStore primaryStore;
    private final ConversationManager secondaryStore;
    private final ConversationUtils messageStore;

    public DataBaseLoadTask(BrandDataStore primaryStore,
                            ConversationManager secondaryStore,
                            ConversationUtils messageStore) {

        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.messageStore = messageStore;
    }

    @Override
    public void execute() {
        AppLogger.INSTANCE.debug(TAG, "Running Database loading task...");
        TaskTimeline.markDatabaseLoadStart();

        Scheduler.execute(this::loadDatabase);
    }

    private void loadDatabase() {
        this.primaryStore.loadBrand(brandId);
        this.secondaryStore.setOpenConversationAsync(brandId);

        // getActiveDialog is read only after initDialogs has run for this brand. The agent id is
        // copied only when an active dialog exists; otherwise the brand store keeps its previous
        // value.
        messageStore.initDialogs(brandId);

        ActiveDialog dialog = messageStore.getActiveDialog();
        if(dialog != null) {
            this.primaryStore.setAssignedAgentId(dialog.getAssignedAgentId());
        }
        TaskTimeline.markDatabaseLoadEnd();
        // Success is reported from the scheduler thread, not from the thread that called execute.
        callback.onTaskSuccess();
    }

    @Override
    public String getTaskName() {
        return "DataBaseTask";
    }
}
