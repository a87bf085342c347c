/*
 * Supplies the LifecycleOwner exposed by an ActivityModule, reading getLifecycleOwner afresh on
 * each get and failing with NullPointerException if it returns null.
 */
package com.calravex.di.dagger.module;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerFactory implements dagger.internal.Factory<LifecycleOwner> {
    private final ActivityModule component;
    
    /**
     * The ActivityModule is the only input; no provider is needed because the owner comes straight
     * from it.
     */
    private LifecycleOwnerFactory(ActivityModule component) {
        this.component = component;
    }
    
    @Override
    public LifecycleOwner get() {
        return LifecycleOwnerFactory.provideLifecycleOwner(this.component);
    }
    
    public static LifecycleOwnerFactory create(ActivityModule component) {
        return new LifecycleOwnerFactory(component);
    }
    
    public static LifecycleOwner provideLifecycleOwner(ActivityModule activityModule) {
        return (LifecycleOwner) dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.getLifecycleOwner());
    }
}
