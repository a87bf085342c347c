/*
 * Builds an HTTPRestClient from a Context, usable as a plain function.
 */
package com.calravex.sdk.util

import android.content.Context

internal object RestClientFactory : (Context) -> HTTPRestClient {

  override fun invoke(context: Context) = HTTPRestClient(context)
}
