/*
 * Holds a required choiceId plus optional id and passCode, all private to the class.
 */
package com.calravex.newarch.data.network.model

data class Answer(
    private var id: String? = null,
    private val choiceId: String,
    private val passCode: String? = null
)
