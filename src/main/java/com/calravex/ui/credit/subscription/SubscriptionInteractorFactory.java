/*
 * Builds DefaultSubscriptionInteractor instances for Dagger from five untyped Providers. create
 * stores them, and each get call pulls one value from each, casts it to the matching newInstance
 * parameter type and passes the values in a fixed order. Nothing is cached here, so every get call
 * returns a new interactor; whether its dependencies are fresh depends on the Providers passed in.
 */
package com.calravex.ui.credit.subscription;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository;
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.profile.CurrentDataUseCase;

import dagger.internal.Provider;

public final class SubscriptionInteractorFactory implements Factory {
  private final Provider clientProvider;

  private final Provider subscriptionStoreProvider;

  private final Provider subscriptionRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider currentDataUseCaseProvider;

  private SubscriptionInteractorFactory(
      Provider clientProvider,
      Provider subscriptionStoreProvider,
      Provider subscriptionRepositoryProvider,
      Provider userRepositoryProvider,
      Provider currentDataUseCaseProvider) {
    this.clientProvider = clientProvider;
    this.subscriptionStoreProvider = subscriptionStoreProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentDataUseCaseProvider = currentDataUseCaseProvider;
  }

  /**
   * Only way to build the factory, since the constructor is private. Pass the providers in the
   * order newInstance expects its arguments, because get reads each one by field; a provider
   * yielding the wrong type fails with ClassCastException at get time, not here.
   */
  public static SubscriptionInteractorFactory create(
      Provider clientProvider,
      Provider subscriptionStoreProvider,
      Provider subscriptionRepositoryProvider,
      Provider userRepositoryProvider,
      Provider currentDataUseCaseProvider) {
    return new SubscriptionInteractorFactory(
        clientProvider,
        subscriptionStoreProvider,
        subscriptionRepositoryProvider,
        userRepositoryProvider,
        currentDataUseCaseProvider);
  }

  /**
   * Builds the interactor directly from ready values without Providers; get delegates here, so
   * both paths construct it the same way.
   */
  public static DefaultSubscriptionInteractor newInstance(
      HTTPRestClient client,
      CheckoutRepository subscriptionStore,
      SubscriptionApi subscriptionRepository,
      ProfileSettings userRepository,
      CurrentDataUseCase currentDataUseCase) {
    return new DefaultSubscriptionInteractor(
        client,
        subscriptionStore,
        subscriptionRepository,
        userRepository,
        currentDataUseCase);
  }

  @Override
  public DefaultSubscriptionInteractor get() {
    return newInstance(
        (HTTPRestClient) clientProvider.get(),
        (CheckoutRepository) subscriptionStoreProvider.get(),
        (SubscriptionApi) subscriptionRepositoryProvider.get(),
        (ProfileSettings) userRepositoryProvider.get(),
        (CurrentDataUseCase) currentDataUseCaseProvider.get());
  }
}
