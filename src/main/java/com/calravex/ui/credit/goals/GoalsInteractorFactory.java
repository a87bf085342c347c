/*
 * Dagger factory for GoalsInteractor, which needs nine collaborators: strings, the local user,
 * debt pay-off, the goals repository, card ranking config, a guarantee badge experiment, a
 * pre-screen use case, a partner disclaimer delegate and feature ads. create stores one raw
 * provider per collaborator, and get resolves all nine, casts them and hands them to newInstance,
 * which calls the GoalsInteractor constructor. Each get builds a new interactor.
 */
package com.calravex.ui.credit.goals;

import dagger.internal.Factory;
import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.creditbase.data.goals.GoalsRepository;
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource;
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase;
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase;
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate;

import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

public final class GoalsInteractorFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters, and only the names
     * tie each field to its parameter, so keep assignments matched by name when adding one.
     */
    private final Provider stringProviderProvider;
    private final Provider capitalOneUseCaseProvider;
    private final Provider creditDebtUseCaseProvider;
    private final Provider disclaimerProvider;
    private final Provider featureAdsProvider;
    private final Provider localUserProviderProvider;
    private final Provider rankingConfigProvider;
    private final Provider repositoryProvider;
    private final Provider guaranteeBadgeExperimentProvider;

    /**
     * Parameter order here matches create, newInstance and the GoalsInteractor constructor;
     * because every parameter has the same raw Provider type, the compiler cannot catch a swap,
     * and the casts in get would then throw ClassCastException.
     */
    private GoalsInteractorFactory(Provider stringProviderProvider, Provider localUserProviderProvider, Provider creditDebtUseCaseProvider, Provider repositoryProvider, Provider rankingConfigProvider, Provider guaranteeBadgeExperimentProvider, Provider capitalOneUseCaseProvider, Provider disclaimerProvider, Provider featureAdsProvider) {
        this.stringProviderProvider = stringProviderProvider;
        this.localUserProviderProvider = localUserProviderProvider;
        this.creditDebtUseCaseProvider = creditDebtUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.rankingConfigProvider = rankingConfigProvider;
        this.guaranteeBadgeExperimentProvider = guaranteeBadgeExperimentProvider;
        this.capitalOneUseCaseProvider = capitalOneUseCaseProvider;
        this.disclaimerProvider = disclaimerProvider;
        this.featureAdsProvider = featureAdsProvider;
    }

    public static GoalsInteractorFactory create(Provider stringProviderProvider, Provider localUserProviderProvider, Provider creditDebtUseCaseProvider, Provider repositoryProvider, Provider rankingConfigProvider, Provider guaranteeBadgeExperimentProvider, Provider capitalOneUseCaseProvider, Provider disclaimerProvider, Provider featureAdsProvider) {
        return new GoalsInteractorFactory(stringProviderProvider, localUserProviderProvider, creditDebtUseCaseProvider, repositoryProvider, rankingConfigProvider, guaranteeBadgeExperimentProvider, capitalOneUseCaseProvider, disclaimerProvider, featureAdsProvider);
    }

    /**
     * Builds a GoalsInteractor straight from ready instances without providers; its argument order
     * is the one get follows.
     */
    public static GoalsInteractor newInstance(StringProvider stringProvider, LocalUserProvider localUserProvider, CreditDebtPayOffUseCase creditDebtPayOffUseCase, GoalsRepository goalsRepository, CreditCardRankingConfig creditCardRankingConfig, GuaranteeBadgeExperiment guaranteeBadgeExperiment, CapitalOnePreScreenUseCase capitalOnePreScreenUseCase, PartnerDisclaimerDelegate partnerDisclaimerDelegate, FeatureAdsDataSource featureAdsDataSource) {
        return new GoalsInteractor(stringProvider, localUserProvider, creditDebtPayOffUseCase, goalsRepository, creditCardRankingConfig, guaranteeBadgeExperiment, capitalOnePreScreenUseCase, partnerDisclaimerDelegate, featureAdsDataSource);
    }

    @Override
    public GoalsInteractor get() {
        // Every provider is asked once per call, in the order of newInstance's parameters; a
        // provider bound to the wrong type fails at its cast before the interactor is built.
        return newInstance((StringProvider) this.stringProviderProvider.get(), (LocalUserProvider) this.localUserProviderProvider.get(), (CreditDebtPayOffUseCase) this.creditDebtUseCaseProvider.get(), (GoalsRepository) this.repositoryProvider.get(), (CreditCardRankingConfig) this.rankingConfigProvider.get(), (GuaranteeBadgeExperiment) this.guaranteeBadgeExperimentProvider.get(), (CapitalOnePreScreenUseCase) this.capitalOneUseCaseProvider.get(), (PartnerDisclaimerDelegate) this.disclaimerProvider.get(), (FeatureAdsDataSource) this.featureAdsProvider.get());
    }
}
