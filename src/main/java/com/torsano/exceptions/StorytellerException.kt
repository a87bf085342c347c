package com.torsano.exceptions

/**
 * What the SDK's public calls throw when a story or page can't be opened.
 */
open class StorytellerException(message: String? = null) : Exception(message)

/**
 * Thrown when a story list can't open stories: its context is not a lifecycle owner.
 */
class OpenStoryException : StorytellerException("Stories can only be opened from a lifecycle owner")
