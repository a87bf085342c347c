/*
 * Common fields of a server error, which the SlapiError extension checks read.
 */
package com.calravex.newarch.data.network.model

interface SlapiError {
    val slapiErrorCode: String?
    val timestamp: String?
    val path: String?
    val httpStatusCode: Long?
    var message: String?
}
