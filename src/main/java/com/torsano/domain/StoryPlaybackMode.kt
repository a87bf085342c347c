/*
 * Playback modes with string codes, kept by @Keep from code shrinking.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
public enum class StoryPlaybackMode(public val mode: String) {
    LIST("list"),
    DEEP_LINK("singleStory"),
    ;

    public companion object
}
