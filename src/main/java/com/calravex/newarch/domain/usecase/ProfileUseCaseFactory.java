package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.c;

import repository.VriRepository;

/**
 * Supplies GetVriUseCase, building a new one on every get().
 */
public final class ProfileUseCaseFactory implements c<GetVriUseCase> {
    /**
     * flowProvider yields VriRepository and userProvider yields ExperimentsManager.
     */
    private final c flowProvider;
    private final c userProvider;

    private ProfileUseCaseFactory(c<VriRepository> flowProvider, c<ExperimentsManager> userProvider) {
        this.flowProvider = flowProvider;
        this.userProvider = userProvider;
    }

    public static ProfileUseCaseFactory create(c<VriRepository> flowProvider, c<ExperimentsManager> userProvider) {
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
