/*
 * Supplies NetworkInterceptor from an Android Context. get resolves a Context and passes it to
 * NetworkModule.provideHeadersInterceptor, returning the null-checked interceptor; a fresh Context
 * lookup happens on every call.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import network2.NetworkInterceptor;

public final class NetworkInterceptorFactory implements dagger.internal.Factory<NetworkInterceptor> {
    private final NetworkModule component;
    
    private final dagger.internal.Provider<Context> provider;
    
    private NetworkInterceptorFactory(NetworkModule component, dagger.internal.Provider<Context> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public NetworkInterceptor get() {
        return NetworkInterceptorFactory.provideNetworkInterceptor(this.component, this.provider.get());
    }
    
    public static NetworkInterceptorFactory create(NetworkModule component, dagger.internal.Provider<Context> provider) {
        return new NetworkInterceptorFactory(component, provider);
    }
    
    /**
     * Null from the module throws NullPointerException instead of handing back a missing
     * interceptor.
     */
    public static NetworkInterceptor provideNetworkInterceptor(NetworkModule component, Context context) {
        return (NetworkInterceptor) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideHeadersInterceptor(context));
    }
}
