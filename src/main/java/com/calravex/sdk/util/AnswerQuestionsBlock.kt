/*
 * Sends one block of answers to one of two endpoints, chosen by fromMatchSSN, and reports the
 * outcome through a single callback.onResponse call on the main thread. A success that carries a
 * session is passed on as the next questions block. A success without a session ends the flow: the
 * caller's sessionId ref is updated and persisted, then the user is fetched with it. Errors from
 * either request arrive as the third callback argument.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import com.calravex.sdk.model.API.AnswersRequest
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.util.HTTPRestClient.Result
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CSPreferences
import com.calravex.util.extensions.shouldTrackAnswerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Posts the user's answers then returns either the next [QuestionsResponse] block, the
 * [User] or the server error via [callback].
 */
internal suspend fun HTTPRestClient.answerQuestionsBlock(
  fromMatchSSN: Boolean,
  sessionId: Ref.ObjectRef<String>,
  sessionIdentifier: String,
  answersRequest: AnswersRequest,
  callback: CallBack.QuestionsCallBack
) {
  val questionsResponseResult: Result<QuestionsResponse>
  if (fromMatchSSN) {
    questionsResponseResult = safeCall {
      api.answerQuestionsMatchSSN(
          "v2",
          sessionId.element,
          sessionIdentifier,
          true,
          answersRequest)
    }
  } else {
    questionsResponseResult = safeCall {
      api.answerQuestions("v2", sessionId.element, sessionIdentifier, answersRequest)
    }
  }

  when (questionsResponseResult) {
    is Result.Success -> {
      // Stored before branching, so every successful answer updates the flag, whichever outcome
      // follows.
      CSPreferences.setIsUserResurrected(questionsResponseResult.data.isUserResurrected)
      if (questionsResponseResult.data.session != null) {
        withContext(Dispatchers.Main) {
          callback.onResponse(questionsResponseResult.data, null, null)
        }
      } else {
        // Writing into the shared Ref lets the caller see the new id after return; if the response
        // has none, getUser uses the old id.
        questionsResponseResult.data.sessionId?.let {
          sessionId.element = it
          credentialsDataStore.ssn = sessionId.element
        }

        val user = Ref.ObjectRef<User?>()
        // A failed getUser is reported to the callback with its server error.
        when (val userResult = getUser(sessionId.element, sessionIdentifier)) {
          is Result.Success -> {
             user.element = userResult.data
          }
          is Result.Error -> {
            withContext(Dispatchers.Main) {
              callback.onResponse(null, null, userResult.serverError)
            }
            // Without this return, a second callback with a null user would follow the error.
            return
          }
        }
        withContext(Dispatchers.Main) {
          callback.onResponse(null, user.element, null)
        }
      }
    }
    is Result.Error -> {
      // Only errors passing shouldTrackAnswerError go to analytics; the callback gets every error.
      if (questionsResponseResult.serverError.shouldTrackAnswerError()) {
        AnalyticsManager.trackSignupServerError(
          questionsResponseResult.serverError.code)
      }
      withContext(Dispatchers.Main) {
        callback.onResponse(null, null, questionsResponseResult.serverError)
      }
    }
  }
}
