/*
 * Builds an OkHttp Interceptor by taking a DataDomeInterceptorWrapper from its provider and
 * passing it to NetworkModule.provideDataDomeInterceptor. Unlike the other factories in this
 * package, it applies no non-null check to the module's result.
 */
package com.calravex.di.dagger.module;

import com.calravex.util.datadome.DataDomeInterceptorWrapper;

import dagger.internal.Factory;
import okhttp3.Interceptor;

public final class DataDomeInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule networkModule;

  private final Factory<DataDomeInterceptorWrapper> dataDomeInterceptorWrapperProvider;

  private DataDomeInterceptorFactory(NetworkModule networkModule,
      Factory<DataDomeInterceptorWrapper> dataDomeInterceptorWrapperProvider) {
    this.networkModule = networkModule;
    this.dataDomeInterceptorWrapperProvider = dataDomeInterceptorWrapperProvider;
  }

  @Override
  public Interceptor get() {
    // The wrapper lookup and the module call both run on every get(), and nothing is kept between
    // calls.
    return provideDataDomeInterceptor(networkModule, dataDomeInterceptorWrapperProvider.get());
  }

  public static DataDomeInterceptorFactory create(
      NetworkModule networkModule,
      Factory<DataDomeInterceptorWrapper> dataDomeInterceptorWrapperProvider) {
    return new DataDomeInterceptorFactory(networkModule, dataDomeInterceptorWrapperProvider);
  }

  public static Interceptor provideDataDomeInterceptor(
      NetworkModule instance, DataDomeInterceptorWrapper dataDomeInterceptorWrapper) {
    // The module's value is returned as is, so whatever the module returns, null included, reaches
    // the caller unchanged.
    return instance.provideDataDomeInterceptor(dataDomeInterceptorWrapper);
  }
}
