/*
 * Collects analytics events as JSON strings in a per-brand cache and uploads them to an event
 * manager endpoint through SendEventsTask. logEvent builds and caches each event, and it also
 * sends CONVERSATION events at once when a token is known. Cached events are flushed by
 * sendCachedLogs in two cases: when the auth listener sees an authenticated consumer with a
 * brandId and token, or when setDomain changes the domain while token and brandId are set. The
 * token, extraParams, domain, appId and conversationId fields are mutable state shared by these
 * paths. A successful upload clears that brand's cached events.
 */
package eventmanager

import android.content.Context
import listeners.AuthStateListener
import com.evdedex.infra.HttpCallback
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.eventmanager.Event
import com.evdedex.infra.managers.ConsumerManager
import com.evdedex.infra.managers.ConsumerManager.AuthState
import com.evdedex.infra.preferences.EventLogPreferences
import app.consumer.Consumer
import app.logging.AppLogger
import valdera.SendEventsTask
import org.json.JSONObject
import preferences.PreferenceStore

open class EventManagerService {
    /**
     * Set only by init; until then logEvent repeats the storage setup with its own context on
     * every call.
     */
    private var initialized = false
    private val cache: EventLogPreferences = EventLogPreferences()

    /**
     * Empty until the auth listener stores a consumer token; while empty, no upload is started.
     */
    private var token: String = ""
    /**
     * Null or empty means unknown, which triggers the preference lookup in sendLogsToEventManager.
     */
    private var domain: String? = ""
    private var extraParams: List<JSONObject>? = null
    private var brandId: String = ""
    private var conversationId: String? = ""
    private var appId: String = ""

    private fun sendLogsToEventManager(
        brandId: String,
        token: String,
        events: List<JSONObject>,
        extraParams: List<JSONObject>?,
    ) {
        try {
            // Checks the stored token field, not the token argument, so an upload needs the auth
            // listener to have run first.
            if (this.token.isEmpty()) {
                AppLogger.errorWithCode(
                    LOG_TAG,
                    ErrorCode.ERR_0000015B,
                    "sendLogsToEventManager: Failed to send logs to Event Manager. Missing Token",
                )
                return
            }
            // The domain is looked up in app-level preferences and kept in the field, so later
            // calls skip the lookup once it is found.
            if (domain.isNullOrEmpty()) {
                // try to get dynamic domain
                domain = PreferenceStore.getInstance().getStringValue(
                    "site_settings_event_manager_domain_preference_key",
                    "appLevelPreferences",
                    null
                )
                if (domain.isNullOrEmpty()) {
                    AppLogger.errorWithCode(
                        LOG_TAG,
                        ErrorCode.ERR_0000015B,
                        "sendLogsToEventManager: Failed to send logs to Event Manager. Missing domain",
                    )
                    return
                }
            }
            AppLogger.debug(LOG_TAG, "sendLogsToEventManager: Sending logs to event manager....")
            // Events stay cached until the callback reports success, so on error they remain
            // available for the next flush.
            SendEventsTask(domain,
                brandId,
                token,
                events,
                extraParams,
                object : HttpCallback<String, Exception> {
                    override fun onSuccess(msg: String?) {
                        AppLogger.info(
                            LOG_TAG,
                            "sendLogsToEventManager: Successfully $msg events by event manager. Clear events from cache",
                        )
                        cache.clearEvents(brandId)
                    }

                    override fun onError(e: Exception?) {
                        AppLogger.errorWithCode(
                            LOG_TAG,
                            ErrorCode.ERR_0000015B,
                            "sendLogsToEventManager: Failed to send logs to event manager. {$e}",
                        )
                    }
                }).execute()
        } catch (e: Exception) {
            // Exceptions thrown while building or starting the task are logged and not rethrown.
            AppLogger.errorWithCode(
                LOG_TAG,
                ErrorCode.ERR_0000015B,
                "sendLogsToEventManager: Failed to send logs to event manager. {$e}",
            )
        }
    }

    fun clearCache() {
        cache.clearAll()
    }

    fun init(
        applicationContext: Context,
        brandId: String,
        appId: String,
    ) {
        // setDomain can flush cached logs only after this brandId is set and a token has arrived.
        this.brandId = brandId
        this.appId = appId
        cache.setupEventStorage(applicationContext)
        initialized = true
    }

