/*
 * Process-wide singleton that holds the shared services and runs init, logout and shut-down
 * through an InfraStateMachine built with the enum constant. Each of those three calls wraps the
 * caller's process object in an inner task and hands it to the state machine. InitTask and
 * LogoutTask call initialize before delegating to the caller. initialize stores the application
 * context, resolves the host version and creates the logger, environment, encryption, network and
 * consumer objects returned by the getters. clear wipes stored preferences and session data and
 * drops the encryption service.
 */
package com.evdedex.infra;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import app.analytics.AnalyticsService;
import booster.BoosterState;
import callbacks.InitCallback;
import callbacks.LogoutCallback;
import config.ConfigManager;
import encryption.DBEncryptionService;
import eventmanager.EventManagerService;
import app.logging.AppLogger;
import logout.LogoutResult;
import preferences.PreferenceStore;
import process.InitProcess;
import process.InitialState;
import process.LogoutProcess;
import process.ShutDownProcess;
import session.SessionManager;
import shutdown.ShutDownResult;
import statemachine.InfraStateMachine;

import com.calravex.R;
import com.evdedex.infra.configuration.LptagEnvironment;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.loggos.Loggos;
import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.preferences.PushMessagePreferences;

public enum Infra {
    instance;

    public static final String SDK_VERSION = "SDK_VERSION";
    public static final String KEY_BRAND_ID = "brand_id";
    public static final String KEY_AUTH_KEY = "auth_key";
    public static final String KEY_READ_ONLY = "read_only";
    public static final String KEY_VIEW_PARAMS = "view_params";

    private String mHostVersion;
    private Loggos mLoggos;
    private Context mAppContext;
    private Handler mAppHandler; // handler to the main thread

    private NetworkStatus mConnectionService;
    private AnalyticsService analyticsService;
    private DBEncryptionService dbEncryptionService;
    private EventManagerService eventManagerService;
    private LptagEnvironment mLptagEnvironment;
    private ConsumerManager consumerManager;

    /**
     * Created once in the constructor. isInitialized reads its ready state.
     */
    InfraStateMachine stateMachine = null;

    Infra() {
        // Bound to the main looper, so blocks posted through postOnMainThread run on the main
        // thread whichever thread posts them.
        this.mAppHandler = new Handler(Looper.getMainLooper());
        initStateMachine();
    }

    /**
     * Sets up the data used by the init and logout flows
     * (see {@link #init(Context, BoosterState, InitProcess)}).
     */
    private void initialize(Context appContext, BoosterState boosterState) {

        // A null context is only logged, leaving any earlier context in place.
        setContext(appContext);
        // A null booster state makes setHostVersion fall back to the stored version and skips
        // creating the consumer manager.
        final String sdkVersion = boosterState != null ? boosterState.getSdkVersion() : null;
        setHostVersion(sdkVersion);
        // The logger and the encryption service survive repeated initialize calls. The environment
        // and network status objects are replaced each time.
        if (mLoggos == null)
            mLoggos = new Loggos();
        mLptagEnvironment = new LptagEnvironment();
        if (dbEncryptionService == null)
            dbEncryptionService = new DBEncryptionService();
        mConnectionService = new NetworkStatus();
        if (boosterState != null) {
            consumerManager = new ConsumerManager(appContext, boosterState.getConsumerData());
            // Registers the consumer manager for auth events, creating the event manager first if
            // needed.
            getEventManagerService().registerAuthListener(consumerManager);
        }
        PushMessagePreferences.INSTANCE.init(appContext);
    }

    public static String getFileProviderAuthorityPrefix() {
        return "com.evdedex.infra.provider.";
    }

    private void setHostVersion(String version) {
        // An empty version reuses one stored under SDK_VERSION by an earlier run, and throws
        // IllegalStateException if none was stored. A non-empty version is stored for later runs.
        if (TextUtils.isEmpty(version)) {
            mHostVersion = PreferenceStore.getInstance().getStringValue(SDK_VERSION, "", "");
            if (TextUtils.isEmpty(mHostVersion)) {
                throw new IllegalStateException("must have a value for sdk-version!");
            }
        } else {
            mHostVersion = version;
            PreferenceStore.getInstance().setStringValue(SDK_VERSION, "", mHostVersion);
        }
    }

    private void initStateMachine() {
        if (stateMachine == null) {
            stateMachine = new InfraStateMachine();
            stateMachine.setInitialState(new InitialState(stateMachine.getName(), stateMachine));
        }
    }

    public void clear() {
        // Does nothing until a context has been set.
        if (mAppContext != null) {
            PreferenceStore.getInstance().clearAll();
            PushMessagePreferences.INSTANCE.clearAll();
            getEventManagerService().clearCache();
            ConfigManager.reset();
            if (getConsumerManager() != null) {
                getConsumerManager().logout();
            }
            SessionManager.getInstance().clear();
            InfraData.clear();
            // Disposes and drops the encryption service, so the next getDBEncryptionService call
            // builds a new one.
            if (dbEncryptionService != null) {
                dbEncryptionService.dispose();
            }
            dbEncryptionService = null;
        }
    }

    public AnalyticsService getAnalyticsService() {
        // Created on first call, independent of initialize.
        if (analyticsService == null) {
            analyticsService = new AnalyticsService();
        }
        return analyticsService;
    }

    public Context getApplicationContext() {
        return mAppContext;
    }

    public Handler getApplicationHandler() {
        return mAppHandler;
    }

