package com.calravex.creditbase.domain.signup

import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * Fetches the signup identity questions again (the signup flow resumes at the questions step
 * with no stored response). No OTP and no TransUnion session are at hand there, so both go as null.
 */
class SignupInteractorConfig @Inject constructor(private val client: HTTPRestClient) : QuestionsCallbackListener {

    override fun onQuestions(callback: CallBack.QuestionsCallBack) {
        client.getQuestions(null, null, callback)
    }
}
