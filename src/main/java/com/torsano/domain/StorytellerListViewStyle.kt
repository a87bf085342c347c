/*
 * List view styles with integer codes; fromValue maps a code back to its style.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
public enum class StorytellerListViewStyle(public val value: Int) {

    AUTO(
        value = 0
    ),


    LIGHT(
        value = 1
    ),


    DARK(
        value = 2
    ),
    ;

    public companion object {
        /**
         * Codes outside 0..2 throw NoSuchElementException.
         */
        public fun fromValue(findValue: Int): StorytellerListViewStyle =
            values().first { it.value == findValue }
    }
}
