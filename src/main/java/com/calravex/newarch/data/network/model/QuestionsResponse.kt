package com.calravex.newarch.data.network.model

import com.calravex.sdk.model.API.QuestionsResponse as NewQuestionsResponse

data class QuestionsResponse (
    private var items: MutableList<Question>? = null,
    private val session: String? = null,
    private val sessionId: String? = null,
    private val isOtpEligible: Boolean = false,
    private val remainingPasscodeAttempts: Int = 0,
    private val remainingResendPasscodeAttempts: Int = 0,
    val isUserResurrected : Boolean = false
) {
    fun toDomainQuestionsResponse(): NewQuestionsResponse {
        val oldQuestionsResponse = NewQuestionsResponse()
        oldQuestionsResponse.session = session
        oldQuestionsResponse.sessionId = sessionId
        oldQuestionsResponse.isOtpEligible = isOtpEligible
        oldQuestionsResponse.remainingPasscodeAttempts = remainingPasscodeAttempts
        oldQuestionsResponse.remainingResendPasscodeAttempts = remainingResendPasscodeAttempts
        // When items is null, the target's items keep whatever the SDK constructor set; they are
        // not replaced with an empty list.
        items?.let { questions ->
            oldQuestionsResponse.items = questions.map { it.toDomainQuestion() }
        }
        return oldQuestionsResponse
    }
}
