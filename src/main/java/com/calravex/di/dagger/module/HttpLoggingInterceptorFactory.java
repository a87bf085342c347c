/*
 * Supplies HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor, with no other
 * inputs. Whether one interceptor is shared or a new one is made on each get depends on that
 * module method, since this class caches nothing.
 */
package com.calravex.di.dagger.module;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
    private final NetworkModule component;
    
    private HttpLoggingInterceptorFactory(NetworkModule component) {
        this.component = component;
    }
    
    @Override
    public HttpLoggingInterceptor get() {
        return HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(this.component);
    }
    
    public static HttpLoggingInterceptorFactory create(NetworkModule component) {
        return new HttpLoggingInterceptorFactory(component);
    }
    
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule component) {
        // Null from the module raises NullPointerException.
        return (HttpLoggingInterceptor) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLoggingInterceptor());
    }
}
