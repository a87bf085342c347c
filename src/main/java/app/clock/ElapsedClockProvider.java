/*
 * Singleton factory whose get returns a new ElapsedRealtimeClock on each call, made by
 * TimeSourceFactory and passed through a not-null check.
 */
package app.clock;

import di.InstanceFactory;
import di.NullChecks;

public final class ElapsedClockProvider implements InstanceFactory<TimeSource> {
    /**
     * The holder defers creating the instance until getInstance first loads it, and class
     * initialization creates it once.
     */
    private static abstract class ElapsedClockHolder {
        private static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }

    public static ElapsedClockProvider getInstance() {
        return ElapsedClockHolder.instance;
    }

    public static TimeSource provideElapsedClock() {
        return (TimeSource) NullChecks.checkNotNull(TimeSourceFactory.createElapsedClock());
    }

    @Override
    public TimeSource get() {
        return provideElapsedClock();
    }
}
