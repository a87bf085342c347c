package app.creditcard;

import com.calravex.newarch.domain.usecase.CtaColorConfigUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * The field names do not describe what they hold. Go by the declared types. Each get() builds a
 * new CreditCardItemFactory from eight providers.
 */
public final class CardViewModelFactory implements dagger.internal.c<CreditCardItemFactory> {
    private final dagger.internal.c<StringProvider> actionFactoryProvider;
    private final dagger.internal.c<ClientConfigurationManager> tooltipFactoryProvider;
    private final dagger.internal.c<LocalUserProvider> dataFactoryProvider;
    private final dagger.internal.c<CtaExclusionPolicy> offerFactoryProvider;
    private final dagger.internal.c<AmexConfidenceGate> usersOffersListContainerPresenterProvider;
    private final dagger.internal.c<BonusOffersExperiments> creditFabFragmentPresenterProvider;
    private final dagger.internal.c<ApprovalOddsBadgeGate> profile2VPresenterProvider;
    private final dagger.internal.c<CtaColorConfigUseCase> crossSellPresenterProvider;

    /**
     * The constructor is private, so create is the only entry point.
     */
    private CardViewModelFactory(
            dagger.internal.c<StringProvider> actionFactoryProvider,
            dagger.internal.c<ClientConfigurationManager> tooltipFactoryProvider,
            dagger.internal.c<LocalUserProvider> dataFactoryProvider,
            dagger.internal.c<CtaExclusionPolicy> offerFactoryProvider,
            dagger.internal.c<AmexConfidenceGate> usersOffersListContainerPresenterProvider,
            dagger.internal.c<BonusOffersExperiments> creditFabFragmentPresenterProvider,
            dagger.internal.c<ApprovalOddsBadgeGate> profile2VPresenterProvider,
            dagger.internal.c<CtaColorConfigUseCase> crossSellPresenterProvider) {
        this.actionFactoryProvider = actionFactoryProvider;
        this.tooltipFactoryProvider = tooltipFactoryProvider;
        this.dataFactoryProvider = dataFactoryProvider;
        this.offerFactoryProvider = offerFactoryProvider;
        this.usersOffersListContainerPresenterProvider = usersOffersListContainerPresenterProvider;
        this.creditFabFragmentPresenterProvider = creditFabFragmentPresenterProvider;
        this.profile2VPresenterProvider = profile2VPresenterProvider;
        this.crossSellPresenterProvider = crossSellPresenterProvider;
    }

    public static CardViewModelFactory create(
            dagger.internal.c<StringProvider> actionFactoryProvider,
            dagger.internal.c<ClientConfigurationManager> tooltipFactoryProvider,
            dagger.internal.c<LocalUserProvider> dataFactoryProvider,
            dagger.internal.c<CtaExclusionPolicy> offerFactoryProvider,
            dagger.internal.c<AmexConfidenceGate> usersOffersListContainerPresenterProvider,
            dagger.internal.c<BonusOffersExperiments> creditFabFragmentPresenterProvider,
            dagger.internal.c<ApprovalOddsBadgeGate> profile2VPresenterProvider,
            dagger.internal.c<CtaColorConfigUseCase> crossSellPresenterProvider) {
        return new CardViewModelFactory(
                actionFactoryProvider,
                tooltipFactoryProvider,
                dataFactoryProvider,
                offerFactoryProvider,
                usersOffersListContainerPresenterProvider,
                creditFabFragmentPresenterProvider,
                profile2VPresenterProvider,
                crossSellPresenterProvider);
    }

    /**
     * Argument order must match the CreditCardItemFactory constructor exactly. Several parameters
     * share no type, so a swap fails to compile. Reordering the two ExperimentsManager-derived
     * gates, however, cannot be caught that way, since each has its own type only while those
     * types stay distinct.
     */
    public static CreditCardItemFactory newInstance(
            StringProvider resourceMapper,
            ClientConfigurationManager configManager,
            LocalUserProvider dataProvider,
            CtaExclusionPolicy policy,
            AmexConfidenceGate confidenceGate,
            BonusOffersExperiments bonusOffersExperiments,
            ApprovalOddsBadgeGate approvalOddsBadgeGate,
            CtaColorConfigUseCase ctaColorConfigUseCase) {
        return new CreditCardItemFactory(
                resourceMapper,
                configManager,
                dataProvider,
                policy,
                confidenceGate,
                bonusOffersExperiments,
                approvalOddsBadgeGate,
                ctaColorConfigUseCase);
    }

    @Override
    public CreditCardItemFactory get() {
        // Calls every provider once per get(), in constructor order. Any provider that builds
        // fresh objects will hand this factory new instances each time.
        return newInstance(
                actionFactoryProvider.get(),
                tooltipFactoryProvider.get(),
                dataFactoryProvider.get(),
                offerFactoryProvider.get(),
                usersOffersListContainerPresenterProvider.get(),
                creditFabFragmentPresenterProvider.get(),
                profile2VPresenterProvider.get(),
                crossSellPresenterProvider.get());
    }
}
