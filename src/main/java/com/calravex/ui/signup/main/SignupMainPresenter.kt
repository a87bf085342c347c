/*
 * Drives the main signup flow view by toggling its back, next and progress controls, mapping
 * server errors to a single view reaction, and choosing the next screen from a questions response.
 * updatePassword builds a request from the injected UserPreferences and, on success, writes back
 * into that same store. All view calls go through the base presenter's executeWhen or execute.
 */
package com.calravex.ui.signup.main

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillUpdateApi
import com.calravex.creditbase.domain.signup.QuestionsCallbackListener
import com.calravex.sdk.model.Question
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.extensions.isQuestionsSummaryError
import dispatchers.DispatchersProvider
import providers.StringProvider
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class SignupMainPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val credentialsDataStore: UserPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val finishPrefillInteractor: PrefillUpdateApi,
    private val getQuestionsFromAPIUseCase: QuestionsCallbackListener,
    private val restClient: HTTPRestClient,
    private val stringProvider: StringProvider,
) : BasePresenter<SignUpFlowView>() {

    /**
     * The flag is passed straight to setBackEnabled, so true enables the back control and false
     * disables it; no progress indicator is changed here.
     */
    fun setLoading(progress: Boolean) {
        executeWhen {
            it.setBackEnabled(progress)
        }
    }

    fun savePhoneNumberPref() {
        CSPreferences.savePhoneNumberPref(true)
    }

    fun showLoading() {
        executeWhen {
            it.setBackEnabled(true)
        }
    }

    /**
     * The checks run in a fixed order and each match returns early, so only one reaction happens:
     * a questions summary code goes to showStart, SU_1043 shows the server message, and a DV_ code
     * hides progress. A null error, or a code matching none of these, falls through to disabling
     * the next button.
     */
    fun handleServerError(serverError: ServerError?) {
        serverError?.let { serverError ->
            if (isQuestionsSummaryError(serverError.code)) {
                executeWhen {
                    it.showStart()
                }
                return
            }

            if (serverError.code == "SU_1043") {
                executeWhen {
                    it.showErrorMessage(serverError.errorMessage)
                }
                return
            }

            val code = serverError.code
            // The regex needs at least one character after the prefix, so DV_7 hides progress
            // while a bare DV_ falls through to setNextEnabled(false).
            if (code != null && code.matches(Regex("^DV_.+"))) {
                executeWhen {
                    it.hideProgress()
                }
                return
            }
        }

        executeWhen {
            it.setNextEnabled(false)
        }
    }

    fun setPasswordUpdatingState(showUpdatingProgress: Boolean) {
        executeWhen {
            it.showProgress(showUpdatingProgress)
        }
    }

    /**
     * Returns silently, with no view update, unless city and state are non-empty and, inside the
     * try, ssn and email2 are too.
     */
    fun updatePassword() {
        execute { view, _ ->
            if (!credentialsDataStore.city.isNotNullOrEmpty() || !credentialsDataStore.state.isNotNullOrEmpty()) return@execute
            val updatePasswordRequest = UpdatePasswordRequest(
                credentialsDataStore.city ?: "",
                credentialsDataStore.state ?: "",
                credentialsDataStore.state ?: "",
                restClient.getApiKey()
            )
            try {
                if (!credentialsDataStore.ssn.isNotNullOrEmpty() || !credentialsDataStore.email2.isNotNullOrEmpty()) return@execute
                finishPrefillInteractor.updatePassword(
                    credentialsDataStore.ssn!!,
                    credentialsDataStore.email2!!,
                    updatePasswordRequest
                ).onSuccess {
                    // On success, city is cleared and the request's newPassword is copied into
                    // address before clear() runs, so that read must stay ahead of clear().
                    credentialsDataStore.city = null
                    credentialsDataStore.address = updatePasswordRequest.newPassword
                    updatePasswordRequest.clear()
                }.onFailure {
                    updatePasswordRequest.clear()
                    throw it as CalraVexException
                }

            } catch (e: CalraVexException) {
                // A CalraVexException rethrown from onFailure ends up here and re-enables the next
                // button, so the user can submit again.
                view.setNextEnabled(true)
            }
        }
    }

    fun loadQuestions(isCCSSignup: Boolean) {
        getQuestionsFromAPIUseCase.onQuestions { questionsResponse, _, serverError ->
            when {
                // Only a non-null response with no server error is inspected; any other case opens
                // QUESTIONS with null response data.
                serverError == null && questionsResponse != null -> {
                    // Only the first item's text decides: a match with the select-OTP string opens
                    // SELECTOTP, a match with the send-OTP string opens SENDOTP, and any other
                    // text opens QUESTIONS.
                    when ((questionsResponse.items[0] as Question).text) {
                        stringProvider.getString(R.string.signup_otp_selectotp_question) ->
                            executeWhen {
                                it.navigateToNextScreen(
                                    QuestionsNextScreen.SELECTOTP,
                                    questionsResponse,
                                    isCCSSignup
                                )
                            }
                        stringProvider.getString(R.string.signup_otp_sendotp_question) ->
                            executeWhen {
                                it.navigateToNextScreen(QuestionsNextScreen.SENDOTP, questionsResponse, isCCSSignup)
                            }
                        else -> executeWhen {
                            it.navigateToNextScreen(QuestionsNextScreen.QUESTIONS, questionsResponse, isCCSSignup)
                        }
                    }
                }
                else -> executeWhen { it.navigateToNextScreen(QuestionsNextScreen.QUESTIONS, null, isCCSSignup) }
            }
        }
    }
}
