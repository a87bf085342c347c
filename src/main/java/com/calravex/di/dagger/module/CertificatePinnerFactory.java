/*
 * Supplies OkHttp's CertificatePinner straight from NetworkModule.provideCertificatePinner, which
 * takes no inputs, so the factory holds only the module.
 */
package com.calravex.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CertificatePinner;

public final class CertificatePinnerFactory implements Factory<CertificatePinner> {
  private final NetworkModule networkModule;

  private CertificatePinnerFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(networkModule);
  }

  public static CertificatePinnerFactory create(NetworkModule networkModule) {
    return new CertificatePinnerFactory(networkModule);
  }

  public static CertificatePinner provideCertificatePinner(NetworkModule instance) {
    // Throws a NullPointerException if the module hands back null instead of a pinner.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificatePinner());
  }
}
