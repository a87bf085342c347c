/*
 * Wraps a questions response as a view action that shows those questions on the OTP request view.
 */
package com.calravex.ui.signup.requestotp

import com.calravex.sdk.model.API.QuestionsResponse

class OnItemSelectedQuestions constructor(private val questionsResponse: QuestionsResponse): Function1<SignupRequestOTPView, Unit> {
    override fun invoke(v: SignupRequestOTPView) {
        v.showQuestions(questionsResponse)
    }
}
