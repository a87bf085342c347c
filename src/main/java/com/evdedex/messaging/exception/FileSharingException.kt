package com.evdedex.messaging.exception

/**
 * Thrown when a file or image to share can't be prepared for upload.
 */
class FileSharingException(message: String) : Exception(message)
