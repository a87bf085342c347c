/*
 * Sealed states for a cache result: idle, loaded data, failure, or cleared data.
 */
package com.calravex.ui.profile

sealed class CacheResult {
    object Idle : CacheResult()
    data class Success(val data: Any?) : CacheResult()
    data class Error(val error: Throwable) : CacheResult()
    data class ClearCache(val data: Any?) : CacheResult()
}
