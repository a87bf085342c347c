package com.calravex.sdk.model

import java.io.Serializable

/**
 * The server's plain answer to an action: the message it gives back.
 */
class DefaultMessageResponse(
    var message: String? = null
) : Serializable
