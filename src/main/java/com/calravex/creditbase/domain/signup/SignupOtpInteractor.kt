package com.calravex.creditbase.domain.signup

import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * The signup summary steps over the client: profile (name and birth date), addresses, the
 * deferred SSN, then the identity questions.
 */
class SignupOtpInteractor @Inject constructor(private val client: HTTPRestClient) : SignupRepository {

    override fun verifyUser(ssnLast4: String, callback: CallBack.UserCallBack) {
        client.updateSSN(ssnLast4, callback)
    }

    /** Called with the first name, last name and birth date the user entered. */
    override fun signUpUser(username: String, password: String, email: String, callback: CallBack.UserCallBack) {
        val request = UpdateUserRequest()
        request.firstName = username
        request.lastName = password
        request.birthDate = email
        client.updateActiveUser(request, callback)
    }

    override fun isSignupComplete(): Boolean = client.getCurrentUser()?.status == User.Status.ACTIVE

    override fun validateAddresses(address1: Address, address2: Address?, callback: CallBack.UserCallBack) {
        client.updateActiveUserAddress(address1, address2, callback)
    }

    /** Called with the stored TransUnion OTP and session id. */
    override fun requestQuestions(username: String?, otpCode: String?, callback: CallBack.QuestionsCallBack) {
        client.getQuestions(username, otpCode, callback)
    }
}
