package analytics2;

import android.os.Bundle;

/**
 * Logs one analytics event with its parameters.
 */
public interface EventLogger {
  void logEvent(String event, Bundle args);
}
