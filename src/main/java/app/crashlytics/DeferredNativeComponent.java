/*
 * Stands in for a native crash handler that may arrive later through a DeferredProvider. The
 * constructor registers a callback that stores the provided handler in an atomic reference. Until
 * then, getSessionFiles returns a shared object whose getters all return null, and both has-checks
 * return false. openSession does not read the reference; it queues each call on the provider so
 * that it runs against the handler once it is available.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import session.SessionDetails;
import deferred.DeferredProvider;
import deferred.Provider;

/**
 * A deferred {@link NativeCrashHandler}. Once the backing component is available, the calls
 * to this component are delegated to it. Until then, queries return empty results and
 * opening a session waits for the backing component.
 */
public final class DeferredNativeComponent implements NativeCrashHandler {

    /**
     * Shared by every getSessionFiles call made before the handler is set, so callers must cope
     * with null from each of its getters.
     */
    private static final NativeSessionFiles NO_OP_FILES = new NoOpSessionFiles();

    /**
     * Null until onNativeComponentAvailable runs. The atomic reference makes the handler set by
     * that callback visible to reads in the query methods.
     */
    private final AtomicReference<NativeCrashHandler> nativeComponent =
            new AtomicReference<>(null);

    private final DeferredProvider deferredProvider;

    public DeferredNativeComponent(DeferredProvider deferredProvider) {
        this.deferredProvider = deferredProvider;
        this.deferredProvider.whenAvailable(this::onNativeComponentAvailable);
    }

    private void onNativeComponentAvailable(Provider<NativeCrashHandler> provider) {
        CrashlyticsLogger.getInstance().debug("Crashlytics native component now available.");
        this.nativeComponent.set(provider.get());
    }

    private static void openSessionNative(
            String sessionId,
            String appName,
            long sessionStartTimestampMs,
            SessionDetails sessionDetails,
            Provider<NativeCrashHandler> provider) {
        provider.get().openSession(sessionId, appName, sessionStartTimestampMs, sessionDetails);
    }

    @Override
    public NativeSessionFiles getSessionFiles(String sessionId) {
        final NativeCrashHandler nativeCrashHandler = nativeComponent.get();
        // Reads the reference once into a local, so the null check and the delegated call use the
        // same handler.
        return nativeCrashHandler == null
                ? NO_OP_FILES
                : nativeCrashHandler.getSessionFiles(sessionId);
    }

    @Override
    public boolean hasCrashlyticsNativeComponent() {
        final NativeCrashHandler nativeCrashHandler = nativeComponent.get();
        return nativeCrashHandler != null && nativeCrashHandler.hasCrashlyticsNativeComponent();
    }

    @Override
    public boolean hasSessionFiles(String sessionId) {
        final NativeCrashHandler nativeCrashHandler = nativeComponent.get();
        return nativeCrashHandler != null && nativeCrashHandler.hasSessionFiles(sessionId);
    }

    @Override
    public void openSession(
            String sessionId,
            String appName,
            long sessionStartTimestampMs,
            SessionDetails sessionDetails) {
        CrashlyticsLogger.getInstance().verbose("Deferring native open session: " + sessionId);
        // Captures the arguments in a callback instead of reading the reference. A session opened
        // before the handler exists is therefore still delivered to it when the provider becomes
        // available.
        this.deferredProvider.whenAvailable(provider -> openSessionNative(sessionId,
                        appName, sessionStartTimestampMs, sessionDetails
                , provider));
    }


    /**
     * A completely no-op implementation.
     */
    private static final class NoOpSessionFiles implements NativeSessionFiles {

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public CrashlyticsReport.a_2 getReportMetadata() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getOsFile() {
            return null;
        }

        @Override
        public File getUserFile() {
            return null;
        }
    }
}
