/*
 * Dagger factory that builds a new ApprovalOddsBadgeGate from the ExperimentsManager its provider
 * supplies, once per get call. The private constructor forces use of create, and newInstance
 * builds the gate directly for callers that already hold a manager.
 */
package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

public final class CardDataFactory implements dagger.internal.Factory<ApprovalOddsBadgeGate> {
    private final dagger.internal.Provider<ExperimentsManager> provider;

    private CardDataFactory(dagger.internal.Provider<ExperimentsManager> provider) {
        this.provider = provider;
    }

    public static CardDataFactory create(dagger.internal.Provider<ExperimentsManager> provider) {
        return new CardDataFactory(provider);
    }

    public static ApprovalOddsBadgeGate newInstance(ExperimentsManager experimentsManager) {
        return new ApprovalOddsBadgeGate(experimentsManager);
    }

    @Override
    public ApprovalOddsBadgeGate get() {
        return newInstance(this.provider.get());
    }
}