    public ConsumerManager getConsumerManager() {
        // Null until initialize runs with a non-null booster state.
        return consumerManager;
    }

    public DBEncryptionService getDBEncryptionService() {
        if (dbEncryptionService == null) {
            dbEncryptionService = new DBEncryptionService();
        }
        return dbEncryptionService;
    }

    public EventManagerService getEventManagerService() {
        if (eventManagerService == null) {
            eventManagerService = new EventManagerService();
        }
        return eventManagerService;
    }

    public String getHostVersion() {
        return mHostVersion;
    }

    public Loggos getLoggos() {
        if (mLoggos == null) {
            mLoggos = new Loggos();
        }
        return mLoggos;
    }

    public LptagEnvironment getLptagEnvironment() {
        // Null until initialize has run.
        return mLptagEnvironment;
    }

    public void init(Context context, BoosterState config, InitProcess callback) {
        InitTask task = new InitTask(context, config, callback);
        // The context must be non-null here. The interceptor switch comes from an app boolean
        // resource and is applied to the config before the task reaches the state machine; a null
        // config skips it.
        boolean isInterceptorEnabled = context.getResources().getBoolean(R.bool.lp_interceptors_enabled);
        AppLogger.instance.debug("Infra", "init: Interceptors enabled: " + isInterceptorEnabled);
        if (isInterceptorEnabled && config != null) {
            config.enableInterceptors();
        }
        stateMachine.startInit(task);
    }

    public void initAnalyticsService(Context context, String endpoint, String levels) {
        getAnalyticsService().init(context, endpoint, levels);
        // Both services receive the same endpoint and levels.
        getEventManagerService().init(context, endpoint, levels);
    }

    public boolean isInitialized() {
        // False when the state machine is missing or not ready.
        return stateMachine != null && stateMachine.isReady();
    }

    /**
     * perform light version logout.
     */
    public void liteLogout() {
        SessionManager.getInstance().liteLogout();
    }

    /**
     * perform a logout flow.
     */
    public void logout(Context context, BoosterState config, LogoutProcess callback) {
        LogoutTask task = new LogoutTask(context, config, callback);
        stateMachine.startLogout(task);
    }

    public void postOnMainThread(Runnable codeBlock) {
        // Skips posting when setApplicationHandler has set a null handler.
        if (mAppHandler != null) {
            mAppHandler.post(codeBlock);
        }
    }

    public void registerToNetworkChanges() {
        // Does nothing before initialize has created the network status object.
        if (mConnectionService != null) {
            mConnectionService.register();
        }
    }

    public void resetDBEncryptionService() {
        // Creates the service first if clear has dropped it.
        getDBEncryptionService().reset();
    }

    @VisibleForTesting
    public void setApplicationHandler(Handler handler) {
        mAppHandler = handler;
    }

    /**
     * set the app {@link android.content.Context} on this manager.
     */
    public void setContext(Context context) {
        if (context != null) {
            // Stores the application context rather than the one passed in, so a passed Activity
            // is not kept by the singleton.
            mAppContext = context.getApplicationContext();
        } else {
            AppLogger.instance.errorWithCode("Infra", ErrorCode.ERR_0000004F, "setContext: The context cannot be null!");
        }
    }

    public void shutDown(ShutDownProcess callback) {
        ShutdownTask task = new ShutdownTask(callback);
        // Unlike init and logout, the shut-down task does not call initialize.
        stateMachine.startShutDown(task);
    }

    public void unregisterToNetworkChanges() {
        if (mConnectionService != null) {
            mConnectionService.unregister();
        }
    }

    // tasks ===========================
    class InitTask extends InitProcess {
        private final Context context;
        private final InitProcess callback;
        private final BoosterState config;

        InitTask(Context context, BoosterState config, InitProcess callback) {
            super();
            this.context = context;
            this.config = config;
            this.callback = callback;
        }

        @Override
        public InitCallback getInitCallback() {
            // Delegates to the caller's process.
            return this.callback.getInitCallback();
        }

        @Override
        public void runInit() throws PackageManager.NameNotFoundException {
            AppLogger.instance.debug("Infra", "Initializing!");
            // Shared state is set up before the caller's own init work, so that work can use the
            // context, the host version and the services.
            Infra.this.initialize(context, config);
            callback.runInit();
        }
    }

    private class ShutdownTask extends ShutDownProcess {
        private final ShutDownProcess callback;

        ShutdownTask(ShutDownProcess callback) {
            this.callback = callback;
        }

        @Override
        public void onShutDownDone(ShutDownResult state) {
            this.callback.onShutDownDone(new ShutDownResult() {

            });
        }
    }

    class LogoutTask extends LogoutProcess {
        private final Context context;
        private final LogoutProcess callback;
        private final BoosterState config;

        LogoutTask(Context context, BoosterState config, LogoutProcess callback) {
            super();
            this.context = context;
            this.callback = callback;
            this.config = config;
        }

        @Override
        public LogoutCallback getLogoutCallback() {
            // Delegates to the caller's process.
            return callback.getLogoutCallback();
        }

        @Override
        public void runLogout() {
            // Runs the same setup as init before the caller's logout work, so context and services
            // are set even if init never ran in this process.
            Infra.this.initialize(context, config);
            callback.runLogout();
        }

        @Override
        public void onLogoutResult(LogoutResult state) {
            callback.onLogoutResult(new LogoutResult() {
            });
        }
    }
}
