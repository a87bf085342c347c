/*
 * Declares the Dagger component that activities, fragments and dialogs use to receive their
 * dependencies, and keeps one built component per live activity in a companion cache. On the first
 * call for an activity, getOrCreate builds a component from an ActivityModule for that activity
 * plus an AppComponent2, stores it, and registers an observer that drops it at ON_DESTROY; remove
 * drops it sooner. The one-argument methods set the @Inject members of the object passed in, and
 * the no-argument methods build presenters and a few other objects. Screens that pass the same
 * activity share one component while its entry lives.
 */
package app.injection

import com.calravex.ui.activities.AutoLoanDetailActivity
import com.calravex.ui.activities.HSBCJaldelinResultsActivity
import com.calravex.ui.activities.JaldelinLoanDetailActivity
import com.calravex.ui.cash.enrollment.banner.WelvoNexStepBannerExperimentFragment
import com.calravex.ui.credit.pluscancel.coupon.PlusCancelCouponFragment
import com.calravex.ui.credit.reviews.OfferReviewsFragment
import com.calravex.ui.fragments.AutoLoanCarvanaFragment
import com.calravex.ui.fragments.OverviewFragment
import com.calravex.ui.fragments.PLJaldelinResultFragment
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.signup.summary.SignupStepSummaryFragment
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import banking.ach.AchLinkPresenter
import app.valnerex.addresses.AddressSuggestionDialog
import premium.cancel.result.CancelResultFragment
import welvonex.segment.WelvoNexSegmentFragment
import signup.creditfile.CreditFileErrorFragment
import dagger.Component
import app.signup.dupssn.DuplicateSsnLoginFragment
import app.engagement.EngagementDialog
import checkout.fixpayment.FixPaymentDialog
import app.flow.FlowNavigator
import app.onboarding.FreeUserOnboardingFragment
import app.signup.otp.SignupOtpRequestFragment
import app.signup.personal.PersonalInfoFragment
import ui.reactivate.success.ReactivateSuccessDialog
import share.ShareDialogFragment
import signupotp.SignupOtpFragment
import com.calravex.CalraVexActivity
import com.calravex.cashbase.view.lifecycle.userstatus.UserStatusLifeCyclePresenter
import com.calravex.devtools.DevToolsActivity
import com.calravex.devtools.DevToolsContentFragment
import com.calravex.devtools.DevToolsNetworkFragment
import com.calravex.devtools.ManageExperimentsFragment
import com.calravex.di.dagger.module.ActivityModule
import com.calravex.ui.activities.AlertsActivity
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.activities.AutoLoanOffersActivity
import com.calravex.ui.activities.CCJaldelinResultActivity
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.ui.activities.CreditCardDetailActivity
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.HomeLoansFilterSortActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyCreditFactorActivity
import com.calravex.ui.activities.MyDebtFactorActivity
import com.calravex.ui.activities.MyDebtUsagePerCardActivity
import com.calravex.ui.activities.NotificationDetailActivity
import com.calravex.ui.activities.OCFAoopActivity
import com.calravex.ui.activities.PersonalLoanDetailActivity
import com.calravex.ui.activities.PersonalLoanMarketplaceActivity
import com.calravex.ui.activities.PremiumAlertsActivity
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.activities.ResetPasswordActivity
import com.calravex.ui.activities.StartActivity
import com.calravex.ui.activities.TradelineDetailActivity
import com.calravex.ui.activities.WebActivity
import com.calravex.ui.activities.WhatHasChangedActivity
import com.calravex.ui.ai.ui.ChatFragment
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownPresenter
import com.calravex.ui.cash.billpay.addpayee.add.AddPayeePresenter
import com.calravex.ui.cash.billpay.addpayee.search.SearchPayeePresenter
import com.calravex.ui.cash.billpay.addpayee.success.AddPayeeSuccessPresenter
import com.calravex.ui.cash.billpay.billpayment.BillPaymentPresenter as BillPaymentFlowPresenter
import com.calravex.ui.cash.billpay.cancelpayment.BillPaymentPresenter
import com.calravex.ui.cash.billpay.confirmbillpayment.ConfirmBillPaymentPresenter
import com.calravex.ui.cash.billpay.mybills.MyBillsPresenter
import com.calravex.ui.cash.billpay.mypayees.MyPayeesPresenter
import com.calravex.ui.cash.billpay.mypayees.emptystate.MyPayeesEmptyStatePresenter
import com.calravex.ui.cash.billpay.mypayees.navigator.MyPayeesNavigatorPresenter
import com.calravex.ui.cash.billpay.BillPayDashboardPresenter
import com.calravex.ui.cash.builder2.enroll.BuilderOnlyEnrollActivity
import com.calravex.ui.cash.builder2.landing.Builder2LandingFragment
import com.calravex.ui.cash.builder2.enroll.CashBuilderEnrollActivity
import com.calravex.ui.cash.builder2.enroll.addresstc.CashBuilderEnrollAddressTCFragment
import com.calravex.ui.cash.builder2.enroll.builderonlylanding.BuilderOnlyEnrollLandingFragment
import com.calravex.ui.cash.builder2.enroll.cb2fundingtest.CB2FundingTestFragment
import com.calravex.ui.cash.builder2.enroll.fundaccount.CashBuilderEnrollFundAccountFragment
import com.calravex.ui.cash.builder2.enroll.paymentmethod.CashBuilderEnrollPaymentMethodFragment
import com.calravex.ui.cash.builder2.manualpayment.ManualPaymentFlowActivity
import com.calravex.ui.cash.builder2.paymentmethod.ChangePaymentMethodActivity
import com.calravex.ui.cash.cashdeposit.CashDepositPresenter
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation.EnrolmentConfirmationPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks.HowItWorksPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.manual.ManualBuilderConfirmationPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing.CreditBuildingMarketingPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.CBBuilderPaymentOptionPresenter
import com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization.CalneLinUtilizationPresenter as EnrollmentUtilizationPresenter
import com.calravex.ui.cash.valnerex.calnelin.payment.succesfulvaultpayment.ValneRexSuccessfulVaultPaymentPresenter as SuccessfulVaultPaymentPresenter
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentPresenter
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.ValneRexPaymentHistoryPresenter
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownPresenter
import com.calravex.ui.cash.valnerex.calnelin.preferences.manual.ManualPreferencesPresenter
import com.calravex.ui.cash.valnerex.calnelin.preferences.payment.PaymentPreferencesPresenter
import com.calravex.ui.cash.valnerex.calnelin.preferences.utilization.CBAutoBuilderPreferencesPresenter
import com.calravex.ui.cash.valnerex.calnelin.summary.ValneRexActivitySummaryPresenter
import com.calravex.ui.cash.valnerex.calnelin.withdrawvault.ValneRexWithdrawVaultPresenter
import com.calravex.ui.cash.valnerex.enrollment.confirmation.ValneRexFundingConfirmationPresenter
import com.calravex.ui.cash.valnerex.enrollment.funding.FundingPresenter as EnrollmentFundingPresenter
import com.calravex.ui.cash.valnerex.enrollment.marketingpage.MarketingPresenter as MarketingPagePresenter
import com.calravex.ui.cash.valnerex.enrollment.notfunded.ValneRexNotFundedPresenter
import com.calravex.ui.cash.valnerex.funding.deposit.ValneRexIncreaseLimitPresenter
import com.calravex.ui.cash.valnerex.funding.depositconfirmation.ValneRexIncreaseDepositPresenter
import com.calravex.ui.cash.valnerex.history.ValneRexHistoryPresenter
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationPresenter
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentPresenter
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentPresenter
import com.calravex.ui.cash.valnerex.scoreprogress.ValneRexScoreProgressPresenter
import com.calravex.ui.cash.valnerex.statements.ValneRexStatementsPresenter
import com.calravex.ui.cash.valnerex.transactions.ValneRexMoveTransactionsPresenter
import com.calravex.ui.cash.valnerex.transactions.confirmation.ConfirmTransactionsPresenter
import com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawPresenter
import com.calravex.ui.cash.dashboard.account.CashDashboardAccountFragment
import com.calravex.ui.cash.dashboard.account.CashDashboardAccountPresenter
import com.calravex.ui.cash.dashboard.balance.BalanceDashboardPresenter
import com.calravex.ui.cash.dashboard.balance.BalanceFragment
import com.calravex.ui.cash.dashboard.container.CashDashboardContainerFragment
import com.calravex.ui.cash.dashboard.container.CashDashboardContainerPresenter
import com.calravex.ui.cash.dashboard.navigator.CashDashboardNavigatorPresenter
import com.calravex.ui.cash.dashboard.garvoro.CashDashboardGarvoRoNavigatorPresenter
import com.calravex.ui.cash.debug.CashDebugOffersPresenter
import com.calravex.ui.cash.dashboard.garvoro.unenrolledcreditbuilder.UnenrolledGarvoRoPresenter
import com.calravex.ui.cash.dashboard.garvoro.cashunfundedcreditbuilder.CashUnfundedGarvoRoPresenter
import com.calravex.ui.cash.dashboard.offers.carousel.OffersCarouselPresenter
import com.calravex.ui.cash.dashboard.offers.navigator.CashDashboardOffersNavigatorPresenter
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerPresenter
import com.calravex.ui.cash.dashboard.runuexp.funding.FundingPresenter
import com.calravex.ui.cash.dashboard.unenrolled.UnenrolledDashboardFragment
import com.calravex.ui.cash.debug.CashDebugPanelFragment
import com.calravex.ui.cash.debug.CashDebugPanelPresenter as CashDebugPresenter
import com.calravex.ui.cash.enrollment.account.WelvoNexAddressFragment
import com.calravex.ui.cash.enrollment.banner.WelvoNexStepBannerFragment
import com.calravex.ui.cash.enrollment.banner.CashEnrollmentBannerFragment
import com.calravex.ui.cash.enrollment.funding.WelvoNexStepResultFundingActivity
import com.calravex.ui.cash.enrollment.funding.featuretest.CashPostEnrollFundingTestActivity
import com.calravex.ui.cash.enrollment.redesign.CashOnlyEnrollActivity
import com.calravex.ui.cash.enrollment.redesign.addresstc.CashOnlyAddressTCFragment
import com.calravex.ui.cash.enrollment.terms.TermsEnrollFragment
import com.calravex.ui.cash.featureaction.FeatureActionPresenter
import com.calravex.ui.cash.featurepage.FeaturePagePresenter
import com.calravex.ui.cash.fraudblocked.FraudBlockedPresenter
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositPresenter
import com.calravex.ui.cash.kychard.KycHardFailPresenter
import com.calravex.ui.cash.kycsoft.KycSoftFailPresenter
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositActivity
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositFragment
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateActivity
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing.DirectDepositProcessingFragment
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success.DirectDepositSuccessFragment
import com.calravex.ui.cash.managecard.ManageCardPresenter
import com.calravex.ui.cash.multiaccount.CashMultiAccountFragment
import com.calravex.ui.cash.newuserfundingflow.activatebenefit.ActivateBenefitPresenter
import com.calravex.ui.cash.newuserfundingflow.activatebenefit.NUFundingFlowActivateBenefitFragment
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentFragment
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentPresenter
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationPresenter
import com.calravex.ui.cash.offers.dashboardnearbyoffers.DashboardNearByOffersPresenter
import com.calravex.ui.cash.offers.details.online.OnlineOfferDetailsPresenter
import com.calravex.ui.cash.offers.details.physical.OffersDetailPresenter
import com.calravex.ui.cash.offers.list.active.ActiveOffersPresenter
import com.calravex.ui.cash.offers.list.online.OnlineOffersListPresenter
import com.calravex.ui.cash.offers.settings.OffersSettingPresenter
import com.calravex.ui.cash.pin.coordinator.CashPinCoordinatorPresenter
import com.calravex.ui.cash.pin.set.SetCashPinPresenter
import com.calravex.ui.cash.pin.updated.CashPinUpdatedPresenter
import com.calravex.ui.cash.plaidfunnel.confirm.FunnelConfirmTransferFundsPresenter
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsPresenter
import com.calravex.ui.cash.protectionclaim.ProtectionClaimPresenter
import com.calravex.ui.cash.reissue.CardActivationPresenter
import com.calravex.ui.cash.settings.BrateVoPresenter
import com.calravex.ui.cash.success.CashSuccessPresenter
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionDetailsPresenter
import com.calravex.ui.cash.transaction.transactionhistory.TransactionHistoryPresenter
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsPresenter
import com.calravex.ui.cash.transferfunds.transfer.TransferFundsPresenter
import com.calravex.ui.cash.offers.nearby.map.NearbyOffersPresenter
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListPresenter
import com.calravex.ui.cash.chat.CashChatStarterPresenter
import com.calravex.ui.cash.chat.ada.AdaCashPresenter
import com.calravex.ui.cash.loadfunds.LoadFundsPresenter
import com.calravex.ui.cash.loadfunds.directdeposit.clickswitch.DirectDepositClickSwitchTabFragment
import com.calravex.ui.cash.dashboard.offers.enablelocation.OffersEnableLocationPresenter
import com.calravex.ui.credit.actiondetail.ActionDetailFragment
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.credit.collections.faq.CollectionsFaqFragment
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.collections.guide.CollectionsGuideFragment
import com.calravex.ui.credit.creditcarddetails.CreditCardDetailsFragment
import com.calravex.ui.credit.creditcoach.CreditCoachActivity
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarFragment
import com.calravex.ui.credit.creditmanager.CreditManagerFragment
import com.calravex.ui.credit.croa.CROAAgreementsProfileActivity
import com.calravex.ui.credit.delete.DeleteAccountFragment
import com.calravex.ui.credit.editprofile.EditProfilePresenter
import com.calravex.ui.credit.editprofile.legacy.EditProfileFragment
import com.calravex.ui.credit.hostedapplication.HostedApplicationActivity
import com.calravex.ui.credit.hostedapplication.HostedApplicationFragment
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecisionScreenFragment
import com.calravex.ui.credit.hostedapplication.details.HostedApplicationDetailsFragment
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationEditDetailsFragment
import com.calravex.ui.credit.idprotection.alertdetail.IdProtectionDetailsFragment
import com.calravex.ui.credit.idprotection.alertlist.IdProtectionListFragment
import com.calravex.ui.credit.idprotection.setup.IdProtectionSetupFragment
import com.calravex.ui.credit.marketplace.MarketplaceActivity
import com.calravex.ui.credit.marketplace.MarketplaceFiltersFragment
import com.calravex.ui.credit.mybenefits.MyBenefitsFragment
import com.calravex.ui.credit.myorders.MyOrdersFragment
import com.calravex.ui.credit.offers.CreditCardFilterContainerFragment
import com.calravex.ui.credit.offers.business.BusinessOffersFragment
import com.calravex.ui.credit.offers.business.CategoryBusinessFilterFragment
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.credit.overviewquestionnaire.entrypoint.OQEntryPointFragment
import com.calravex.ui.credit.overviewquestionnaire.goals.OQGoalsFragment
import com.calravex.ui.credit.overviewquestionnaire.situation.OQCurrentSituationPresenter
import com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedFragment
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormPresenter
import com.calravex.ui.credit.paymentreminders.PaymentsReminderIntroFragment
import com.calravex.ui.credit.plprequal.result.PLJaldelinResultActivity
import com.calravex.ui.credit.pluscancel.PlusCancelFlowActivity
import com.calravex.ui.credit.pluscancel.reason.PlusCancelReasonFragment
import com.calravex.ui.credit.pluscancel.singlepage.PlusCancelSinglePageFragment
import com.calravex.ui.credit.pluscancel.success.PlusCancelSuccessFragment
import com.calravex.ui.credit.pluseditpage.PlusEditPlanActivity
import com.calravex.ui.credit.pluseditpage.PlusEditPlanConfirmFragment
import com.calravex.ui.credit.pluseditpage.PlusEditPlanFragment
import com.calravex.ui.credit.pluslandingpage.BelteVelPageFragment
import com.calravex.ui.credit.pluslandingpage.BelteVelPagePresenter
import com.calravex.ui.credit.plusupgrade.PlusUpgradeActivity
import com.calravex.ui.credit.plusupgrade.checkout.PlusUpgradeCheckoutFragment
import com.calravex.ui.credit.plusupgrade.confirmation.PlusUpgradeConfirmationFragment
import com.calravex.ui.credit.plusupgrade.landingpage.PlusUpgradeLandingPageFragment
import com.calravex.ui.credit.premium.alerts.PremiumDashboardAlertsActivity
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.premium.cancel.coupon.PremiumCouponFragment
import com.calravex.ui.credit.premium.cancel.landing.PremiumCancelLandingFragment
import com.calravex.ui.credit.premium.cancel.survey.PremiumCancelSurveyFragment
import com.calravex.ui.credit.premium.convertfreetrial.ConvertFreeTrialDialogFragment
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.credit.premium.onboarding.PremiumOnboardingActivity
import com.calravex.ui.credit.premium.onboarding.v2.PlusOnboardingV2Fragment
import com.calravex.ui.credit.premium.welcomeconvert.ConvertPlusWelcomeDialogFragment
import com.calravex.ui.credit.quarterlyreport.QuarterlyReportNotificationDetailsFragment
import com.calravex.ui.credit.reactivate.PremiumReactivateCancelPendingFragment
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.selfloan.SelfLoanFragment
import com.calravex.ui.credit.simulator.ScoreSimulatorFragment
import com.calravex.ui.credit.subscription.SubscriptionActivity
import com.calravex.ui.credit.subscription.SubscriptionFragment
import com.calravex.ui.credit.subscription.SubscriptionPresenter
import com.calravex.ui.credit.twoauth.dashboard.TwoFactorDashboardPresenter
import com.calravex.ui.credit.twoauth.enable.contacttype.TwoFactorContactTypePresenter
import com.calravex.ui.credit.twoauth.enable.entercode.TwoFactorEnterCodePresenter
import com.calravex.ui.credit.twoauth.enable.intro.TwoFactorIntroPresenter
import com.calravex.ui.credit.twoauth.enable.verify.TwoFactorVerifyContactPresenter
import com.calravex.ui.credit.twoauth.enforce.accessupdate.AccessUpdateProfilePresenter
import com.calravex.ui.credit.twoauth.enforce.failure.OTPFailureFragment
import com.calravex.ui.credit.twoauth.enforce.input.OTPInputFragment
import com.calravex.ui.credit.twoauth.enforce.method.MethodFragment
import com.calravex.ui.credit.twoauth.enforce.resendcode.ResendOTPCodePresenter
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodePresenter
import com.calravex.ui.creditDebt.CreditCardDebtCalculatorBottomSheet
import com.calravex.ui.creditDebt.CreditCardDebtPayOffFragment
import com.calravex.ui.fragments.AlertListFragment
import com.calravex.ui.fragments.AnalysisFragment
import com.calravex.ui.fragments.AutoLoanCategoryFragment
import com.calravex.ui.fragments.AutoLoanCategoryOffersFragment
import com.calravex.ui.fragments.AutoLoanRefinanceFragment
import com.calravex.ui.fragments.CategoryCreditCardFilterFragment
import com.calravex.ui.fragments.GoalActionFragment
import com.calravex.ui.fragments.GoalsFragment
import com.calravex.ui.fragments.InsuranceCategoryFragment
import com.calravex.ui.fragments.InvisibleWelvoNexBannerFragment
import com.calravex.ui.fragments.InvisibleOffersFragment
import com.calravex.ui.fragments.InvisibleOverviewFragment
import com.calravex.ui.fragments.LifeInsuranceFragment
import com.calravex.ui.fragments.LoanFilterSortFragment
import com.calravex.ui.fragments.LoginPasswordFragment
import com.calravex.ui.fragments.ManagePermissionsFragment
import com.calravex.ui.fragments.MortgageAboutFragment
import com.calravex.ui.fragments.MortgageCalculatorFragment
import com.calravex.ui.fragments.MortgageHomeEquityFragment
import com.calravex.ui.fragments.MortgageLandingFragment
import com.calravex.ui.fragments.MortgageOffersFragment
import com.calravex.ui.fragments.MyCreditDebtClickApplyFragment
import com.calravex.ui.fragments.ClickApplyFragment
import com.calravex.ui.fragments.PremiumIDAlertsFragment
import com.calravex.ui.fragments.PremiumRecordsMonitoredFragment
import com.calravex.ui.fragments.NotificationFragment
import com.calravex.ui.fragments.OffersFragment
import com.calravex.ui.fragments.OffersPersonalLoanFragment
import com.calravex.ui.fragments.PLDetailOverviewFragment
import com.calravex.ui.fragments.PersonalLoanFragment
import com.calravex.ui.fragments.PremiumIDLocationsFragment
import com.calravex.ui.fragments.ReferFriendFragment
import com.calravex.ui.fragments.TradelineEditAprFragment
import com.calravex.ui.fragments.WebViewFragment
import com.calravex.ui.fragments.WhatHasChangedFragment
import com.calravex.ui.fragments.HomeLoanFilterSortFragment
import com.calravex.ui.fragments.MyDebtFragment
import com.calravex.ui.fragments.MyCreditFragment
import com.calravex.ui.fragments.ProfileFragment
import com.calravex.ui.fragments.PremiumCashOfferFragment
import com.calravex.ui.fragments.PinEntryFragment
import com.calravex.ui.fragments.CatchMeBeforeIFallFragment
import com.calravex.ui.fragments.ReviewsFilterFragment
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.loanoffer.LoanOfferDetailsFragment
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsBottomSheet
import com.calravex.ui.login.legacyapplication.LegacyApplicationFragment
import com.calravex.ui.ocf.view.OcfFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoanFilterDialogFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoanStepFragment
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersFragment
import com.calravex.ui.platform.verifyemailphone.ConfirmEmailPhoneFragment
import com.calravex.ui.platform.verifyemailphone.ConfirmEmailPhoneOtpFragment
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneActivity
import com.calravex.ui.presenters.autoinsurancedetail.InsuranceDetailPresenter
import com.calravex.ui.presenters.autoinsuranceprefill.AutoInsurancePrefillPresenter
import com.calravex.ui.presenters.insurance.AutoInsurancePresenter
import com.calravex.ui.presenters.insurance.HomeInsurancePresenter
import com.calravex.ui.presenters.insurance.LifeInsurancePresenter
import com.calravex.ui.profile.OverviewRedesignFragment
import com.calravex.ui.profile.creditCardReview.CreditCardReviewActivity
import com.calravex.ui.profile.creditCardReview.CreditCardReviewCardDetailsFragment
import com.calravex.ui.profile.creditCardReview.CreditCardReviewCardFragment
import com.calravex.ui.profile.creditCardReview.CreditCardReviewFragment
import com.calravex.ui.resetPassword.finish.ResetPasswordFinishActivity
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.otp.ResetPasswordOtpActivity
import com.calravex.ui.resetPassword.phoneConfirmation.ResetPasswordPhoneConfirmActivity
import com.calravex.ui.resetPassword.ssn.ResetPasswordSsnActivity
import com.calravex.ui.settings.SettingsFragment
import com.calravex.ui.settings.notificationsettings.NotificationSettingsFragment
import com.calravex.ui.signup.address.SignupStepAddressFragment
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorFragment
import com.calravex.ui.signup.digitalverification.SignupDigitalVerificationFragment
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.ui.signup.phonenumber.PhoneNumberFragment
import com.calravex.ui.signup.prefill.editandsubmit.PrefillEditAndSubmitActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashActivity
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiOtpActivity
import com.calravex.ui.signup.welcome.SignUpSplashActivity
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiAuthUrlExpiredFragment
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiAuthUrlFragment
import com.calravex.ui.signup.profile.SignupStepProfileFragment
import com.calravex.ui.signup.questions.SignupStepQuestionsFragment
import com.calravex.ui.signup.sendotp.SignupStepSendOTPFragment
import com.calravex.ui.signup.sendotpchallenge.SignupSendOtpChallengeFragment
import com.calravex.ui.signup.ssn.SignupStepSSNFragment
import com.calravex.ui.transition.TransitionFragment
import com.calravex.ui.transition.DssInterstitialFragment
import java.util.WeakHashMap

