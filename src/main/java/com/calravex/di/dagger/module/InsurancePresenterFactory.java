/*
 * Supplies HomeInsuranceCategoryProvider by resolving DefaultHomeInsuranceCategories and passing
 * it to DependencyModule.provideHomeInsuranceCategoriesUseCase. The class also holds a second
 * static provideInsurancePresenter overload for a different binding. get uses only the first
 * overload, and Java picks between the two by the argument's static type.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.insurance.DefaultHomeInsuranceCategories;
import com.calravex.ui.presenters.insurance.HomeInsuranceCategoryProvider;
import com.calravex.ui.presenters.insurance.InsuranceDataSource;
import com.calravex.ui.presenters.insurance.InsuranceRepository;

public final class InsurancePresenterFactory implements dagger.internal.Factory<HomeInsuranceCategoryProvider> {
    private final DependencyModule component;
    
    private final dagger.internal.Provider<DefaultHomeInsuranceCategories> provider;
    
    private InsurancePresenterFactory(DependencyModule component, dagger.internal.Provider<DefaultHomeInsuranceCategories> provider) {
        this.component = component;
        this.provider = provider;
    }
    
    @Override
    public HomeInsuranceCategoryProvider get() {
        // The provider yields DefaultHomeInsuranceCategories, so this call resolves to the
        // overload returning HomeInsuranceCategoryProvider, not the one taking
        // InsuranceRepository.
        return InsurancePresenterFactory.provideInsurancePresenter(this.component, this.provider.get());
    }
    
    public static InsurancePresenterFactory create(DependencyModule component, dagger.internal.Provider<DefaultHomeInsuranceCategories> provider) {
        return new InsurancePresenterFactory(component, provider);
    }
    
    public static HomeInsuranceCategoryProvider provideInsurancePresenter(DependencyModule component, DefaultHomeInsuranceCategories defaultHomeInsuranceCategories) {
        // Null from the module throws NullPointerException; the cast matches the factory's bound
        // type.
        return (HomeInsuranceCategoryProvider) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideHomeInsuranceCategoriesUseCase(defaultHomeInsuranceCategories));
    }

    /**
     * Builds an InsuranceDataSource from an InsuranceRepository through the module's
     * provideAutoInsuranceRepository.
     */
    public static InsuranceDataSource provideInsurancePresenter(DependencyModule dependencyModule, InsuranceRepository insuranceRepository) {
        // A null return from provideAutoInsuranceRepository throws NullPointerException, as in the
        // other overload.
        return (InsuranceDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(dependencyModule.provideAutoInsuranceRepository(insuranceRepository));
    }
}
