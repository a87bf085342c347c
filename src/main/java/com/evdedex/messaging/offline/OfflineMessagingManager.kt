/*
 * Sends or discards messages queued while offline once a real dialog becomes active, and creates a
 * placeholder offline conversation and dialog when none is usable. processActiveDialog schedules
 * processDialogTask. If the brand has no offline messages, that task only clears the offline
 * dialog. Post-survey dialogs go to handleActiveDialog, which picks a branch from the post-survey
 * behaviour value. Other dialogs may first get a welcome message and then go through sendMessages.
 * sendMessages adds every sent event id to the brand's saved set so later runs skip them. Every
 * override simply forwards to the wrapped controller.
 */
package com.evdedex.messaging.offline

import android.util.Log
import app.conversation.ActiveDialog
import app.conversation.Conversation
import app.logging.AppLogger
import com.evdedex.api.response.types.DialogType
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.model.MessageWrapper
import com.evdedex.messaging.wm.WelcomeMessageManager
import concurrency.BackgroundTask
import concurrency.Scheduler
import contracts.ConversationRepository
import contracts.DialogRepository
import contracts.OfflineMessagesController
import contracts.OfflineMessagesRepository

class OfflineMessagingManager(
    private val offlineMessagesController: OfflineMessagesController,
    private val offlineConversationRepository: ConversationRepository,
    private val offlineDialogRepository: DialogRepository,
    private val offlineMessagesRepository: OfflineMessagesRepository,
    private val welcomeMessageManager: WelcomeMessageManager
) : OfflineMessagesController {

    fun processActiveDialog(activeDialog: ActiveDialog) {
        // The method returns at once; the check and the sending run on the Scheduler.
        Scheduler.execute { processDialogTask(this, activeDialog) }
    }

    /** Whether offline messaging is on (the app's lp_is_offline_messaging_enabled setting). */
    fun isEnabled(): Boolean = config.ConfigManager.getBoolean(com.calravex.R.bool.lp_is_offline_messaging_enabled)

    fun isSendOnlyMode(): Boolean {
        // True only for behaviour value 2, the value handleActiveDialog answers with
        // handleDialogError instead of sending.
        return offlineMessagesController.getPostSurveyBehavior() == 2
    }

    fun isDeleteThenSendMode(): Boolean {
        // True only for behaviour value 1, the branch that drops pending events without sending
        // them.
        return offlineMessagesController.getPostSurveyBehavior() == 1
    }

    fun removeEventFromPending(brandId: String, eventId: String) {
        offlineMessagesRepository.removeOfflineEventId(brandId, eventId)
    }

    fun getOfflineDialogTask(): BackgroundTask {
        // Same as createOfflineDialogTask with the default conversation id 0.
        return createOfflineDialogTask()
    }

    fun scheduleConversationCheck() {
        Scheduler.execute { createConversationIfNeeded(this) }
    }

    fun deletePendingMessagesTask(): BackgroundTask {
        // Wraps deletePendingMessages; the task's result is always null.
        return BackgroundTask { deletePendingMessages(this) }
    }

    /**
     * conversationId is used both to look up or create the offline conversation and as the
     * dialog's conversation argument.
     */
    fun createOfflineDialogTask(conversationId: Long = 0L): BackgroundTask {
        return BackgroundTask(
            BackgroundTask.PromiseBody { createOfflineDialog(this, conversationId) }
        )
    }

    /**
     * Reached only for POST_SURVEY dialogs. The stored welcome message is deleted before any
     * branch runs.
     */
    private fun handleActiveDialog(dialog: ActiveDialog) {
        AppLogger.debug(TAG, "Handling active PCS dialog.")
        offlineMessagesRepository.deleteWelcomeMessage()
        // Value 0 sends the pending messages. Value 1 removes them, notifies the time range and
        // clears the offline dialog. Value 2 reports a dialog error and leaves both messages and
        // dialog in place. Any other value, for example 5, is logged and then sends like 0.
        when (val behavior = offlineMessagesController.getPostSurveyBehavior()) {
            0 -> sendMessages(
                dialog,
                loadPendingMessages(dialog.brandId, dialog.dialogId)
            )

            1 -> {
                val pendingMessages = loadPendingMessages(dialog.brandId, dialog.dialogId)

                for (message in pendingMessages) {
                    val eventId = message.messagingChatMessage.eventId
                    offlineMessagesRepository.removeOfflineEvent(eventId)
                }

                offlineMessagesRepository.notifyDialogTimeRange(dialog.dialogId)

                // The dialog's targetId is passed here, not its dialogId.
                clearOfflineDialog(dialog.targetId)
            }

            2 -> offlineMessagesController.handleDialogError(dialog.dialogId, null)
            else -> {
                AppLogger.debug(
                    TAG,
                    "Unsupported PCS dialog behavior value: " + behavior + ". Sending messages as is"
                )
                sendMessages(
                    dialog,
                    loadPendingMessages(dialog.brandId, dialog.dialogId)
                )
            }
        }
    }

    private fun sendMessages(dialog: ActiveDialog, pendingMessages: List<MessageWrapper>) {
        // This is a mutable copy of the brand's saved ids, extended during the loop and then
        // written back.
        val savedEventIds: MutableSet<String> =
            offlineMessagesRepository.getOfflineEventIds(dialog.brandId).toMutableSet()

        // Skip messages whose event id is already pending
        val filtered = pendingMessages.asSequence()
            .filterNot { wrapper -> savedEventIds.contains(wrapper.messagingChatMessage.eventId) }

        // The filtered sequence is lazy, so each id added in the loop is seen by later checks. For
        // example, pending [a, b, a] with saved {b} sends a once and saves {b, a}.
        for (message in filtered) {
            AppLogger.debug(
                TAG,
                "Sending offline message: " + AppLogger.maskValue(message.messagingChatMessage)
            )
            savedEventIds.add(message.messagingChatMessage.eventId)
            offlineMessagesController.sendOfflineMessage(message)
        }

        // This save happens only after the loop. If a send throws, the ids added in this run are
        // not persisted.
        offlineMessagesRepository.saveOfflineEventIds(dialog.brandId, savedEventIds)

        clearOfflineDialog(dialog.targetId)
    }

    private fun addOfflineWelcomeMessage(brandId: String, dialogId: String) {
        // The checks run in order: the feature switch, then any welcome message already stored for
        // this dialog, then the configured frequency.
        if (!offlineMessagesController.isWelcomeMessageEnabled()) {
            AppLogger.debug(TAG, "Offline welcome message is disabled.")
            return
        }
        if (offlineMessagesRepository.isOfflineWelcomeMessageExists(dialogId)) {
            AppLogger.debug(TAG, "Offline welcome message was already added to database.")
            return
        }

        val wMessage: LPWelcomeMessage =
            welcomeMessageManager.getWelcomeMessage(brandId)

        if (wMessage.messageFrequency == LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION) {
            AppLogger.debug(TAG, "Welcome message is set for every conversation. Processing...")
            offlineMessagesController.sendWelcomeMessage(brandId, dialogId, wMessage)
        } else if (offlineConversationRepository.getRealConversationCount() < 2) {
            AppLogger.debug(TAG, "Welcome message frequency is set to first conversation. Processing...")
            offlineMessagesController.sendWelcomeMessage(brandId, dialogId, wMessage)
        } else {
            AppLogger.debug(TAG, "Welcome message should not be shown for this flow.")
        }
    }

    /**
     * Callers pass a dialog's targetId. The same id is used to remove both the offline dialog and
     * the offline conversation.
     */
    private fun clearOfflineDialog(dialogId: String) {
        AppLogger.debug(TAG, "Clear offline dialog and conversation")
        offlineDialogRepository.removeOfflineDialog(dialogId)
        offlineConversationRepository.removeOfflineConversation(dialogId)
    }

    private fun loadPendingMessages(brandId: String, dialogId: String): List<MessageWrapper> {
        // The stored dialog id is updated before the pending messages are read for the brand, with
        // its saved event ids passed along.
        offlineMessagesRepository.updateDialogId(dialogId)
        val savedEventIds = offlineMessagesRepository.getOfflineEventIds(brandId)
        return offlineMessagesRepository.getPendingMessages(brandId, savedEventIds)
    }

    /**
     * Each override from here on forwards its arguments unchanged to the wrapped controller and
     * returns that controller's result.
     */
    override fun requestNewConversation(dialogId: Long) {
        offlineMessagesController.requestNewConversation(dialogId)
    }

    override fun getBrandId(): String {
        return offlineMessagesController.getBrandId()
    }

    override fun sendWelcomeMessage(
        brandId: String,
        dialogId: String,
        welcomeMessage: LPWelcomeMessage
    ) {
        offlineMessagesController.sendWelcomeMessage(brandId, dialogId, welcomeMessage)
    }

    override fun getPostSurveyBehavior(): Int {
        return offlineMessagesController.getPostSurveyBehavior()
    }

    override fun handleDialogError(dialogId: String, callback: HttpCallback<*, *>?) {
        offlineMessagesController.handleDialogError(dialogId, callback)
    }

    override fun isOfflineSessionActive(): Boolean {
        return offlineMessagesController.isOfflineSessionActive()
    }

    override fun isOfflineModeEnabled(): Boolean {
        return offlineMessagesController.isOfflineModeEnabled()
    }

    override fun isWelcomeMessageEnabled(): Boolean {
        return offlineMessagesController.isWelcomeMessageEnabled()
    }

    override fun setOfflineActive(offlineActive: Boolean) {
        offlineMessagesController.setOfflineActive(offlineActive)
    }

    override fun setConversationPending(pending: Boolean) {
        offlineMessagesController.setConversationPending(pending)
    }

    override fun sendOfflineMessage(message: MessageWrapper) {
        offlineMessagesController.sendOfflineMessage(message)
    }

    override fun isConversationOpen(): Boolean {
        return offlineMessagesController.isConversationOpen()
    }

    companion object {
        private const val TAG = "OfflineManager"

        private fun processDialogTask(
            offlineManager: OfflineMessagingManager,
            dialog: ActiveDialog
        ) {
            val brandId = dialog.brandId
            // With nothing queued, the offline placeholder is still cleared before returning.
            if (!offlineManager.offlineMessagesRepository.areOfflineMessagesExists(brandId)) {
                AppLogger.debug(TAG, "No offline messages found. Skipping offline messages processing.")
                offlineManager.clearOfflineDialog(dialog.targetId)
                return
            }

            val dialogType = dialog.dialogType
            if (dialogType == DialogType.POST_SURVEY) {
                offlineManager.handleActiveDialog(dialog)
            } else {
                // The welcome message is only added for a dialog with no server history: sequence
                // 0 or -1 qualifies, and sequence 3 does not.
                if (dialog.lastServerSequence <= 0) {
                    offlineManager.addOfflineWelcomeMessage(dialog.brandId, dialog.dialogId)
                }

                offlineManager.sendMessages(
                    dialog,
                    offlineManager.loadPendingMessages(
                        dialog.brandId,
                        dialog.dialogId
                    )
                )
            }
        }

        /**
         * Returns Void? to fit BackgroundTask. Any Throwable from clearing is caught and logged,
         * so the task still completes with null.
         */
        private fun deletePendingMessages(offlineManager: OfflineMessagingManager): Void? {
            Log.d(TAG, "Started removing pending offline messages")
            try {
                offlineManager.offlineMessagesRepository.clearOfflineEventIds(offlineManager.getBrandId())
                Log.d(TAG, "Pending offline messages successfully deleted")
            } catch (e: Throwable) {
                Log.d(TAG, "Error occurred while clearing pending offline messages.")
            }
            return null
        }

        /**
         * Runs a fallback chain for the brand. An active dialog is discarded if it is a
         * placeholder ("OFFLINE_DIALOG" or "TEMP_DIALOG") or is closed. The code then tries an
         * open dialog, and finally creates an offline dialog. Only the last step requests a new
         * conversation; when a usable dialog is found, nothing else happens.
         */
        private fun createConversationIfNeeded(offlineManager: OfflineMessagingManager) {
            if (!offlineManager.offlineMessagesController.isOfflineModeEnabled()) {
                AppLogger.debug(TAG, "Offline mode is disabled. Skipping sending offline messages.")
                return
            }

            val brandId = offlineManager.offlineMessagesController.getBrandId()
            if (brandId.isEmpty()) {
                AppLogger.debug(TAG, "Brand id is empty. Skipping sending offline messages.")
                return
            }

            if (!offlineManager.offlineMessagesRepository.areOfflineMessagesExists(brandId)) {
                AppLogger.debug(
                    TAG,
                    "No offline messages found. Skipping creation of new conversation."
                )
                return
            }
            var activeDialog: ActiveDialog? = offlineManager.offlineDialogRepository.getActiveDialog()
            if (activeDialog != null && activeDialog.dialogId == "OFFLINE_DIALOG") {
                activeDialog = null
            }
            if (activeDialog != null && activeDialog.dialogId == "TEMP_DIALOG") {
                activeDialog = null
            }
            if (activeDialog != null && activeDialog.isClosed) {
                activeDialog = null
            }

            if (activeDialog == null) {
                activeDialog = offlineManager.offlineDialogRepository.getOpenDialog(brandId)
            }

            if (activeDialog == null) {
                // This blocks the scheduler thread until creation ends. The result may be null,
                // and requestNewConversation(0L) runs either way.
                activeDialog = offlineManager.createOfflineDialogTask().executeSynchronously() as ActiveDialog?
                AppLogger.debug(
                    TAG,
                    "Sending new conversation request for offline dialog: $activeDialog"
                )
                offlineManager.offlineMessagesController.requestNewConversation(0L)
            }
        }

        private fun createOfflineDialog(
            offlineManager: OfflineMessagingManager,
            conversationId: Long
        ): ActiveDialog? {
            // Both brand arguments come from getBrandId. The conversation is fetched or created
            // first so its conversationId can key the dialog lookup, and the given conversationId
            // is passed along too.
            val brandId = offlineManager.offlineMessagesController.getBrandId()
            val brandId2 = offlineManager.offlineMessagesController.getBrandId()
            val offlineConversation: Conversation =
                offlineManager.offlineConversationRepository.getOrCreateOfflineConversation(
                    brandId2,
                    brandId,
                    conversationId
                )
            val dialogRepository: DialogRepository =
                offlineManager.offlineDialogRepository

            return dialogRepository.getOrCreateOfflineDialog(
                brandId2,
                brandId,
                offlineConversation.conversationId,
                conversationId
            )
        }
    }
}
