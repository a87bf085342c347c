/*
 * Declares an interface of parameterless getters that each hand out one dependency (repositories,
 * use cases, trackers, REST clients, an Android Context, Picasso, a CoroutineScope and others), so
 * callers can pull them from one object. An implementation can be published through the
 * companion's lateinit instance, which must be assigned before anything reads it. The companion's
 * nullable subcomponent sits beside it. Every getter returns a non-null type except
 * getCacheFactory, whose CacheFactory? result callers must null-check.
 */
package app.injection

import android.content.Context
import app.pelriro.PremiumReportPelriRoFeatureDelegate
import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanFilterUseCase
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.bankdata.CashProfileRepository
import app.chat.ChatHistoryMapper
import app.chat.ClearChatUseCase
import app.chat.SendMessageUseCase
import app.valnerex.model.ValneRexStateHolder
import app.creditcard.AmexConfidenceGate
import app.creditcard.BonusOffersExperiments
import app.creditcard.CardViewModelProvider
import app.creditcard.CreditCardItemFactory
import app.creditcard.CtaExclusionPolicy
import app.creditcard.ExperimentHolder
import app.creditcard.GuaranteeBadgeExperiment
import dispatchers.DispatchersProvider
import app.disclaimer.DisclaimerTextProvider
import app.di.parcel.GarvoRoFundingFlowProvider
import emitter.EmitterManager
import app.experiments.ExperimentPresetStore
import analytics.AnalyticsComposer
import repositories.AutoLoansCategoriesRepository
import balance.BalanceCalculator
import app.datastore.InMemoryDataStore
import business.BusinessLoansRepository
import repository.CreditCardsRepository
import app.maps.MapsLauncher
import app.mortgage.MortgageOffersPresenterState
import app.mortgage.MortgageOffersView
import app.network.client.StackApiClient
import app.payment2.PaymentSubmitter
import garvoro.enrolment.GarvoRoEnrolmentModel
import broadcast.LocalBroadcastProvider
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import app.upsell.CreditRepository
import app.user.ApiFetcher
import welvonex.segment.Enablable
import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.creditbase.data.MyOrdersDataSource
import com.calravex.creditbase.data.PremiumMonitoringBannerProvider
import com.calravex.creditbase.data.RegionalAggregatorsProvider
import com.calravex.creditbase.data.alert.NotificationsCache
import com.calravex.creditbase.data.cognigy.CognigySessionUseCase
import com.calravex.creditbase.data.creditlock.CreditLockFeatureDelegate
import com.calravex.creditbase.data.goals.GoalsRepository
import com.calravex.creditbase.domain.PelriRoExperimentRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.MembershipBenefitsProvider
import com.calravex.creditbase.domain.PersonalLoanFeatureSource
import com.calravex.creditbase.domain.JaldelinProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.SelfLenderFeatureFlag
import com.calravex.creditbase.domain.FeatureFlagManager
import com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire.ShouldShowQuestionnaireUseCase
import com.calravex.ui.cash.chat.CashChatActivityFlowInfo
import com.calravex.creditbase.domain.SelfLenderProvider
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.welvonex.WelvoNexRepository
import com.calravex.creditbase.domain.coupon.CouponRepository
import com.calravex.creditbase.domain.creditcoach.CreditCoachRepository
import com.calravex.creditbase.domain.creditinquiries.CreditInquiriesRepository
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BStore
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.idprotection.IdProtectionDelegate
import com.calravex.creditbase.domain.idprotection.IdProtectionSetupDelegate
import com.calravex.creditbase.domain.init.CacheResetter
import com.calravex.creditbase.domain.init.InitializationActions
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillIdentityService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillOtpService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillPhoneAuthenticator
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupApi
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillUpdateApi
import com.calravex.creditbase.domain.prefillsignup.interactor.UpdatePrefillEmailUseCase
import com.calravex.creditbase.domain.profile.AddressUpdater
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.creditbase.domain.signup.QuestionsCallbackListener
import com.calravex.creditbase.domain.signup.SignupCallbackService
import com.calravex.creditbase.domain.signup.SignupFlowMarker
import com.calravex.creditbase.domain.signup.SignupRepository
import com.calravex.creditbase.domain.signup.SignupStateListener
import com.calravex.creditbase.domain.simulation.CreditScoreSimulator
import com.calravex.creditbase.domain.simulation.ScoreOverTimeSimulator
import com.calravex.creditbase.domain.simulation.SimulationEligibility
import com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation.InHousePaymentHistorySource
import com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation.NewCreditCardScoreOverTimeSource
import com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation.NewCreditCardSimulationSource
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.creditbase.domain.subscriptions.PlusOnboardingV2CopyProvider
import com.calravex.creditbase.domain.subscriptions.PremiumWelcomeScreenProvider
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.devtools.delegate.DevToolsTextFormatDemoFeatureDelegate
import com.calravex.newarch.domain.usecase.BatchSaveUseCase
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.newarch.domain.usecase.CtaColorConfigUseCase
import com.calravex.newarch.domain.usecase.FiveFieldUseCase
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.newarch.domain.usecase.ItemUseCaseGateway
import com.calravex.newarch.domain.usecase.LookupUseCase
import com.calravex.newarch.domain.usecase.OfferExperimentFlags
import com.calravex.newarch.domain.usecase.PairLookupUseCase
import com.calravex.newarch.domain.usecase.SettingsUseCase
import com.calravex.newarch.domain.usecase.SingleStringUseCase
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCase
import com.calravex.newarch.domain.usecase.UpdateAddressUseCase
import com.calravex.sdk.CalraVexSDK
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.CalraVexClient
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.tracking.BrazeTracker
import com.calravex.tracking.FirebaseEventLogger
import com.calravex.tracking.MixpanelTracker
import com.calravex.ui.banner.BannerRepository
import com.calravex.ui.credit.actiondetail.ActionDetailUseCase
import com.calravex.ui.credit.creditmanager.CreditManagerUseCase
import com.calravex.ui.credit.croa.CROAAgreementsDataSource
import com.calravex.ui.credit.marketplace.MarketplaceInteractor
import com.calravex.ui.credit.mycredit.CreditReportDataUseCase
import com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedActions
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import com.calravex.ui.credit.premium.cancel.coupon.PremiumCouponPageProvider
import com.calravex.ui.credit.subscription.SubscriptionApi as CreditSubscriptionApi
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownStore
import com.calravex.ui.cash.valnerex.transactions.TransactionsState
import com.calravex.ui.items.creditcards.ICreditCardBoosterEnrollDirection
import com.calravex.ui.ocf.OcfUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.CreditCardOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansFallbackUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.NonJaldelinPersonalLoansOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansOffersUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.JaldelinNoResultsUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.SelfLenderUseCase
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.presenters.OneTimeFlag
import com.calravex.ui.presenters.alvenex.AlveNexState
import com.calravex.ui.presenters.insurance.HomeInsuranceCategoryProvider
import com.calravex.ui.presenters.insurance.HomeownerInsuranceView
import com.calravex.ui.presenters.insurance.InsuranceDataSource
import com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorRepository
import com.calravex.ui.presenters.mortgageabout.MortgageAboutCopyLoader
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersRepository
import com.calravex.ui.presenters.notifications.NotificationsFormatter
import com.calravex.ui.presenters.overview.DataFetcher
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.OverviewItemsSource
import com.calravex.ui.presenters.overview.OverviewState
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardFilterProvider
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailInfo
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase
import com.calravex.ui.profile.BureauScoresUseCase
import com.calravex.ui.profile.ContentCardManager
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.ui.profile.FlagPreferences
import com.calravex.ui.profile.EvdeDexGetJwtUseCase
import com.calravex.ui.profile.PotentialDataUseCase
import com.calravex.ui.profile.ProfileUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewUseCase
import com.calravex.ui.settings.notificationsettings.NotificationSettingsInteractor
import com.calravex.ui.transition.TransitionUseCase
import com.calravex.util.AppLifecycleListener
import com.calravex.util.ICSPreferences
import com.calravex.util.TestingManager
import com.calravex.util.ThemeUtils
import com.calravex.util.downloads.DefaultAndroidDownloadManager
import com.squareup.picasso.Picasso
import welritix.Interactor
import user.Fetcher
import kotlinx.coroutines.CoroutineScope
import gethelp.items.GetHelpItemsProvider
import experiments.OrderConsentFeatureProvider
import plus.plan.PlusConvertUpgradeSource
import plus.plan.BelteVelPageRepository
import plus.plan.PlusPlanRepository
import jaldelin.BannerCheck
import state.UserState
import cash.prefs.CashPreferences
import config.keys.ExperimentFeatureReader
import di.instance.CapitalOneCardMatcher
import dorbera.DorbeRaSummary
import java.io.File
import com.calravex.newarch.domain.usecase.SignupUseCase
import com.calravex.newarch.domain.usecase.LoginUseCase
import review.ReviewsRepository
import app.creditcard.CardMapper

