/*
 * A settings row that reads a title and a type ordinal from its XML attributes once, during
 * construction. Later, setHighlightText uses that type to pick one matching field from a
 * highlight-copy object and reveals the highlight label when that field is present. The type is
 * fixed after init, and the title can be replaced at any time through setTitle.
 */
package com.calravex.ui.views

import com.calravex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.SettingsItemBinding
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.sdk.model.BankingSettingsHighlightCopy

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TrackFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but first touched in init when the title is set, so inflation still happens during
     * construction.
     */
    private val binding by lazy { SettingsItemBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Assigned only in init, and selects which copy field setHighlightText reads.
     */
    private var settingsType: SettingsType

    /**
     * The XML integer is used directly as an index into this list, so entry order is part of the
     * layout contract. For example, a value of 2 selects CashBackOffers, and inserting an entry
     * before it would shift every later type.
     */
    private enum class SettingsType {
        Default,
        ManageCard,
        CashBackOffers,
        Payroll,
        DirectDeposit,
        TransferFromBankAccount,
        InstantTransfers,
        CheckDeposit,
        BillPay,
        ATMLocations,
        FAQ,
        ChatSupport,
        CardHolderAgreement,
        TermsOfService,
        PrivacyPolicy,
        CBCardHolderAgreement,
        CBTermsOfUse,
        CBeCommunicationsAgreement,
        DeviceProtection,
        CashDeposit,
        PriceProtection,
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsItemView
        )
        // Attribute index 1 holds the title, index 0 the settings type ordinal
        val title = a.getString(1) ?: ""
        val type: Int = a.getInt(0, 0)
        // If the attribute is absent the value is 0, which gives Default. Any value must be a
        // valid ordinal, from 0 to 20.
        settingsType = SettingsType.values()[type]
        a.recycle()

        binding.title.text = title

    }

    fun setTitle(titleStr: String) {
        binding.title.text = titleStr
    }

    /**
     * A null copy leaves the row untouched. The label is only ever shown here, never hidden, so a
     * null field keeps whatever text and visibility the label already had.
     */
    fun setHighlightText(backingSettingsCopy: BankingSettingsHighlightCopy?) {
        backingSettingsCopy?.let {
            // Default reaches the else branch and gets null, so such rows never show a highlight.
            val highlightText = when (settingsType) {
                SettingsType.ManageCard -> it.manageCardHighlightText
                SettingsType.CashBackOffers -> it.cashBackRewardsHighlightText
                SettingsType.Payroll -> it.loadPayrollHighlightText
                SettingsType.DirectDeposit -> it.directDepositHighlightText
                SettingsType.TransferFromBankAccount -> it.loadFromBankAccountHighlightText
                SettingsType.InstantTransfers -> it.instantTransferHighlightText
                SettingsType.CheckDeposit -> it.checkDepositHighlightText
                SettingsType.BillPay -> it.billPayHighlightText
                SettingsType.ATMLocations -> it.atmLocationsHighlightText
                SettingsType.FAQ -> it.faqHighlightText
                SettingsType.ChatSupport -> it.customerServiceChatHighlightText
                SettingsType.CardHolderAgreement -> it.cardholderAgreementHighlightText
                SettingsType.TermsOfService -> it.termsOfServiceHighlightText
                SettingsType.PrivacyPolicy -> it.privacyPolicyHighlightText
                SettingsType.CBCardHolderAgreement -> it.cbCardHolderAgreementHighlightText
                SettingsType.CBTermsOfUse -> it.cbTermsOfUseHighlightText
                SettingsType.CBeCommunicationsAgreement -> it.cbeCommunicationAgreementHighlightText
                SettingsType.DeviceProtection -> it.mobileDeviceProtectionHighlightText
                SettingsType.CashDeposit -> it.cashDepositHighlightText
                SettingsType.PriceProtection -> it.priceProtectionHighlightText
                else -> null
            }

            highlightText?.let { highlightTxt ->
                binding.highlight.apply {
                    text = highlightTxt
                    visibility = View.VISIBLE
                }
            }
        }

    }
}
