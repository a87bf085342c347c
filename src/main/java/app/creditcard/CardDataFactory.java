package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

/**
 * Each get() reads the ExperimentsManager from the provider and builds a new
 * ApprovalOddsBadgeGate. Nothing is cached here.
 */
public final class CardDataFactory implements dagger.internal.c<ApprovalOddsBadgeGate> {
    private final dagger.internal.c<ExperimentsManager> provider;

    private CardDataFactory(dagger.internal.c<ExperimentsManager> provider) {
        this.provider = provider;
    }

    /**
     * The constructor is private, so create is the only way to obtain this factory.
     */
    public static CardDataFactory create(dagger.internal.c<ExperimentsManager> provider) {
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
