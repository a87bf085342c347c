/*
 * Wires the app's Dagger graph by telling it which concrete class or object to hand out for each
 * requested interface. Most providers take an implementation as a parameter and return it
 * unchanged, typed as the interface, so Dagger builds the implementation elsewhere in the graph
 * and this module only picks the binding. A few providers construct objects directly or call
 * static accessors: the REST clients, Picasso, Mixpanel, Braze, the analytics broadcaster and the
 * cache directory. Shared state comes from the Application and SharedPreferences passed to the
 * constructor, plus two values read from CalraVexApplication each time they are requested. Several
 * data sources come in @Named "memory" and "network" pairs; each memory variant is a per-component
 * singleton and each network variant is unscoped.
 */
package com.calravex.di.dagger.module

import com.calravex.devtools.delegate.DefaultDevToolsTextFormatDemoFeatureDelegate
import com.calravex.devtools.delegate.DevToolsTextFormatDemoFeatureDelegate
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.calravex.CalraVexApplication
import com.calravex.creditbase.data.billing.DefaultBillingRepository
import com.calravex.creditbase.data.welvonex.DefaultWelvoNexRepository
import com.calravex.creditbase.data.coupon.DefaultCouponRepository
import com.calravex.creditbase.data.creditadvice.CreditAdviceNetworkDataSource
import com.calravex.creditbase.data.creditadvice.CreditAdviceRemoteSource
import com.calravex.creditbase.data.creditcoach.DefaultCreditCoachRepository
import com.calravex.creditbase.data.creditreports.CreditReportsNetworkDataSource
import com.calravex.creditbase.data.creditreports.CreditReportsRemoteSource
import com.calravex.creditbase.data.creditreports.DefaultCreditReportsRepository
import com.calravex.creditbase.data.creditscore3b.CreditScore3BNetworkDataSource
import com.calravex.creditbase.data.creditscore3b.CreditScore3BRemoteSource
import com.calravex.creditbase.data.creditscore3b.DefaultCreditScore3BRepository
import com.calravex.creditbase.data.featureads.DefaultFeatureAdsRepository
import com.calravex.creditbase.data.featureads.FeatureAdsDataSource
import com.calravex.creditbase.data.featureads.FeatureAdsNetworkDataSource
import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource
import com.calravex.creditbase.data.generalstorage.GeneralStorageNetworkDataSource
import com.calravex.creditbase.data.offers.DefaultAlveNexCategoriesRepository
import com.calravex.creditbase.data.offers.DefaultBusinessRepository
import com.calravex.creditbase.data.offers.DefaultCreditCardsRepository
import com.calravex.creditbase.data.prefillsignup.DefaultPrefillSignUpDataSource
import com.calravex.creditbase.data.prefillsignup.DelegatingPrefillSignUpRepository
import com.calravex.creditbase.data.profile.DefaultProfileRepository
import com.calravex.creditbase.data.questionnaire.DefaultQuestionnaireRepository
import com.calravex.creditbase.data.questionnaire.QuestionnaireDataSource
import com.calravex.creditbase.data.questionnaire.QuestionnaireNetworkDataSource
import com.calravex.creditbase.data.tellario.DefaultTellaRioRepository
import com.calravex.creditbase.data.tellario.TellaRioDataSource
import com.calravex.creditbase.data.tellario.TellaRioNetworkDataSource
import com.calravex.creditbase.data.resetpassword.DefaultResetPasswordDataSource
import com.calravex.creditbase.data.settings.DefaultSettingsRepository
import com.calravex.creditbase.data.simulation.InHouseSimulationApi
import com.calravex.creditbase.data.simulation.InHouseSimulationNetworkDataSource
import com.calravex.creditbase.data.subscriptions.DefaultRecurlyRepository
import com.calravex.creditbase.data.subscriptions.DefaultSubscriptionsRepository
import com.calravex.creditbase.data.CreditScoreRepository
import com.calravex.creditbase.data.PersonalLoanRepository
import com.calravex.creditbase.data.SelfLenderContentProvider
import com.calravex.creditbase.data.PreferenceStore
import com.calravex.creditbase.domain.AppMarker
import com.calravex.creditbase.domain.JaldelinProvider
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.PersonalLoanFeatureSource
import com.calravex.creditbase.domain.SelfLenderProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.alerts.AlertsRepository
import com.calravex.creditbase.domain.alerts.DefaultCreditMonitoringAlertsRepository
import com.calravex.creditbase.domain.billing.BillingApi
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.billing.DefaultBillingInteractor
import com.calravex.creditbase.domain.welvonex.WelvoNexRepository
import com.calravex.creditbase.domain.welvonex.WelvoNexStore
import com.calravex.creditbase.domain.welvonex.DefaultWelvoNexInteractor
import com.calravex.creditbase.domain.coupon.CouponDataSource
import com.calravex.creditbase.domain.coupon.CouponRepository
import com.calravex.creditbase.domain.coupon.DefaultCouponInteractor
import com.calravex.creditbase.domain.creditcoach.CreditCoachRepository
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore
import com.calravex.creditbase.domain.creditcoach.DefaultCreditCoachInteractor
import com.calravex.creditbase.domain.creditinquiries.CreditInquiriesRepository
import com.calravex.creditbase.domain.creditinquiries.DefaultCreditInquiriesInteractor
import com.calravex.creditbase.domain.creditreports.CreditReportsRepository
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BRepository
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BStore
import com.calravex.creditbase.domain.creditscore3b.DefaultCreditScore3BInteractor
import com.calravex.creditbase.domain.init.DefaultInitializationInteractor
import com.calravex.creditbase.domain.init.InitializationActions
import com.calravex.creditbase.domain.featureads.DefaultFeatureAdsInteractor
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultAuthenticatePhoneUseCase
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultFallbackInteractor
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultFinishPrefillInteractor
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultStartPrefillSignupFlowUseCase
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultUrlIdentityUseCase
import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultValidatePrefillOtpUseCase
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillIdentityService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillOtpService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillPhoneAuthenticator
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupApi
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillSignupService
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillUpdateApi
import com.calravex.creditbase.domain.profile.AddressUpdater
import com.calravex.creditbase.domain.profile.AddressValidator
import com.calravex.creditbase.domain.profile.DefaultUpdateActiveUserAddress
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.DefaultGetQuestionnaire
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.DefaultUpdateQuestionnaire
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater
import com.calravex.creditbase.domain.tellario.DefaultTellaRioInteractor
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.DefaultUpdateTellaRioInfo
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import com.calravex.creditbase.domain.resetpassword.DefaultResetPasswordInteractor
import com.calravex.creditbase.domain.resetpassword.ResetPasswordRepository
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.creditbase.domain.settings.DefaultSettingsInteractor
import com.calravex.creditbase.domain.settings.SettingsDataSource
import com.calravex.creditbase.domain.settings.SettingsRepository
import com.calravex.creditbase.domain.signup.DefaultSignupValidationInteractor
import com.calravex.creditbase.domain.signup.QuestionsCallbackListener
import com.calravex.creditbase.domain.signup.SignupCallbackService
import com.calravex.creditbase.domain.signup.SignupFlowMarker
import com.calravex.creditbase.domain.signup.SignupInteractorConfig
import com.calravex.creditbase.domain.signup.SignupOtpInteractor
import com.calravex.creditbase.domain.signup.SignupRegistrationInteractor
import com.calravex.creditbase.domain.signup.SignupRepository
import com.calravex.creditbase.domain.signup.SignupRequestOtpInteractor
import com.calravex.creditbase.domain.signup.SignupStateListener
import com.calravex.creditbase.domain.simulation.CreditScoreSimulator
import com.calravex.creditbase.domain.simulation.GetCardDeclinedSimulationImpl
import com.calravex.creditbase.domain.simulation.GetSelfLenderSimulationImpl
import com.calravex.creditbase.domain.simulation.ScoreOverTimeSimulator
import com.calravex.creditbase.domain.simulation.ScorePageCache
import com.calravex.creditbase.domain.simulation.SimulationEligibility
import com.calravex.creditbase.domain.simulation.SimulationPageCache
import com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation.GetInHousePaymentHistorySimulationImpl
import com.calravex.creditbase.domain.simulation.getInHousePaymentHistorySimulation.InHousePaymentHistorySource
import com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation.DefaultGetNewCreditCardScoreOverTimeSimulation
import com.calravex.creditbase.domain.simulation.getNewCreditCardScoreOverTimeSimulation.NewCreditCardScoreOverTimeSource
import com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation.DefaultGetNewCreditCardSimulation
import com.calravex.creditbase.domain.simulation.getNewCreditCardSimulation.NewCreditCardSimulationSource
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutFormValidator
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter
import com.calravex.creditbase.domain.subscriptions.SubscriptionApi
import com.calravex.sdk.util.CalraVexClient
import com.calravex.sdk.util.CalraVexScalarClient
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.tracking.BrazeTracker
import com.calravex.ui.ai.data.datasource.ChatDataSource
import com.calravex.ui.ai.data.datasource.ChatInMemoryDataSource
import com.calravex.ui.ai.data.datasource.ChatNetworkDataSource
import com.calravex.ui.credit.croa.CROAAgreementsDataSource
import com.calravex.ui.credit.croa.CROAAgreementsRepository
import com.calravex.ui.credit.croa.DefaultCROAAgreementsInteractor
import com.calravex.ui.credit.croa.DefaultCROAAgreementsRepository
import com.calravex.ui.credit.premium.creditreport.DefaultPremiumCreditReportInteractor
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.credit.premium.reactivate.DefaultPremiumReactivateFeatureDelegate
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import com.calravex.ui.credit.subscription.DefaultSubscriptionInteractor
import com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedActions
import com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedRepository
import com.calravex.ui.credit.premium.cancel.coupon.PremiumCouponPageProvider
import com.calravex.ui.credit.premium.cancel.coupon.SaveTheSaleCouponPageProvider
import com.calravex.ui.items.creditcards.DefaultCreditCardBoosterDirection
import com.calravex.ui.items.creditcards.ICreditCardBoosterEnrollDirection
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersDataSource
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersMemoryDataSource
import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersNetworkDataSource
import com.calravex.ui.presenters.insurance.DefaultHomeInsuranceCategories
import com.calravex.ui.presenters.insurance.HomeInsuranceCategoryProvider
import com.calravex.ui.presenters.insurance.HomeOwnersCategoryFilter
import com.calravex.ui.presenters.insurance.HomeownerInsuranceView
import com.calravex.ui.presenters.insurance.InsuranceDataSource
import com.calravex.ui.presenters.insurance.InsuranceRepository
import com.calravex.ui.presenters.mortgageoffers.DefaultMortgageOffersInteractor
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersRepository
import com.calravex.ui.presenters.overview.DefaultModuleInteractor
import com.calravex.ui.presenters.overview.DefaultUserV2Interactor
import com.calravex.ui.presenters.overview.OverviewDataSource as ModuleInteractor
import com.calravex.ui.presenters.overview.OverviewState
import com.calravex.ui.presenters.overview.PlJaldelinPresenter
import com.calravex.ui.presenters.overview.OfferCategoryProvider
import com.calravex.ui.presenters.overview.OverviewItemsSource
import com.calravex.ui.presenters.overview.DataFetcher as UserV2Interactor
import com.calravex.ui.presenters.overview.creditcardcategories.CategoriesLoader
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardCategoriesInteractorImpl
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardFilterProvider
import com.calravex.ui.presenters.overview.creditcardcategories.GetCreditCardCategoriesUseCaseImpl
import com.calravex.ui.presenters.alvenex.AlveNexSortOptionsProvider
import com.calravex.ui.presenters.alvenex.AlveNexState
import com.calravex.ui.presenters.mortgageabout.ConfigMortgageAboutInteractor
import com.calravex.ui.presenters.mortgageabout.MortgageAboutCopyLoader
import com.calravex.ui.presenters.mortgagecalculator.MortgageCalculatorRepository
import com.calravex.ui.presenters.mortgagecalculator.MortgagePaymentCalculator
import com.calravex.ui.presenters.mortgagelanding.MortgageDataSourceImpl
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingTabController
import com.calravex.ui.presenters.notifications.NotificationsFormatter
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailInfo
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailInteractorImpl
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase
import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAPRInteractorImpl
import com.calravex.ui.profile.PersonalizationContainerRepository
import com.calravex.ui.profile.PersonalizationMemoryDataSource
import com.calravex.ui.profile.PersonalizationNetworkDataSource
import com.calravex.ui.profile.creditCardReview.CreditCardReviewDataSource
import com.calravex.ui.profile.creditCardReview.CreditCardReviewPresenterImpl
import com.calravex.ui.profile.creditCardReview.RestCreditCardReviewDataSource
import com.calravex.ui.settings.UserRemoteDataSource
import com.calravex.ui.settings.UserRepositoryImpl
import com.calravex.util.DefaultCSPreferences
import com.calravex.util.DefaultRemoteConfigManager
import com.calravex.util.ICSPreferences
import com.calravex.util.IRemoteConfigManager
import com.calravex.util.TestingManager
import com.calravex.util.ThemeUtils
import com.calravex.util.ThemeUtilsImpl
import com.calravex.newarch.domain.usecase.AccountRepository
import com.calravex.newarch.domain.usecase.AnswerQuestionsUseCase
import com.calravex.newarch.domain.usecase.AnswerQuestionsUseCaseImpl
import com.calravex.newarch.domain.usecase.FieldValidationUseCase
import com.calravex.newarch.domain.usecase.FiveFieldUseCase
import com.calravex.newarch.domain.usecase.GetUserUseCase
import com.calravex.newarch.domain.usecase.GetUserUseCaseImpl
import com.calravex.newarch.domain.usecase.ItemUseCaseGateway
import com.calravex.newarch.domain.usecase.LegacyEnrollmentUseCaseImpl
import com.calravex.newarch.domain.usecase.LookupUseCase
import com.calravex.newarch.domain.usecase.LoginUseCase
import com.calravex.newarch.domain.usecase.PairLookupUseCase
import com.calravex.newarch.domain.usecase.PersonalInfoUseCaseImpl
import com.calravex.newarch.domain.usecase.PhoneValidationUseCaseImpl
import com.calravex.newarch.domain.usecase.QuestionsUseCaseImpl
import com.calravex.newarch.domain.usecase.QuestionsByBlackboxUseCase
import com.calravex.newarch.domain.usecase.SettingsUseCase
import com.calravex.newarch.domain.usecase.SignupLoginUseCaseImpl
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCaseImpl
import com.calravex.newarch.domain.usecase.FiveFieldUseCaseImpl
import com.calravex.newarch.domain.usecase.SignupUseCase
import com.calravex.newarch.domain.usecase.SingleStringUseCase
import com.calravex.newarch.domain.usecase.SsnUpdateUseCase
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCase
import com.calravex.newarch.domain.usecase.UpdateAddressUseCase
import com.calravex.newarch.domain.usecase.UpdateAddressUseCaseImpl
import com.mixpanel.android.mpmetrics.MixpanelAPI

