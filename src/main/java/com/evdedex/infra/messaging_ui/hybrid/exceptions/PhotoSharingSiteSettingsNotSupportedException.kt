/*
 * Internal HybridSDKException subtype with an optional message and cause, both null by default and
 * passed unchanged to the superclass constructor.
 */
package com.evdedex.infra.messaging_ui.hybrid.exceptions

import com.evdedex.messaging.hybrid.commands.exceptions.HybridSDKException

internal class PhotoSharingSiteSettingsNotSupportedException(message: String? = null,
                                                             cause: Throwable? = null) : HybridSDKException(message, cause)
