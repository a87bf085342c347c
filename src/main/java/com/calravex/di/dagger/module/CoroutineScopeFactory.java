/*
 * Supplies a CoroutineScope taken from DependencyModule.provideAppScope. The factory needs no
 * other dependencies, so get simply forwards to the static provider with the held module.
 */
package com.calravex.di.dagger.module;

public final class CoroutineScopeFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineScope> {
    private final DependencyModule component;
    
    private CoroutineScopeFactory(DependencyModule component) {
        this.component = component;
    }
    
    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        return CoroutineScopeFactory.provideCoroutineScope(this.component);
    }
    
    public static CoroutineScopeFactory create(DependencyModule component) {
        return new CoroutineScopeFactory(component);
    }
    
    /**
     * A null scope from the module throws NullPointerException here instead of being injected.
     */
    public static kotlinx.coroutines.CoroutineScope provideCoroutineScope(DependencyModule dependencyModule) {
        return (kotlinx.coroutines.CoroutineScope) dagger.internal.Preconditions.checkNotNullFromProvides(dependencyModule.provideAppScope());
    }
}