import com.squareup.picasso.Picasso

import balance.BalanceBreakdownCalculator
import balance.BalanceCalculator
import app.user.ApiFetcher
import app.user.CurrentUserProvider
import app.preferences.HistoryRepositoryImpl
import app.preferences.SharedPrefSessionStore
import user.Fetcher
import user.UserFetcher
import welvonex.segment.Enablable
import welvonex.segment.SegmentSixEnrollChecker
import d4.DefaultDispatchersProvider
import dispatchers.DispatchersProvider
import app.premium.trial.PremiumConvertTrialSource as ConvertTrialSource
import app.premium.trial.PremiumConvertTrialProvider
import welritix.WelriTixStatusInteractor
import welritix.Interactor
import business.BusinessLoansRepository
import repository.CreditCardsRepository
import app.preferences.HistoryRepository
import repositories.AutoLoansCategoriesRepository as AlveNexCategoriesRepository
import jaldelin.BannerCheck
import jaldelin.JaldelinBannerCheck
import app.offers2.OffersFlagsProvider as DefaultOffersFlagsProvider
import app.offers2.OffersInteractor as OffersFlagsProvider
import app.credit.AudienceDelegate
import app.credit.CreditFeatureProvider
import app.enrollment.DomainErrorFactory
import app.enrollment.EnrollmentRepositoryImpl
import app.enrollment.TransunionSessionProvider
import broadcast.LocalBroadcastProvider
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import payment.PaymentUseCase
import repository.AccountStore
import repository.EnrollmentRepository
import repository.EventGateway
import repository.VriRepository as VerticalRepository
import repository.VriVerticalRepository
import q5.ContextStringProvider
import q5.DefaultSchedulersProvider
import q5.LocalRestStoreImpl
import broadcast.LocalStoreImpl
import analytics.AnalyticsComposer
import s1.IdentityStoreImpl
import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanFilterUseCase
import app.autoloan.AutoLoanFilterUseCaseImpl
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.autoloan.NewLoanFilterRepositoryImpl
import app.autoloan.RefinanceFilterStore
import prefillsignup.PrefillSignUpDataSource
import prefillsignup.PrefillSignupRepository
import analytics.AnalyticsBroadcaster
import analytics.AnalyticsListener
import analytics.NoOpAnalyticsTracker
import analytics.SdkAnalyticsTracker
import repository.QuestionnaireRepository
import app.segment.QuestionnaireLogicDelegate
import app.segment.UserSegmentChecker
import app.creditcard.CreditCardItemFactory
import app.creditcard.CardViewModelProvider
import app.income.RecertifyChecker as DefaultRecertifyChecker
import app.income.RecertifyCheck as RecertifyChecker
import app.mortgage.FilterUseCaseImpl
import app.mortgage.LoanFilterStore
import app.mortgage.MortgageOffersPresenterState
import app.mortgage.MortgageOffersView
import simulation.CreditScoreSimulationRepository
import simulation.SuspendTask
import app.pelriro.PremiumReportPelriRoFeatureDelegate
import app.pelriro.PremiumReportPelriRoProvider
import app.upsell.CreditRepository
import app.upsell.PremiumUpsellTextFactorsSource as DefaultCreditRepository

