/*
 * Dagger factory for CBAutoBuilderGlobalStateInteractor. create stores the two suppliers, and each
 * get call pulls one value from each supplier and passes them to newInstance, which calls the
 * interactor constructor. Code that already holds both objects can call newInstance directly and
 * skip the suppliers.
 */
package calnelin.factories;

import app.valnerex.model.ValneRexStateHolder;

import com.calravex.ui.cash.valnerex.calnelin.CBAutoBuilderGlobalStateInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

import providers.StringProvider;

public final class InteractorFactory implements Factory<CBAutoBuilderGlobalStateInteractor> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ValneRexStateHolder> valneRexStateHolder;

  private InteractorFactory(Provider<StringProvider> stringProvider,
      Provider<ValneRexStateHolder> valneRexStateHolder) {
    this.stringProvider = stringProvider;
    this.valneRexStateHolder = valneRexStateHolder;
  }

  public static InteractorFactory create(Provider<StringProvider> stringProvider,
      Provider<ValneRexStateHolder> valneRexStateHolder) {
    return new InteractorFactory(stringProvider, valneRexStateHolder);
  }

  public static CBAutoBuilderGlobalStateInteractor newInstance(
      StringProvider stringProvider,
      ValneRexStateHolder valneRexStateHolder) {
    return new CBAutoBuilderGlobalStateInteractor(stringProvider,
        valneRexStateHolder);
  }

  /**
   * Builds a new interactor on every call. Whether the string provider and state holder are shared
   * between calls depends only on what the suppliers return.
   */
  public CBAutoBuilderGlobalStateInteractor get() {
    return newInstance(stringProvider.get(), valneRexStateHolder.get());
  }
}
