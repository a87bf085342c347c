package com.calravex.util.datadome

import okhttp3.Interceptor

/**
 * The DataDome SDK is not available to this build, so requests go through unchanged: the
 * interceptor passes each request on as it is.
 */
class DataDomeInterceptorWrapperImpl : DataDomeInterceptorWrapper {
    override fun getInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
