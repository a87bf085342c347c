/*
 * Pairs each CTA type with a string resource and a colour resource, fixed in its call to the
 * superclass constructor. The error colour goes to VorRejected, BankDisconnected, PaymentMissing
 * and UnableToVerify, WaitingForInformation uses text_primary, and the others use text_link. The
 * subclasses are plain classes, not objects or data classes, so each use makes a new instance and
 * two instances are equal only if they are the same one.
 */
package com.calravex.ui.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.calravex.R

/**
 * What the rent-reporting CTA of a TellaRio tile shows: its text and colour for each CTA type.
 * Default carries the text sent by the server.
 */
sealed class TellaRioCtaState(
    @StringRes private val textRes: Int,
    @ColorRes private val colorRes: Int,
) {
    /**
     * The constructor values are private, so these getters are the only way to read them.
     */
    fun textRes(): Int = textRes

    fun colorRes(): Int = colorRes

    /**
     * Keeps the rr_aoopcta_default resource next to the text, which may be null; which one is
     * shown is up to the caller.
     */
    class Default(private val text: String?) :
        TellaRioCtaState(R.string.rr_aoopcta_default, R.color.text_link) {
        fun text(): String? = text
    }

    class VorRejected : TellaRioCtaState(R.string.rr_aoopcta_unenrolledVORRejected, R.color.error)

    class BankDisconnected : TellaRioCtaState(R.string.rr_aoopcta_bankdisconnect, R.color.error)

    class IdentifyPayments : TellaRioCtaState(R.string.rr_aoopcta_identifypayments, R.color.text_link)

    class LandlordDetails : TellaRioCtaState(R.string.rr_aoopcta_landlordinfo, R.color.text_link)

    class RentalDetails : TellaRioCtaState(R.string.rr_aoopcta_rentaldetailsneeded, R.color.text_link)

    class LinkYourBank : TellaRioCtaState(R.string.rr_aoopcta_linkyourbank, R.color.text_link)

    class WaitingForInformation :
        TellaRioCtaState(R.string.rr_aoopcta_waitingforinformation, R.color.text_primary)

    class PaymentMissing : TellaRioCtaState(R.string.rr_aoopcta_paymentmissing, R.color.error)

    class UnableToVerify : TellaRioCtaState(R.string.rr_aoopcta_unabletoverify, R.color.error)

    class GetStarted : TellaRioCtaState(R.string.rr_aoopcta_getstarted, R.color.text_link)

    class Verify : TellaRioCtaState(R.string.rr_aoopcta_verify, R.color.text_link)
}
