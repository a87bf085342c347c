package app.segment

/** Tells whether the current user belongs to the segments that get the questionnaire. */
interface QuestionnaireLogicDelegate {
    fun isSegmentOneOrSix(): Boolean
}
