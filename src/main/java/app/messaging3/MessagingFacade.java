/*
 * Exposes one shared facade that owns a single lazily built MessagingEngine: init builds the
 * engine if absent and forwards to it, isReady stays false until the engine exists and reports
 * initialized, and fetchAgentData forwards directly, so it needs a prior init.
 */
package app.messaging3;

import android.content.Context;

/**
 * Main access point to the messaging engine.
 */
public class MessagingFacade {

    protected static MessagingFacade instance;
    protected MessagingEngine engine;


    protected MessagingFacade() {
    }

    public static MessagingFacade getInstance() {
        if (instance == null) {
            synchronized (MessagingFacade.class) {
                if (instance == null) {
                    instance = new MessagingFacade();
                }
            }
        }
        return instance;
    }

    private void ensureEngine() {
        if (engine == null) {
            engine = new MessagingEngine();
        }
    }

    /**
     * Synchronized so that concurrent init calls on the facade cannot create two engines.
     */
    synchronized public void init(final Context context, final MessagingConfig config) {
        ensureEngine();

        engine.init(context, config);

    }

    public boolean isReady() {
        return engine != null && engine.isInitialized();
    }

    public void fetchAgentData(String agentId) {
        engine.fetchAgentData(agentId);
    }
}
