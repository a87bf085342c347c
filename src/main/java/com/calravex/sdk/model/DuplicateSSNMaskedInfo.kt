/*
 * Serializable holder of masked contact details and account status for a duplicate SSN case,
 * usually built from a ServerError through fromServerError. Each string property defaults to an
 * empty string and is never null.
 */
package com.calravex.sdk.model

import com.calravex.sdk.model.API.ServerError

import java.io.Serializable

class DuplicateSSNMaskedInfo: Serializable{

    var contactPhoneNumber: String = ""

    var email: String = ""

    var bankingEnrollStatus: String = ""


    /**
     * Read through isFundedUser() and written through setFundedUser() instead of through a
     * property accessor.
     */
    private var isFundedUser: Boolean = false

    fun isFundedUser(): Boolean {
        return isFundedUser
    }

    fun setFundedUser(isFundedUser: Boolean) {
        this.isFundedUser = isFundedUser
    }


    private var hasLinkedAccount: Boolean = false

    fun hasLinkedAccount(): Boolean {
        return hasLinkedAccount
    }

    fun setHasLinkedAccount(hasLinkedAccount: Boolean) {
        this.hasLinkedAccount = hasLinkedAccount
    }


    var firstName: String = ""

    var lastName: String = ""

    companion object{
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes
         * them fail to deserialize.
         */
        private const val serialVersionUID = 2834973210524535449L

        /**
         * Copies each field from the error. A null string becomes "", and the two booleans are
         * copied as they are.
         */
        fun fromServerError(error: ServerError): DuplicateSSNMaskedInfo{
            return DuplicateSSNMaskedInfo().also {
                it.contactPhoneNumber = error.contactPhoneNumber ?: ""
                it.firstName = error.firstName ?: ""
                it.email = error.email ?: ""
                it.isFundedUser = error.isFundedUser
                it.hasLinkedAccount = error.hasLinkedAccount
                it.lastName = error.lastName ?: ""
                it.bankingEnrollStatus = error.bankingEnrollStatus ?: ""
            }
        }
    }
}
