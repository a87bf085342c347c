package com.torsano.domain

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defines a swipe up action
 *
 * Do not expect all fields to be present.
 */
@Keep
@Serializable
data class ClientSwipeUp(
    val type: SwipeUpType,
    val text: String? = null,
    val urlOrStoreId: String? = null,
) {
    @Keep
    companion object {
        /**
         * Creates an in-app swipe up for the provided url
         */
        fun createInAppSwipeUp(url: String, swipeUpText: String? = ""): ClientSwipeUp {
            // The text defaults to an empty string, not null, so callers omitting it still pass
            // text; only an explicit null leaves it null.
            return ClientSwipeUp(SwipeUpType.IN_APP, swipeUpText, url)
        }

        /**
         * Creates a store swipe up for the provided playStoreId
         */
        fun createStoreSwipeUp(playStoreId: String, swipeUpText: String? = ""): ClientSwipeUp {
            // urlOrStoreId holds the Play Store id here instead of a url.
            return ClientSwipeUp(SwipeUpType.STORE, swipeUpText, playStoreId)
        }

        /**
         * Creates a web swipe up for the provided url
         */
        fun createWebSwipeUp(url: String, swipeUpText: String? = ""): ClientSwipeUp {
            return ClientSwipeUp(SwipeUpType.WEB, swipeUpText, url)
        }
    }
}
