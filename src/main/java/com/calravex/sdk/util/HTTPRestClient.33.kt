package com.calravex.sdk.util

import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each update runs its network calls on Dispatchers.IO and switches to Main before calling back.
 */
class HTTPRestClient : RestClient {

    private var apiKey: String

    private var temporalPassword: String

    private var updatePassword: String

    override fun updateSSN(ssn: String, callback: CallBack.UserCallBack) {
        // A missing value becomes an empty string, and the call still goes out.
        val sessionId = credentialsDataStore.ssn ?: ""

        val sessionIdentifier = credentialsDataStore.email2

        val updateSSNRequest = UpdateSSNRequest()
        updateSSNRequest.ssn = ssn

        coroutineScope.launch(Dispatchers.IO) {
            when (val updatedSSN = safeCall<Any> { updateSSNCall(sessionId,sessionIdentifier,updateSSNRequest) }) {
                is Result.Error -> {
                    // On a conflict the user is fetched again before the failure is reported
                    if (updatedSSN.serverError.status == 409) {
                        // The result of this fetch is discarded; it runs before the failure is
                        // reported.
                        getUser(sessionId,sessionIdentifier)
                    }

                    withContext(Dispatchers.Main) {
                        reportSsnFailure(callback,updatedSSN)
                    }

                    // The request is cleared on every path, after the callback has been reported.
                    updateSSNRequest.clear()

                }
                is Result.Success -> {

                    // updatePassword fills both of the middle fields.
                    val passList = UpdatePasswordRequest(
                        temporalPassword,
                        updatePassword, updatePassword,
                        apiKey
                    )

                    // The password update runs only after the SSN update succeeds.
                    val passUpdate = updatePassword(sessionId,sessionIdentifier,passList)

                    if (passUpdate is Result.Error) {
                        withContext(Dispatchers.Main) {
                            reportPasswordFailure(callback,passUpdate)
                        }

                        passList.clear()
                        updateSSNRequest.clear()
                        // This skips the user fetch, so the callback sees only the password
                        // failure.
                        return@launch
                    }

                    // This stays null when the fetch fails, so the callback gets a null user
                    // rather than an error.
                    var user: User? = null

                    val currentUser  = getUser(sessionId,sessionIdentifier)

                    when(currentUser) {
                        is Result.Success -> {
                            user = currentUser.data
                        }

                        is Result.Error -> {
                        }
                    }

                    withContext(Dispatchers.Main) {
                        reportUser(callback,user)
                    }

                    passList.clear()
                    updateSSNRequest.clear()
                }
            }
        }
    }

    override fun updateUser(updateUserRequest: UpdateUserRequest, callback: CallBack.UserCallBack) {
        val sessionId = credentialsDataStore.ssn ?: ""

        val sessionIdentifier = credentialsDataStore.email2

        // A phone number already held in currentUser overwrites whatever the caller put in the
        // request.
        currentUser?.contactPhoneNumber?.let {
            updateUserRequest.contactPhoneNumber = it
        }

        coroutineScope.launch(Dispatchers.IO) {
            when(val updatedUser = safeCall<Any?> { updateUserCall(sessionId,sessionIdentifier,updateUserRequest) }) {
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        reportFailure(callback,updatedUser)
                    }
                    updateUserRequest.clear()

                }
                is Result.Success -> {
                    val currentUser = getUser(sessionId,sessionIdentifier)

                    withContext(Dispatchers.Main) {
                        reportUserResult(currentUser,callback)
                    }

                    updateUserRequest.clear()
                }
            }

        }
    }

    override fun updateUserEmail(
        email: String,
        verifyPassword: String,
        callback: CallBack.UserCallBack
    ) {
        val updateUserRequest = UpdateUserRequest()

        updateUserRequest.verifyPassword = verifyPassword
        updateUserRequest.email = email

        updateActiveUser(updateUserRequest,callback)
    }

    override fun updateUserEmailWithOtpValidation(
        email: String,
        callback: CallBack.ProfileUserUpdateCallBack
    )
    {
        val updateUserRequest = UpdateUserRequest()

        // verifyPassword comes from credentialsDataStore.state, not from the caller.
        updateUserRequest.verifyPassword = credentialsDataStore.state
        updateUserRequest.email = email

        updateUserWithOtpValidation(updateUserRequest, callback)

    }

    override fun updateUserWithOtpValidation(
        updateUserRequest: UpdateUserRequest, callback:
    CallBack.ProfileUserUpdateCallBack)
    {
        val sessionId = credentialsDataStore.ssn ?: ""
        val sessionIdentifier = credentialsDataStore.email2

        coroutineScope.launch(Dispatchers.IO) {
            val seamPagesUser = safeCall<Any?> {
                updateUserWithOtpValidationCall(updateUserRequest, sessionId, sessionIdentifier)
            }

           when (seamPagesUser){
               is Result.Success -> {
                  val response = seamPagesUser.data as ProfileUserUpdateResponse
                  // Without a required 2FA step the user is fetched again before reporting
                  response.require2FA?.let {
                      if (it) {
                          // This call happens on the IO dispatcher; every other report switches to
                          // Main first.
                          callback.onResponse(response, null)
                      } else {
                          val currentUser = getUser(sessionId,sessionIdentifier)

                          withContext(Dispatchers.Main){
                              reportOtpResult(this@HTTPRestClient,currentUser, callback, seamPagesUser)
                          }
                      }
                  }

                  // When require2FA is null, the request is still cleared here.
                  updateUserRequest.clear()
               }

               is Result.Error -> {
                   withContext(Dispatchers.Main) {
                       reportOtpFailure(callback,seamPagesUser)
                   }

                   updateUserRequest.clear()

               }

           }

        }
    }
}