/**
 * Every member is abstract with no default body, so an implementing class must supply all of them.
 * None takes arguments, so what a caller receives depends only on how the implementation builds or
 * keeps each object. Declaration order carries no meaning in a Kotlin interface, and related
 * accessors are scattered, so search by return type when looking for neighbours.
 */
interface AppComponent2 {
    /**
     * Returns the SubscriptionApi from ui.credit.subscription, imported under the
     * CreditSubscriptionApi alias. getSubscriptionApi returns the creditbase type with the same
     * simple name, so the two results are different types and cannot stand in for each other.
     */
    fun getCreditSubscription(): CreditSubscriptionApi

    /**
     * One of seven accessors for prefillsignup.interactor types. The others are
     * getPrefillUpdateApi, getPrefillPhoneAuthenticator, getUpdatePrefillEmailUseCase,
     * getPrefillSignupService, getPrefillOtpService and getPrefillIdentityService.
     */
    fun getPrefillSignupApi(): PrefillSignupApi

    /**
     * One of three accessors for com.calravex.tracking types, with getBrazeTracker and
     * getFirebaseEventLogger; getAnalyticsComposer returns a type from the separate analytics
     * package.
     */
    fun getMixpanelTracker(): MixpanelTracker

    fun getHomeownerInsuranceView(): HomeownerInsuranceView

