/*
 * Runs a hosted credit-card application form. On first attach it tracks a screen view, takes the
 * card from the view and asks the interactor for a form configuration. It then starts collecting
 * the interactor's item events into the view and resets the items from that configuration. Each
 * input handler forwards its change to the interactor inside execute, so the interactor holds the
 * form state and the view only redraws from the event stream. Submitting logs analytics, asks the
 * interactor whether the submit id may go ahead, sends tracking parameters through the REST client
 * and shows a decision built from the response code.
 */
package com.calravex.ui.credit.hostedapplication

import analytics.AnalyticsComposer
import android.content.Context
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.RestClient
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationProfileData
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.hostedapplication.CheckBoxItem
import com.calravex.ui.items.hostedapplication.CurrencyInputItem
import com.calravex.ui.items.hostedapplication.DropDownItem
import com.calravex.ui.items.hostedapplication.MultiPhoneInputItem
import com.calravex.ui.items.hostedapplication.PhoneInputItem
import com.calravex.ui.items.hostedapplication.RadioGroupItem
import com.calravex.ui.items.hostedapplication.SsnInputItem
import com.calravex.ui.items.hostedapplication.TextInputItem
import com.calravex.util.mapOfNotBlank
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.ui.model.ApplicationSection
import app.ui.model.DropDownOption
import app.ui.model.RadioItem
import app.creditcard.CardViewModelProvider
import javax.inject.Inject

