/*
 * Package-private creators for the two clocks; each call returns a new instance.
 */
package app.clock;

public abstract class TimeSourceFactory {
    static TimeSource createWallClock() {
        return new WallClock();
    }

    static TimeSource createElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
