/*
 * Declares, nested in one interface, the callback types that the rest client reports through. Most
 * are fun interfaces whose single onResponse takes a nullable result and a nullable ServerError,
 * so a lambda can implement them. ErrorCallback, EmptyCallback, AlertsCallback and the two
 * geocoder callbacks take a different argument shape. TwoFAChallengeCallback, TwoFAVerifyCallback
 * and ValidateOtpCallback each add onMigratedUserReceived with an empty default body.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.Configuration
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.model.KickboxResponse
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.sdk.model.User

/**
 * The callbacks of [RestClient]. Each one answers once, with the data or with the error.
 */
interface CallBack {

    /**
     * Both arguments are nullable, so a handler must cope with either one being null.
     */
    fun interface UserCallBack {
        fun onResponse(user: User?, error: ServerError?)
    }

    fun interface ProfileUserUpdateCallBack {
        fun onResponse(response: ProfileUserUpdateResponse?, error: ServerError?)
    }

    fun interface AddressSmartyStreetsCallback {
        fun onResponse(suggestedAddress: Address?, error: ServerError?)
    }

    /**
     * It carries no data, only the nullable error.
     */
    fun interface ErrorCallback {
        fun onResponse(error: ServerError?)
    }

    /**
     * It takes no arguments, so it cannot pass on an error.
     */
    fun interface EmptyCallback {
        fun onResponse()
    }

    fun interface AlertViewedCallback {
        fun onResponse(response: AlertViewedResponse?, error: ServerError?)
    }

    /**
     * Unlike its neighbours it has no error argument. Either alert list may be null, while hasMore
     * is a plain Boolean.
     */
    fun interface AlertsCallback {
        fun onResponse(creditAlerts: List<CreditMonitoringAlert>?, idAlerts: List<IDAlert>?, hasMore: Boolean)
    }

    fun interface CreditAlertDetailCallback {
        fun onResponse(alert: CreditMonitoringAlert?, error: ServerError?)
    }

    fun interface ApplyOfferCallBack {
        fun onResponse(apply: PartnerApply?, error: ServerError?)
    }

    fun interface AppSubcriptionCallback {
        fun onResponse(response: AppSubscriptionResponse?, error: ServerError?)
    }

    fun interface AutoLoanCallback {
        fun onResponse(response: AutoLoanResponse?, error: ServerError?)
    }

    fun interface AutoLoanPurchaseCallback {
        fun onResponse(autoLoan: AutoLoan?, error: ServerError?)
    }

    /**
     * The enrollment result arrives as a bare token string that may be null.
     */
    fun interface BankingEnrollCallback {
        fun onResponse(token: String?, error: ServerError?)
    }

    fun interface ClientConfigurationCallback {
        fun onResponse(configuration: Configuration?, error: ServerError?)
    }

    fun interface CreditCardDetailsCallBack {
        fun onResponse(creditCard: CreditCard?, error: ServerError?)
    }

    fun interface CreditCardsCallBack {
        fun onResponse(response: CreditCardResponse?, error: ServerError?)
    }

    fun interface DorbeRaCallBack {
        fun onResponse(dorbeRa: DorbeRa?, error: ServerError?)
    }

    /**
     * It has the same signature as DorbeRaCallBack but is a separate type, so a lambda built for
     * one is not accepted where the other is expected.
     */
    fun interface DorbeRaAndTrendsCallBack {
        fun onResponse(dorbeRa: DorbeRa?, error: ServerError?)
    }

    fun interface GetCreditReportCallback {
        fun onResponse(response: GetCreditReportResponse?, error: ServerError?)
    }

    fun interface GetPreApprovalCCOffersCallback {
        fun onResponse(response: PreApprovalCCResponse?, error: ServerError?)
    }

    fun interface KYCVerificationCallback {
        fun onResponse(response: KYCVerificationResponse?, error: ServerError?)
    }

    /**
     * The response is never null: on an error it is an empty one, and the error is set.
     */
    fun interface KickboxResponseCallback {
        /**
         * Because response is non-null, test error rather than response to tell a failed call from
         * a real answer.
         */
        fun onResponse(response: KickboxResponse, error: ServerError?)
    }

    fun interface PLJaldelinFormDataCallBack {
        fun onResponse(formData: PLJaldelinRequestModel?, error: ServerError?)
    }

    fun interface PLJaldelinResponseCallback {
        fun onResponse(response: PLJaldelinResponse?, error: ServerError?)
    }

    fun interface PersonalLoanCallBack {
        fun onResponse(response: PersonalLoanResponse?, error: ServerError?)
    }

    fun interface PurchasedCreditReportsCallback {
        fun onResponse(response: PurchasedCreditReportsResponse?, error: ServerError?)
    }

    fun interface QuestionsCallBack {
        /**
         * It hands over the questions and a User side by side, and either may be null.
         */
        fun onResponse(questions: QuestionsResponse?, user: User?, error: ServerError?)
    }

    fun interface ResetPasswordCallback {
        fun onResponse(response: ResetPasswordResponse?, error: ServerError?)
    }

    fun interface ScoreRefreshCallBack {
        fun onResponse(response: ScoreRefreshResponse?, error: ServerError?)
    }

    fun interface TwoFAChallengeCallback {
        fun onResponse(response: TwoFAChallengeResponse?, error: ServerError?)
        /**
         * The empty default keeps a single abstract method, so a lambda only implements
         * onResponse. Override it to react to a migrated user.
         */
        fun onMigratedUserReceived() {}
    }

    fun interface TwoFAVerifyCallback {
        fun onResponse(response: TwoFAVerifyResponse?, error: ServerError?)
        /**
         * Same empty default as in TwoFAChallengeCallback.
         */
        fun onMigratedUserReceived() {}
    }

    fun interface ValidateOtpCallback {
        /**
         * The value comes as a plain string, and the attempts count is its own argument rather
         * than part of a response object.
         */
        fun onResponse(validValue: String?, error: ServerError?, remainingAttempts: Int?)
        /**
         * Same empty default as in TwoFAChallengeCallback.
         */
        fun onMigratedUserReceived() {}
    }

    fun interface GeocoderListCallback {
        /**
         * The list is star-projected, so a handler must cast each element itself.
         */
        fun onResponse(pairs: ArrayList<*>)
    }

    fun interface GeocoderLocationsOnlyCallback {
        /**
         * It takes the same kind of star-projected list as GeocoderListCallback, and only the type
         * name tells the two apart.
         */
        fun onResponse(locations: ArrayList<*>)
    }
}
