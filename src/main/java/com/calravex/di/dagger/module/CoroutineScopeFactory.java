package com.calravex.di.dagger.module;

/**
 * Takes no providers. The value comes from DependencyModule.provideAppScope and is requested again
 * on every get().
 */
public final class CoroutineScopeFactory implements dagger.internal.c<kotlinx.coroutines.n0_2> {
    private final DependencyModule component;
    
    private CoroutineScopeFactory(DependencyModule component) {
        this.component = component;
    }
    
    @Override
    public kotlinx.coroutines.n0_2 get() {
        return CoroutineScopeFactory.provideCoroutineScope(this.component);
    }
    
    public static CoroutineScopeFactory create(DependencyModule component) {
        return new CoroutineScopeFactory(component);
    }
    
    public static kotlinx.coroutines.n0_2 provideCoroutineScope(DependencyModule dependencyModule) {
        // Same delegation that get() uses; static so it can be called without a factory instance.
        return (kotlinx.coroutines.n0_2) dagger.internal.b_2.e(dependencyModule.provideAppScope());
    }
}
