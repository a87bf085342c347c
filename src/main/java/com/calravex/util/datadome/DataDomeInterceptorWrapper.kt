package com.calravex.util.datadome

import okhttp3.Interceptor

/**
 * Hands NetworkModule the interceptor that puts the DataDome bot-protection step on the API
 * client, or null for none.
 */
interface DataDomeInterceptorWrapper {
    fun getInterceptor(): Interceptor?
}
