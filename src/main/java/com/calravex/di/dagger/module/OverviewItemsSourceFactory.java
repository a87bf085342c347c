/*
 * Each get() takes an OfferCategoryProvider from the provider and hands it to the module's
 * provideGetCategoriesOffersUseCase. The result is returned as an OverviewItemsSource. Only the
 * module and the provider are stored, so any reuse must come from them.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.overview.OfferCategoryProvider;
import com.calravex.ui.presenters.overview.OverviewItemsSource;

public final class OverviewItemsSourceFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; its value must be an OfferCategoryProvider or the cast in get() throws
   * ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private OverviewItemsSourceFactory(DependencyModule module,
                                    dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OverviewItemsSource get() {
    return provideOverviewPresenter(module, (OfferCategoryProvider) provider.get());
  }

  public static OverviewItemsSourceFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new OverviewItemsSourceFactory(module, provider);
  }

  /**
   * The module method called here is provideGetCategoriesOffersUseCase; a null from it throws
   * NullPointerException.
   */
  public static OverviewItemsSource provideOverviewPresenter(DependencyModule instance, OfferCategoryProvider offerCategoryProvider) {
    return (OverviewItemsSource) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetCategoriesOffersUseCase(offerCategoryProvider));
  }
}
