/*
 * Callback whose a() starts ComponentService. If that throws IllegalStateException, it logs a
 * warning that performance metrics will not be collected until FirebaseApp is initialized, instead
 * of letting the exception escape.
 */
package perf.init;

import logging.PerfLogger;

/**
 * Callback registered with the app state monitor; initializes the performance component.
 */

public final class AppStateCallback implements com.google.firebase.perf.application.a_2.a_3 {

    private static final PerfLogger logger = PerfLogger.getInstance();

    @Override
    public void a() {
        try {
            ComponentService.initialize();
        } catch (IllegalStateException e) {
            logger.warn(
                    "FirebaseApp is not initialized. Firebase Performance will not be collecting any "
                            + "performance metrics until initialized. %s",
                    e);
        }
    }

}
