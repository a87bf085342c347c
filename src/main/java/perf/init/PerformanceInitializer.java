package perf.init;

import android.content.Context;

import com.google.firebase.n_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

/**
 * Initializes the performance monitoring components.
 */
public class PerformanceInitializer {

    public PerformanceInitializer (com.google.firebase.f firebaseApp,
                                   n_2 firebaseAppCheckProvider,
                                   Executor executor){

        Context appContext = firebaseApp.k();

        // Hand the application context to the perf configuration.
        com.google.firebase.perf.config.a_2.g().O(appContext);

        // Initialize  foreground state listener.
        final com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.j();
        appStateMonitor.q(appContext);
        // AppStateCallback initializes ComponentService and logs an IllegalStateException instead
        // of throwing it.
        appStateMonitor.r(new AppStateCallback());

        // Initialize AppStartTrace.
        if (firebaseAppCheckProvider != null) {
            AppStartTrace appStartTrace = AppStartTrace.r();
            appStartTrace.B(appContext);
            executor.execute(new AppStartTrace.c(appStartTrace));
        }

        // Start gauge collection for the current session.
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