    open fun logEvent(
        brandId: String,
        transactionId: String?,
        value: Boolean,
        event: Event,
        errCode: String?,
        errMsg: String?,
        context: Context
    ) {
        try {
            if (!initialized) {
                cache.setupEventStorage(context)
            }
            // Events without a transactionId are dropped before anything is cached.
            if (transactionId.isNullOrEmpty()) {
                AppLogger.debug(LOG_TAG, "No transactionId found. Ignore event")
                return
            }
            val eventData = JSONObject()
            eventData.put("eventType", event.eventName)
            eventData.put("timestamp", System.currentTimeMillis())
            eventData.put("accountId", brandId)
            eventData.put("transactionId", transactionId)
            eventData.put("channel", "inapp")
            eventData.put("v", "1.0")
            eventData.put("reporter", "mobile_sdk_android")
            eventData.put("value", value)

            // appId is read from the brand's preferences only while it is empty, and
            // outboundNumber is added only in the call that does this lookup.
            if (appId.isEmpty() && brandId.isNotEmpty()) {
                AppLogger.debug(LOG_TAG, "logEvent: Missing appId, trying to get it from shared preference.")
                appId = PreferenceStore.getInstance().getStringValue(
                    "APP_ID_PREFERENCE_KEY",
                    brandId, ""
                ) ?: ""
                eventData.put("outboundNumber", appId)
            }
            // conversationId is attached only to CONVERSATION events and only once
            // setConversationId has given a non-empty value.
            if (event == Event.CONVERSATION && !conversationId.isNullOrEmpty()) {
                eventData.put("conversationId", conversationId)
            }
            if (!errCode.isNullOrEmpty()) {
                eventData.put("errCode", errCode)
            }
            if (!errMsg.isNullOrEmpty()) {
                eventData.put("errMsg", errMsg)
            }
            AppLogger.debug(LOG_TAG, "Logging event '${event.eventName}' with transactionId: $transactionId")
            // Every accepted event is cached before any send, so a skipped or failed send leaves
            // it for sendCachedLogs.
            cache.logEvent(eventData.toString(), brandId)
            // Only CONVERSATION events are sent immediately, as a one-element list; other events
            // wait for a flush.
            val passedInitialConnectionDeadline = event == Event.CONVERSATION
            if (passedInitialConnectionDeadline && token.isNotEmpty()) {
                sendLogsToEventManager(brandId, token, listOf(eventData), extraParams)
            }
        } catch (e: Exception) {
            // Any failure while building or caching the event is logged here and the event is
            // lost.
            AppLogger.errorWithCode(
                LOG_TAG,
                ErrorCode.ERR_0000015A,
                "Failed to log Event Manager event to log preferences",
            )
        }
    }

    /**
     * Each cached string is parsed back with JSONObject, and all of them go out in one task; a
     * string that does not parse throws JSONException from this method.
     */
    fun sendCachedLogs(brandId: String, token: String, extraParams: List<JSONObject>?) {
        val cachedEvents = cache.getEvents(brandId)
        // Returns when the cache is null or empty, so no task is started with zero events.
        if (cachedEvents.isNullOrEmpty()) {
            AppLogger.info(LOG_TAG, "sendLogsToEventManager: No logs found in cache.")
            return
        }
        val eventsToSend = ArrayList<JSONObject>()
        cachedEvents.forEach { str ->
            eventsToSend.add(JSONObject(str))
        }
        sendLogsToEventManager(brandId, token, eventsToSend, extraParams)
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setConversationId(conversationId: String?): EventManagerService {
        this.conversationId = conversationId
        return this
    }

    fun setDomain(domain: String?) {
        // Acts only when the stored domain is empty or different. For example, with domain "a",
        // calling setDomain("a") does nothing, while setDomain("b") stores "b" and flushes if
        // token and brandId are set.
        if (this.domain.isNullOrEmpty() || this.domain != domain) {
            this.domain = domain
            if (token.isNotEmpty() && brandId.isNotEmpty()) {
                sendCachedLogs(brandId, token, extraParams)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "EventManagerService"
    }

    fun registerAuthListener(consumerManager: ConsumerManager) {
        consumerManager.subscribe(object : AuthStateListener {
            override fun onAuthStateChanged(
                oldState: AuthState,
                newState: AuthState,
                oldConsumer: Consumer?,
                newConsumer: Consumer?
            ) {
                // Reacts only to an AUTHENTICATED state whose new consumer has both a brandId and
                // an lpToken; every other change is ignored.
                if (newState == AuthState.AUTHENTICATED && newConsumer != null) {
                    if (newConsumer.brandId != null && newConsumer.lpToken != null) {
                        token = newConsumer.lpToken
                        extraParams = newConsumer.lpAuthenticationParams?.toExtraParams()
                        // Flushes with the consumer's brandId, which need not match the brandId
                        // given to init.
                        sendCachedLogs(newConsumer.brandId, token, extraParams)
                    }
                }
            }
        })
    }
}
