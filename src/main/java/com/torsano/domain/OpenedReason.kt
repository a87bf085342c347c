/*
 * Lists ways a story is opened, each with a fixed serializedValue string.
 */
package com.torsano.domain

import androidx.annotation.Keep

@Keep
enum class OpenedReason(val serializedValue: String) {
    STORY_LIST_TAPPED("storyListTap"),
    STORY_DEEP_LINK("deepLink"),
    STORY_NAVIGATION("swipe"),
    STORY_AUTO_PLAYBACK("automaticPlayback"),
    STORY_TAP("tap");

    /**
     * Declared empty so extension members can target OpenedReason.Companion.
     */
    companion object
}
