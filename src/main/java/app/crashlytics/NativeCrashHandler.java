/*
 * Contract for a native crash component: query a session's files, check for the component, and
 * open a session with its start data.
 */
package app.crashlytics;

import session.SessionDetails;

public interface NativeCrashHandler {

    NativeSessionFiles getSessionFiles(String intent);

    boolean hasCrashlyticsNativeComponent();

    boolean hasSessionFiles(String intent);

    void openSession(String intent, String timestamp, long count, SessionDetails logCat);
}
