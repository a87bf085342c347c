/*
 * Models a server error as an exception that Gson can fill from a JSON error body. It carries the
 * message and code, plus optional user, warning and remaining-attempt details.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.Address
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ServerError : Exception, Serializable {

    // MARK: - Init

    constructor() : this(null)

    constructor(cause: Throwable?) : super(cause)

    /**
     * Maps a null message or code to an empty string. The text is kept in errorMessage, not in the
     * Exception message, which stays null because the delegated cause is null.
     */
    constructor(message: String?, code: String?) : this(null) {
        this.errorMessage = message ?: ""
        this.code = code ?: ""
    }

    // MARK: - Public Properties

    var status: Int = 0

    @SerializedName("message")
    var errorMessage = ""

    var code: String? = ""

    var path: String = ""

    var firstName: String? = ""
    var lastName: String? = ""
    var contactPhoneNumber: String? = ""
    var email: String? = ""
    var primaryAddress: Array<Address> = emptyArray()
    var isFundedUser = false
    var emailVerificationResult: String = ""
    var alternateEmail: String = ""
    @get:JvmName("hasLinkedAccount")
    var hasLinkedAccount = false
    var bankingEnrollStatus: String? = ""
    var remainingAttempts: Int? = 0
    var warningCode: String? = ""
    var warningType: String? = null
    var warningMessage: String? = ""

    // MARK: - Public Methods

    override fun toString(): String {
        return "[message = $errorMessage, code = $code]"
    }

}
