/*
 * Builds and drives the banking settings screen. On attach it shows a loading indicator, records a
 * screen-view event, waits for the cash profile, then builds an ordered list of section headers
 * and rows and hands it to the view. Each row carries a bound reference to a private click
 * handler. Each handler records a click event through trackClick and then calls one view method
 * through one of the base presenter's execute helpers. The loaded profile is stored in
 * cashProfileConsumable so the manage-card and bill-pay handlers can pass it on. A cash-back click
 * instead reads the offers interactor's enrollment state and branches on it.
 */
package com.calravex.ui.cash.settings

import analytics.AnalyticsComposer
import app.bankdata.CashProfileNetworkInteractor
import com.calravex.R
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.interactor.CashOffersInteractor.OfferState
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.designlib.ui.EmptyIconSettingInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.cash.settings.views.SettingType
import com.calravex.util.Consumable
import com.calravex.util.RemoteConfigManager
import com.calravex.util.getCashATMLocatorURL
import app.valnerex.model.ValneRexStateHolder
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import cash.profile.CashProfilePresenter
import bratevo.SettingHeader
import bratevo.SettingInfoFactory
import bratevo.SettingItem
import com.calravex.cashbase.util.subscribeSingle
import providers.StringProvider
import javax.inject.Inject

/**
 * Presenter for BrateVoView. The cash profile network interactor is handed to the base
 * CashProfilePresenter constructor and is also exposed through profileInteractor.
 */
class BrateVoPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
    private val accountManager: ValneRexStateHolder,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val credentialsDataStore: UserPreferences,
    private val experimentManager: ExperimentsManager
) : CashProfilePresenter<BrateVoView>(cashNetworkInteractor) {
    /**
     * Returns the same injected instance that was passed to the base constructor, so the base
     * class and this override never point at different interactors.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() = cashNetworkInteractor

    /**
     * Starts as Consumable.empty and is replaced in onAttach each time withProfile delivers a
     * profile. Only onClickManageCard and onClickPayBill read it.
     */
    private var cashProfileConsumable = Consumable.empty<CashProfileInfo>()

    /**
     * Ignores the recreated and forced flags itself and only passes them to super. The screen view
     * is therefore tracked and the list rebuilt on every attach.
     */
    override fun onAttach(view: BrateVoView, recreated: Boolean, forced: Boolean) {
        // Runs the base setup before the loading indicator is shown and before the profile is
        // requested.
        super.onAttach(view, recreated, forced)
        executeWhen { it.loadingLayout?.setLoadingVisible(true) }
        // The screen-view event uses the screen-name resource and a fixed Vertical to Banking
        // attribute. It matches the vertical that trackClick sends with every click event.
        analyticsComposer.track(
            ScreenViewEvent(
                R.string.cash_settings_screen_name,
                mapOf("Vertical" to "Banking")
            )
        )

        // The loading indicator turned on above is turned off only inside this callback. If no
        // profile is delivered, the spinner stays visible.
        withProfile { cashProfileInfo, brateVoViewController ->
            brateVoViewController.loadingLayout?.setLoadingVisible(false)
            // Stored before the list is built, so any row click that arrives after the list
            // appears finds this profile rather than an older one.
            cashProfileConsumable = Consumable.from(cashProfileInfo)
            // The list is rebuilt from scratch on each delivery and fully replaces what the view
            // showed before.
            val settingItems = buildSettingItems(cashProfileInfo)
            brateVoViewController.showSettingsItems(settingItems)
        }
    }

    /**
     * This list is a vertically stacked list of header and item panels
     */
    private fun buildSettingItems(cashProfileInfo: CashProfileInfo): List<Any> {
        // Entries are appended in display order. Headers and rows share one List<Any>, so the view
        // has to tell SettingHeader and SettingItem apart by type.
        val settingItems = mutableListOf<Any>()

        // The highlight copy may be null. Every later highlightCopy?.x then gives a null value,
        // and the rows are still added.
        val highlightCopy = clientConfigurationManager.getBankingSettingsHighlightCopy()
        // Example: lastFourDigits "1234" gives the formatted debit subtitle filled with 1234. A
        // null value becomes "" and fails the length check. "123" also fails it, and both show the
        // dashboard nav title instead.
        val debitSubHeader =
            if ((cashProfileInfo.lastFourDigits ?: "").length == 4) {
                stringProvider.getFormattedString(
                    R.string.cash_settings_sesame_cash_debit_subtitle,
                    cashProfileInfo.lastFourDigits ?: ""
                )
            } else {
                stringProvider.getString(R.string.dashboard_nav_title)
            }

        settingItems.add(SettingHeader(debitSubHeader))

        // The first rows appear under the debit header. Their value text comes from the remote
        // highlight copy, and each action is a method reference to a Row handler below.
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.common_manage_card),
                    type = SettingType.MANAGE_CARD,
                    value = highlightCopy?.manageCardHighlightText,
                    action = ::onClickManageCardRow
                )
            )
        )

        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.cash_dashboard_offers_header),
                    type = SettingType.CASH_BACK,
                    value = highlightCopy?.cashBackRewardsHighlightText,
                    action = ::onClickCashBackRow
                )
            )
        )

        // The bill-pay header and row are included only while this remote flag is on. Otherwise
        // the list goes straight from cash back to the ATM section. The flag is read only when the
        // list is built.
        if (RemoteConfigManager.isBillPayEnabled) {
            settingItems.add(
                SettingHeader(stringProvider.getString(R.string.cash_settings_pay_bills_subtitle))
            )
            settingItems.add(
                SettingItem(
                    SettingInfoFactory.createSettingInfo(
                        title = stringProvider.getString(R.string.bank_settings_billpay),
                        type = SettingType.PAY_A_BILL,
                        value = highlightCopy?.billPayHighlightText,
                        action = ::onClickPayBillRow
                    )
                )
            )
        }

        settingItems.add(
            SettingHeader(stringProvider.getString(R.string.cash_settings_ATM_section_heading))
        )
        // Unlike most rows, this one also passes a subtitle to the factory.
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.cash_settings_feeFree_section_heading),
                    subtitle = stringProvider.getString(R.string.cash_settings_ATM_section_subtitle),
                    type = SettingType.ATM_LOCATION,
                    value = highlightCopy?.atmLocationsHighlightText,
                    action = ::onClickAtmLocatorRow
                )
            )
        )

        settingItems.add(
            SettingHeader(stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_header))
        )
        // This is the only add-money row built without a value, so it shows no highlight text.
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_other_bank),
                    type = SettingType.BANK_TRANSFER,
                    action = ::onClickBankTransferRow
                )
            )
        )
        // Its value is a fixed string resource and not remote highlight copy, so it does not
        // change with the client configuration.
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_direct_deposit),
                    type = SettingType.DIRECT_DEPOSIT,
                    value = stringProvider.getString(R.string.two_days_early),
                    action = ::onClickDirectDepositRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check),
                    type = SettingType.DEPOSIT_CHECK,
                    value = highlightCopy?.checkDepositHighlightText,
                    action = ::onClickCheckDepositRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer),
                    type = SettingType.INSTANT_TRANSFER,
                    value = highlightCopy?.instantTransferHighlightText,
                    action = ::onClickInstantTransferRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash),
                    type = SettingType.DEPOSIT_CASH,
                    value = highlightCopy?.cashDepositHighlightText,
                    action = ::onClickCashDepositRow
                )
            )
        )

        // ----------------------------------------
        // 👉 Mobile Protection section
        // ----------------------------------------
        settingItems.add(
            SettingHeader(
                stringProvider.getString(R.string.cash_settings_mobile_device_protection_subtitle)
            )
        )
        // Both protection rows pass a subtitle as well as a highlight value.
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_mobile_device_protection),
                    subtitle = stringProvider.getString(R.string.cash_settings_mobile_protection_section_subtitle),
                    type = SettingType.MOBILE_DEVICE_PROTECTION,
                    value = highlightCopy?.mobileDeviceProtectionHighlightText,
                    action = ::onClickMobileDeviceProtectionRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_mobile_price_protection),
                    subtitle = stringProvider.getString(R.string.cash_settings_price_protection_section_subtitle),
                    type = SettingType.PRICE_PROTECTION,
                    value = highlightCopy?.priceProtectionHighlightText,
                    action = ::onClickPriceProtectionRow
                )
            )
        )

        // ----------------------------------------
        // 👉 Support & Info section
        // ----------------------------------------
        settingItems.add(
            SettingHeader(stringProvider.getString(R.string.cash_settings_information_support))
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_faq),
                    type = SettingType.FAQ,
                    value = highlightCopy?.faqHighlightText,
                    action = ::onClickFaqRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                SettingInfoFactory.createSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_customer_service_chat),
                    type = SettingType.CHAT_SUPPORT,
                    value = highlightCopy?.customerServiceChatHighlightText,
                    action = ::onClickCustomerServiceChatRow
                )
            )
        )
        // From this row on, EmptyIconSettingInfo is built directly instead of through
        // SettingInfoFactory, and no SettingType is given.
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_cardholder_agreement),
                    value = highlightCopy?.cardholderAgreementHighlightText,
                    action = ::onClickCardholderAgreementRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_terms_of_service),
                    value = highlightCopy?.termsOfServiceHighlightText,
                    action = ::onClickTermsOfServiceRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.bank_settings_privacy_policy),
                    value = highlightCopy?.privacyPolicyHighlightText,
                    action = ::onClickPrivacyPolicyRow
                )
            )
        )

        // Credit Booster agreements
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.secure_account_cardholder_agreement_title),
                    value = highlightCopy?.cbCardHolderAgreementHighlightText,
                    action = ::onClickValneRexCardholderAgreementRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.credit_booster_terms_of_use),
                    value = highlightCopy?.cbTermsOfUseHighlightText,
                    action = ::onClickValneRexTermsOfServiceRow
                )
            )
        )
        settingItems.add(
            SettingItem(
                EmptyIconSettingInfo(
                    title = stringProvider.getString(R.string.credit_booster_electronic_communication_agreement),
                    value = highlightCopy?.cbeCommunicationAgreementHighlightText,
                    action = ::onClickValneRexElectronicCommunicationRow
                )
            )
        )

        // Returned as the mutable list itself, typed as List<Any>.
        return settingItems
    }


    /**
     * Only hides the loading indicator on the given view. It is the body run for bank-transfer
     * clicks.
     */
    private fun refreshBankAccount(view: BrateVoView) {
        view.hideLoading()
    }

    /**
     * Every Row method below follows the same pattern. It only forwards to the matching onClick
     * handler, and it is the reference stored as a row's action.
     */
    private fun onClickCashBackRow() {
        onClickCashBackOffers()
    }

    private fun onClickCashBackOffers() {
        // The click is tracked before the view check, so the event is recorded even if executeIf
        // does not run its block.
        trackClick(R.string.cash_back_offers_click_type)

        executeIf { showCashBackOffers() }
    }

    private fun showCashBackOffers() {
        // Reads the enrollment state through subscribeSingle with this presenter passed in. The
        // callback receives the state together with the view.
        offersInteractor.enrollmentState.subscribeSingle(this) { offerState, brateVoViewController ->
            handleOfferState(offerState, brateVoViewController)
        }
    }

    private fun handleOfferState(
        offerState: OfferState,
        brateVoViewController: BrateVoView
    ) {
        // MISSING_BUTTON and NOT_ENROLLED both reload the profile behind a loading indicator. Any
        // other state opens the auto-pay options at once, without loading.
        when (offerState) {
            OfferState.MISSING_BUTTON -> {
                brateVoViewController.loadingLayout?.setLoadingVisible(true)
                // Uses the profile delivered here, not the one stored in cashProfileConsumable.
                withProfile { profileInfo, _ ->
                    brateVoViewController.loadingLayout?.setLoadingVisible(false)
                    brateVoViewController.showProfileDetails(profileInfo)
                }
            }

            // The same as MISSING_BUTTON, except that hiding the indicator and opening the screen
            // are done in openNotEnrolledProfile and it calls showPreferences.
            OfferState.NOT_ENROLLED -> {
                brateVoViewController.loadingLayout?.setLoadingVisible(true)
                withProfile { profileInfo, _ ->
                    openNotEnrolledProfile(brateVoViewController, profileInfo)
                }
            }

            else -> {
                brateVoViewController.showAutoPayOptions()
            }
        }
    }

    /**
     * Hides the loading indicator turned on by the NOT_ENROLLED branch before showing the
     * preferences for the given profile.
     */
    private fun openNotEnrolledProfile(
        brateVoViewController: BrateVoView,
        profileInfo: CashProfileInfo
    ) {
        brateVoViewController.loadingLayout?.setLoadingVisible(false)
        brateVoViewController.showPreferences(profileInfo)
    }

    private fun onClickDirectDepositRow() {
        onClickDirectDeposit()
    }

    private fun onClickDirectDeposit() {
        // Tracks the click, then hides loading on the view.
        trackClick(R.string.direct_deposit_click_type)
        executeIf { it.hideLoading() }
    }

    private fun onClickBankTransferRow() {
        onClickLoadFromBankAccount()
    }

    private fun onClickLoadFromBankAccount() {
        // The click is tracked first. The view work then goes through executeWhen and
        // refreshBankAccount rather than executeIf.
        trackClick(R.string.load_from_bank_account_click_type)
        executeWhen { refreshBankAccount(it) }
    }

    private fun onClickCheckDepositRow() {
        onClickCheckDeposit()
    }

    private fun onClickCheckDeposit() {
        // Tracks the click, then calls showTerms on the view through showCheckDeposit.
        trackClick(R.string.check_deposit_click_type)
        executeIf { view -> showCheckDeposit(view) }
    }

    private fun showCheckDeposit(brateVoViewController: BrateVoView) {
        brateVoViewController.showTerms()
    }

    private fun onClickInstantTransferRow() {
        onClickInstantTransfer()
    }

    private fun onClickInstantTransfer() {
        // Tracks the click, then calls showContactUs on the view.
        trackClick(R.string.instant_transfer_click_type)
        executeIf { it.showContactUs() }
    }

    private fun onClickCardholderAgreementRow() {
        onClickCardholderAgreement()
    }

    private fun onClickCardholderAgreement() {
        // Tracks the click, then calls showNotifications on the view.
        trackClick(R.string.cardholder_agreement_click_type)
        executeIf { it.showNotifications() }
    }

    private fun onClickMobileDeviceProtectionRow() {
        onClickMobileDeviceProtection()
    }

    private fun onClickMobileDeviceProtection() {
        // Tracks the click, then calls showSecurityOptions on the view through
        // showMobileDeviceProtection.
        trackClick(R.string.mobile_device_protection_click_type)
        executeIf { view -> showMobileDeviceProtection(view) }
    }


    private fun onClickPriceProtectionRow() {
        onClickMobilePriceProtection()
    }

    private fun onClickMobilePriceProtection() {
        // Tracks the click, then calls showHelp on the view through showPriceProtection.
        trackClick(R.string.mobile_price_protection_click_type)
        executeIf { view -> showPriceProtection(view) }
    }

    private fun showPriceProtection(brateVoViewController: BrateVoView) {
        brateVoViewController.showHelp()
    }

    private fun showMobileDeviceProtection(brateVoViewController: BrateVoView) {
        brateVoViewController.showSecurityOptions()
    }

    private fun onClickFaqRow() {
        onClickFaq()
    }

    private fun onClickFaq() {
        // Tracks the click, then calls showEmptyState on the view.
        trackClick(R.string.frequently_asked_questions_click_type)
        executeIf { it.showEmptyState() }
    }

    private fun onClickValneRexCardholderAgreementRow() {
        onClickValneRexCardholderAgreement()
    }


    private fun onClickValneRexElectronicCommunicationRow() {
        onClickValneRexElectronicCommunication()
    }

    private fun onClickValneRexElectronicCommunication() {
        // Tracks the click, then calls onBackPressed on the view.
        trackClick(R.string.credit_booster_electronic_communication_agreement_click_type)
        executeIf { it.onBackPressed() }
    }

    private fun onClickValneRexTermsOfServiceRow() {
        onClickValneRexTermsOfService()
    }

    private fun onClickValneRexTermsOfService() {
        // Tracks the click, then calls showError on the view.
        trackClick(R.string.credit_booster_terms_of_use_click_type)
        executeIf { it.showError() }
    }

    private fun onClickValneRexCardholderAgreement() {
        // Tracks the click, then calls showCardholderAgreement on the view.
        trackClick(R.string.credit_booster_cardholder_agreement_click_type)
        executeIf { it.showCardholderAgreement() }
    }

    private fun onClickPrivacyPolicyRow() {
        onClickPrivacyPolicy()
    }

    private fun onClickPrivacyPolicy() {
        // Tracks the click, then calls showPrivacy on the view.
        trackClick(R.string.privacy_policy_click_type)
        executeIf { it.showPrivacy() }
    }

    /**
     * Builds every click event from three parts: the given resource as click type, the screen-name
     * string as button, and the fixed vertical "Banking". For example, R.string.faq's click type
     * gives ClickEvent2(faq type text, screen name, "Banking").
     */
    private fun trackClick(clickTypeId: Int) {
        val clickType = stringProvider.getString(clickTypeId)
        val clickBtn = stringProvider.getString(R.string.cash_settings_screen_name)
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                clickBtn,
                "Banking"
            )
        )
    }

    private fun onClickAtmLocatorRow() {
        onClickAtmLocator()
    }

    private fun onClickAtmLocator() {
        trackClick(R.string.atm_locations_click_type)
        // The second callback argument is not used. When getCashATMLocatorURL returns null,
        // nothing is shown, but the click has already been tracked.
        execute { brateVoViewController, _ ->
            val url = getCashATMLocatorURL(stringProvider, credentialsDataStore)
            if (url != null) {
                brateVoViewController.showToast(url)
            }
        }
    }

    private fun onClickTermsOfServiceRow() {
        onClickTermsOfService()
    }

    private fun onClickTermsOfService() {
        // Tracks the click, then calls showLinkedAccounts on the view.
        trackClick(R.string.tos_click_type)
        executeIf { it.showLinkedAccounts() }
    }

    private fun onClickCustomerServiceChatRow() {
        onClickCustomerServiceChat()
    }

    private fun onClickCustomerServiceChat() {
        // Tracks the click, then calls showFeedback on the view.
        trackClick(R.string.customer_service_chat_click_type)
        executeIf { it.showFeedback() }
    }

    private fun onClickCashDepositRow() {
        onClickCashDeposit()
    }

    private fun onClickCashDeposit() {
        // Tracks the click, then calls showDeleteAccount on the view.
        trackClick(R.string.settings_cash_transfer_click_type)
        executeIf { it.showDeleteAccount() }
    }

    private fun onClickPayBillRow() {
        onClickPayBill()
    }

    private fun onClickPayBill() {
        // The click is tracked even when no profile has been stored yet.
        trackClick(R.string.billpay_setting_item_click_type)
        // Reads the profile stored in onAttach. Before the first delivery, this is still the empty
        // Consumable created with the presenter. The lambda returns false as its result to
        // consume.
        cashProfileConsumable.consume { profileInfo ->
            executeWhen {
                it.showEditProfile(profileInfo)
            }
            return@consume false
        }
    }

    private fun onClickManageCardRow() {
        onClickManageCard()
    }

    private fun onClickManageCard() {
        // Tracked before the stored profile is read, the same order as onClickPayBill.
        trackClick(R.string.manage_card_click_type)

        // Passes the stored profile to showProfileCard. Like the bill-pay handler, it returns
        // false to consume.
        cashProfileConsumable.consume { profileInfo ->
            executeWhen {
                it.showProfileCard(profileInfo)
            }
            return@consume false
        }
    }
}
