/*
 * Exposes a ComponentService produced by the dependency-injection graph.
 */
package component;

import perf.init.ComponentService;

public interface AppComponent {
    public ComponentService getService();
}
