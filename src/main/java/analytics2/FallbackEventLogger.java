/*
 * Implements EventLogger by dropping every event and its Bundle, writing only a debug message
 * through the shared CrashlyticsLogger instance.
 */
package analytics2;

import android.os.Bundle;

import app.crashlytics.CrashlyticsLogger;

public class FallbackEventLogger implements EventLogger {
  @Override
  public void logEvent(String event, Bundle args) {
    CrashlyticsLogger.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
