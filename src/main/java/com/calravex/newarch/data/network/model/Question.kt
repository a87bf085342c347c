/*
 * Converts a network question and its choices into the SDK Question model.
 */
package com.calravex.newarch.data.network.model

data class Question(
    private var id: String? = null,
    private val text: String? = null,
    private val choices: List<Choice>? = null,
    private val createDate: String? = null,
    private val updateDate: String? = null
) {
    fun toDomainQuestion(): com.calravex.sdk.model.Question {
        return com.calravex.sdk.model.Question().apply {
            // Inside apply, bare names resolve to the SDK object, so this@Question reads the
            // source values.
            id = this@Question.id
            text = this@Question.text
            createDate = this@Question.createDate
            updateDate = this@Question.updateDate

            // A null choices list leaves the SDK list untouched; otherwise a new list holds each
            // converted choice in order.
            this@Question.choices?.let {
                choices = ArrayList()
                for (choice in it) {
                    choices.add(choice.toDomainChoice())
                }
            }
        }
    }
}
