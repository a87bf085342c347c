package com.torsano.domain

import androidx.annotation.Keep

/**
 * Defines the reason which the Storyteller UI Layer was closed.
 */
@Keep
enum class ClosedReason(val serializedValue: String) {

    /**
     * User tapped the close button
     */
    CLOSE_BUTTON_TAPPED("closeButtonTapped"),

    /**
     * User tapped the navigation back button
     */
    NAV_BUTTON_TAPPED("backTapped"),

    /**
     * User performed a downward swipe gesture
     */
    GESTURE("swipedDown"),

    /**
     * User performed a forward swipe gesture while already at the last page
     */
    GESTURE_LAST("swipedFinalStory"),

    /**
     * User performed a backwards swipe gesture while at the first page
     */
    GESTURE_FIRST("swipedFirstStory"),

    /**
     * User reached the end of the last page
     */
    COMPLETED_LAST("completedFinalPage"),

    /**
     * User skipped the last page
     */
    SKIPPED_LAST("skippedFinalPage");

    /**
     * serializedValue differs from the names, e.g. NAV_BUTTON_TAPPED is sent as backTapped, so use
     * it over name. The empty companion lets extension functions be declared on
     * ClosedReason.Companion.
     */
    companion object {}
}