import dagger.Module
import dagger.Provides

import java.io.File

import kotlinx.coroutines.CoroutineScope
import javax.inject.Named
import javax.inject.Singleton
import com.calravex.creditbase.data.simulation.InHouseSimulationRepository

/**
 * Holds the two values Dagger cannot create itself, the Application and a SharedPreferences
 * instance, both fixed at construction. Because the constructor takes arguments, Dagger cannot
 * instantiate this module, so the caller must build it and pass it to the component before the
 * graph is used. Every Context, Application and unqualified SharedPreferences injected through
 * this module traces back to these two fields.
 */
@Module
class DependencyModule(private val mApplication: Application, private val defaultSharedPreferences: SharedPreferences) {

    /**
     * This delegates to the application component at call time, so
     * the application has to be created before anything that injects
     * CoroutineScope is created. This module never builds a scope of its own.
     */
    @Provides
    fun provideAppScope(): CoroutineScope = CalraVexApplication.getInstance().appDefaultScope

    /**
     * Dagger matches bindings on return type and qualifier, never on method name, so a request for
     * BannerCheck gets the JaldelinBannerCheck passed in here, whatever the method is called.
     */
    @Provides
    fun provideExtraConfig(impl: JaldelinBannerCheck): BannerCheck = impl

    /**
     * Unscoped, like most methods here: each request re-runs the method, so whether consumers
     * share one PremiumReportPelriRoProvider depends only on how that class is scoped.
     */
    @Provides
    fun providePremiumReportPelriRoFeatureDelegate(impl: PremiumReportPelriRoProvider): PremiumReportPelriRoFeatureDelegate = impl

    /**
     * Consumers asking for BalanceCalculator receive the BalanceBreakdownCalculator object itself,
     * not a wrapper.
     */
    @Provides
    fun provideBalanceCalculator(impl: BalanceBreakdownCalculator): BalanceCalculator = impl

    /**
     * Builds a new DefaultDispatchersProvider on every injection, since there is no scope
     * annotation and no cached instance.
     */
    @Provides
    fun provideDispatchersProvider(): DispatchersProvider = DefaultDispatchersProvider()

    /**
     * VerticalRepository is the import alias for repository.VriRepository, so this binds
     * VriRepository to VriVerticalRepository.
     */
    @Provides
    fun provideVerticalRepository(impl: VriVerticalRepository): VerticalRepository = impl

    /**
     * A consumer of SuspendTask receives the CreditScoreSimulationRepository instance, so any call
     * on the task runs on that repository object.
     */
    @Provides
    fun provideSuspendTask(impl: CreditScoreSimulationRepository): SuspendTask = impl

    /**
     * ConvertTrialSource is the import alias for app.premium.trial.PremiumConvertTrialSource.
     */
    @Provides
    fun provideConvertTrialSource(impl: PremiumConvertTrialProvider): ConvertTrialSource = impl

    /**
     * Go by the types, not the parameter name: the argument is an SsnUpdateUseCase, exposed as
     * ItemUseCaseGateway.
     */
    @Provides
    fun provideUpdateUserSsnUseCase(updateUserSSNUseCaseImpl: SsnUpdateUseCase): ItemUseCaseGateway = updateUserSSNUseCaseImpl

    @Provides
    fun provideUpdatePhoneUseCase(updatePhoneUseCaseImpl: PhoneValidationUseCaseImpl): LookupUseCase = updatePhoneUseCaseImpl