/**
 * Dagger generates DaggerScreenInjector from this declaration. Every binding used by the injected
 * screens and the provided presenters must come from ActivityModule or from a provision method
 * exposed by AppComponent2. A binding found in neither place fails the build, not the run.
 */
@Component(
    modules = [ActivityModule::class],
    dependencies = [AppComponent2::class]
)
interface ScreenInjector {
    fun injectMainActivity(activity: MainActivity)
    fun injectLoginActivity(activity: LoginActivity)
    /**
     * A fragment injected here gets objects built around the ActivityModule of whichever
     * activity's component is used. For a screen that calls getOrCreate, that is the activity it
     * passes in, so the bindings it receives follow that argument and not the fragment's host.
     */
    fun injectNotificationFragment(fragment: NotificationFragment)
    fun injectNotificationDetailActivity(activity: NotificationDetailActivity)
    fun injectWebViewFragment(fragment: WebViewFragment)
    /**
     * Activity and fragment have separate entries. Injecting SubscriptionActivity sets only its
     * own members and never reaches a SubscriptionFragment it hosts, because Dagger walks the
     * class hierarchy of the passed object and not the objects it refers to. SubscriptionPresenter
     * can also be obtained on its own through provideSubscriptionPresenter.
     */
    fun injectSubscriptionActivity(activity: SubscriptionActivity)
    fun injectSubscriptionFragment(fragment: SubscriptionFragment)

