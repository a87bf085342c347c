/*
 * TimeSource that returns wall-clock milliseconds since the epoch, which jump if the system time
 * is changed.
 */
package app.clock;

public class WallClock implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
