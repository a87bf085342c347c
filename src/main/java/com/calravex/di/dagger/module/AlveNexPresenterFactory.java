package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.alvenex.AlveNexSortOptionsProvider;
import com.calravex.ui.presenters.alvenex.AlveNexState;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The result is an AlveNexState built from a sort-options provider; the module is asked again on
 * every get().
 */
public final class AlveNexPresenterFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static AlveNexPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new AlveNexPresenterFactory(dependencyModule, provider);
    }

    /**
     * Mirrors get() but takes the AlveNexSortOptionsProvider directly.
     */
    public static AlveNexState provideAlveNexPresenter(DependencyModule dependencyModule, AlveNexSortOptionsProvider alveNexSortOptionsProvider) {
        return (AlveNexState) Preconditions.checkNotNullFromProvides(dependencyModule.provideAutoLoanCategoriesUseCase(alveNexSortOptionsProvider));
    }

    private AlveNexPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public AlveNexState get() {
        // The provider must yield an AlveNexSortOptionsProvider, or ClassCastException follows.
        return (AlveNexState) Preconditions.checkNotNullFromProvides(this.module.provideAutoLoanCategoriesUseCase((AlveNexSortOptionsProvider) this.provider.get()));
    }
}