    /**
     * Declared twice: this method and inject(target: CashOnlyAddressTCFragment) below take the
     * same type, so Dagger generates the same members injection behind both. Calling either is
     * enough. Calling both sets every injected field again, and an unscoped binding then hands the
     * fragment a second, different instance.
     */
    fun injectCashOnlyAddressTCFragment(mCashOnlyAddressTCFragment: CashOnlyAddressTCFragment)
    fun injectTransitionFragment(transitionFragment: TransitionFragment)
    fun injectCashBuilderEnrollActivity(builderEnrollActivity: CashBuilderEnrollActivity)
    fun injectOcfFragment(ocfFragment: OcfFragment)

    /**
     * The parameter is spelled like its type. Kotlin keeps value and type names apart, so this
     * compiles, and Dagger uses only the declared type OCFAoopActivity to decide what to inject.
     */
    fun injectOCFAoopActivity(OCFAoopActivity: OCFAoopActivity)

    fun injectLifeInsuranceFragment(lifeInsuranceFragment: LifeInsuranceFragment)
    fun injectEntryPoint(entryPointFragment: OQEntryPointFragment)
    fun injectRefinance(autoLoanRefinanceFragment: AutoLoanRefinanceFragment)
    /**
     * Name and parameter type disagree. Dagger goes by the ManagePermissionsFragment parameter, so
     * this is that fragment's members-injection entry. It has no link to
     * provideManageCardComponent, which builds a ManageCardPresenter.
     */
    fun injectManageCard(managePermissionsFragment: ManagePermissionsFragment)
    fun injectAutoLoanOffersActivity(autoLoanOffersActivity: AutoLoanOffersActivity)
    /**
     * EngagementDialog is also listed as inject(target: EngagementDialog) in the overload group
     * near the end. Both lead to the same members injection. The same holds for every type that
     * appears both in a named method here and in that group, such as DuplicateSsnLoginFragment,
     * SignupOtpRequestFragment and PersonalInfoFragment a few entries down.
     */
    fun injectEngagementDialog(engagementDialog: EngagementDialog)
    fun injectWelvoNexSegment(welvoNexSegmentFragment: WelvoNexSegmentFragment)
    fun injectProfile(profileFragment: ProfileFragment)
    fun injectAlertList(alertListFragment: AlertListFragment)
    fun injectDuplicateSsnLogin(duplicateSsnLoginFragment: DuplicateSsnLoginFragment)
    fun injectSignupOtpRequest(signupOtpRequestFragment: SignupOtpRequestFragment)
    /**
     * SignupOtpFragment also has an inject(target) overload near the end, and a screen may reach
     * its injection through either. What gets set is decided by the SignupOtpFragment type alone.
     * Renaming this method therefore changes nothing for Dagger, but it breaks any caller that
     * uses the old name.
     */
    fun injectSignupOtp(f: SignupOtpFragment)
    fun injectPinEntry(pinEntryFragment: PinEntryFragment)
    /**
     * The parameter is named pinEntryFragment, but its declared type is VerifyEmailPhoneActivity,
     * and only the type counts, so this injects the activity. The next method, whose parameter has
     * the same name, injects MyDebtFragment. Neither touches PinEntryFragment, whose own entry is
     * injectPinEntry just above.
     */
    fun injectVerifyEmailPhoneActivity(pinEntryFragment: VerifyEmailPhoneActivity)
    fun injectMyDebtFragment(pinEntryFragment: MyDebtFragment)
    fun injectMyCreditFragment(fragment: MyCreditFragment)
    fun injectPersonalLoanFragment(personalLoanFragment: PersonalLoanFragment)
    /**
     * Two loan screens are injected by names that differ by a single letter. This one takes
     * PersonalLoansOffersFragment, while injectPersonalLoansOffers further down takes
     * PersonalLoanFilterDialogFragment. The parameter types keep them apart at compile time,
     * because passing the wrong fragment to either method does not type-check.
     */
    fun injectPersonalLoanOffersFragment(f: PersonalLoansOffersFragment)
    fun injectPersonalLoanStepFragment(f: PersonalLoanStepFragment)
    fun injectCatchMeBeforeIFallFragment(catchMeBeforeIFallFragment: CatchMeBeforeIFallFragment)
    /**
     * Each reset-password activity has its own method. ResetPasswordSsnActivity and
     * ResetPasswordFlowSelectionActivity are also listed in the inject(target) group near the end,
     * and those overloads perform the same injection as the two named methods here.
     */
    fun injectResetPasswordMessage(activity: ResetPasswordMessageActivity)
    fun injectResetPasswordSsn(activity: ResetPasswordSsnActivity)
    fun injectResetPasswordOtp(activity: ResetPasswordOtpActivity)
    fun injectResetPasswordPhoneConfirm(activity: ResetPasswordPhoneConfirmActivity)
    fun injectResetPasswordFlowSelection(activity: ResetPasswordFlowSelectionActivity)
    fun injectResetPassword(activity: ResetPasswordActivity)
    fun injectDashboardAlertsActivity(activity: PremiumDashboardAlertsActivity)
    fun injectWhatHasChangedActivity(activity: WhatHasChangedActivity)
    /**
     * The three dev-tools fragments, and DevToolsActivity further down, are injected from the same
     * component as every other screen. They can therefore declare and receive any binding this
     * component resolves, including those exposed by AppComponent2.
     */
    fun injectManageExperimentsFragment(manageExperimentsFragment: ManageExperimentsFragment)
    fun injectDevToolsContentFragment(devToolsContentFragment: DevToolsContentFragment)
    fun injectDevToolsNetworkFragment(devToolsNetworkFragment: DevToolsNetworkFragment)
    fun injectResetPasswordFinish(activity: ResetPasswordFinishActivity)
    fun injectCC(ccJaldelinResultActivity: CCJaldelinResultActivity)
    fun injectCalraVexActivity(calraVexActivity: CalraVexActivity)
    fun injectDevTools(devToolsActivity: DevToolsActivity)
    fun injectStart(startActivity: StartActivity)
    fun injectSignUpFlowActivity(signUpFlowActivity: SignUpFlowActivity)
    fun injectSimulator(scoreSimulatorFragment: ScoreSimulatorFragment)
    fun injectManualPayment(manualPaymentFlowActivity: ManualPaymentFlowActivity)
    fun injectSignupStepSendOTP(f: SignupStepSendOTPFragment)
    fun injectPhoneNumber(f: PhoneNumberFragment)
    fun injectPersonalInfo(f: PersonalInfoFragment)
    fun injectLoginPassword(f: LoginPasswordFragment)
    fun injectDigitalVerification(digitalVerificationErrorFragment: DigitalVerificationErrorFragment)
    /**
     * The Component suffix does not make this a subcomponent factory. A factory method would
     * return a subcomponent or its builder, while this one returns Unit and takes
     * AutoLoanCategoryFragment, so Dagger treats it as plain members injection. The same reading
     * applies to injectAlveNexComponent, injectOffersComponent, injectBenefitsComponent and
     * injectCategoryComponent below.
     */
    fun injectAlveNexCategoryComponent(autoLoanCategoryFragment: AutoLoanCategoryFragment)
    fun injectAlveNexFilterSort(autoLoanFilterSortActivity: AutoLoanFilterSortActivity)
    fun injectPersonalLoansOffers(f: PersonalLoanFilterDialogFragment)

