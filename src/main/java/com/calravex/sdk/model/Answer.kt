/*
 * A serializable record of an id, a choice id and a pass code.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class Answer(
    var id: String = "",
    var choiceId: String = "",
    var passCode: String = ""
) : Serializable {

    /**
     * passCode is left out of this text.
     */
    override fun toString(): String {
        return "[id = $id, choiceId = $choiceId]"
    }

}