    /**
     * One of five accessors for domain.signup types, with getSignupRepository,
     * getSignupFlowMarker, getSignupCallbackService and getQuestionsCallbackListener;
     * getSignupUseCase returns a different newarch type.
     */
    fun getSignupStateListener(): SignupStateListener

    fun getActionDetailUseCase(): ActionDetailUseCase

    /**
     * The only accessor returning java.io.File, so any caller asking the component for a file gets
     * the one the implementation chooses, with no parameter to ask for another.
     */
    fun getFile(): File

    fun getEnablable(): Enablable

    fun getProfileUseCase(): ProfileUseCase

    /**
     * Returns the creditbase JaldelinProvider; getBannerCheck returns a type from the separate
     * jaldelin package, and the Jaldelin personal-loan use cases come from
     * ui.offers.personalloans.
     */
    fun getJaldelinProvider(): JaldelinProvider

    fun getGoalsRepository(): GoalsRepository

    fun getCognigySessionUseCase(): CognigySessionUseCase

    /**
     * Separate from getCapitalOneCardMatcher, which returns a di.instance type, so prescreening
     * and card matching are obtained through two different accessors.
     */
    fun getCapitalOnePreScreenUseCase(): CapitalOnePreScreenUseCase

    fun getCashProfileRepository(): CashProfileRepository

    fun getQuestionnaireUpdater(): QuestionnaireUpdater

    /**
     * Returns welritix.Interactor; the generic method name does not set it apart from
     * getMarketplaceInteractor and getNotificationSettingsInteractor, which return other types.
     */
    fun getInteractor(): Interactor

    fun getIdProtectionSetupDelegate(): IdProtectionSetupDelegate

    fun getOcfUseCase(): OcfUseCase

