/*
 * Dagger factory that builds a GarvoRoFundingFlowProvider from a StringProvider. get pulls a
 * StringProvider from the held provider on each call and passes it to newInstance, so every get
 * constructs a new instance.
 */
package app.di.parcel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class ParcelableWrapper_Factory implements Factory {
  private final Provider provider;

  private ParcelableWrapper_Factory(Provider provider) {
    this.provider = provider;
  }

  public static ParcelableWrapper_Factory create(Provider provider) {
    return new ParcelableWrapper_Factory(provider);
  }

  public static GarvoRoFundingFlowProvider newInstance(StringProvider stringProvider) {
    return new GarvoRoFundingFlowProvider(stringProvider);
  }

  @Override
  public GarvoRoFundingFlowProvider get() {
    // The raw Provider's result is cast, so it must supply a StringProvider or this throws
    // ClassCastException.
    return newInstance((StringProvider) provider.get());
  }
}
