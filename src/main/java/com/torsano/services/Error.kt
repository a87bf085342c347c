/*
 * Defines a closed set of exceptions that the services layer can raise, each with a fixed message.
 * Variants that wrap a failure pass their cause to Exception, so the underlying stack trace stays
 * attached, while the object variants carry no cause. Because the class is sealed, a when over
 * Error can be exhaustive without an else branch.
 */
package com.torsano.services

import androidx.annotation.Keep

@Keep
sealed class Error(msg: String, cause: Exception? = null) : Exception(msg, cause) {
    @Keep
    data class InitiailizationError(override val cause: Exception? = null) :
        Error(msg = "Storyteller initialization error. Cannot initialise.", cause)

    @Keep
    data class InvalidAPIKeyError(override val cause: Exception? = null) :
        Error(msg = "Storyteller initialization error. Ensure the correct API key is used,", cause)

    @Keep
    data class NetworkTimeoutError(override val cause: Exception? = null) :
        Error(msg = "Storyteller initialization error. Ensure the device has access to network.", cause)

    @Keep
    data class JSONParseError(override val cause: Exception? = null) :
        Error(msg = "Storyteller initialization error. Problem with parsing settings", cause)

    /**
     * It is a singleton because it holds no per-instance data, so every throw reuses one instance
     * whose stack trace was captured when it was first created.
     */
    @Keep
    object InvalidUserError :
        Error(msg = "User id is not valid. Ensure the API key is correct and setUserDetails has previously has been called")

    @Keep
    object StoriesNotFoundError :
        Error(msg = "Unable to load stories for user. Ensure the API key is correct and setUserDetails has previously has been called")

    /**
     * The message interpolates contentId at construction, so a null id appears as the text null.
     */
    @Keep
    data class ContentNotFoundError(
        val contentId: String?,
    ) :
        Error(msg = "Unable to load story or page. Ensure contendId = $contentId is correct")

    @Keep
    data class InvalidDeepLinkError(
        val link: String?,
    ) :
        Error(msg = "Unable to open story or page. Ensure $link is a valid Storyteller deep link")

    /**
     * Unlike the other wrapping variants, a non-null cause is required here.
     */
    @Keep
    data class VideoInitializationError(override val cause: Exception) :
        Error(msg = "Unable to initialize exo-player. Too many encoders in use", cause)


    @Keep
    data class NetworkError(override val cause: Exception? = null) :
        Error(msg = "Problem with getting the data from network. ", cause)

    @Keep
    data class SettingsError(override val cause: Exception? = null) :
        Error(
            msg = "Unable to load settings. Please check connection and try again",
            cause
        )

    data class LocalSettingsNotFoundError(override val cause: Exception? = null) :
        Error(
            msg = "Unable to get settings. No local settings found",
            cause
        )

    @Keep
    data class StorytellerError(override val cause: Exception? = null) :
        Error(msg = "Unclassified Storyteller exception", cause)


}
