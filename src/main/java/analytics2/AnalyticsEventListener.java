package analytics2;

import android.os.Bundle;

/**
 * Receives the analytics events that the analytics SDK reports back.
 */
public interface AnalyticsEventListener {
  void onEvent(String event, Bundle params);
}
