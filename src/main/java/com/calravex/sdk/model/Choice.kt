/*
 * Serializable value holding an id and text with two dates, all plain strings that default to
 * empty.
 */
package com.calravex.sdk.model

import java.io.Serializable

/**
 * A choice with its text and create and update dates
 */
data class Choice(
        var id: String = "",
        var text: String = "",
        var createDate: String = "",
        var updateDate: String = "") : Serializable {
    /**
     * Replaces the generated toString with a bracketed field list; equals and hashCode are still
     * generated from all four fields.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("[id = ").append(id).append(", text = ").append(text).append(", createDate = ").append(createDate)
                .append(", updateDate = ").append(updateDate).append("]")
        return sb.toString()
    }
}
