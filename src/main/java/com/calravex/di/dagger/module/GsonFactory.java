/*
 * Supplies the Gson instance from NetworkModule.provideGson. Having no inputs, get just forwards
 * to the static provider, which throws NullPointerException if the module returns null.
 */
package com.calravex.di.dagger.module;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
    private final NetworkModule component;
    
    private GsonFactory(NetworkModule component) {
        this.component = component;
    }
    
    @Override
    public Gson get() {
        return GsonFactory.provideGson(this.component);
    }
    
    public static GsonFactory create(NetworkModule component) {
        return new GsonFactory(component);
    }
    
    public static Gson provideGson(NetworkModule component) {
        return (Gson) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideGson());
    }
}
