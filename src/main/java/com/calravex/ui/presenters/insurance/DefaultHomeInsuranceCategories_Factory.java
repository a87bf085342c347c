/*
 * Stateless Dagger-style factory for DefaultHomeInsuranceCategories, shared as one lazily created
 * instance.
 */
package com.calravex.ui.presenters.insurance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeInsuranceCategories_Factory implements Factory {

    /**
     * The nested holder class puts off creating the shared factory until create() first touches
     * it, and relies on class initialisation to make that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final DefaultHomeInsuranceCategories_Factory INSTANCE = new DefaultHomeInsuranceCategories_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultHomeInsuranceCategories_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultHomeInsuranceCategories newInstance() {
        return new DefaultHomeInsuranceCategories();
    }

    @Override
    public DefaultHomeInsuranceCategories get() {
        // Each get() still builds a new categories object; only the factory itself is shared.
        return newInstance();
    }
}
