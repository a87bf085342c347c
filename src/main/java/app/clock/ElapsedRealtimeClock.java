package app.clock;

import android.os.SystemClock;

/**
 * A TimeSource backed by {@link SystemClock#elapsedRealtime()}.
 */
public class ElapsedRealtimeClock implements TimeSource {
    @Override
    public long now() {
        // Counts from boot, including deep sleep, and ignores wall-time changes. Suited to
        // measuring intervals.
        return SystemClock.elapsedRealtime();
    }
}
