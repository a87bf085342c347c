/*
 * Dagger factory that builds a new CtaExclusionPolicy from the ExperimentsManager its provider
 * supplies, once per get call. The private constructor forces use of create, and newInstance
 * builds one directly for callers that already hold a manager.
 */
package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

public final class PresenterFactory implements dagger.internal.Factory<CtaExclusionPolicy> {
    private final dagger.internal.Provider<ExperimentsManager> provider;

    private PresenterFactory(dagger.internal.Provider<ExperimentsManager> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(dagger.internal.Provider<ExperimentsManager> provider) {
        return new PresenterFactory(provider);
    }

    public static CtaExclusionPolicy newInstance(ExperimentsManager experimentsManager) {
        return new CtaExclusionPolicy(experimentsManager);
    }

    @Override
    public CtaExclusionPolicy get() {
        return newInstance(this.provider.get());
    }
}