    /**
     * The argument type is FieldValidationUseCase despite the Impl-style parameter name;
     * AccountRepository consumers receive that validation object.
     */
    @Provides
    fun provideSignupLoginValidationUseCase(signupLoginValidationUseCaseImpl: FieldValidationUseCase): AccountRepository = signupLoginValidationUseCaseImpl

    @Provides
    fun provideAudienceDelegate(impl: CreditFeatureProvider): AudienceDelegate = impl

    @Provides
    fun provideEnablable(impl: SegmentSixEnrollChecker): Enablable = impl

    /**
     * LoginUseCase requests resolve to LegacyEnrollmentUseCaseImpl; signup requests, bound next,
     * resolve to a different class.
     */
    @Provides
    fun provideLoginUseCase(loginUseCaseImpl: LegacyEnrollmentUseCaseImpl): LoginUseCase = loginUseCaseImpl

    @Provides
    fun provideSignupUseCase(signupUseCaseImpl: SignupLoginUseCaseImpl): SignupUseCase = signupUseCaseImpl

    @Provides
    fun provideQuestionnaireLogicDelegate(impl: UserSegmentChecker): QuestionnaireLogicDelegate = impl

    @Provides
    fun provideQuestionsUseCase(questionsUseCaseImpl: QuestionsUseCaseImpl): PairLookupUseCase = questionsUseCaseImpl

    @Provides
    @Singleton
    @Named("memory")
    fun provideCreditCardReviewPresenter(impl: CreditCardReviewPresenterImpl): CreditCardReviewDataSource = impl

    /**
     * AccountStore consumers receive the DomainErrorFactory instance; the parameter name does not
     * match its type.
     */
    @Provides
    fun provideEnrollmentLegacyRepository(enrollmentLegacyRepositoryImpl: DomainErrorFactory): AccountStore = enrollmentLegacyRepositoryImpl

    /**
     * PaymentUseCase is satisfied by SharedPrefSessionStore, so payment calls reach the
     * session-store object.
     */
    @Provides
    fun providePaymentUseCase(impl: SharedPrefSessionStore): PaymentUseCase = impl

    @Provides
    fun provideAutoLoanFilterUseCase(impl: AutoLoanFilterUseCaseImpl): AutoLoanFilterUseCase = impl

    /**
     * This SubscriptionApi is the imported creditbase.domain.subscriptions type; the
     * SubscriptionApi bound further down is a separate type from ui.credit.subscription, written
     * with its full name.
     */
    @Provides
    fun provideSubscriptionsRepository(defaultRepository: DefaultSubscriptionsRepository): SubscriptionApi = defaultRepository

    /**
     * Unscoped counterpart of the "memory" binding above; each injection re-runs the method.
     */
    @Provides
    @Named("network")
    fun provideCreditCardReviewPresenterAlt(impl: RestCreditCardReviewDataSource): CreditCardReviewDataSource = impl

    /**
     * JaldelinProvider requests resolve to PersonalLoanRepository, so both names reach the same
     * object for one injection.
     */
    @Provides
    fun provideJaldelinProvider(defaultInteractor: PersonalLoanRepository): JaldelinProvider = defaultInteractor

    /**
     * New-loan filter binding; the refinance filter uses a separate interface and store further
     * down.
     */
    @Provides
    fun provideAutoLoanFilterRepository(impl: NewLoanFilterRepositoryImpl): AutoLoanFilterRepository = impl

    @Provides
    fun provideSettingsDefaultsInteractor(impl: UserRepositoryImpl): UserRemoteDataSource = impl

    @Provides
    fun provideRecurlyRepository(defaultRepository: DefaultRecurlyRepository): CheckoutRepository = defaultRepository

    /**
     * The interactor is exposed as SettingsRepository, while the next method exposes the
     * repository as SettingsDataSource; the interface names do not follow the layer names.
     */
    @Provides
    fun provideSettingsInteractor(defaultInteractor: DefaultSettingsInteractor): SettingsRepository = defaultInteractor

    @Provides
    fun provideSettingsRepository(defaultRepository: DefaultSettingsRepository): SettingsDataSource = defaultRepository

    @Provides
    fun provideUpdateTellaRioInfo(info: DefaultUpdateTellaRioInfo): UpdateTellaRioInfoUseCase = info

    /**
     * CardViewModelProvider consumers receive the CreditCardItemFactory itself.
     */
    @Provides
    fun provideCardViewModelProvider(creditCardItemMapper: CreditCardItemFactory): CardViewModelProvider = creditCardItemMapper

    /**
     * ApiFetcher requests resolve to CurrentUserProvider.
     */
    @Provides
    fun provideApiFetcher(defaultInteractor: CurrentUserProvider): ApiFetcher = defaultInteractor

    @Provides
    fun provideUpdateUserUseCase(updateUserUseCaseImpl: PersonalInfoUseCaseImpl): SettingsUseCase =
        updateUserUseCaseImpl

    @Provides
    fun provideTradelineDetailInteractor(defaultTradelineDetailInteractor: TradelineDetailInteractorImpl): TradelineDetailInfo =
        defaultTradelineDetailInteractor

    /**
     * PremiumReactivateService is satisfied by the feature delegate class, not by a dedicated
     * service.
     */
    @Provides
    fun providePremiumReactivateDelegate(delegate: DefaultPremiumReactivateFeatureDelegate): PremiumReactivateService =
        delegate

    @Provides
    fun provideTradelineEditAprInteractor(defaultTradelineEditAPRInteractor: TradelineEditAPRInteractorImpl): AprUpdateUseCase =
        defaultTradelineEditAPRInteractor

    /**
     * Returns the instance given to the constructor, so every unqualified SharedPreferences
     * injection gets the same object even though the method carries no scope.
     */
    @Provides
    fun getDefaultSharedPreferences(): SharedPreferences = defaultSharedPreferences

    @Provides
    fun provideUpdateAddressUseCase(updateAddressUseCaseImpl: UpdateAddressUseCaseImpl): UpdateAddressUseCase =
        updateAddressUseCaseImpl

    @Provides
    fun provideEnrollmentRepository(enrollmentRepositoryImpl: EnrollmentRepositoryImpl): EnrollmentRepository = enrollmentRepositoryImpl

    /**
     * Builds a new LocalStoreImpl per injection; the Context comes from providesContext and is
     * therefore the Application.
     */
    @Provides
    fun provideLocalStore(context: Context): LocalBroadcastProvider = LocalStoreImpl(context)

    /**
     * The HTTPRestClient parameter resolves to provideHttpRestClient below, and a new
     * LocalRestStoreImpl wraps it on every injection.
     */
    @Provides
    fun provideLocalRestStore(context: Context, httpRestClient: HTTPRestClient): LocalUserProvider =
        LocalRestStoreImpl(context, httpRestClient)

    /**
     * Built on the Application context from providesContext, not on any Activity.
     */
    @Provides
    fun provideStringProvider(context: Context): StringProvider = ContextStringProvider(context)

    /**
     * Fresh DefaultSchedulersProvider per injection; nothing here caches it.
     */
    @Provides
    fun provideSchedulersProvider(): SchedulersProvider = DefaultSchedulersProvider()

    /**
     * Picasso.get returns the library's shared default instance; nothing in this module configures
     * it or passes it the cache directory below.
     */
    @Provides
    fun providePicasso(): Picasso = Picasso.get()

