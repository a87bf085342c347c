/*
 * Supplies a DataDomeInterceptorWrapper from NetworkModule.provideDataDomeInterceptorWrapper,
 * which takes no arguments. This wrapper is the type DataDomeInterceptorFactory takes as its
 * input.
 */
package com.calravex.di.dagger.module;

import com.calravex.util.datadome.DataDomeInterceptorWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDomeInterceptorWrapperFactory implements Factory<DataDomeInterceptorWrapper> {
  private final NetworkModule networkModule;

  private DataDomeInterceptorWrapperFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public DataDomeInterceptorWrapper get() {
    return provideDataDomeInterceptorWrapper(networkModule);
  }

  public static DataDomeInterceptorWrapperFactory create(NetworkModule networkModule) {
    return new DataDomeInterceptorWrapperFactory(networkModule);
  }

  public static DataDomeInterceptorWrapper provideDataDomeInterceptorWrapper(NetworkModule instance) {
    // A null wrapper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataDomeInterceptorWrapper());
  }
}
