package com.calravex.creditbase.domain.tellario.updateTellaRioInfo;

import com.calravex.creditbase.domain.tellario.TellaRioDataSource;

import dagger.internal.Provider;

/**
 * Builds DefaultUpdateTellaRioInfo. The suppression covers raw use of c and the cast in
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTellaRioInfoFactory implements c {
  private final c tellaRioProvider;

  private UpdateTellaRioInfoFactory(c tellaRioProvider) {
    this.tellaRioProvider = tellaRioProvider;
  }

  @Override
  public DefaultUpdateTellaRioInfo get() {
    // Throws ClassCastException if the provider yields the wrong type. Each call returns a new
    // instance.
    return createInteractor((TellaRioDataSource) tellaRioProvider.get());
  }

  public static UpdateTellaRioInfoFactory newInstance(c tellaRioProvider) {
    return new UpdateTellaRioInfoFactory(tellaRioProvider);
  }

  public static DefaultUpdateTellaRioInfo createInteractor(TellaRioDataSource tellaRioDataSource) {
    return new DefaultUpdateTellaRioInfo(tellaRioDataSource);
  }
}
