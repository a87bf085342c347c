package com.calravex.newarch.domain.usecase;

import dagger.internal.Provider;
import dagger.internal.Factory;

import repository.AccountStore;
import repository.EventGateway;

/**
 * Supplies QuestionsByBlackboxUseCase, built anew on each get().
 */
public final class EventUseCaseFactory implements Factory<QuestionsByBlackboxUseCase> {
    /**
     * eventProvider yields EventGateway, repositoryProvider AccountStore, flowProvider
     * PairLookupUseCase.
     */
    private final c eventProvider;
    private final c repositoryProvider;
    private final c flowProvider;

    private EventUseCaseFactory(Provider<EventGateway> eventProvider, Provider<AccountStore> repositoryProvider, Provider<PairLookupUseCase> flowProvider) {
        this.eventProvider = eventProvider;
        this.repositoryProvider = repositoryProvider;
        this.flowProvider = flowProvider;
    }

    public static EventUseCaseFactory create(Provider<EventGateway> eventProvider, Provider<AccountStore> repositoryProvider, Provider<PairLookupUseCase> flowProvider) {
        return new EventUseCaseFactory(eventProvider, repositoryProvider, flowProvider);
    }

    /**
     * Skips the stored suppliers and builds from the given values.
     */
    public static QuestionsByBlackboxUseCase newInstance(EventGateway eventGateway, AccountStore accountStore, PairLookupUseCase pairLookupUseCase) {
        return new QuestionsByBlackboxUseCase(eventGateway, accountStore, pairLookupUseCase);
    }

    @Override
    public QuestionsByBlackboxUseCase get() {
        // Unchecked casts: the suppliers must match the constructor's order, or get() throws
        // ClassCastException.
        return EventUseCaseFactory.newInstance((EventGateway)this.eventProvider.get(), (AccountStore)this.repositoryProvider.get(), (PairLookupUseCase)this.flowProvider.get());
    }
}
