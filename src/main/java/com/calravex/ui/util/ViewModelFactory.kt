/*
 * Supplies AndroidX ViewModel instances from injected providers, one provider for each supported
 * ViewModel class. The injector fills the constructor with providers. The constructor copies them
 * into a map keyed by each ViewModel's Java class. Later, whenever the framework's
 * ViewModelProvider needs a ViewModel, it calls create with the requested class; the factory finds
 * the matching provider and returns whatever its get() yields. Supporting another ViewModel takes
 * two changes: a new constructor parameter and a matching map entry. A class that is added to only
 * one of them cannot be created.
 */
package com.calravex.ui.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calravex.ui.ai.ui.ChatViewModel
import com.calravex.ui.credit.actiondetail.ActionDetailViewModel
import com.calravex.ui.credit.creditmanager.CreditManagerCalendarViewModel
import com.calravex.ui.credit.creditmanager.CreditManagerViewModel
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecisionScreenViewModel
import com.calravex.ui.credit.hostedapplication.details.HostedApplicationDetailsViewModel
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationEditDetailsViewModel
import com.calravex.ui.credit.selfloan.SelfLoanViewModel
import com.calravex.ui.creditDebt.CreditCardDebtPayOffViewModel
import com.calravex.ui.items.loanoffer.LoanOfferDetailsViewModel
import com.calravex.ui.ocf.view.OcfViewModel
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
import com.calravex.ui.platform.verifyemailphone.ConfirmEmailPhoneOtpViewModel
import com.calravex.ui.platform.verifyemailphone.ConfirmEmailPhoneViewModel
import com.calravex.ui.credit.paymentreminders.PaymentsReminderIntroViewModel
import com.calravex.ui.profile.OverviewRedesignViewModel
import com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel
import com.calravex.ui.settings.notificationsettings.NotificationSettingsViewModel
import com.calravex.ui.transition.TransitionViewModel
import com.calravex.ui.viewModels.WebViewViewModel

import javax.inject.Provider as InHouseSimulationProvider
import javax.inject.Inject

/**
 * Every parameter is only read into the map below and is not kept as a property, so the map is the
 * factory's single source of providers.
 */
class ViewModelFactory @Inject constructor(
    actionDetailViewModelProvider: InHouseSimulationProvider<ActionDetailViewModel>,
    confirmEmailPhoneOtpViewModelProvider: InHouseSimulationProvider<ConfirmEmailPhoneOtpViewModel>,
    confirmEmailPhoneViewModelProvider: InHouseSimulationProvider<ConfirmEmailPhoneViewModel>,
    creditCardDebtPayOffViewModelProvider: InHouseSimulationProvider<CreditCardDebtPayOffViewModel>,
    creditCardReviewViewModelProvider: InHouseSimulationProvider<CreditCardReviewViewModel>,
    creditManagerCalendarViewModelProvider: InHouseSimulationProvider<CreditManagerCalendarViewModel>,
    creditManagerViewModelProvider: InHouseSimulationProvider<CreditManagerViewModel>,
    hostedApplicationDecisionScreenViewModelProvider: InHouseSimulationProvider<HostedApplicationDecisionScreenViewModel>,
    hostedApplicationDetailsViewModelProvider: InHouseSimulationProvider<HostedApplicationDetailsViewModel>,
    hostedApplicationEditDetailsViewModelProvider: InHouseSimulationProvider<HostedApplicationEditDetailsViewModel>,
    loanOfferDetailsViewModelProvider: InHouseSimulationProvider<LoanOfferDetailsViewModel>,
    notificationSettingsViewModelProvider: InHouseSimulationProvider<NotificationSettingsViewModel>,
    ocfViewModelProvider: InHouseSimulationProvider<OcfViewModel>,
    overviewRedesignViewModelProvider: InHouseSimulationProvider<OverviewRedesignViewModel>,
    personalLoansOffersViewModelProvider: InHouseSimulationProvider<PersonalLoansOffersViewModel>,
    transitionViewModelProvider: InHouseSimulationProvider<TransitionViewModel>,
    selfLoanViewModelProvider: InHouseSimulationProvider<SelfLoanViewModel>,
    webViewViewModelProvider: InHouseSimulationProvider<WebViewViewModel>,
    chatViewModelProvider: InHouseSimulationProvider<ChatViewModel>,
    paymentsReminderIntroViewModelProvider: InHouseSimulationProvider<PaymentsReminderIntroViewModel>
) : ViewModelProvider.Factory {

    // The lookup matches the exact class object, so a subclass or interface of a registered
    // ViewModel finds no entry, and `!!` then throws a NullPointerException. The cast to T holds
    // only because each map entry pairs a class with a provider of that same class. Each call asks
    // the provider through get(), so whether a fresh instance comes back depends on how that
    // provider is bound. For example, a request for ChatViewModel::class.java returns
    // chatViewModelProvider.get().
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProviders[modelClass]!!.get() as T

    // This is built once, when the factory is constructed. Property initializers run during
    // construction, before any create call can reach this map. A duplicate key in mapOf would
    // silently keep only the last provider listed.
    @Suppress("WrongViewModelProviderFactory")
    private val viewModelProviders: Map<Class<*>, InHouseSimulationProvider<out ViewModel>> = mapOf(
        ActionDetailViewModel::class.java to actionDetailViewModelProvider,
        ConfirmEmailPhoneOtpViewModel::class.java to confirmEmailPhoneOtpViewModelProvider,
        ConfirmEmailPhoneViewModel::class.java to confirmEmailPhoneViewModelProvider,
        CreditCardDebtPayOffViewModel::class.java to creditCardDebtPayOffViewModelProvider,
        CreditCardReviewViewModel::class.java to creditCardReviewViewModelProvider,
        CreditManagerCalendarViewModel::class.java to creditManagerCalendarViewModelProvider,
        CreditManagerViewModel::class.java to creditManagerViewModelProvider,
        HostedApplicationDecisionScreenViewModel::class.java to hostedApplicationDecisionScreenViewModelProvider,
        HostedApplicationDetailsViewModel::class.java to hostedApplicationDetailsViewModelProvider,
        HostedApplicationEditDetailsViewModel::class.java to hostedApplicationEditDetailsViewModelProvider,
        LoanOfferDetailsViewModel::class.java to loanOfferDetailsViewModelProvider,
        NotificationSettingsViewModel::class.java to notificationSettingsViewModelProvider,
        OcfViewModel::class.java to ocfViewModelProvider,
        OverviewRedesignViewModel::class.java to overviewRedesignViewModelProvider,
        PersonalLoansOffersViewModel::class.java to personalLoansOffersViewModelProvider,
        TransitionViewModel::class.java to transitionViewModelProvider,
        SelfLoanViewModel::class.java to selfLoanViewModelProvider,
        WebViewViewModel::class.java to webViewViewModelProvider,
        ChatViewModel::class.java to chatViewModelProvider,
        PaymentsReminderIntroViewModel::class.java to paymentsReminderIntroViewModelProvider
    )
}
