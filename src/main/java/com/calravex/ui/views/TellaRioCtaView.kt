/*
 * Shows a call-to-action button whose subtitle, color and new badge reflect a rent-reporting
 * status. bindCta maps each RRAOOPCtaType to a CtaStatus and passes it to bindState. bindState
 * sets the subtitle from that status's text and color resources and makes the whole view
 * clickable. A click hides the new badge and turns off its stored preference before running the
 * caller's action.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.CtaButtonBinding
import com.calravex.ui.profile.CtaStatus
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.show

class TellaRioCtaView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached on first use, so the view has no children until a bind
     * or badge call touches binding.
     */
    private val binding by lazy { CtaButtonBinding.inflate(LayoutInflater.from(context), this, true) }

    private fun bindState(state: CtaStatus, onCtaClick: () -> Unit) {
        // The subtitle is made visible up front so a reused view does not keep an earlier hidden
        // state. The branches below may hide it again.
        binding.ctaSubTitleTextView.isVisible = true

        // Only the Default status carries a value. A null or empty value hides the subtitle;
        // otherwise the value is formatted into textRes and colored with colorRes.
        if(state is CtaStatus.Default) {
            val info = state.text
            if(info.isNullOrEmpty()) {
                binding.ctaSubTitleTextView.isVisible = false
            } else {
                binding.ctaSubTitleTextView.text = context.getString(state.textRes, info)
                binding.ctaSubTitleTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        state.colorRes
                    )
                )
            }
        } else {
            // For every other status, a textRes of -1 means no subtitle. Any other value supplies
            // both the text and the color straight from the resources.
            if(state.textRes != -1) {
                binding.ctaSubTitleTextView.text = context.getString(state.textRes)
                binding.ctaSubTitleTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        state.colorRes
                    )
                )
            }
            else
                binding.ctaSubTitleTextView.isVisible = false
        }

        // Each bind replaces the click listener, so only the latest onCtaClick runs.
        setOnClickListener {
            setNewBadgeVisible(false)

            onCtaClick.invoke()
        }
    }

    var premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback?
        get() = null
        set(value) {}


    /**
     * Hiding the badge also turns the stored preference off, so later GET_STARTED or
     * CHECK_QUALIFIED binds no longer show it. Showing the badge leaves the preference unchanged.
     */
    fun setNewBadgeVisible(visible: Boolean) {
        if (!visible) CSPreferences.setTellarioNewbadgeEnabled(false)
        binding.newBadgeTextView.show(visible)
    }

    private fun trackEvent(category: String, label: String) {
    }

    fun bindCta(
        ctaType: RRAOOPCtaType,
        rrFormattedBalanceAmount: String?,
        premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback?,
        onCTAClick: () -> Unit
    ) {
        // Only UNKNOWN and DEFAULT use rrFormattedBalanceAmount, and both build the same Default
        // status.
        when (ctaType) {
            RRAOOPCtaType.GET_STARTED, RRAOOPCtaType.CHECK_QUALIFIED -> {
                bindState(
                    CtaStatus.GetStarted(),
                    onCtaClick = onCTAClick
                )
                // The badge is shown only for these two types, and only while the preference is
                // on. Every other type leaves the badge as it was.
                if (CSPreferences.getTellaRioNewBadgeEnabled())
                    setNewBadgeVisible(true)
                trackEvent("Rent Reporting", "Get Started Now")
            }

            RRAOOPCtaType.WAITING_FOR_INFORMATION -> {
                bindState(
                    CtaStatus.WaitingForInformation(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Upload Document")
            }
            RRAOOPCtaType.UNABLE_TO_VERIFY -> {
                bindState(
                    CtaStatus.UnableToVerify(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Unable To Verify")
            }

            // VERIFY, UNKNOWN and DEFAULT bind without a trackEvent call.
            RRAOOPCtaType.VERIFY -> {
                bindState(
                    CtaStatus.Verify(),
                    onCtaClick = onCTAClick
                )
            }

            RRAOOPCtaType.UNKNOWN -> {
                // With a null or empty amount, this status hides the subtitle.
                bindState(
                    CtaStatus.Default(rrFormattedBalanceAmount),
                    onCtaClick = onCTAClick
                )
            }

            RRAOOPCtaType.DEFAULT -> {
                bindState(
                    CtaStatus.Default(rrFormattedBalanceAmount),
                    onCtaClick = onCTAClick
                )
            }

            RRAOOPCtaType.BANK_DISCONNECTED -> {
                bindState(
                    CtaStatus.BankDisconnect(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Bank Disconnected")
            }

            RRAOOPCtaType.RENTAL_DETAILS -> {
                bindState(
                    CtaStatus.RentalDetailsNeeded(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Rental Details Needed")
            }

            RRAOOPCtaType.PAYMENT_MISSING -> {
                bindState(
                    CtaStatus.PaymentMissing(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Payment Missing")
            }

            RRAOOPCtaType.LINK_YOUR_BANK -> {
                bindState(
                    CtaStatus.LinkYourBank(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Link Your Bank")
            }

            RRAOOPCtaType.LANDLORD_DETAILS -> {
                bindState(
                    CtaStatus.LandlordInfo(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Landlord Details Needed")
            }

            RRAOOPCtaType.VOR_REJECTED -> {
                bindState(
                    CtaStatus.UnenrolledVorRejected(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Unable to verify Rental Property")
            }

            RRAOOPCtaType.IDENTIFY_PAYMENTS -> {
                bindState(
                    CtaStatus.IdentifyPayments(),
                    onCtaClick = onCTAClick
                )
                trackEvent("Rent Reporting", "Identify Payments")
            }
        }
    }

}
