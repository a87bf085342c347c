/*
 * Assembles a GetGoalsCountUseCase from a GoalsRepository, a CreditCardRankingConfig and a
 * GuaranteeBadgeExperiment. create stores three providers. get reads all three on every call,
 * casts them and forwards them to newInstance, which passes them to the constructor in that same
 * order.
 */
package com.calravex.creditbase.data.goals;

import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;

import dagger.internal.Provider;

public final class GetGoalsCountUseCaseFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider repository;
    /**
     * Despite its name, this provider is cast to CreditCardRankingConfig in get, not to a use
     * case.
     */
    private final dagger.internal.Provider profileUseCase;
    /**
     * Supplies the GuaranteeBadgeExperiment, the third constructor argument.
     */
    private final dagger.internal.Provider auxiliary;

    private GetGoalsCountUseCaseFactory(dagger.internal.Provider repository,
                                        dagger.internal.Provider profileUseCase,
                                        dagger.internal.Provider auxiliary) {
        this.repository = repository;
        this.profileUseCase = profileUseCase;
        this.auxiliary = auxiliary;
    }

    public static GetGoalsCountUseCaseFactory create(dagger.internal.Provider repository,
                                                     dagger.internal.Provider profileUseCase,
                                                     dagger.internal.Provider auxiliary) {
        return new GetGoalsCountUseCaseFactory(repository, profileUseCase, auxiliary);
    }

    public static GetGoalsCountUseCase newInstance(GoalsRepository repository,
                                                   CreditCardRankingConfig profileUseCase,
                                                   GuaranteeBadgeExperiment auxiliary) {
        return new GetGoalsCountUseCase(repository, profileUseCase, auxiliary);
    }

    @Override
    public GetGoalsCountUseCase get() {
        // A provider yielding the wrong type fails at its cast with a ClassCastException before
        // the use case is built.
        return newInstance((GoalsRepository) repository.get(), (CreditCardRankingConfig) profileUseCase.get(),
                (GuaranteeBadgeExperiment) auxiliary.get());
    }
}
