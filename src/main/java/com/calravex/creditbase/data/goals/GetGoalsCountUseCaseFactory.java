package com.calravex.creditbase.data.goals;

import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;

import dagger.internal.Provider;

/**
 * Supplies GetGoalsCountUseCase from a GoalsRepository, a CreditCardRankingConfig and a
 * GuaranteeBadgeExperiment.
 */
public final class GetGoalsCountUseCaseFactory implements c {
    private final c repository;
    private final c profileUseCase;
    private final c auxiliary;

    private GetGoalsCountUseCaseFactory(c repository,
                                        c profileUseCase,
                                        c auxiliary) {
        this.repository = repository;
        this.profileUseCase = profileUseCase;
        this.auxiliary = auxiliary;
    }

    public static GetGoalsCountUseCaseFactory create(c repository,
                                                     c profileUseCase,
                                                     c auxiliary) {
        return new GetGoalsCountUseCaseFactory(repository, profileUseCase, auxiliary);
    }

    public static GetGoalsCountUseCase newInstance(GoalsRepository repository,
                                                   CreditCardRankingConfig profileUseCase,
                                                   GuaranteeBadgeExperiment auxiliary) {
        return new GetGoalsCountUseCase(repository, profileUseCase, auxiliary);
    }

    @Override
    public GetGoalsCountUseCase get() {
        // profileUseCase is cast to CreditCardRankingConfig and auxiliary to
        // GuaranteeBadgeExperiment. Supplying any other type throws ClassCastException, and each
        // call builds a new use case.
        return newInstance((GoalsRepository) repository.get(), (CreditCardRankingConfig) profileUseCase.get(),
                (GuaranteeBadgeExperiment) auxiliary.get());
    }
}
