/*
 * Contract for requests holding sensitive data, which implementers wipe through clear.
 */
package com.calravex.sdk.model.API

interface SensitiveInfoRequest {
    fun clear()
}
