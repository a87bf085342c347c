/*
 * Sends each event and its Bundle of parameters to a Firebase AnalyticsConnector, always under the
 * origin string "clx".
 */
package analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsEventLogger implements EventLogger {
  private final AnalyticsConnector analytics;

  public AnalyticsEventLogger(AnalyticsConnector analytics) {
    this.analytics = analytics;
  }

  @Override
  public void logEvent(String event, Bundle args) {
    analytics.logEvent("clx", event, args);
  }
}
