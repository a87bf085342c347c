/*
 * Runtime exception that can carry a server error, a message, both or neither.
 */
package com.calravex.creditbase.domain

import com.calravex.sdk.model.API.ServerError

class CalraVexException(val serverError: ServerError? = null, message: String? = null) :
    RuntimeException(message)
