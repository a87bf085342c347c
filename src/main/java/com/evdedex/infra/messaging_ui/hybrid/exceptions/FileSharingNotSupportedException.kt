/*
 * Internal HybridSDKException subtype whose optional message and cause both default to null.
 */
package com.evdedex.infra.messaging_ui.hybrid.exceptions

import com.evdedex.messaging.hybrid.commands.exceptions.HybridSDKException

internal class FileSharingNotSupportedException(message: String? = null,
                                                cause: Throwable? = null) : HybridSDKException(message, cause)