    fun injectMultiAccount(cashMultiAccountFragment: CashMultiAccountFragment)

    fun injectInvisibleOffersFragment(invisibleOffersFragment: InvisibleOffersFragment)
    fun injectCancelSingle(plusCancelSinglePageFragment: PlusCancelSinglePageFragment)
    fun injectLegacyApplicationFragment(legacyApplicationFragment: LegacyApplicationFragment)
    fun injectPlusCancelFlow(plusCancelFlowActivity: PlusCancelFlowActivity)

    fun injectPlusCancelReason(plusCancelReasonFragment: PlusCancelReasonFragment)

    fun injectCollectionsGuide(collectionsGuideFragment: CollectionsGuideFragment)

    fun injectCollectionsFaq(collectionsFaqFragment: CollectionsFaqFragment)

    fun injectLoanFilterSort(loanFilterSortFragment: LoanFilterSortFragment)

    /**
     * HomeLoanFilterSortFragment and the HomeLoansFilterSortActivity injected further down are
     * distinct types with distinct methods, as are LoanFilterSortFragment above and
     * AutoLoanFilterSortActivity. Injecting one of these activities leaves a hosted fragment's
     * members unset until that fragment is injected itself.
     */
    fun injectHomeLoanFilterSort(homeLoansFilterSortFragment: HomeLoanFilterSortFragment)

    fun injectTerms(termsEnrollFragment: TermsEnrollFragment)

    fun injectLegacyEditProfile(editProfileFragment: EditProfileFragment)

    fun injectSignupStepQuestions(signupStepQuestionsFragment: SignupStepQuestionsFragment)

    fun injectSignupProfile(signupProfileFragment: SignupStepProfileFragment)

    fun injectUnenrolledDashboardFragment(dashboardFragment: UnenrolledDashboardFragment)
    fun injectConvertFreeTrial(convertFreeTrialFragment: ConvertFreeTrialDialogFragment)

    /**
     * The parameter name repeats the one in injectConvertFreeTrial, but the type is
     * ConvertPlusWelcomeDialogFragment. This method therefore injects that dialog and not
     * ConvertFreeTrialDialogFragment.
     */
    fun injectWelcomeConvert(convertFreeTrialFragment: ConvertPlusWelcomeDialogFragment)

    fun injectAlveNexComponent(autoLoanCategoryOffersFragment: AutoLoanCategoryOffersFragment)

    fun injectOffersComponent(creditCardFilterContainerFragment: CreditCardFilterContainerFragment)

    /**
     * The parameter is called claimBusinessOffersFragment, yet what Dagger injects is
     * BusinessOffersFragment, the declared type.
     */
    fun injectBenefitsComponent(claimBusinessOffersFragment: BusinessOffersFragment)

    fun injectCategoryBusinessFilter(categoryBusinessFilterFragment: CategoryBusinessFilterFragment)

    fun injectCategoryComponent(creditCardFilterFragment: CategoryCreditCardFilterFragment)

    fun injectOffersFragment(offersFragment: OffersFragment)

    fun injectBuilderOnlyEnrollActivity(builderOnlyEnrollActivity: BuilderOnlyEnrollActivity)

    fun injectBuilderOnlyEnrollLandingFragment(builderEnrollLandingFragment: BuilderOnlyEnrollLandingFragment)

    /**
     * The name speaks of feature-test funding, but the declared type is DirectDepositFragment, and
     * that type alone decides what is injected.
     */
    fun injectDirectDepositFeatureTestFunding(directDepositFragment: DirectDepositFragment)
    fun injectDirectDepositAtomicStateActivity(activity: DirectDepositAtomicStateActivity)

    fun injectDirectDepositProcessingFragment(directDepositProcessingFragment: DirectDepositProcessingFragment)

    /**
     * DirectDepositSuccessFragment is also listed in the inject(target) group, and both entries
     * give the same injection. DirectDepositProcessingFragment above has only its named method. A
     * call to inject(this) from that fragment compiles only if an inject overload accepts one of
     * its supertypes.
     */
    fun injectDirectDepositSuccessFragment(directDepositSuccessFragment: DirectDepositSuccessFragment)

    fun injectNUFundingFlowEnrollmentFragment(nuFundingFlowEnrollmentFragment: NUFundingFlowEnrollmentFragment)

    fun injectCancelResultFragment(cancelResultFragment: CancelResultFragment)

    fun injectOQActivity(activity: OQActivity)

