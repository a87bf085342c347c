/*
 * Resolves a brand's welcome message and its frequency, and schedules broadcasts that request it.
 * Each lookup tries the monitoring client's in-memory map first, then values stored in preferences
 * under brand-suffixed keys, and finally the default provider. scheduleRequest hands a task to a
 * single scheduled thread, and that task broadcasts a brand-suffixed action. Delayed futures are
 * kept so that cancelPendingRequests and clear can cancel them, and both scheduling and cancelling
 * synchronize on the instance.
 */
package com.evdedex.messaging.wm

import android.content.SharedPreferences
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.infra.model.LPWelcomeMessage.MessageFrequency
import config.ConfigManager
import core.Messaging
import monitoring.MonitoringFacade
import org.json.JSONObject
import com.calravex.R
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Only newInstance calls this constructor. Sending, the default message and the delay are passed
 * as functions, so the class itself touches no Context or configuration.
 */
class WelcomeMessageManager private constructor(
    private val preferences: SharedPreferences,
    private val requestSender: (String) -> Unit,
    private val defaultMessageProvider: () -> LPWelcomeMessage,
    private val delayProvider: () -> Long,
) {

    /**
     * There is a single thread, so scheduled requests run one at a time in order of their due
     * time.
     */
    private val requestsExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val pendingFutures = mutableListOf<ScheduledFuture<*>>()

    internal companion object {
        @JvmStatic
        fun newInstance(messaging: Messaging): WelcomeMessageManager {
            val context = messaging.context
            return WelcomeMessageManager(
                preferences = context.getWelcomeMessagePreferences(),
                requestSender = { brandId -> WelcomeMessageReceiver.sendAction(context, "welcome.message.response" + brandId) },
                defaultMessageProvider = { defaultMessage(messaging) },
                delayProvider = { ConfigManager.getInteger(R.integer.lp_welcome_message_delay_in_seconds).toLong() }
            )
        }

        // The conversation view's welcome message is kept unless its text is null or blank; in
        // that case a message is built from the lp_first_message string.
        private fun defaultMessage(messaging: Messaging): LPWelcomeMessage {
            return messaging.conversationViewParams.welcomeMessage.takeUnless { message ->
                message.messageText.isNullOrBlank()
            } ?: LPWelcomeMessage(
                messaging.context.getString(R.string.lp_first_message)
            )
        }

        // A missing "content" gives empty text. A missing "frequency" falls back to the
        // FIRST_TIME_CONVERSATION ordinal, and missing "actions" gives an empty option list.
        // Malformed JSON makes JSONObject throw JSONException.
        private fun parseJson(json: String): LPWelcomeMessage {
            return JSONObject(json).let { message ->
                LPWelcomeMessage(message.optString("content")).apply {
                    messageFrequency = MessageFrequency.fromOrdinal(message.optInt("frequency", MessageFrequency.FIRST_TIME_CONVERSATION.ordinal))
                    messageOptions = message.optJSONArray("actions")?.toMessageOptions().orEmpty()
                }
            }
        }
    }

    @Synchronized
    internal fun cancelPendingRequests() {
        pendingFutures.forEach { future ->
            if (!future.isCancelled && !future.isDone) {
                // Passing true interrupts a task that is already running.
                future.cancel(true)
            }
        }
        // Finished futures are dropped too, so the list only holds requests scheduled since the
        // last cancel.
        pendingFutures.clear()
    }

    /** Drops the pending requests and the stored welcome messages. */
    fun clear() {
        cancelPendingRequests()
        clearPreferences()
    }

    internal fun clearPreferences() {
        // commit writes synchronously, so the stored messages are gone before clear returns.
        preferences.edit().clear().commit()
    }

    fun getWelcomeMessage(brandId: String): LPWelcomeMessage {
        // An in-memory entry wins, but an entry that is not an LPWelcomeMessage falls through to
        // the stored value.
        if (MonitoringFacade.client.isInitialized() && MonitoringFacade.client.welcomeMessageMap.containsKey(brandId)) {
            (MonitoringFacade.client.welcomeMessageMap[brandId] as? LPWelcomeMessage)?.let { return it }
        }

        val brandStoredMessage = preferences.getString("welcome.message" + brandId, "")
        return if (!brandStoredMessage.isNullOrBlank()) {
            // Stored JSON with blank content still ends in the default message.
            parseJson(brandStoredMessage).takeIf { !it.messageText.isNullOrBlank() } ?: defaultMessageProvider.invoke()
        } else {
            defaultMessageProvider.invoke()
        }
    }

    internal fun getMessageFrequency(brandId: String): MessageFrequency {
        if (MonitoringFacade.client.isInitialized() && MonitoringFacade.client.welcomeMessageMap.containsKey(brandId)) {
            (MonitoringFacade.client.welcomeMessageMap[brandId] as? LPWelcomeMessage)?.let { return it.messageFrequency }
        }

        // The default is evaluated on every call, even when a stored value ends up being used.
        val defaultFrequency = defaultMessageProvider.invoke().messageFrequency
        // -1 marks "not stored". Only 0 and 1 are accepted, so a stored 2 returns the default
        // frequency.
        val brandStoredFrequency = preferences.getInt("welcome.message.frequency" + brandId, -1)
        return if (brandStoredFrequency in 0..1) {
            MessageFrequency.fromOrdinal(brandStoredFrequency)
        } else {
            defaultFrequency
        }
    }

    @Synchronized
    fun scheduleRequest(brandId: String) {
        val delay = delayProvider.invoke()
        val task = RequestTask(brandId, requestSender)
        // A delay of 0 or less runs the task at once, untracked, so cancelPendingRequests cannot
        // stop it. A delay of 5 schedules the broadcast 5 seconds later.
        if (delay <= 0) {
            requestsExecutor.execute(task)
        } else {
            val future = requestsExecutor.schedule(task, delay, TimeUnit.SECONDS)
            pendingFutures += future
        }
    }

    private class RequestTask(
        private val brandId: String,
        private val intentSender: (String) -> Unit,
    ) : Runnable {
        override fun run() {
            intentSender(brandId)
        }
    }
}