    /**
     * Returns the holder from app.valnerex.model, while getTransactionsState and
     * getMonthlyBreakdownStore return types under the separate ui.cash.valnerex package.
     */
    fun getValneRexStateHolder(): ValneRexStateHolder

    fun getCtaExclusionPolicy(): CtaExclusionPolicy

    /**
     * The method name omits the leading Get of the returned GetHelpItemsProvider type, so
     * searching by method name and by type name needs different spellings.
     */
    fun getHelpItemsProvider(): GetHelpItemsProvider

    fun getSavedOfferFeatureDelegate(): SavedOfferFeatureDelegate

    /**
     * The return type is ICreditCardBoosterEnrollDirection, while the method name drops its
     * leading I.
     */
    fun getCreditCardBoosterEnrollDirection(): ICreditCardBoosterEnrollDirection

    fun getUpdateTellaRioInfoUseCase(): UpdateTellaRioInfoUseCase

    fun getCreditCoachRepository(): CreditCoachRepository

    fun getCROAAgreementsDataSource(): CROAAgreementsDataSource

    /**
     * One of seven accessors for ui.offers.personalloans use cases, along with
     * getCreditCardOffersUseCase, getSelfLenderUseCase, getJaldelinNoResultsUseCase,
     * getPersonalLoansOffersUseCase and the two NonJaldelin accessors.
     */
    fun getPersonalLoansExperimentUseCase(): PersonalLoansExperimentUseCase

    fun getCreditCardFilterProvider(): CreditCardFilterProvider

    fun getTransitionUseCase(): TransitionUseCase

    fun getOrderConsentFeatureProvider(): OrderConsentFeatureProvider

    /**
     * Returns an app.mortgage type, as getMortgageOffersPresenterState does, whereas
     * getMortgageOffersRepository returns a type from ui.presenters.mortgageoffers.
     */
    fun getMortgageOffersView(): MortgageOffersView

    fun getProfileSettings(): ProfileSettings

    fun getFlagPreferences(): FlagPreferences

    fun getAmexConfidenceGate(): AmexConfidenceGate

    /**
     * Declared with the DefaultAndroidDownloadManager type itself, so every caller compiles
     * against that exact type, and changing it here changes all of them.
     */
    fun getDownloadManager(): DefaultAndroidDownloadManager

    fun getNonJaldelinPersonalLoansFallbackUseCase(): NonJaldelinPersonalLoansFallbackUseCase

    fun getQuestionnaireFetcher(): QuestionnaireFetcher

    fun getSubmitApplicationUseCase(): SubmitApplicationUseCase

    /**
     * Separate from getDispatchersProvider, which returns a type from a different package, so the
     * two results are not interchangeable.
     */
    fun getSchedulersProvider(): SchedulersProvider

    fun getBrazeTracker(): BrazeTracker

    /**
     * Experiment types are spread across packages. getExperimentsManager,
     * getExperimentPresetStore, getExperimentFeatureReader, getPelriRoExperimentRepository,
     * getOfferExperimentFlags, getBonusOffersExperiments and getGuaranteeBadgeExperiment each
     * return a different type from this one.
     */
    fun getExperimentHolder(): ExperimentHolder

    fun getResetPasswordService(): ResetPasswordService

    /**
     * getApiFetcher, getFetcher and getDataFetcher return three distinct types, from app.user,
     * user and ui.presenters.overview respectively, so similar names do not mean the same object.
     */
    fun getApiFetcher(): ApiFetcher

    fun getPlusConvertUpgradeSource(): PlusConvertUpgradeSource

    fun getPrefillUpdateApi(): PrefillUpdateApi

    fun getPlJaldelinDeclinedActions(): PlJaldelinDeclinedActions

    fun getFetcher(): Fetcher

    fun getSelfLenderUseCase(): SelfLenderUseCase

    fun getMortgageOffersPresenterState(): MortgageOffersPresenterState

    fun getEmitterManager(): EmitterManager

    fun getCreditCardVisibilityUseCase(): CreditCardVisibilityUseCase