    fun injectOQGoalsFragment(oqGoalsFragment: OQGoalsFragment)

    fun injectMortgageHomeEquityFragment(mortgageHomeEquityFragment: MortgageHomeEquityFragment)

    fun injectMortgageCalculatorFragment(mortgageCalculatorFragment: MortgageCalculatorFragment)

    fun injectMortgageLandingFragment(mortgageLandingFragment: MortgageLandingFragment)
    fun injectMortgageAboutFragment(mortgageAboutFragment: MortgageAboutFragment)

    fun injectNUFundingFlowActivateBenefitFragment(nuFundingFlowActivateBenefitFragment: NUFundingFlowActivateBenefitFragment)

    fun injectEnrollmentAccount(welvoNexAddressFragment: WelvoNexAddressFragment)

    fun injectMarketplaceActivity(marketplaceActivity: MarketplaceActivity)

    /**
     * BalanceFragment, WelvoNexAddressFragment above and the two banner fragments below each
     * appear here and again in the inject(target) group. For each type the two methods are
     * interchangeable.
     */
    fun injectBalance(balanceFragment: BalanceFragment)

    fun injectEnrollmentBanner(welvoNexStepBannerFragment: WelvoNexStepBannerFragment)
    /**
     * The parameter is named welvoNexStepBannerFragment, but the type is
     * CashEnrollmentBannerFragment, so this injects that banner. The next method likewise injects
     * InvisibleWelvoNexBannerFragment, whatever its parameter is called.
     */
    fun injectCashEnrollmentBanner(welvoNexStepBannerFragment: CashEnrollmentBannerFragment)
    fun injectInvisibleWelvoNexBannerFragment(cashEnrollmentBannerFragment: InvisibleWelvoNexBannerFragment)

    /**
     * Injects CashDashboardContainerFragment, the declared type, although the parameter carries
     * the account fragment's name. The container and account fragments are separate types with
     * separate entries. Their presenters come separately from
     * provideCashDashboardContainerPresenter and provideCashDashboardAccountPresenter.
     */
    fun injectCashDashboardContainerFragment(cashDashboardAccountFragment: CashDashboardContainerFragment)
    fun injectCashDashboardAccountFragment(cashDashboardAccountFragment: CashDashboardAccountFragment)

    fun injectOverviewRedesignFragment(fragment: OverviewRedesignFragment)
    /**
     * The dialog type is written with its full package name instead of an import. For Dagger this
     * is an ordinary members-injection method for PlusUpsellInterstitialDialog.
     */
    fun injectPlusUpsellInterstitialDialog(dialog: com.calravex.ui.profile.plusUpsellInterstitial.PlusUpsellInterstitialDialog)

    fun injectCreditCardReviewFragment(fragment: CreditCardReviewFragment)
    fun injectCreditCardReviewCardFragment(fragment: CreditCardReviewCardFragment)
    fun injectCreditCardReviewCardDetailsFragment(fragment: CreditCardReviewCardDetailsFragment)
    /**
     * CashDebugPanelFragment shares its debug package with two provided classes.
     * provideCashDebugPresenter returns CashDebugPanelPresenter under an import alias, and
     * provideDebugComponent returns CashDebugOffersPresenter; the two are different classes.
     */
    fun injectCashDebugPanelFragment(fragment: CashDebugPanelFragment)

    /**
     * Takes CreditCoachActivity although the parameter is called fragment. The activity is also
     * listed as inject(target: CreditCoachActivity) below, with the same effect.
     */
    fun injectCreditCoach(fragment: CreditCoachActivity)

    fun injectAnalysisFragment(fragment: AnalysisFragment)
    fun injectGoalActionFragment(fragment: GoalActionFragment)

    fun injectGoalsFragment(fragment: GoalsFragment)
    fun injectReferFriendFragment(fragment: ReferFriendFragment)
    /**
     * The only members-injection method here whose name lacks the inject prefix. Dagger recognises
     * it by its single parameter and Unit result, so it injects the activity type it takes just as
     * an injectX method would.
     */
    fun creditCardReviewActivity(creditCardReviewActivity: CreditCardReviewActivity)

    /**
     * TradelineDetailActivity is listed again as inject(target: TradelineDetailActivity), and both
     * run the same injection. TradelineEditAprFragment just below has only its named method.
     */
    fun injectTradelineDetail(tradelineDetailActivity: TradelineDetailActivity)
    fun injectAddress(f: SignupStepAddressFragment)

    fun injectTradelineEditApr(tradelineAprFragment: TradelineEditAprFragment)
    /**
     * This dialog and AddressSuggestionDialog on the next entry are also listed in the
     * inject(target) group, and each pair is interchangeable. The parameter name has no effect on
     * what is injected.
     */
    fun injectFixPayment(fixPaymentComponent: FixPaymentDialog)

    fun injectAddressSuggestion(addressSuggestionDialog: AddressSuggestionDialog)


    fun injectMyCreditFactor(myCreditFactorActivity: MyCreditFactorActivity)
    fun injectMyDebtUsagePerCard(myDebtUsagePerCardActivity: MyDebtUsagePerCardActivity)
    fun injectMyDebtFactorActivity(myDebtFactorActivity: MyDebtFactorActivity)
    fun injectAlertsActivity(alertsActivity: AlertsActivity)

    /**
     * AlertsActivity and PremiumAlertsActivity are separate types. injectAlerts takes only
     * PremiumAlertsActivity, and PremiumDashboardAlertsActivity has its own entry further up.
     */
    fun injectAlerts(premiumAlertsActivity: PremiumAlertsActivity)

    fun injectMainWelvoNexActivity(welvoNexActivity: WelvoNexActivity)

    fun injectMyBenefits(myBenefitsFragment: MyBenefitsFragment)

    fun injectLoanOfferDetails(loanOfferDetailsFragment: LoanOfferDetailsFragment)

    fun provideOffersDetailPresenter(): OffersDetailPresenter

    fun provideOnlineOfferDetailsPresenter(): OnlineOfferDetailsPresenter

    /**
     * Returns EnrolmentConfirmationPresenter from the calnelin enrollment confirmation package.
     * provideEnrollmentConfirmationComponent further down returns
     * ValneRexFundingConfirmationPresenter, a different class, despite the near-identical wording.
     */
    fun provideEnrolmentConfirmationPresenter(): EnrolmentConfirmationPresenter

    /**
     * Members-injection and provision methods can be interleaved freely. This one injects
     * ChangePaymentMethodActivity and is duplicated by inject(target: ChangePaymentMethodActivity)
     * below.
     */
    fun injectChangePaymentMethodActivity(changePaymentMethodActivity: ChangePaymentMethodActivity)

    fun provideFraudBlockedPresenter(): FraudBlockedPresenter

    fun provideKycSoftFailPresenter(): KycSoftFailPresenter

    fun provideKycHardFailPresenter(): KycHardFailPresenter

    fun injectSettingsFragment(settingsFragment: SettingsFragment)

    fun provideHowItWorksPresenter(): HowItWorksPresenter

    fun provideCreditBuildingMarketingPresenter(): CreditBuildingMarketingPresenter

    /**
     * The premium cancel landing, survey and coupon fragments and the reactivate fragment each
     * have a single named entry. PremiumCancelFlowActivity, from their parent cancel package, is
     * injected separately by injectPremiumCancelFlowActivity.
     */
    fun injectCancelLanding(premiumCancelLandingFragment: PremiumCancelLandingFragment)

    fun injectCancelSurvey(premiumCancelSurveyFragment: PremiumCancelSurveyFragment)

    fun injectCancelCoupon(premiumCouponFragment: PremiumCouponFragment)

    fun injectReactivate(reactivateCancelPendingFragment: PremiumReactivateCancelPendingFragment)

    fun injectPlusUpgradeLandingPageFragment(plusUpgradeLandingPageFragment: PlusUpgradeLandingPageFragment)

    fun injectPlusUpgradeConfirmationFragment(plusUpgradeConfirmationFragment: PlusUpgradeConfirmationFragment)

    fun injectPlusUpgradeCheckoutFragment(plusUpgradeCheckoutFragment: PlusUpgradeCheckoutFragment)

    /**
     * This activity and the fragment on the next entry share a base name, but they come from
     * different packages and have separate methods. Injecting the activity leaves the fragment's
     * members unset.
     */
    fun injectPLJaldelinResultActivity(plJaldelinResultActivity: PLJaldelinResultActivity)

    fun injectPLJaldelinResultFragment(fragment: PLJaldelinResultFragment)

    fun injectPlusOnboardingV2Fragment(plusOnboardingV2Fragment: PlusOnboardingV2Fragment)

    fun injectPremiumOnboardingActivity(premiumOnboardingActivity: PremiumOnboardingActivity)

    fun injectPLDetailOverviewFragment(pLDetailOverviewFragment: PLDetailOverviewFragment)

    fun injectPlusUpgradeActivity(plusUpgradeActivity: PlusUpgradeActivity)

    fun injectNotificationSettingsFragment(fragment: NotificationSettingsFragment)

    fun injectIdProtectionSetupFragment(fragment: IdProtectionSetupFragment)

    fun injectPlusEditPage(f: PlusEditPlanFragment)

    fun injectPlusEditPageActivity(plusEditPlanActivity: PlusEditPlanActivity)

    fun injectPlusEditPageConfirm(plusEditPlanConfirmFragment: PlusEditPlanConfirmFragment)

