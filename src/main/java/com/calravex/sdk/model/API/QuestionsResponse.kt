/*
 * Serializable holder for a list of Question items, remaining passcode and resend attempt counts,
 * session identifiers and two flags.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.Question
import java.io.Serializable

class QuestionsResponse : Serializable {
    var items: List<Question> = ArrayList()
    var remainingPasscodeAttempts: Int = 0
    var remainingResendPasscodeAttempts: Int = 0
    /**
     * Nullable despite the empty default, so readers must handle both null and empty.
     */
    var session: String? = ""
    var sessionId: String? = ""
    var isOtpEligible: Boolean = false
    var isUserResurrected: Boolean = false
}
