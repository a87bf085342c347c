/*
 * Dagger factory that builds a new confidence gate from the ExperimentsManager its provider
 * supplies, once per get call. The private constructor forces use of create, and newInstance
 * builds the gate directly for callers that already hold a manager.
 */
package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

public final class ActionFactory implements dagger.internal.Factory<AmexConfidenceGate> {
    private final dagger.internal.Provider<ExperimentsManager> provider;

    private ActionFactory(dagger.internal.Provider<ExperimentsManager> provider) {
        this.provider = provider;
    }

    public static ActionFactory create(dagger.internal.Provider<ExperimentsManager> provider) {
        return new ActionFactory(provider);
    }

    public static AmexConfidenceGate newInstance(ExperimentsManager experimentsManager) {
        return new AmexConfidenceGate(experimentsManager);
    }

    @Override
    public AmexConfidenceGate get() {
        return newInstance(this.provider.get());
    }
}
