package analytics2;

import android.os.Bundle;

import connector.AnalyticsSink;

public class AnalyticsEventLogger implements EventLogger {
  private final AnalyticsSink analytics;

  public AnalyticsEventLogger(AnalyticsSink analytics) {
    this.analytics = analytics;
  }

  @Override
  public void logEvent(String event, Bundle args) {
    // Every event is forwarded unchanged, always with "clx" as the first argument.
    analytics.logEvent("clx", event, args);
  }
}