class HostedApplicationPresenter @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val creditCardMapper: CardViewModelProvider,
        private val hostedApplicationInteractor: HostedApplicationInteractor,
        private val restClient: RestClient,
        private val context: Context,
) :
    BasePresenter<HostedApplicationView>() {
    /**
     * Assigned only in onAttachFirst, from the view. Any handler that reads it before the first
     * attach throws UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var creditCard: CreditCard

    override fun onAttachFirst(view: HostedApplicationView) {
        super.onAttachFirst(view)
        analyticsComposer.track(ScreenViewEvent(view.containerName))

        this.creditCard = view.creditCard
        // A null configuration ends the attach with IllegalArgumentException, before either
        // execute block is started. No events are collected and no items are reset in that case.
        val formConfig = this.hostedApplicationInteractor.activateExperiment(creditCard)
            ?: throw IllegalArgumentException("Could not retrieve form configuration")

        // The collector is launched before the reset, in the order they are written. Every list
        // the interactor emits replaces what the view shows.
        execute { _, _ ->
            hostedApplicationInteractor.events.collect {

                // Only events that are HostedApplicationItem with isHidden true are dropped, and
                // any other object passes through. For example, an emitted list of four with one
                // hidden item shows three.
                val applications = it.filterNot { event ->
                    (event as? HostedApplicationItem)?.isHidden == true
                }

                // The filtered list is copied into a MutableList<Any>, the form the view's
                // showApplications takes.
                view.showApplications(applications.toMutableList<Any>())
            }
        }

        execute { _, _ ->
            this.hostedApplicationInteractor.resetItems(creditCard, formConfig)
        }
    }

    /**
     * Hands out the interactor's profileData as it stands, with no copy made here.
     */
    fun getProfileData() = hostedApplicationInteractor.profileData

    fun onTextChange(textInputItem: TextInputItem, text: String) {
        execute { _, _ -> hostedApplicationInteractor.updateTextInput(textInputItem, text) }
    }

    /**
     * The dialog is opened through executeWhen, so it runs with the view handed in by the base
     * presenter rather than a stored reference.
     */
    fun showTooltip(section: ApplicationSection, tooltipMessage: String, tooltipTitle: String?) {
        executeWhen {
            it.showDialog(tooltipMessage, tooltipTitle)
        }
    }

    fun onPhoneItemValueChange(
        phoneInputItem: MultiPhoneInputItem,
        value: String,
    ) {
        execute { _, _ -> }
    }

    /**
     * Like the other input handlers, this changes no state here. The interactor applies the
     * update, and the view changes only when the next event list arrives.
     */
    fun onCheckBoxCheck(checkBoxItem: CheckBoxItem, check: Boolean) {
        execute { _, _ -> hostedApplicationInteractor.updateCheckBox(checkBoxItem, check) }
    }

    fun onListItemSelected(dropDownItem: DropDownItem, selectedItem: DropDownOption) {
        execute { _, _ -> hostedApplicationInteractor.updateDropDown(dropDownItem, selectedItem) }
    }

    fun onPhoneItemValueChange(phoneInputItem: PhoneInputItem, value: String) {
        execute { _, _ -> hostedApplicationInteractor.updatePhoneInput(phoneInputItem, value) }
    }

    fun onTextChange(ssnInputItem: SsnInputItem, text: String) {
        execute { _, _ -> hostedApplicationInteractor.updateSsnInput(ssnInputItem, text) }
    }

    fun onRadioSelectionChange(radioGroupItem: RadioGroupItem, selectedItem: RadioItem) {
        execute { _, _ -> hostedApplicationInteractor.updateRadioGroup(radioGroupItem, selectedItem) }
    }

    fun onCurrencyTextChange(currencyInputItem: CurrencyInputItem, text: String) {
        execute { _, _ -> hostedApplicationInteractor.updateCurrencyInput(currencyInputItem, text) }
    }

    /**
     * The click is tracked with properties built from the current card's item before the
     * edit-details screen is opened.
     */
    fun onEditCard() {
        executeWhen {
            analyticsComposer.track(
                ClickEvent2(
                    "Edit",
                    it.containerName,
                    creditCardMapper.buildItem(creditCard).generateAnalyticsProperties(),
                    "Credit Card"
                )
            )
            it.showEditDetails()
        }
    }

    fun onCardDetailsClick() {
        executeWhen {
            // The presenter's card is written back onto the view before tracking, so the view
            // holds the same card that showCardDetails receives.
            it.creditCard = creditCard
            analyticsComposer.track(
                ClickEvent2(
                    "Card Details",
                    it.containerName,
                    creditCardMapper.buildItem(creditCard).generateAnalyticsProperties(),
                    "Credit Card"
                )
            )
            it.showCardDetails(creditCard)
        }
    }

    fun submitApplication(submitId: String) {
        executeWhen {

            analyticsComposer.track(
                ClickEvent2(
                    "Submit",
                    it.containerName,
                    mapOfNotBlank(
                        "Page Name" to it.containerName,
                        "Hosted_Application" to "true",
                        "Hosted_App_Decision" to "Approved/Denied/Pending"
                    ),
                    "Not Applicable"
                )
            )
        }

        // The Submit click is logged on every call, but the request is only sent when the
        // interactor accepts this submitId, checked after the field updates already on their way.
        execute { _, _ -> if (hostedApplicationInteractor.canSubmit(submitId)) {

            // The callback reads creditCard when the response arrives, so it uses whatever card
            // the presenter holds at that moment.
            restClient.sendHostedAppInfo(
                creditCard.issuer,
                creditCard.productId,
                hostedApplicationInteractor.getTrackingParams(creditCard, context)
            ) { response ->
                response?.code?.let {
                    // A null response or a null code ends the callback with nothing shown. Any
                    // other code is turned into a decision together with the card's name.
                    val result = HostedApplicationDecision.of(it, creditCard.name)

                    // The decision is shown through executeWhen, so it runs only with a view from
                    // the base presenter, even though the response comes back later.
                    executeWhen {
                        it.showDecision(result, creditCard)
                    }
                }
            }
        } }
    }

    fun updateForms(hostedApplicationProfileData: HostedApplicationProfileData) {
        // The edit-details result arrives as the form starts again, before its view is attached
        // (which reloads the form), so the update waits for the attach and follows the reload.
        executeWhen {
            // The interactor update runs inside execute, nested in executeWhen, so it is launched
            // only once the view is available.
            execute { _, _ ->
                hostedApplicationInteractor.updatePersonalInfo(hostedApplicationProfileData)
            }
        }
    }

    fun onButtonClick(buttonId: String, text: String, url: String) {
        // The button's text and url are passed to showError as they are, whatever the buttonId.
        executeWhen { it.showError(text, url) }
    }
}
