/*
 * Singleton factory whose get returns a new WallClock on each call, made by TimeSourceFactory and
 * passed through a not-null check.
 */
package app.clock;

import di.InstanceFactory;
import di.NullChecks;

public final class WallClockProvider implements InstanceFactory<TimeSource> {
    /**
     * The holder defers creating the instance until getInstance first loads it, and class
     * initialization creates it once.
     */
    private static abstract class WallClockHolder {
        private static final WallClockProvider instance = new WallClockProvider();
    }

    public static WallClockProvider getInstance() {
        return WallClockHolder.instance;
    }

    public static TimeSource provideWallClock() {
        return (TimeSource) NullChecks.checkNotNull(TimeSourceFactory.createWallClock());
    }

    @Override
    public TimeSource get() {
        return provideWallClock();
    }
}