    fun getSignupRepository(): SignupRepository

    fun getPrefillPhoneAuthenticator(): PrefillPhoneAuthenticator

    fun getMortgageLandingTabController(): MortgageLandingTabController

    fun getPremiumCreditReportRepository(): PremiumCreditReportRepository

    fun getOfferExperimentFlags(): OfferExperimentFlags

    fun getCreditCardRankingConfig(): CreditCardRankingConfig

    /**
     * Chat types from app.chat are reached through this accessor, getClearChatUseCase and
     * getChatHistoryMapper; getCognigySessionUseCase and getCashChatActivityFlowInfo return types
     * from other packages.
     */
    fun getSendMessageUseCase(): SendMessageUseCase

    fun getDorbeRaSummary(): DorbeRaSummary

    fun getManagePlusSubscriptionDelegate(): ManagePlusSubscriptionDelegate

    fun getCreditDebtPayOffUseCase(): CreditDebtPayOffUseCase

    /**
     * One of six accessors for domain.simulation types. The others are
     * getInHousePaymentHistorySource, getNewCreditCardScoreOverTimeSource,
     * getNewCreditCardSimulationSource, getScoreOverTimeSimulator and getCreditScoreSimulator.
     */
    fun getSimulationEligibility(): SimulationEligibility

    /**
     * One of three accessors for plus.plan types, with getPlusConvertUpgradeSource and
     * getBelteVelPageRepository.
     */
    fun getPlusPlanRepository(): PlusPlanRepository

    fun getUpdateAddressUseCase(): UpdateAddressUseCase

    fun getCreditCardsRepository(): CreditCardsRepository

    fun getCardViewModelProvider(): CardViewModelProvider

    fun getUpdatePrefillEmailUseCase(): UpdatePrefillEmailUseCase

    fun getScoreRefreshController(): ScoreRefreshController

    fun getInHousePaymentHistorySource(): InHousePaymentHistorySource

    /**
     * Overview-screen types are spread across getOverviewItemsSource, getOverviewState,
     * getOverviewRepository, getPremiumTileRepository, getDataFetcher and
     * getCreditCardFilterProvider, each returning its own type.
     */
    fun getOverviewDataSource(): OverviewDataSource

    fun getDataFetcher(): DataFetcher

    fun getRegionalAggregatorsProvider(): RegionalAggregatorsProvider

    /**
     * Paired with getCacheResetter; both return types from the creditbase domain.init package.
     */
    fun getInitializationActions(): InitializationActions

    fun getCacheResetter(): CacheResetter

    fun getChatHistoryMapper(): ChatHistoryMapper

    fun getPrefillSignupService(): PrefillSignupService

    /**
     * Returns a Picasso image loader. Loads made through one Picasso instance share the cache and
     * settings that instance was built with.
     */
    fun getPicasso(): Picasso

    fun getExperimentsManager(): ExperimentsManager

    /**
     * The only nullable return in the interface, so callers must handle null. The companion's
     * subcomponent field has the same CacheFactory? type, but nothing in this interface links the
     * two values.
     */
    fun getCacheFactory(): CacheFactory?

    fun getNonJaldelinPersonalLoansOffersUseCase(): NonJaldelinPersonalLoansOffersUseCase

    fun getCreditCardOffersUseCase(): CreditCardOffersUseCase

    fun getMortgageCalculatorRepository(): MortgageCalculatorRepository

    fun getOneTimeFlag(): OneTimeFlag

    fun getBureauScoresUseCase(): BureauScoresUseCase

    fun getJaldelinNoResultsUseCase(): JaldelinNoResultsUseCase

    fun getCreditLockFeatureDelegate(): CreditLockFeatureDelegate

    fun getNewCreditCardScoreOverTimeSource(): NewCreditCardScoreOverTimeSource

    fun getMonthlyBreakdownStore(): MonthlyBreakdownStore

    fun getPaymentSubmitter(): PaymentSubmitter

    /**
     * GarvoRo types come from two places: this one from garvoro.enrolment, and
     * getGarvoRoFundingFlowProvider's from app.di.parcel.
     */
    fun getGarvoRoEnrolmentModel(): GarvoRoEnrolmentModel

