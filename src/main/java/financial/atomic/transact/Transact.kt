package financial.atomic.transact

import storage.bridge.JsBridge
import storage.bridge.PreferencesStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import financial.atomic.continuation.TransactBootstrapLambda
import financial.atomic.continuation.TransactFocusLambda
import financial.atomic.muppet.Constants
import financial.atomic.muppet.Emitter
import financial.atomic.muppet.WebPage
import financial.atomic.transact.activity.TransactActivity
import financial.atomic.transact.service.TransactService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import transact.TransactReceiver
import webview.NavigableWebView

/**
 * One Transact session: the web app shown in [_transact], the events it sends (through the
 * dispatcher and the [Emitter]) and the broadcasts that reach a [TransactReceiver].
 */
class Transact(private val context: Context, private val config: Config) : EventDispatcher() {

    /**
     * Events between the web app and the SDK. [value] is the name on the page side; broadcasts to a
     * [TransactReceiver] carry the constant's name.
     */
    enum class Event(val value: String) {
        LAUNCH("launch"), CLOSE("close"), FINISH("finish"), INTERACTION("interaction"),
        DATA_REQUEST("data-request"), OPEN_URL("open-url"),
        TASK_STATUS_UPDATE("task-status-update"), AUTH_STATUS_UPDATE("auth-status-update"),
        AUTH_STATE("auth-state"), EVALUATE_RESPONSE("evaluate-response"),
        NETWORK_RESPONSE("network-response"), STORAGE_RESPONSE("storage-response"),
        SDK_ERROR("sdk-error"), UPDATE_URL("update-url"), USER_AUTHENTICATED("user-authenticated"),
        INTERCEPTED_REQUEST("intercepted-request"), LOG("log"), NATIVE_SHOW("native-show"),
        NATIVE_HIDE("native-hide"), NATIVE_NAVIGATE_FINISHED("native-navigate-finished"),
        NATIVE_NETWORK_RESPONSE("native-network-response"), RR_WEB_RESPONSE("rr-web-response"),
        UPDATE_DOM_STATE("update-dom-state"), FOREGROUND("foreground"), BACKGROUND("background"),
        BACK("back"), EXIT_AUTH("exit-auth"), STORAGE_GET("storage-get"),
        STORAGE_PUT("storage-put"), SHOW_VIEW("show-view"), HIDE_VIEW("hide-view")
    }

    enum class Mode { DEFAULT }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val emitter = Emitter<Any>()
    private val bootstrap = CompletableDeferred<Unit>()
    private var pending = false

    var mode = Mode.DEFAULT

    /** Holds the page's web view; the activity puts it in its layout. */
    val view: FrameLayout = FrameLayout(context)

    /** The page running the Transact web app. */
    lateinit var _transact: WebPage

    fun context(): Context = context

    fun scope(): CoroutineScope = scope

    fun sharedPreferences(): SharedPreferences =
        context.getSharedPreferences("financial.atomic.transact", Context.MODE_PRIVATE)

