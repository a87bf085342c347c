package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.VriRepository;

/**
 * Supplies GetVriUseCase, building a new one on every get().
 */
public final class ProfileUseCaseFactory implements Factory<GetVriUseCase> {
    /**
     * flowProvider yields VriRepository and userProvider yields ExperimentsManager.
     */
    private final c flowProvider;
    private final c userProvider;

    private ProfileUseCaseFactory(Provider<VriRepository> flowProvider, Provider<ExperimentsManager> userProvider) {
        this.flowProvider = flowProvider;
        this.userProvider = userProvider;
    }

    public static ProfileUseCaseFactory create(Provider<VriRepository> flowProvider, Provider<ExperimentsManager> userProvider) {
        return new ProfileUseCaseFactory(flowProvider, userProvider);
    }

    public static GetVriUseCase newInstance(VriRepository vriRepository, ExperimentsManager experimentsManager) {
        return new GetVriUseCase(vriRepository, experimentsManager);
    }

    @Override
    public GetVriUseCase get() {
        // Unchecked casts: a supplier of the wrong type fails here, not at create().
        return ProfileUseCaseFactory.newInstance((VriRepository)this.flowProvider.get(), (ExperimentsManager)this.userProvider.get());
    }
}
