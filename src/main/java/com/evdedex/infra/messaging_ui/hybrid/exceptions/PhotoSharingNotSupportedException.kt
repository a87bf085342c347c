/*
 * Internal ConfigurationException subtype whose optional message and cause default to null, so
 * handlers catching ConfigurationException also receive it.
 */
package com.evdedex.infra.messaging_ui.hybrid.exceptions

import com.evdedex.messaging.hybrid.commands.exceptions.ConfigurationException

internal class PhotoSharingNotSupportedException(message: String? = null,
                                                 cause: Throwable? = null) : ConfigurationException(message, cause)