    /** Creates the page and registers the event handlers; runs once. */
    fun setUpPage() {
        if (::_transact.isInitialized) return
        _transact = WebPage(NavigableWebView(this))
        // The web app's events come back through the bridge.
        _transact.webView.addJavascriptInterface(JsBridge(this), Constants.BRIDGE_NAME.value)
        view.addView(_transact.webView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emitter.addHandler(Event.LAUNCH, TransactBroadcastLaunch(this))
        emitter.addHandler(Event.CLOSE, TransactBroadcastClose(this))
        emitter.addHandler(Event.FINISH, TransactBroadcastFinish(this))
        emitter.addHandler(Event.DATA_REQUEST, TransactBroadcastDataRequest(this))
        emitter.addHandler(Event.OPEN_URL, TransactBroadcastOpenUrl(this))
        emitter.addHandler(Event.TASK_STATUS_UPDATE, TransactBroadcastTaskStatusUpdate(this))
        emitter.addHandler(Event.AUTH_STATUS_UPDATE, TransactBroadcastAuthStatusUpdate(this))
        emitter.addHandler(Event.AUTH_STATE, AuthStateHandler(this))
        emitter.addHandler(Event.EVALUATE_RESPONSE, EvaluateResponseHandler(this))
        emitter.addHandler(Event.NETWORK_RESPONSE, NetworkResponseHandler(this))
        emitter.addHandler(Event.STORAGE_RESPONSE, StorageResponseHandler(this))
        emitter.addHandler(Event.SDK_ERROR, SdkErrorHandler(this))
        emitter.addHandler(Event.UPDATE_URL, UpdateUrlHandler(this))
        emitter.addHandler(Event.USER_AUTHENTICATED, UserAuthenticatedHandler(this))
        on(Event.INTERCEPTED_REQUEST, InterceptedRequestHandler(this))
        on(Event.LOG, LogHandler(this))
        on(Event.NATIVE_SHOW, NativeShowHandler(this))
        on(Event.NATIVE_HIDE, NativeHideHandler(this))
        on(Event.NATIVE_NAVIGATE_FINISHED, NativeNavigateFinishedHandler(this))
        on(Event.NATIVE_NETWORK_RESPONSE, NativeNetworkResponseHandler(this))
        on(Event.RR_WEB_RESPONSE, RrWebResponseHandler(this))
        on(Event.UPDATE_DOM_STATE, UpdateDomStateHandler(this))
    }

    /** The configuration this session was started with. */
    fun config(): Config = config

    private val preferencesStore by lazy { PreferencesStore(this) }

    /** The page's key-value storage, kept in this session's shared preferences. */
    fun preferencesStore(): PreferencesStore = preferencesStore

    /** Loads the web app for [config] into the page. */
    fun loadWebApp(config: Config) {
        val webView = _transact.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        WebView.setWebContentsDebuggingEnabled(config.webContentsDebuggingEnabled)
        if (config.clearCookies) CookieManager.getInstance().removeAllCookies(null)
        val url = Uri.parse(config.environment.url).buildUpon()
            .appendQueryParameter("token", config.getToken()).build()
        webView.loadUrl(url.toString())
    }

    /** Hides the view when [hidden], shows it otherwise. */
    fun setHidden(hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /** Marks the session as bootstrapped, releasing the work that waits for it. */
    fun markBootstrapped() {
        bootstrap.complete(Unit)
    }

    /** Shows the view and gives the page focus once bootstrapped. */
    @Suppress("UNCHECKED_CAST")
    fun show() {
        setHidden(false)
        scope.launch(block = TransactFocusLambda(this, true, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hides the view and disables the page once bootstrapped. */
    @Suppress("UNCHECKED_CAST")
    fun hide() {
        setHidden(true)
        scope.launch(block = TransactBootstrapLambda(this, false, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hands an event from the web app to its handlers. Unknown names are logged and dropped. */
    suspend fun dispatchEvent(type: String, payload: JSONObject) {
        try {
            val event = EventParser.fromValue(type)
            emit(event, payload)
            emitter.emitEnum(event, payload)
        } catch (e: IllegalArgumentException) {
            Log.e("TransactEvents", "Invalid Event Type: $type", e)
        }
    }

    /** Sends an event to the web app in the page. */
    fun emitEvent(type: String, payload: JSONObject? = null) {
        if (!::_transact.isInitialized) return
        val message = JSONObject().put("type", type).put("payload", payload ?: JSONObject())
        scope.launch {
            _transact.webView.evaluateJavascript("window.postMessage($message, '*')", null)
        }
    }

    /** Sends [event] to the app's [TransactReceiver]s. */
    fun broadcast(event: Emitter.Event<Any>) {
        val intent = Intent(eventAction()).setPackage(context.packageName)
            .putExtra("type", event.type)
            .putExtra("data", (event.payload ?: JSONObject()).toString())
        context.sendBroadcast(intent)
    }

    fun recordEvent(event: Emitter.Event<Any>) = broadcast(event)

    /** An auth state from the page reaches the app as an auth status update. */
    fun handleResponse(payload: JSONObject) =
        broadcast(Emitter.Event(Event.AUTH_STATUS_UPDATE.name, payload))

    fun clearPending() {
        pending = false
    }

    /** Keeps the cookies of the authenticated session. */
    fun refreshSession() {
        CookieManager.getInstance().flush()
    }

    /** Closes Transact; the activity finishes on the close broadcast. */
    fun exit() {
        scope.launch { emitter.emitEnum(Event.CLOSE, JSONObject().put("reason", "exit")) }
    }

    /** Ends the session: the page is closed and no more work runs. */
    suspend fun finish() {
        withContext(Dispatchers.Main) {
            if (::_transact.isInitialized) _transact.close()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        scope.cancel()
    }

    companion object {
        private const val ACTION = "financial.atomic.transact.EVENT"

        /** The config handed to [present], read by the service that starts the session. */
        @JvmStatic
        var pendingConfig: Config? = null

        /** The action of every Transact broadcast. */
        @JvmStatic
        fun eventAction(): String = ACTION

        /** Registers [receiver] for Transact's events and opens the Transact screen with [config]. */
        @JvmStatic
        fun present(context: Context, config: Config, receiver: TransactReceiver?) {
            if (receiver != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, IntentFilter(ACTION))
                }
            }
            pendingConfig = config
            val intent = Intent(context, TransactActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Stops the service holding the session. */
        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, TransactService::class.java))
        }

        /** Unregisters a receiver given to [present]; one that isn't registered is ignored. */
        @JvmStatic
        fun unregisterReceiver(context: Context, receiver: TransactReceiver) {
            try {
                context.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
        }

        @JvmStatic
        fun bootstrapDeferred(transact: Transact): Deferred<Unit> = transact.bootstrap

        @JvmStatic
        fun pageOf(transact: Transact): WebPage = transact._transact

        /** Writes the "key" and "value" of [data] into the page's session storage. */
        @JvmStatic
        suspend fun transactSession(transact: Transact, data: JSONObject?): Any? {
            val key = data?.optString("key") ?: return null
            val value = data.opt("value")
            val session = pageOf(transact)
            withContext(Dispatchers.Main) {
                session.webView.evaluateJavascript(
                    "sessionStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value.toString())})",
                    null
                )
            }
            return value
        }
    }
}
