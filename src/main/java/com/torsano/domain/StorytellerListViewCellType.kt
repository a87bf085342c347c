/*
 * List cell shapes with integer codes, resolved back via StorytellerListViewCellType(code).
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
public enum class StorytellerListViewCellType(public val value: Int) {
    ROUND(0),
    SQUARE(1),

    ;
    @Keep
    public companion object {
        /**
         * Unknown codes, such as 2, throw NoSuchElementException from first.
         */
        public operator fun invoke(findValue: Int): StorytellerListViewCellType {
            return values().first { entry -> entry.value == findValue }
        }
    }
}
