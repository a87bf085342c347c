/*
 * Dagger factory that builds a new GuaranteeBadgeExperiment from the ExperimentsManager its
 * provider supplies, once per get call. The private constructor forces use of create, and
 * newInstance builds one directly for callers that already hold a manager.
 */
package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

public final class TooltipFactory implements dagger.internal.Factory<GuaranteeBadgeExperiment> {
    private final dagger.internal.Provider<ExperimentsManager> provider;

    private TooltipFactory(dagger.internal.Provider<ExperimentsManager> provider) {
        this.provider = provider;
    }

    public static TooltipFactory create(dagger.internal.Provider<ExperimentsManager> provider) {
        return new TooltipFactory(provider);
    }

    public static GuaranteeBadgeExperiment newInstance(ExperimentsManager experimentsManager) {
        return new GuaranteeBadgeExperiment(experimentsManager);
    }

    @Override
    public GuaranteeBadgeExperiment get() {
        return newInstance(this.provider.get());
    }
}
