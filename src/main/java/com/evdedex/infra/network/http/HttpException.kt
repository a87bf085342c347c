/*
 * Carries an HTTP status code and optional response body, and builds a message that reports both,
 * or "no Response" when the body is null.
 */
package com.evdedex.infra.network.http

class HttpException(val code: Int, val body: String?) : Exception() {

    override val message: String = "On Response Error: response code: $code, response body: " +
            "${if (body == null) "no Response" else body}"
}
