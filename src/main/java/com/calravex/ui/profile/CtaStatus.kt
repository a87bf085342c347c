package com.calravex.ui.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.calravex.R

/**
 * Defines the closed set of call-to-action states, each pairing a label string resource with a
 * tint colour resource. The subclasses are plain classes, not objects, so every construction is a
 * new instance with identity equality, and callers should match states with `is` rather than `==`.
 */
sealed class CtaStatus(@StringRes val textRes: Int, @ColorRes val colorRes: Int) {
    /**
     * Default carries an optional text, but its textRes is still the fixed default string, so
     * callers choose between the two.
     */
    class Default(val text:String?) : CtaStatus(R.string.rr_aoopcta_default, R.color.gray200)
    /**
     * Verify is tinted orange and GetStarted uses the info colour. Every state listed between them
     * shares the error colour.
     */
    class Verify : CtaStatus(R.string.rr_aoopcta_verify, R.color.system_orange_o100)
    class LinkYourBank : CtaStatus(R.string.rr_aoopcta_linkyourbank, R.color.system_error_e300)
    class IdentifyPayments : CtaStatus(R.string.rr_aoopcta_identifypayments, R.color.system_error_e300)
    class RentalDetailsNeeded : CtaStatus(R.string.rr_aoopcta_rentaldetailsneeded, R.color.system_error_e300)
    class PaymentMissing : CtaStatus(R.string.rr_aoopcta_paymentmissing, R.color.system_error_e300)
    class LandlordInfo : CtaStatus(R.string.rr_aoopcta_landlordinfo, R.color.system_error_e300)
    class WaitingForInformation : CtaStatus(R.string.rr_aoopcta_waitingforinformation, R.color.system_error_e300)
    class BankDisconnect : CtaStatus(R.string.rr_aoopcta_bankdisconnect, R.color.system_error_e300)
    class UnableToVerify : CtaStatus(R.string.rr_aoopcta_unabletoverify, R.color.system_error_e300)
    class UnenrolledVorRejected : CtaStatus(R.string.rr_aoopcta_unenrolledVORRejected, R.color.system_error_e300)
    class GetStarted : CtaStatus(R.string.rr_aoopcta_getstarted, R.color.system_info_i100)
}