    fun injectPreQualificationTellaRioActivity(preQualificationTellaRioActivity: PreQualificationTellaRioActivity)

    fun injectTellaRioDetailsActivity(tellaRioDetailsActivity: TellaRioDetailsActivity)

    fun injectCreditCardDetails(fragment: CreditCardDetailsFragment)
    fun injectIdProtectionList(fragment: IdProtectionListFragment)
    fun injectIdProtectionDetalView(fragment: IdProtectionDetailsFragment)
    fun injectBelteVelPageFragment(belteVelPageFragment: BelteVelPageFragment)
    fun injectCreditManagerFragment(creditManagerFragment: CreditManagerFragment)
    /**
     * Reuses the parameter name creditManagerFragment but takes CreditManagerCalendarFragment. The
     * two credit manager methods therefore inject different fragments.
     */
    fun injectCreditManagerCalendarFragment(creditManagerFragment: CreditManagerCalendarFragment)

    fun injectActionDetailFragment(actionDetailFragment: ActionDetailFragment)

    fun injectQuarterlyReport(fragment: QuarterlyReportNotificationDetailsFragment)

    fun injectPersonalLoanJaldelinPrompt(fragment: PersonalLoanJaldelinPromptFragment)
    fun injectPersonalLoanMarketplaceActivity(personalLoanMarketplaceActivity: PersonalLoanMarketplaceActivity)
    /**
     * injectActivity is a generic name, bound here to PersonalLoanDetailActivity. Another
     * injectActivity with a different parameter type would be a valid Kotlin overload, and callers
     * would then be resolved by the static type of their argument.
     */
    fun injectActivity(activity: PersonalLoanDetailActivity)

    fun injectPersonalLoanDialogFragment(fragment: OffersPersonalLoanFragment)


    fun injectPrefillSignUpSplashActivity(prefillSignUpSplashActivity: PrefillSignUpSplashActivity)

    fun injectPrefillEditAndSubmit(prefillEditAndSubmitActivity: PrefillEditAndSubmitActivity)

    fun injectPrefillWifiOtp(prefillOtpVerificationActivity: PrefillWifiOtpActivity)

    fun injectPremiumGetHelpActivity(premiumGetHelpActivity: PremiumGetHelpActivity)

    /**
     * BillPayDashboardPresenter comes from the bill-pay root package. The payee, bill and payment
     * presenters from its subpackages have their own provision methods further down.
     */
    fun provideBillPayDashboardPresenter(): BillPayDashboardPresenter

    fun injectPremiumAOOPTileHelpActivity(premiumAOOPTileHelpActivity: PremiumAOOPTileHelpActivity)

    fun injectPremiumCreditReportActivity(premiumCreditReportActivity: PremiumCreditReportActivity)

    fun injectPremiumIdLocationsFragment(
        premiumIDLocationsFragment: PremiumIDLocationsFragment
    )

    fun injectCreditCardDebtCalculator(creditCardDebtCalculatorBottomSheet: CreditCardDebtCalculatorBottomSheet)
    fun injectCreditCardDebtPayOffFragment(creditCardDebtPayOffFragment: CreditCardDebtPayOffFragment)
    /**
     * CashBuilderEnrollAddressTCFragment is also injected by an inject(target) overload below.
     * CashOnlyAddressTCFragment, injected at the top, is a different class from the cash-only
     * enrollment package.
     */
    fun injectCashBuilderEnrollAddressTCFragment(mCashBuilderEnrollAddressTCFragment: CashBuilderEnrollAddressTCFragment)
    fun injectCashPostEnrollFundingTestActivity(mCashPostEnrollFundingTestActivity: CashPostEnrollFundingTestActivity)
    fun injectHostedApplicationActivity(hostedApplicationActivity: HostedApplicationActivity)

    fun provideActiveOffersPresenter(): ActiveOffersPresenter

    fun provideOQCurrentSituationPresenter(): OQCurrentSituationPresenter
    fun injectCashOnlyEnrollActivity(cashOnlyEnrollActivity: CashOnlyEnrollActivity)
    fun provideCashSuccessPresenter(): CashSuccessPresenter

    /**
     * Transfer presenters come in two pairs from two packages: the Funnel-prefixed pair and the
     * plain pair from transferfunds. Each method builds only the class named by its return type.
     */
    fun provideFunnelConfirmTransferFundsPresenter(): FunnelConfirmTransferFundsPresenter

    fun provideFunnelTransferFundsPresenter(): FunnelTransferFundsPresenter
    fun provideTransferFundsPresenter(): TransferFundsPresenter
    fun provideConfirmTransferFundsPresenter(): ConfirmTransferFundsPresenter

    fun injectReactivateSuccess(reactivateSuccessDialog: ReactivateSuccessDialog)

    fun provideFlowNavigator(): FlowNavigator

    fun provideOffersSettingPresenter(): OffersSettingPresenter

    /**
     * The Component suffix is only a name. The method returns Unit and takes
     * EditIncomeAlertDialog, so Dagger injects that dialog's members.
     */
    fun injectEditIncomeComponent(editIncomeAlertDialog: EditIncomeAlertDialog)
    /**
     * AchLinkPresenter comes from a package outside com.calravex, but it still has to be
     * constructible from this component's bindings. Otherwise the build fails.
     */
    fun provideAchLinkPresenter(): AchLinkPresenter

    fun provideProtectionClaimPresenter(): ProtectionClaimPresenter

    fun provideTransactionHistoryPresenter(): TransactionHistoryPresenter
    fun provideCashbackTransactionDetailsPresenter(): CashbackTransactionDetailsPresenter
    fun provideFeatureActionPresenter(): FeatureActionPresenter

    /**
     * Provision methods are matched by return type, so this one builds a CashDepositPresenter
     * whatever its Component-suffixed name says. The same holds for the run of provide...Component
     * methods below, each of which returns a presenter.
     */
    fun provideCashDepositComponent(): CashDepositPresenter

    fun provideCashDashboardNavigatorPresenter(): CashDashboardNavigatorPresenter
    fun provideCashDashboardGarvoRoNavigatorPresenter(): CashDashboardGarvoRoNavigatorPresenter
    fun provideUnfundedGarvoRoPresenter(): CashUnfundedGarvoRoPresenter
    fun provideUnenrolledGarvoRoPresenter(): UnenrolledGarvoRoPresenter
    /**
     * Returns CashDebugOffersPresenter. The similarly named provideCashDebugPresenter further down
     * returns CashDebugPanelPresenter, imported under the alias CashDebugPresenter.
     */
    fun provideDebugComponent(): CashDebugOffersPresenter

