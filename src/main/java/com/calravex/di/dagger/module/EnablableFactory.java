/*
 * Supplies Enablable by resolving a SegmentSixEnrollChecker and handing it to
 * DependencyModule.provideEnablable. The result is null-checked and returned without caching, so
 * each get repeats the lookup.
 */
package com.calravex.di.dagger.module;

import welvonex.segment.Enablable;
import welvonex.segment.SegmentSixEnrollChecker;

public final class EnablableFactory implements dagger.internal.Factory<Enablable> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<SegmentSixEnrollChecker> provider;
    
    private EnablableFactory(DependencyModule component, dagger.internal.Provider<SegmentSixEnrollChecker> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public Enablable get() {
        return EnablableFactory.provideEnablable(this.component, this.provider.get());
    }
    
    public static EnablableFactory create(DependencyModule component, dagger.internal.Provider<SegmentSixEnrollChecker> provider) {
        return new EnablableFactory(component, provider);
    }
    
    /**
     * Passes the checker to the module unchanged; a null return throws NullPointerException, so
     * Enablable injections never receive null from this path.
     */
    public static Enablable provideEnablable(DependencyModule component, SegmentSixEnrollChecker interactor) {
        return (Enablable) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideEnablable(interactor));
    }
}
