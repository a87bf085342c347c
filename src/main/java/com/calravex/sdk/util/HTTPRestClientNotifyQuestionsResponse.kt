/*
 * Hands a questions result's data to the callback, with null for the other two arguments.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.QuestionsResponse

fun HTTPRestClient.notifyQuestionsResponse(callback: CallBack.QuestionsCallBack, result: HTTPRestClient.Result<QuestionsResponse>) {
    // Requires a Success result; any other Result makes this cast throw.
    val formData = (result as HTTPRestClient.Result.Success).data
    callback.onResponse(formData, null, null)
}