    fun provideCashDashboardOffersNavigatorPresenter(): CashDashboardOffersNavigatorPresenter
    fun provideCashDashboardAccountPresenter(): CashDashboardAccountPresenter
    fun provideCashDashboardContainerPresenter(): CashDashboardContainerPresenter
    fun provideManageCardComponent(): ManageCardPresenter
    fun provideActivateBenefitComponent(): ActivateBenefitPresenter
    fun provideNewUserEnrollmentComponent(): NUFundingFlowEnrollmentPresenter
    fun provideBalanceComponent(): BalanceDashboardPresenter
    fun providePinCoordinator(): CashPinCoordinatorPresenter
    fun providePinSetComponent(): SetCashPinPresenter
    fun providePinUpdatedComponent(): CashPinUpdatedPresenter
    /**
     * Returns BrateVoPresenter from the cash settings package, whatever the method name suggests
     * about settings in general.
     */
    fun provideSettingsPresenter(): BrateVoPresenter
    fun provideConfirmationPaymentComponent(): PaymentConfirmationPresenter
    fun provideNotFundedComponent(): ValneRexNotFundedPresenter
    fun provideWithdrawComponent(): ValneRexWithdrawPresenter
    fun provideCustomPaymentComponent(): ValneRexCustomPaymentPresenter
    fun provideRecurringPaymentComponent(): ValneRexPaymentPresenter
    fun provideVaultComponent(): ValneRexVaultPaymentPresenter
    fun provideStatementsComponent(): ValneRexStatementsPresenter
    fun provideScoreProgressComponent(): ValneRexScoreProgressPresenter
    fun provideAccountDetailsComponent(): ValneRexAccountDetailsPresenter
    fun provideTransactionsComponent(): ValneRexMoveTransactionsPresenter
    fun provideHistoryComponent(): ValneRexHistoryPresenter
    /**
     * FundingPresenter here is the class from the dashboard runuexp.funding package, imported
     * under its own name. The enrollment FundingPresenter, a different class with the same simple
     * name, is imported as EnrollmentFundingPresenter and returned by
     * provideEnrollmentFundingPresenter. The alias keeps the two apart in this file.
     */
    fun provideFundingTestComponent(): FundingPresenter
    fun provideTransactionConfirmationComponent(): ConfirmTransactionsPresenter
    fun provideAutoInsurancePresenter(): AutoInsurancePresenter
    fun provideAutoInsurancePrefillPresenter(): AutoInsurancePrefillPresenter
    fun provideHomeInsurancePresenter(): HomeInsurancePresenter
    fun provideLifeInsurancePresenter(): LifeInsurancePresenter
    /**
     * Returns the nested factory type rather than an InsuranceDetailPresenter. Callers obtain
     * detail presenters through that factory's own methods, not directly from this component.
     */
    fun provideInsuranceDetailPresenterFactory(): InsuranceDetailPresenter.InsuranceDetailPresenterFactory
    fun provideSummaryComponent(): ValneRexActivitySummaryPresenter
    fun providePaymentHistoryComponent(): ValneRexPaymentHistoryPresenter
    fun provideMonthlyBreakdownComponent(): MonthlyBreakdownPresenter
    fun provideCalneLinPaymentEnrollmentComponent(): CBBuilderPaymentOptionPresenter
    fun provideUtilizationPreferencesComponent(): CBAutoBuilderPreferencesPresenter
    fun provideManualPreferencesComponent(): ManualPreferencesPresenter
    /**
     * Not the same as provideEnrolmentConfirmationPresenter above. This returns
     * ValneRexFundingConfirmationPresenter from the enrollment.confirmation package, while that
     * one returns EnrolmentConfirmationPresenter from the calnelin enrollment package.
     */
    fun provideEnrollmentConfirmationComponent(): ValneRexFundingConfirmationPresenter
    fun providePreferencesPaymentComponent(): PaymentPreferencesPresenter
    fun provideEnrollmentManualComponent(): ManualBuilderConfirmationPresenter
    fun provideFundingDepositComponent(): ValneRexIncreaseLimitPresenter
    fun provideDepositConfirmationComponent(): ValneRexIncreaseDepositPresenter
    /**
     * EnrollmentUtilizationPresenter is the import alias for CalneLinUtilizationPresenter. It is a
     * different class from CBAutoBuilderPreferencesPresenter, returned by
     * provideUtilizationPreferencesComponent, although both method names mention utilization.
     */
    fun provideEnrollmentUtilizationComponent(): EnrollmentUtilizationPresenter
    /**
     * SuccessfulVaultPaymentPresenter aliases ValneRexSuccessfulVaultPaymentPresenter. Kotlin
     * import aliases are local to this file, so callers elsewhere see the full class name as the
     * return type.
     */
    fun provideSuccessfulVaultPaymentComponent(): SuccessfulVaultPaymentPresenter
    fun provideDashboardNearbyOffersComponent(): DashboardNearByOffersPresenter
    fun provideOffersCarouselComponent(): OffersCarouselPresenter
    fun provideCardActivationPresenter(): CardActivationPresenter
    fun provideWithdrawVaultComponent(): ValneRexWithdrawVaultPresenter
    fun provideUserStatusLifeCyclePresenter(): UserStatusLifeCyclePresenter
    fun provideMyPayeesPresenter(): MyPayeesPresenter
    fun provideBalanceBreakdownPresenter(): BalanceBreakdownPresenter
    /**
     * BillPaymentPresenter here is the class from the cancelpayment package, imported under its
     * plain name. The class with the same simple name from the billpayment package is imported as
     * BillPaymentFlowPresenter and returned by provideBillPaymentFlowPresenter below. Changing
     * either import changes which class these two methods return.
     */
    fun provideBillPaymentPresenter(): BillPaymentPresenter
    fun provideOnlineOffersListPresenter(): OnlineOffersListPresenter
    fun provideAccessUpdateProfilePresenter(): AccessUpdateProfilePresenter
    fun provideResendOTPCodePresenter(): ResendOTPCodePresenter
    fun provideConfirmBillPaymentPresenter(): ConfirmBillPaymentPresenter
    /**
     * NearbyOffersPresenter from the map package and NearbyOffersListPresenter from the list
     * package are separate provisions. DashboardNearByOffersPresenter above is a third class.
     */
    fun provideNearbyOffersPresenter(): NearbyOffersPresenter
    fun provideNearbyOffersListPresenter(): NearbyOffersListPresenter
    fun provideCashChatStarterPresenter(): CashChatStarterPresenter
    fun provideAdaCashPresenter(): AdaCashPresenter
    fun provideLoadFundsPresenter(): LoadFundsPresenter
    fun provideOffersEnableLocationPresenter(): OffersEnableLocationPresenter
    fun inject(target: DirectDepositClickSwitchTabFragment)
    /**
     * Returns the billpayment package's BillPaymentPresenter under its alias.
     * provideBillPaymentPresenter above returns the cancelpayment class with the same simple name.
     */
    fun provideBillPaymentFlowPresenter(): BillPaymentFlowPresenter
    /**
     * The return type is CashDebugPanelPresenter. CashDebugPresenter is only this file's alias for
     * it, so callers in other files see the real class name.
     */
    fun provideCashDebugPresenter(): CashDebugPresenter
    fun provideBelteVelPagePresenter(): BelteVelPagePresenter
    /**
     * MarketingPagePresenter aliases MarketingPresenter from the enrollment marketingpage package.
     * CreditBuildingMarketingPresenter, from provideCreditBuildingMarketingPresenter, is a
     * separate class.
     */
    fun provideMarketingPagePresenter(): MarketingPagePresenter
    /**
     * The two-factor enable-flow presenters (intro, contact type, verify contact, enter code) and
     * the dashboard presenter appear only as provision methods; no fragment from those packages
     * has a members-injection method here. The enforce flow mixes provided presenters (resend,
     * validate, access update) with members-injected fragments further down.
     */
    fun provideTwoFactorIntroPresenter(): TwoFactorIntroPresenter
    fun provideMyPayeesEmptyStatePresenter(): MyPayeesEmptyStatePresenter
    fun providePLJaldelinFormPresenter(): PLJaldelinFormPresenter
    fun provideDisclaimerPresenter(): DisclaimerPresenter
    fun provideIngoCheckDepositPresenter(): IngoCheckDepositPresenter
    fun provideSearchPayeePresenter(): SearchPayeePresenter
    fun provideAddPayeeSuccessPresenter(): AddPayeeSuccessPresenter
    fun provideFeaturePagePresenter(): FeaturePagePresenter
    fun provideTwoFactorEnterCodePresenter(): TwoFactorEnterCodePresenter
    fun provideTwoFactorContactTypePresenter(): TwoFactorContactTypePresenter
    fun provideTwoFactorVerifyContactPresenter(): TwoFactorVerifyContactPresenter
    fun provideMyBillsPresenter(): MyBillsPresenter
    fun provideMyPayeesNavigatorPresenter(): MyPayeesNavigatorPresenter
    fun provideValidateOTPCodePresenter(): ValidateOTPCodePresenter
    fun provideAddPayeePresenter(): AddPayeePresenter
    fun provideTwoFactorDashboardPresenter(): TwoFactorDashboardPresenter


    /**
     * CashBuilderEnrollFundAccountFragment and CB2FundingTestFragment on the next entry are
     * injected again by inject(target) overloads below. For each type, both routes give the same
     * result.
     */
    fun injectCashBuilderEnrollFundAccountFragment(cashBuilderEnrollFundAccountFragment: CashBuilderEnrollFundAccountFragment)
    fun injectCB2FundingTestFragment(cB2FundingTestFragment: CB2FundingTestFragment)
    fun provideEnrollmentFundingPresenter(): EnrollmentFundingPresenter
    /**
     * The hosted application activity and its four fragments each have their own entry. Injecting
     * HostedApplicationActivity does not inject these fragments, and each fragment's members stay
     * unset until its own method runs.
     */
    fun injectHostedApplicationFragment(hostedApplicationFragment: HostedApplicationFragment)
    fun injectHostedApplicationDetailsFragment(hostedApplicationDetailsFragment: HostedApplicationDetailsFragment)
    fun injectHostedApplicationEditDetailsFragment(hostedApplicationEditDetailsFragment: HostedApplicationEditDetailsFragment)
    fun injectHostedApplicationDecisionScreenFragment(hostedApplicationDecisionScreenFragment: HostedApplicationDecisionScreenFragment)
    fun provideOffersConfirmationPresenter(): OffersConfirmationPresenter

    fun provideEditProfilePresenter(): EditProfilePresenter
    fun provideSubscriptionPresenter(): SubscriptionPresenter
    fun injectCashBuilderEnrollPaymentMethodFragment(cashBuilderEnrollPaymentMethodFragment: CashBuilderEnrollPaymentMethodFragment)

    fun injectChat(fragment: ChatFragment)
    fun injectPremiumCashOffer(fragment: PremiumCashOfferFragment)