    fun getClientConfigurationManager(): ClientConfigurationManager

    fun getPrefillOtpService(): PrefillOtpService

    fun getInMemoryDataStore(): InMemoryDataStore

    fun getNotificationSettingsInteractor(): NotificationSettingsInteractor

    fun getSignupFlowMarker(): SignupFlowMarker

    fun getICSPreferences(): ICSPreferences

    /**
     * The name says AlveNex, but the declared type is AutoLoansCategoriesRepository from the
     * repositories package. getAlveNexState returns an unrelated ui.presenters.alvenex type.
     */
    fun getAlveNexCategoriesRepository(): AutoLoansCategoriesRepository

    fun getAnalyticsComposer(): AnalyticsComposer

    /**
     * Returns the creditbase domain.subscriptions SubscriptionApi, not the aliased
     * CreditSubscriptionApi from getCreditSubscription.
     */
    fun getSubscriptionApi(): SubscriptionApi

    fun getWelvoNexRepository(): WelvoNexRepository

    fun getCapitalOneCardMatcher(): CapitalOneCardMatcher

    fun getCreditCardItemFactory(): CreditCardItemFactory

    fun getAppLifecycleListener(): AppLifecycleListener

    fun getCurrentDataUseCase(): CurrentDataUseCase

    fun getThemeUtils(): ThemeUtils

    fun getPotentialDataUseCase(): PotentialDataUseCase

    /**
     * Returns the ui.presenters.mortgageoffers repository, distinct from the app.mortgage view and
     * presenter-state types returned by getMortgageOffersView and getMortgageOffersPresenterState.
     */
    fun getMortgageOffersRepository(): MortgageOffersRepository

    fun getCreditRepository(): CreditRepository

    fun getCouponRepository(): CouponRepository

    fun getPremiumReportPelriRoFeatureDelegate(): PremiumReportPelriRoFeatureDelegate

    fun getScoreOverTimeSimulator(): ScoreOverTimeSimulator

    fun getMapsLauncher(): MapsLauncher

    fun getEvdeDexGetJwtUseCase(): EvdeDexGetJwtUseCase

    fun getGuaranteeBadgeExperiment(): GuaranteeBadgeExperiment

    /**
     * Returns a type from a ui.credit.premium subpackage, as getPremiumCouponPageProvider and
     * getPremiumCreditReportRepository do; other Premium accessors return creditbase types.
     */
    fun getPremiumReactivateService(): PremiumReactivateService

    fun getPremiumCouponPageProvider(): PremiumCouponPageProvider

    fun getItemUseCaseGateway(): ItemUseCaseGateway

    /**
     * Coroutines launched in the returned scope become children of its Job and are cancelled when
     * that Job is, regardless of the lifecycle of the code that launched them.
     */
    fun getCoroutineScope(): CoroutineScope

    /**
     * Named for credentials but typed as UserPreferences. It is separate from getFlagPreferences,
     * getICSPreferences and getCashPreferences, which each return another preferences type.
     */
    fun getCredentialsDataStore(): UserPreferences

    fun getCalraVexClient(): CalraVexClient

    /**
     * The method name drops the Source suffix of the returned PersonalLoanFeatureSource.
     */
    fun getPersonalLoanFeature(): PersonalLoanFeatureSource

    fun getMarketplaceInteractor(): MarketplaceInteractor

    fun getStackApiClient(): StackApiClient

    fun getLookupUseCase(): LookupUseCase

    fun getRecurlyCheckoutSubmitter(): RecurlyCheckoutSubmitter

    /**
     * getHttpRestClient, getRestClient, getCalraVexClient and getClientConfigurationManager return
     * separate sdk.util types, and getStackApiClient returns an app.network.client type, so
     * callers must pick the accessor for the exact client type they need.
     */
    fun getHttpRestClient(): HTTPRestClient

    fun getGarvoRoFundingFlowProvider(): GarvoRoFundingFlowProvider

