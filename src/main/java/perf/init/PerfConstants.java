/*
 * Holds the defaults for the performance setup: collection disabled by default, plus version name
 * and transport name strings.
 */
package perf.init;

/**
 * Constants for the performance initializers.
 */

public abstract class PerfConstants {

    public static final Boolean DEFAULT_ENABLED = false;

    public static final String VERSION_NAME = "21.0.1";
    public static final String TRANSPORT_NAME = "FIREPERF";

}