    fun injectAccountDetailsBottomSheet(bottomSheet: AccountDetailsBottomSheet)
    fun injectPlusCancelSuccessFragment(fragment: PlusCancelSuccessFragment)
    fun injectConfirmEmailPhoneOtpFragment(fragment: ConfirmEmailPhoneOtpFragment)
    fun injectMyCreditDebtClickApplyFragment(fragment: MyCreditDebtClickApplyFragment)
    fun injectWelriTixActivity(activity: WelriTixActivity)
    fun injectCollectionsGuideActivity(activity: CollectionsGuideActivity)
    fun injectPremiumCancelFlowActivity(activity: PremiumCancelFlowActivity)
    /**
     * MethodFragment, OTPInputFragment here and OTPFailureFragment further down come from the
     * two-factor enforce packages. They are members-injected, while that flow's resend and
     * validate presenters come from provision methods above.
     */
    fun injectMethod(fragment: MethodFragment)
    fun injectOTPInput(fragment: OTPInputFragment)
    fun injectShare(fragment: ShareDialogFragment)
    fun injectCashDirectDepositActivity(activity: CashDirectDepositActivity)
    fun injectSignupDigitalVerification(fragment: SignupDigitalVerificationFragment)
    fun injectSelfLoanFragment(fragment: SelfLoanFragment)
    fun injectConfirmEmailPhoneFragment(fragment: ConfirmEmailPhoneFragment)
    fun injectMarketplaceFiltersFragment(fragment: MarketplaceFiltersFragment)
    /**
     * CreditFileErrorFragment is also covered by inject(target: CreditFileErrorFragment) near the
     * end. OTPFailureFragment on the next entry has only its named method.
     */
    fun injectCreditFileError(fragment: CreditFileErrorFragment)
    fun injectOTPFailure(fragment: OTPFailureFragment)
    fun injectWelvoNexStepResultFundingActivity(activity: WelvoNexStepResultFundingActivity)
    fun injectMyOrdersFragment(fragment: MyOrdersFragment)
    fun injectSignupStepSSN(fragment: SignupStepSSNFragment)
    fun injectWebActivity(activity: WebActivity)
    fun injectHomeLoansFilterSortActivity(activity: HomeLoansFilterSortActivity)
    fun injectInvisibleOverviewFragment(fragment: InvisibleOverviewFragment)
    fun injectRecurlyCheckoutActivity(activity: RecurlyCheckoutActivity)
    fun injectFreeUserOnboarding(fragment: FreeUserOnboardingFragment)
    fun injectInsuranceCategoryFragment(fragment: InsuranceCategoryFragment)
    fun injectPlJaldelinDeclinedFragment(fragment: PlJaldelinDeclinedFragment)
    fun injectCreditCardDetailActivity(activity: CreditCardDetailActivity)
    fun injectCROAAgreementsProfileActivity(activity: CROAAgreementsProfileActivity)
    fun injectSignupSendOtpChallenge(fragment: SignupSendOtpChallengeFragment)
    fun injectDeleteAccount(fragment: DeleteAccountFragment)
    fun injectMortgageOffersFragment(fragment: MortgageOffersFragment)
    fun injectWhatHasChangedFragment(fragment: WhatHasChangedFragment)

    // Screens that call inject(this) on their activity component.
    fun inject(target: EngagementDialog)
    fun inject(target: PaymentsReminderIntroFragment)
    fun inject(target: FreeUserOnboardingFragment)
    fun inject(target: DuplicateSsnLoginFragment)
    fun inject(target: SignupOtpRequestFragment)
    fun inject(target: PersonalInfoFragment)
    fun inject(target: PrefillWifiAuthUrlFragment)
    fun inject(target: PrefillWifiAuthUrlExpiredFragment)
    fun inject(target: ClickApplyFragment)
    fun inject(target: PremiumIDAlertsFragment)
    fun inject(target: PremiumRecordsMonitoredFragment)
    fun inject(target: AddressSuggestionDialog)
    fun inject(target: FixPaymentDialog)
    /**
     * AutoLoanDetailActivity and the two loan result and detail activities a few entries below
     * have no named method, so this overload group is their only members-injection entry.
     */
    fun inject(target: AutoLoanDetailActivity)
    fun inject(target: DssInterstitialFragment)
    fun inject(target: HSBCJaldelinResultsActivity)
    fun inject(target: JaldelinLoanDetailActivity)
    fun inject(target: TradelineDetailActivity)
    fun inject(target: WhatHasChangedActivity)
    fun inject(target: CashBuilderEnrollAddressTCFragment)
    /**
     * Builder2LandingFragment has only this overload. The builder enrollment fragments around it
     * also have named methods earlier in the interface.
     */
    fun inject(target: Builder2LandingFragment)
    fun inject(target: BuilderOnlyEnrollLandingFragment)
    fun inject(target: CB2FundingTestFragment)
    fun inject(target: CashBuilderEnrollFundAccountFragment)
    fun inject(target: CashBuilderEnrollPaymentMethodFragment)
    fun inject(target: ManualPaymentFlowActivity)
    fun inject(target: ChangePaymentMethodActivity)
    fun inject(target: CashDashboardAccountFragment)
    fun inject(target: BalanceFragment)
    fun inject(target: WelvoNexAddressFragment)
    fun inject(target: CashEnrollmentBannerFragment)
    /**
     * Two banner fragments from the same package have separate overloads. If one of them extends
     * the other, a call from the subclass picks its own, more specific overload.
     */
    fun inject(target: WelvoNexStepBannerExperimentFragment)
    fun inject(target: WelvoNexStepBannerFragment)
    fun inject(target: WelvoNexStepResultFundingActivity)
    fun inject(target: CashPostEnrollFundingTestActivity)
    fun inject(target: CashOnlyEnrollActivity)
    fun inject(target: CashOnlyAddressTCFragment)
    fun inject(target: TermsEnrollFragment)
    fun inject(target: DirectDepositSuccessFragment)
    fun inject(target: CreditCoachActivity)
    fun inject(target: MyOrdersFragment)
    /**
     * PlusCancelCouponFragment is distinct from PremiumCouponFragment, which injectCancelCoupon
     * injects, and each has its own entry.
     */
    fun inject(target: PlusCancelCouponFragment)
    fun inject(target: OfferReviewsFragment)
    fun inject(target: PremiumCreditReportActivity)
    fun inject(target: AutoLoanCarvanaFragment)
    /**
     * OverviewFragment, OverviewRedesignFragment and InvisibleOverviewFragment are three types
     * with three entries. This overload serves OverviewFragment and any subclass for which it is
     * the nearest listed supertype.
     */
    fun inject(target: OverviewFragment)
    fun inject(target: PersonalLoanCoordinatorFragment)
    fun inject(target: ReviewsFilterFragment)
    fun inject(target: ResetPasswordFlowSelectionActivity)
    fun inject(target: ResetPasswordSsnActivity)
    /**
     * SignUpSplashActivity is a different type from PrefillSignUpSplashActivity, which has its own
     * named method, so each needs its own entry.
     */
    fun inject(target: SignUpSplashActivity)
    fun inject(target: SignupStepSummaryFragment)
    fun inject(target: CancelResultFragment)
    fun inject(target: ShareDialogFragment)
    fun inject(target: CreditFileErrorFragment)
    fun inject(target: SignupOtpFragment)
    fun inject(target: ReactivateSuccessDialog)
    /**
     * Last overload. A screen with no method for its type or a supertype cannot call inject(this)
     * at all. One that matches only a supertype gets only that supertype's members, so a new
     * screen needs a method for its exact type.
     */
    fun inject(target: WelvoNexSegmentFragment)

    // One component is kept per activity; remove() releases it.
    companion object {
        // Keys are held weakly, but the component value holds its activity strongly, so an entry
        // stays until remove() or the activity's destroy drops it. WeakHashMap compares keys with
        // equals(), so each
        // activity instance gets its own entry. A recreated activity is a new instance, so it gets
        // a new component.
        private val componentCache = WeakHashMap<ComponentActivity, ScreenInjector>()

        // @JvmStatic lets Java call ScreenInjector.getOrCreate(...) on the interface, and
        // @JvmOverloads adds a one-argument form that supplies the default. Kotlin evaluates the
        // default AppComponent2.instance on every call that omits the argument, before the cache
        // lookup, so it is read even when the cached component is returned.
        @JvmStatic
        @JvmOverloads
        fun getOrCreate(
            activity: ComponentActivity,
            dataComponent: AppComponent2 = AppComponent2.instance
        ): ScreenInjector {
            // On a hit the cached component is returned unchanged, so the dataComponent argument
            // of this call is ignored. Only the first call for an activity decides which
            // AppComponent2 backs it.
            var component = componentCache.get(activity)
            // A miss happens on the first call for an activity, after its ON_DESTROY has cleared
            // the entry, or after remove(). Each miss builds a new component, so screens injected
            // earlier keep objects from the old one while later screens receive objects from the
            // new one.
            if (component == null) {
                // AppComponent2 is a declared component dependency, so the generated builder's
                // build() throws if dataComponent(...) was not called. The ActivityModule is built
                // around this exact activity, so whatever it provides belongs to this component
                // and never to another activity's.
                component = DaggerScreenInjector
                    .builder()
                    .activityModule(ActivityModule(activity))
                    .appComponent2(dataComponent)
                    .build()
                // Each miss registers one more observer. An activity that goes through remove()
                // and getOrCreate again collects one observer per component built for it, and
                // every one of them removes the same key at ON_DESTROY.
                componentCache.put(activity, component)
                // ComponentActivity's LifecycleRegistry checks that addObserver runs on the main
                // thread, so a call that misses the cache has to come from that thread. On
                // registration it replays ON_CREATE, ON_START and ON_RESUME up to the current
                // state, and the lambda ignores them. If the activity is already DESTROYED, the
                // observer receives no events at all and the entry stays until remove().
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing a key that is absent does nothing, so this is harmless when
                        // remove() already ran. The observer stays registered, but a destroyed
                        // lifecycle sends it no further events.
                        componentCache.remove(activity)
                    }
                })
            }
            // Building a component injects nothing. The caller still has to pass its screen to a
            // members-injection method on the result before using that screen's injected members.
            return component
        }

        // Takes any Activity, but only ComponentActivity instances are ever stored, so any other
        // Activity finds no entry and the call does nothing. The ON_DESTROY observer is not
        // detached. A later getOrCreate for the same live activity builds a second component, and
        // screens injected before this call keep the objects from the first one.
        fun remove(activity: Activity) {
            // The value returned by remove is discarded, so the caller cannot tell whether an
            // entry existed.
            componentCache.remove(activity)
        }
    }

}