    /**
     * One of three accessors for app.autoloan types, with getAutoLoanRefinanceFilterRepository and
     * getAutoLoanFilterUseCase.
     */
    fun getAutoLoanFilterRepository(): AutoLoanFilterRepository

    fun getDispatchersProvider(): DispatchersProvider

    fun getBannerRepository(): BannerRepository

    fun getPelriRoExperimentRepository(): PelriRoExperimentRepository

    fun getMembershipBenefitsProvider(): MembershipBenefitsProvider

    fun getBatchSaveUseCase(): BatchSaveUseCase

    fun getPersonalLoansOffersUseCase(): PersonalLoansOffersUseCase

    fun getCreditReportDataUseCase(): CreditReportDataUseCase

    fun getPlusOnboardingV2CopyProvider(): PlusOnboardingV2CopyProvider

    fun getBelteVelPageRepository(): BelteVelPageRepository

    fun getOverviewItemsSource(): OverviewItemsSource

    fun getNotificationsCache(): NotificationsCache

    fun getPremiumMonitoringBannerProvider(): PremiumMonitoringBannerProvider

    fun getSingleStringUseCase(): SingleStringUseCase

    fun getDisclaimerTextProvider(): DisclaimerTextProvider

    fun getOverviewState(): OverviewState

    fun getIdProtectionDelegate(): IdProtectionDelegate

    fun getNewCreditCardSimulationSource(): NewCreditCardSimulationSource

    fun getClearChatUseCase(): ClearChatUseCase

    fun getPairLookupUseCase(): PairLookupUseCase

    fun getAlveNexState(): AlveNexState

    fun getAutoLoanRefinanceFilterRepository(): AutoLoanRefinanceFilterRepository

    fun getBannerCheck(): BannerCheck

    fun getFirebaseEventLogger(): FirebaseEventLogger

    fun getAutoLoanFilterUseCase(): AutoLoanFilterUseCase

    fun getInsuranceDataSource(): InsuranceDataSource

    fun getLocalBroadcastProvider(): LocalBroadcastProvider

    /**
     * Returns an android.content.Context. Any object that keeps it holds on to whatever Activity
     * or Application it refers to for as long as the reference lives.
     */
    fun getContext(): Context

    /**
     * Returns the creditbase SelfLenderProvider, like getSelfLenderFeatureFlag below, whereas
     * getSelfLenderUseCase returns a personal-loans use case.
     */
    fun getSelfLenderProvider(): SelfLenderProvider
    fun getSelfLenderFeatureFlag(): SelfLenderFeatureFlag
    fun getFeatureFlagManager(): FeatureFlagManager
    fun getShouldShowQuestionnaireUseCase(): ShouldShowQuestionnaireUseCase
    fun getCashChatActivityFlowInfo(): CashChatActivityFlowInfo
    /**
     * Names its return type in full rather than importing it, as the next two accessors and
     * getPremiumTileRepository also do.
     */
    fun getOverviewRepository(): com.calravex.ui.presenters.overview.OverviewRepository
    fun getPremiumLandingPageFeatureDelegate(): com.calravex.creditbase.domain.subscriptions.PremiumLandingPageFeatureDelegate
    fun getPremiumStackedCardFeatureDelegate(): com.calravex.creditbase.domain.subscriptions.PremiumStackedCardFeatureDelegate
    fun getCalraVexSDK(): CalraVexSDK

    fun getMortgageAboutCopyLoader(): MortgageAboutCopyLoader

    /**
     * Separate from getSettingsUseCase: the repository comes from creditbase domain.settings,
     * while the use case comes from newarch.
     */
    fun getSettingsRepository(): SettingsRepository

    fun getCashPreferences(): CashPreferences

    fun getUserState(): UserState

    fun getExperimentPresetStore(): ExperimentPresetStore

    fun getExperimentFeatureReader(): ExperimentFeatureReader

    fun getDevToolsEnvironment(): DevToolsEnvironment

    fun getDevToolsTextFormatDemoFeatureDelegate(): DevToolsTextFormatDemoFeatureDelegate