    /**
     * Bound as a plain, unqualified File, so every File injected from this graph resolves to this
     * directory.
     */
    @Provides
    fun providePicassoCacheDirectory(): File {
        // The directory is a child named picasso-cache inside the application's cache directory.
        val file = File(mApplication.cacheDir, "picasso-cache")
        // The directory is created only when absent, and mkdirs also creates missing parents. Its
        // boolean result is not checked, so the same File is returned whether or not creation
        // succeeded.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Each call wraps a new two-element list, SdkAnalyticsTracker first and NoOpAnalyticsTracker
     * second, in a new AnalyticsBroadcaster, which is itself returned as an AnalyticsListener. The
     * two elements are referenced as values, so every broadcaster built here holds the same two
     * objects.
     */
    @Provides
    fun provideDefaultLocaleSet(): AnalyticsListener =
        AnalyticsBroadcaster(listOf<AnalyticsListener>(SdkAnalyticsTracker, NoOpAnalyticsTracker))

    /**
     * Calls provideDefaultLocaleSet directly rather than taking an injected AnalyticsListener, so
     * each IdentityStoreImpl gets its own broadcaster, separate from the one other consumers
     * receive, though both wrap the same two trackers.
     */
    @Provides
    fun provideIdentityStore(context: Context): AnalyticsComposer =
        IdentityStoreImpl(context, provideDefaultLocaleSet())

    @Provides
    fun provideCreditCardsRepository(repository: DefaultCreditCardsRepository): CreditCardsRepository = repository

    @Provides
    fun provideBusinessRepository(repository: DefaultBusinessRepository): BusinessLoansRepository = repository

    /**
     * OverviewItemsSource consumers receive OfferCategoryProvider.
     */
    @Provides
    fun provideGetCategoriesOffersUseCase(getCategoriesOffersUseCaseImpl: OfferCategoryProvider): OverviewItemsSource =
        getCategoriesOffersUseCaseImpl

    @Provides
    fun provideCreditCardCategoriesUseCase(getCreditCardCategoriesUseCaseImpl: GetCreditCardCategoriesUseCaseImpl): CategoriesLoader =
        getCreditCardCategoriesUseCaseImpl

    /**
     * The RestClient argument resolves to provideRestClient, so the booster direction wraps the
     * HTTPRestClient returned by getInstance.
     */
    @Provides
    fun provideCreditCardBoosterEnrollDirection(restClient: RestClient): ICreditCardBoosterEnrollDirection =
        DefaultCreditCardBoosterDirection(restClient)

    @Provides
    fun provideCreditCardCategoriesInteractor(creditCardCategoriesInteractorImpl: CreditCardCategoriesInteractorImpl): CreditCardFilterProvider =
        creditCardCategoriesInteractorImpl

    /**
     * DefaultCreditRepository is the import alias for app.upsell.PremiumUpsellTextFactorsSource,
     * which is what CreditRepository consumers receive.
     */
    @Provides
    fun provideCreditRepository(impl: DefaultCreditRepository): CreditRepository = impl

    @Provides
    fun providePremiumCreditReportInteractor(defaultInteractor: DefaultPremiumCreditReportInteractor): PremiumCreditReportRepository =
        defaultInteractor

    /**
     * Full name needed because the simple name SubscriptionApi already refers to the imported
     * creditbase.domain.subscriptions type.
     */
    @Provides
    fun provideSubscriptionInteractor(defaultInteractor: DefaultSubscriptionInteractor): com.calravex.ui.credit.subscription.SubscriptionApi =
        defaultInteractor

    /**
     * RecurlyCheckoutSubmitter requests are satisfied by the form validator class.
     */
    @Provides
    fun provideValidateRecurlyFieldsUseCase(validateRecurlyFieldsUseCaseImpl: RecurlyCheckoutFormValidator): RecurlyCheckoutSubmitter =
        validateRecurlyFieldsUseCaseImpl

    /**
     * Block-bodied providers like this one behave the same as the expression-bodied ones; the
     * signup bindings that follow expose each interactor under a listener, service, marker or
     * repository interface.
     */
    @Provides
    fun provideSignupInteractor(defaultInteractor: SignupInteractorConfig): QuestionsCallbackListener {
        return defaultInteractor
    }

    @Provides
    fun provideSignupValidationInteractor(defaultSignupValidationInteractor: DefaultSignupValidationInteractor): SignupCallbackService {
        return defaultSignupValidationInteractor
    }

    @Provides
    fun provideSignupRegistrationInteractor(defaultInteractor: SignupRegistrationInteractor): SignupFlowMarker = defaultInteractor

    /**
     * SignupRepository consumers receive the OTP interactor, not a repository class.
     */
    @Provides
    fun provideSignupOtpInteractor(defaultInteractor: SignupOtpInteractor): SignupRepository = defaultInteractor

    @Provides
    fun provideSignupRequestOtpInteractor(signupRequestOTPInteractor: SignupRequestOtpInteractor): SignupStateListener =
        signupRequestOTPInteractor

    /**
     * Interactor is the imported welritix.Interactor; another package's Interactor would need its
     * full name here.
     */
    @Provides
    fun provideWelriTixStatusInteractor(impl: WelriTixStatusInteractor): Interactor = impl

    @Provides
    fun provideTellaRioInteractor(defaultInteractor: DefaultTellaRioInteractor): TellaRioStore =
        defaultInteractor

    /**
     * The fully qualified domain TellaRioDataSource and the imported data-layer
     * TellaRioDataSource bound below are distinct types that share a simple name. Each has
     * its own binding.
     */
    @Provides
    fun provideTellaRioRepository(defaultRepository: DefaultTellaRioRepository): com.calravex.creditbase.domain.tellario.TellaRioDataSource =
        defaultRepository

    /**
     * Only a network implementation exists for this source; unlike the chat, loans and
     * personalization sources, it has no "memory" variant or qualifier.
     */
    @Provides
    fun provideTellaRioNetworkSource(networkSource: TellaRioNetworkDataSource): TellaRioDataSource =
        networkSource

    /**
     * Repository exposed as BillingApi and, in the next method, interactor exposed as
     * BillingRepository; the same inversion appears for WelvoNex, coupons, credit coach and CROA
     * agreements.
     */
    @Provides
    fun provideBillingRepository(defaultRepository: DefaultBillingRepository): BillingApi =
        defaultRepository

    @Provides
    fun provideBillingInteractor(defaultInteractor: DefaultBillingInteractor): BillingRepository =
        defaultInteractor

    @Provides
    fun provideWelvoNexRepository(defaultRepository: DefaultWelvoNexRepository): WelvoNexStore =
        defaultRepository

    /**
     * AlveNexCategoriesRepository is the import alias for
     * repositories.AutoLoansCategoriesRepository.
     */
    @Provides
    fun provideAlveNexCategoriesRepository(repository: DefaultAlveNexCategoriesRepository): AlveNexCategoriesRepository =
        repository

    @Provides
    fun provideWelvoNexInteractor(defaultInteractor: DefaultWelvoNexInteractor): WelvoNexRepository =
        defaultInteractor

    @Provides
    fun provideMortgageCalculatorInteractor(defaultInteractor: MortgagePaymentCalculator): MortgageCalculatorRepository =
        defaultInteractor

    /**
     * AlveNexState consumers receive the sort-options provider.
     */
    @Provides
    fun provideAutoLoanCategoriesUseCase(autoLoanCategoriesUseCaseImpl: AlveNexSortOptionsProvider): AlveNexState {
        return autoLoanCategoriesUseCaseImpl
    }

    @Provides
    fun provideMortgageLandingInteractor(defaultInteractor: MortgageDataSourceImpl): MortgageLandingTabController =
        defaultInteractor

    @Provides
    fun provideMortgageOffersInteractor(defaultInteractor: DefaultMortgageOffersInteractor): MortgageOffersRepository =
        defaultInteractor

    @Provides
    fun provideCreditMonitoringAlertsRepository(defaultRepository: DefaultCreditMonitoringAlertsRepository): AlertsRepository =
        defaultRepository

    /**
     * The implementation is written with its full name because it is not imported.
     */
    @Provides
    fun provideNotificationsInteractor(defaultInteractor: com.calravex.ui.presenters.notifications.NotificationContentFormatter): NotificationsFormatter =
        defaultInteractor

    /**
     * Per-component singleton, so every "memory" personalization consumer shares one object; the
     * "network" variant below is re-resolved on every injection.
     */
    @Provides
    @Singleton
    @Named("memory")
    fun providePersonalizationMemorySource(source: PersonalizationMemoryDataSource): PersonalizationContainerRepository =
        source

    @Provides
    @Named("network")
    fun providePersonalizationNetworkSource(source: PersonalizationNetworkDataSource): PersonalizationContainerRepository =
        source

    /**
     * Same memory/network split for personal-loan offers: the singleton memory source is shared,
     * the network source is not scoped here.
     */
    @Provides
    @Singleton
    @Named("memory")
    fun provideLoansMemorySource(source: PersonalLoansOffersMemoryDataSource): PersonalLoansOffersDataSource =
        source

    @Provides
    @Named("network")
    fun provideLoansNetworkSource(source: PersonalLoansOffersNetworkDataSource): PersonalLoansOffersDataSource =
        source

    /**
     * FiveFieldUseCase resolves to FiveFieldUseCaseImpl despite the send-OTP method name.
     */
    @Provides
    fun provideSignupSendOtpUseCase(signupSendOTPUseCaseImpl: FiveFieldUseCaseImpl): FiveFieldUseCase =
        signupSendOTPUseCaseImpl

    @Provides
    fun provideSignupRequestOtpUseCase(signupRequestOTPUseCaseImpl: SubmitApplicationUseCaseImpl): SubmitApplicationUseCase =
        signupRequestOTPUseCaseImpl

    /**
     * Uses the same static HTTPRestClient.getInstance as provideHttpRestClient, the CalraVex
     * client and the scalar client; whether they all share one client is decided by
     * HTTPRestClient, not by any scope here.
     */
    @Provides
    fun provideRestClient(context: Context): RestClient = HTTPRestClient.getInstance(context)

    /**
     * Chat history source shared for the component's lifetime under "memory"; the network variant
     * below is unscoped.
     */
    @Provides
    @Singleton
    @Named("memory")
    fun provideChatDataSource(source: ChatInMemoryDataSource): ChatDataSource = source

    @Provides
    @Named("network")
    fun provideChatNetworkSource(source: ChatNetworkDataSource): ChatDataSource = source

    /**
     * Any provider here that takes an HTTPRestClient parameter, such as the local rest store and
     * CreditScoreRepository, resolves through this method.
     */
    @Provides
    fun provideHttpRestClient(context: Context): HTTPRestClient =
        HTTPRestClient.getInstance(context)

    @Provides
    fun provideInitializationInteractor(defaultInteractor: DefaultInitializationInteractor): InitializationActions =
        defaultInteractor

    @Provides
    fun provideHomeInsuranceCategoriesUseCase(
        homeInsuranceCategoriesUseCaseImpl: DefaultHomeInsuranceCategories
    ): HomeInsuranceCategoryProvider =
        homeInsuranceCategoriesUseCaseImpl

    /**
     * OverviewState consumers receive PlJaldelinPresenter.
     */
    @Provides
    fun provideOverviewInteractor(defaultInteractor: PlJaldelinPresenter): OverviewState =
        defaultInteractor

    /**
     * ModuleInteractor is the import alias for overview.OverviewDataSource.
     */
    @Provides
    fun provideModuleInteractor(interactor: DefaultModuleInteractor): ModuleInteractor =
        interactor

    /**
     * UserV2Interactor is the import alias for overview.DataFetcher.
     */
    @Provides
    fun provideUserV2Interactor(interactor: DefaultUserV2Interactor): UserV2Interactor =
        interactor

    /**
     * PersonalLoanFeatureSource requests are satisfied by TestingManager.
     */
    @Provides
    fun provideTestingManager(testingManager: TestingManager): PersonalLoanFeatureSource = testingManager

    @Provides
    fun provideDeclineInteractor(defaultInteractor: PlJaldelinDeclinedRepository): PlJaldelinDeclinedActions = defaultInteractor

    /**
     * InsuranceDataSource consumers receive InsuranceRepository; the interface and class names run
     * opposite to the layer naming.
     */
    @Provides
    fun provideAutoInsuranceRepository(autoInsuranceRepository: InsuranceRepository): InsuranceDataSource {
        return autoInsuranceRepository
    }

    @Provides
    fun provideCreditInquiriesInteractor(defaultInteractor: DefaultCreditInquiriesInteractor): CreditInquiriesRepository =
        defaultInteractor

    @Provides
    fun provideCouponInteractor(defaultInteractor: DefaultCouponInteractor): CouponRepository =
        defaultInteractor

    @Provides
    fun provideCouponRepository(defaultRepository: DefaultCouponRepository): CouponDataSource =
        defaultRepository

    /**
     * AddressValidator resolves to the profile repository, and the update use case is bound to
     * AddressUpdater next.
     */
    @Provides
    fun provideProfileRepository(defaultRepository: DefaultProfileRepository): AddressValidator =
        defaultRepository

    @Provides
    fun provideUpdateActiveUserAddress(address: DefaultUpdateActiveUserAddress): AddressUpdater =
        address

    /**
     * PrefillSignUpDataSource and PrefillSignupRepository, in the next method, differ in
     * capitalisation and are distinct types with separate bindings.
     */
    @Provides
    fun providePrefillSignUpDataSource(source: DefaultPrefillSignUpDataSource): PrefillSignUpDataSource =
        source

    @Provides
    fun provideDelegatingPrefillSignUpDataSource(source: DelegatingPrefillSignUpRepository): PrefillSignupRepository =
        source

    /**
     * Every Context parameter in this module resolves here, so all of them get the Application.
     */
    @Provides
    fun providesContext(): Context = mApplication

    @Provides
    fun provideApplication(): Application = mApplication

    /**
     * The value is read from CalraVexApplication at each injection rather than captured once.
     * Each consumer gets whatever instance that property holds at the moment the consumer is
     * built.
     */
    @Provides
    fun provideCalraVexCore(): UserPreferences = CalraVexApplication.requireCredentialsStore()

    /**
     * Fresh DefaultRemoteConfigManager per injection; there is no scope and no caching in this
     * method.
     */
    @Provides
    fun provideRemoteConfigManager(): IRemoteConfigManager = DefaultRemoteConfigManager()

    @Provides
    fun provideCSPreferences(defaultCSPreferences: DefaultCSPreferences): ICSPreferences = defaultCSPreferences

    /**
     * Repository exposed as CreditCoachStore, while the interactor further down is exposed as
     * CreditCoachRepository.
     */
    @Provides
    fun provideCreditCoachRepository(defaultRepository: DefaultCreditCoachRepository): CreditCoachStore =
        defaultRepository

    /**
     * ResetPasswordRepository resolves to the data source; ResetPasswordService is bound to the
     * interactor further down.
     */
    @Provides
    fun provideResetPasswordSource(source: DefaultResetPasswordDataSource): ResetPasswordRepository = source

    /**
     * Asks getInstance for the client itself instead of taking an injected HTTPRestClient, then
     * returns the CalraVexClient that client holds.
     */
    @Provides
    fun provideCalraVexClient(context: Context): CalraVexClient {
        return HTTPRestClient.getInstance(context).getCalraVexClient()
    }

    /**
     * The CreditScoreRepository argument comes from provideCreditScoreDataSource below, so each
     * ScoreRefreshController injection builds a new repository.
     */
    @Provides
    fun provideCreditScoreInteractor(defaultCreditScoreInteractor: CreditScoreRepository): ScoreRefreshController {
        return defaultCreditScoreInteractor
    }

    /**
     * Same route as the CalraVex client above, but returns the scalar client.
     */
    @Provides
    fun provideCalraVexScalarClient(context: Context): CalraVexScalarClient {
        return HTTPRestClient.getInstance(context).getCalraVexScalarClient()
    }

    @Provides
    fun provideUrlIdentityUseCase(duiuc: DefaultUrlIdentityUseCase): PrefillIdentityService = duiuc

    /**
     * Constructs CreditScoreRepository directly with the HTTPRestClient from
     * provideHttpRestClient; being unscoped, every request gets a new object.
     */
    @Provides
    fun provideCreditScoreDataSource(httpRestClient: HTTPRestClient): CreditScoreRepository {
        return CreditScoreRepository(httpRestClient)
    }

    /**
     * EventGateway consumers receive TransunionSessionProvider.
     */
    @Provides
    fun provideTransUnionRepository(transunionRepositoryImpl: TransunionSessionProvider): EventGateway {
        return transunionRepositoryImpl
    }

    /**
     * PreferenceStore is bound to both AppMarker and ProfileSettings. These methods add no scope,
     * so whether both interfaces share one object depends on PreferenceStore's own scope.
     */
    @Provides
    fun provideAppMarker(impl: PreferenceStore): AppMarker = impl

    @Provides
    fun provideProfileSettings(impl: PreferenceStore): ProfileSettings = impl

    @Provides
    fun provideSelfLenderProvider(defaultProvider: SelfLenderContentProvider): SelfLenderProvider = defaultProvider

    /**
     * QuestionnaireRepository here is the imported repository.QuestionnaireRepository.
     */
    @Provides
    fun provideQuestionnaireRepository(repository: DefaultQuestionnaireRepository): QuestionnaireRepository = repository

    /**
     * MortgageOffersPresenterState resolves to the filter use case, and MortgageOffersView, next,
     * to the loan filter store.
     */
    @Provides
    fun provideSupportInteractor(impl: FilterUseCaseImpl): MortgageOffersPresenterState =
        impl

    @Provides
    fun provideSupportSettings(loanFilterStore: LoanFilterStore): MortgageOffersView =
        loanFilterStore

    /**
     * The aliases swap names: DefaultOffersFlagsProvider is app.offers2.OffersFlagsProvider and
     * OffersFlagsProvider is app.offers2.OffersInteractor. The binding therefore hands the
     * OffersFlagsProvider class to consumers of OffersInteractor.
     */
    @Provides
    fun provideOffersFlagsProvider(defaultInteractor: DefaultOffersFlagsProvider): OffersFlagsProvider =
        defaultInteractor

    /**
     * RecertifyChecker aliases app.income.RecertifyCheck and DefaultRecertifyChecker aliases
     * app.income.RecertifyChecker, so the class named RecertifyChecker is bound to RecertifyCheck.
     */
    @Provides
    fun provideRecertifyChecker(impl: DefaultRecertifyChecker): RecertifyChecker = impl

    /**
     * Creates a new billing.RecurlyGateway with its no-argument constructor on every injection;
     * the type is written in full because it is not imported.
     */
    @Provides
    fun provideErrorReporter(context: Context): billing.RecurlyGateway {
        val instance = billing.RecurlyGateway()
        return instance
    }

    @Provides
    fun provideCreditCoachInteractor(defaultInteractor: DefaultCreditCoachInteractor): CreditCoachRepository =
        defaultInteractor

    @Provides
    fun provideMortgageAboutInteractor(defaultInteractor: ConfigMortgageAboutInteractor): MortgageAboutCopyLoader =
        defaultInteractor

    /**
     * Credit reports, in-house simulation and credit advice each bind their network class as the
     * remote source, with no memory variant.
     */
    @Provides
    fun provideCreditReportsSource(networkSource: CreditReportsNetworkDataSource): CreditReportsRemoteSource =
        networkSource

    @Provides
    fun provideInHouseSimulationSource(networkDataSource: InHouseSimulationNetworkDataSource): InHouseSimulationApi =
        networkDataSource

    @Provides
    fun provideCreditReportsRepository(defaultRepository: DefaultCreditReportsRepository): CreditReportsRepository =
        defaultRepository

    @Provides
    fun provideCreditAdviceSource(networkSource: CreditAdviceNetworkDataSource): CreditAdviceRemoteSource =
        networkSource

    @Provides
    fun provideGetUserApi(defaultGetUserAPI: UserFetcher): Fetcher =
        defaultGetUserAPI

    /**
     * This FeatureAdsDataSource is the domain type written in full; the imported data-layer
     * FeatureAdsDataSource is bound separately to the network source further down.
     */
    @Provides
    fun provideFeatureAdsInteractor(defaultInteractor: DefaultFeatureAdsInteractor): com.calravex.creditbase.domain.featureads.FeatureAdsDataSource =
        defaultInteractor

    @Provides
    fun provideSelfLenderSimulation(impl: GetSelfLenderSimulationImpl): ScoreOverTimeSimulator = impl

    @Provides
    fun provideInHousePaymentHistorySimulation(impl: GetInHousePaymentHistorySimulationImpl): InHousePaymentHistorySource =
        impl

    /**
     * SimulationEligibility requests resolve to the fully named SimulationFeatureGateImpl.
     */
    @Provides
    fun provideSimulationInteractor(impl: com.calravex.creditbase.domain.simulation.SimulationFeatureGateImpl): SimulationEligibility =
        impl

    @Provides
    fun provideNewCreditCardSimulation(simulation: DefaultGetNewCreditCardSimulation): NewCreditCardSimulationSource =
        simulation

    @Provides
    fun provideNewCardScoreOverTimeSimulation(simulation: DefaultGetNewCreditCardScoreOverTimeSimulation): NewCreditCardScoreOverTimeSource =
        simulation

    @Provides
    fun provideCardDeclinedSimulation(impl: GetCardDeclinedSimulationImpl): CreditScoreSimulator =
        impl

    /**
     * The Provider defers building InHouseSimulationRepository until get is called, once per
     * injection of ScorePageCache. The cast is unchecked at compile time: if the instance does not
     * implement ScorePageCache, a ClassCastException is thrown when the consumer is injected.
     */
    @Provides
    fun provideInHouseSimulationEntity(inHouse: javax.inject.Provider<InHouseSimulationRepository>): ScorePageCache =
        inHouse.get() as ScorePageCache

    /**
     * Draws from the same Provider as the method above; whether ScorePageCache and
     * SimulationPageCache consumers share one object depends on InHouseSimulationRepository's
     * scope.
     */
    @Provides
    fun provideInHouseSimulationFactory(inHouse: javax.inject.Provider<InHouseSimulationRepository>): SimulationPageCache =
        inHouse.get() as SimulationPageCache

    @Provides
    fun provideResetPasswordInteractor(interactor: DefaultResetPasswordInteractor): ResetPasswordService =
        interactor

    /**
     * HistoryRepository requests resolve to HistoryRepositoryImpl, despite the favorites method
     * name.
     */
    @Provides
    fun provideFavoritesRepository(impl: HistoryRepositoryImpl): HistoryRepository = impl

    @Provides
    fun provideUpdateQuestionnaire(questionnaire: DefaultUpdateQuestionnaire): QuestionnaireUpdater =
        questionnaire

    @Provides
    fun provideGetQuestionnaire(questionnaire: DefaultGetQuestionnaire): QuestionnaireFetcher =
        questionnaire

    /**
     * Questionnaire data comes only from the network source; fetch and update use cases are bound
     * just above.
     */
    @Provides
    fun provideQuestionnaireNetworkSource(networkDataSource: QuestionnaireNetworkDataSource): QuestionnaireDataSource =
        networkDataSource

    /**
     * PremiumCouponPageProvider consumers receive the save-the-sale coupon provider.
     */
    @Provides
    fun provideCancelCouponInteractor(impl: SaveTheSaleCouponPageProvider): PremiumCouponPageProvider = impl

    @Provides
    fun provideAuthenticatePhoneUseCase(dapuc: DefaultAuthenticatePhoneUseCase): PrefillPhoneAuthenticator =
        dapuc

    /**
     * Refinance counterpart of the new-loan filter binding earlier.
     */
    @Provides
    fun provideAutoLoanRefinanceFilterRepository(impl: RefinanceFilterStore): AutoLoanRefinanceFilterRepository = impl

    @Provides
    fun provideValidatePrefillOtpUseCase(dvpouc: DefaultValidatePrefillOtpUseCase): PrefillOtpService =
        dvpouc

    /**
     * PrefillUpdateApi resolves to the finish interactor and PrefillSignupApi, further down, to
     * the fallback interactor; the interface names do not match the class roles.
     */
    @Provides
    fun provideFinishPrefillInteractor(interactor: DefaultFinishPrefillInteractor): PrefillUpdateApi =
        interactor

    @Provides
    fun provideStartPrefillSignupFlowUseCase(impl: DefaultStartPrefillSignupFlowUseCase): PrefillSignupService =
        impl

    @Provides
    fun provideFallbackInteractor(interactor: DefaultFallbackInteractor): PrefillSignupApi =
        interactor

    /**
     * Binds the imported data-layer FeatureAdsDataSource; the domain type of the same simple name
     * is bound earlier with its full name.
     */
    @Provides
    fun provideFeatureAdsNetworkSource(networkSource: FeatureAdsNetworkDataSource): FeatureAdsDataSource =
        networkSource

    @Provides
    fun provideFeatureAdsRepository(defaultRepository: DefaultFeatureAdsRepository): FeatureAdsRepository =
        defaultRepository

    @Provides
    fun provideThemeUtils(impl: ThemeUtilsImpl): ThemeUtils {
        return impl
    }

    /**
     * Interactor exposed as CROAAgreementsDataSource and repository, next, as
     * CROAAgreementsRepository.
     */
    @Provides
    fun provideCroaAgreementsInteractor(defaultInteractor: DefaultCROAAgreementsInteractor): CROAAgreementsDataSource =
        defaultInteractor

    @Provides
    fun provideCroaAgreementsRepository(defaultRepository: DefaultCROAAgreementsRepository): CROAAgreementsRepository =
        defaultRepository

    @Provides
    fun provideGeneralStorageSource(networkSource: GeneralStorageNetworkDataSource): GeneralStorageDataSource =
        networkSource

    /**
     * The 3B trio binds the interactor as CreditScore3BStore, the network class as
     * CreditScore3BRemoteSource and the repository as CreditScore3BRepository.
     */
    @Provides
    fun provideCreditScore3BInteractor(defaultCreditScore3BInteractor: DefaultCreditScore3BInteractor): CreditScore3BStore {
        return defaultCreditScore3BInteractor
    }

    @Provides
    fun provideCreditScore3BSource(defaultRepository: CreditScore3BNetworkDataSource): CreditScore3BRemoteSource {
        return defaultRepository
    }

    @Provides
    fun provideCreditScore3BRepository(defaultCreditScore3BRepository: DefaultCreditScore3BRepository): CreditScore3BRepository {
        return defaultCreditScore3BRepository
    }

    /**
     * SingleStringUseCase consumers receive QuestionsByBlackboxUseCase.
     */
    @Provides
    fun provideGetDvSessionIdUseCase(getDVSessionIDUseCaseImpl: QuestionsByBlackboxUseCase): SingleStringUseCase {
        return getDVSessionIDUseCaseImpl
    }

    @Provides
    fun provideAnswerQuestionsUseCase(answerQuestionsUseCaseImpl: AnswerQuestionsUseCaseImpl): AnswerQuestionsUseCase =
        answerQuestionsUseCaseImpl

    @Provides
    fun provideGetUserUseCase(getUserUseCaseImpl: GetUserUseCaseImpl): GetUserUseCase =
        getUserUseCaseImpl

    /**
     * HomeownerInsuranceView resolves to the category filter class.
     */
    @Provides
    fun provideGetHomeInsuranceUseCase(getHomeInsuranceUseCaseImpl: HomeOwnersCategoryFilter): HomeownerInsuranceView =
        getHomeInsuranceUseCaseImpl

    /**
     * Delegates to Mixpanel's static getInstance with the Application context, so reuse across
     * injections is handled by the library, not by a scope here.
     */
    @Provides
    fun provideMixpanelTracker(context: Context): MixpanelAPI {
        val mixpanel = MixpanelAPI.getInstance(
            context,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
        return mixpanel
    }

    /**
     * Likewise delegates to BrazeTracker.getInstance; this method neither caches the tracker nor
     * builds a new one.
     */
    @Provides
    fun provideBrazeTracker(context: Context): BrazeTracker {
        return BrazeTracker.getInstance(context)
    }

    /**
     * DevToolsTextFormatDemoFeatureDelegate requests receive the default delegate unchanged.
     */
    @Provides
    fun provideDevToolsTextFormatDemoFeatureDelegate(
        delegate: DefaultDevToolsTextFormatDemoFeatureDelegate
    ): DevToolsTextFormatDemoFeatureDelegate = delegate

}
