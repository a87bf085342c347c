/*
 * Builds the EnrollmentService binding from six inputs: an Android Context, a DevToolsEnvironment,
 * an OkHttp logging interceptor, a further Interceptor, a Gson instance and a CertificatePinner.
 * Each input has its own provider, held from construction, and get resolves all six in a fixed
 * order before handing them to NetworkModule.provideEnrollmentService. The NetworkModule, not this
 * class, assembles the service from them; this class only gathers the inputs and null-checks the
 * result.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.newarch.data.network.service.EnrollmentService;
import com.google.gson.Gson;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EnrollmentServiceFactory implements dagger.internal.Factory<EnrollmentService> {
    private final NetworkModule component;
    
    private final dagger.internal.Provider<Context> contextProvider;
    
    private final dagger.internal.Provider<com.calravex.devtools.model.DevToolsEnvironment> environmentProvider;
    
    private final dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    
    /**
     * Kept apart from the logging interceptor, so the module receives two separately supplied
     * interceptors.
     */
    private final dagger.internal.Provider<Interceptor> interceptorProvider;
    
    private final dagger.internal.Provider<Gson> gsonProvider;
    
    /**
     * The pinner is passed through untouched; how it is applied is up to the module.
     */
    private final dagger.internal.Provider<CertificatePinner> certificatePinnerProvider;
    
    private EnrollmentServiceFactory(NetworkModule component, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<com.calravex.devtools.model.DevToolsEnvironment> environmentProvider, dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, dagger.internal.Provider<Interceptor> interceptorProvider, dagger.internal.Provider<Gson> gsonProvider, dagger.internal.Provider<CertificatePinner> certificatePinnerProvider) {
        this.component = component;
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.gsonProvider = gsonProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
    }
    
    @Override
    public EnrollmentService get() {
        // Providers are evaluated left to right, as Java argument order requires: context,
        // environment, logging interceptor, interceptor, Gson, pinner. If any provider throws, the
        // later ones are never called and the module method does not run.
        return EnrollmentServiceFactory.provideEnrollmentService(this.component, this.contextProvider.get(), this.environmentProvider.get(), this.loggingInterceptorProvider.get(), this.interceptorProvider.get(), this.gsonProvider.get(), this.certificatePinnerProvider.get());
    }
    
    public static EnrollmentServiceFactory create(NetworkModule component, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<com.calravex.devtools.model.DevToolsEnvironment> environmentProvider, dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, dagger.internal.Provider<Interceptor> interceptorProvider, dagger.internal.Provider<Gson> gsonProvider, dagger.internal.Provider<CertificatePinner> certificatePinnerProvider) {
        return new EnrollmentServiceFactory(component, contextProvider, environmentProvider, loggingInterceptorProvider, interceptorProvider, gsonProvider, certificatePinnerProvider);
    }
    
    /**
     * Takes already built inputs, so it can be called without going through the providers; a null
     * service from the module throws NullPointerException.
     */
    public static EnrollmentService provideEnrollmentService(NetworkModule component, Context context, com.calravex.devtools.model.DevToolsEnvironment environment, HttpLoggingInterceptor loggingInterceptor, Interceptor interceptor, Gson gson, CertificatePinner pinner) {
        return (EnrollmentService) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideEnrollmentService(context, environment, loggingInterceptor, interceptor, gson, pinner));
    }
}