    fun getVerifyEmailPhoneUseCase(): VerifyEmailPhoneUseCase

    fun getCreditScoreSimulator(): CreditScoreSimulator

    fun getRestClient(): RestClient

    fun getBalanceCalculator(): BalanceCalculator

    fun getSettingsUseCase(): SettingsUseCase

    fun getCreditInquiriesRepository(): CreditInquiriesRepository

    fun getTransactionsState(): TransactionsState

    fun getCreditManagerUseCase(): CreditManagerUseCase

    /**
     * The method name drops the Get prefix of GetCreditReportAfterConvertSuccessUseCase, as
     * getVriUseCase does for GetVriUseCase.
     */
    fun getCreditReportAfterConvertSuccessUseCase(): GetCreditReportAfterConvertSuccessUseCase

    fun getFiveFieldUseCase(): FiveFieldUseCase

    fun getNotificationsFormatter(): NotificationsFormatter

    fun getLorsaLinCopyProvider(): LorsaLinCopyProvider

    fun getTradelineDetailInfo(): TradelineDetailInfo

    fun getPremiumWelcomeScreenProvider(): PremiumWelcomeScreenProvider

    fun getContentCardManager(): ContentCardManager

    fun getSignupCallbackService(): SignupCallbackService

    fun getMyOrdersDataSource(): MyOrdersDataSource

    fun getVriUseCase(): GetVriUseCase

    fun getHomeInsuranceCategoryProvider(): HomeInsuranceCategoryProvider

    fun getBusinessLoansRepository(): BusinessLoansRepository

    fun getTestingManager(): TestingManager

    fun getQuestionsCallbackListener(): QuestionsCallbackListener

    fun getStringProvider(): StringProvider

    fun getPremiumTileRepository(): com.calravex.ui.presenters.overview.PremiumTileRepository

    fun getCreditCardReviewUseCase(): CreditCardReviewUseCase

    /**
     * Returns the domain.profile AddressUpdater, distinct from the newarch UpdateAddressUseCase
     * returned by getUpdateAddressUseCase.
     */
    fun getAddressUpdater(): AddressUpdater

    /**
     * Paired with getUpdateTellaRioInfoUseCase; both types come from the creditbase
     * domain.tellario package.
     */
    fun getTellaRioStore(): TellaRioStore

    fun getPrefillIdentityService(): PrefillIdentityService

    fun getCtaColorConfigUseCase(): CtaColorConfigUseCase

    fun getBonusOffersExperiments(): BonusOffersExperiments

    fun getAprUpdateUseCase(): AprUpdateUseCase

    fun getCreditScore3BStore(): CreditScore3BStore

    fun getLocalUserProvider(): LocalUserProvider

    fun getBillingRepository(): BillingRepository

    fun getFeatureAdsDataSource(): FeatureAdsDataSource

    /**
     * getSignupUseCase and getLoginUseCase both return newarch use cases, unrelated by type to
     * getSignupRepository.
     */
    fun getSignupUseCase(): SignupUseCase

    fun getLoginUseCase(): LoginUseCase

    /**
     * Returns a review-package type, distinct from the profile CreditCardReviewUseCase returned by
     * getCreditCardReviewUseCase.
     */
    fun getReviewsRepository(): ReviewsRepository

    /**
     * One of eight accessors for app.creditcard types. The others are getCtaExclusionPolicy,
     * getAmexConfidenceGate, getExperimentHolder, getCardViewModelProvider,
     * getCreditCardItemFactory, getGuaranteeBadgeExperiment and getBonusOffersExperiments.
     */
    fun getCardMapper(): CardMapper

    /**
     * The companion's fields act as static holders, readable from code that has no component
     * passed to it.
     */
    companion object {
        /**
         * Reading it before the first assignment throws UninitializedPropertyAccessException.
         * Because it is a var, a later assignment replaces it for every read after that point.
         */
        lateinit var instance: AppComponent2

        /**
         * Starts as null and stays null until assigned, so readers must handle null. It is
         * assigned independently of instance.
         */
        var subcomponent: CacheFactory? = null
    }
}
