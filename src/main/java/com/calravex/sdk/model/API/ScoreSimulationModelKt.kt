/*
 * Checks whether a ScoreSimulationModel has any field set by parsing the text that its data-class
 * toString produces.
 */
@file:JvmName("ScoreSimulationModelKt")

package com.calravex.sdk.model.API

    fun ScoreSimulationModel.areAllFieldsNull(): Boolean {
        // Strips the class name and outer parentheses, leaving text such as addInquiries=null,
        // newCreditCard=1.
        val parts = this.toString()
            .substringAfter('(')
            .substringBeforeLast(')')
            .split(", ")

        // Each entry splits at "=" into a name and its printed value.
        val keyValuePairs = parts.map { part ->
            val (key, value) = part.split("=")
            key to value
        }

        // Check if all values are null
        return keyValuePairs.filter { it.second != "null" }
            .map { it.first }
            .isEmpty()
    }
