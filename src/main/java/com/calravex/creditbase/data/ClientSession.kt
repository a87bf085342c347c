package com.calravex.creditbase.data

import com.calravex.sdk.util.CalraVexClient

/**
 * Client session abstraction; declares nothing beyond [CalraVexClient].
 */
interface ClientSession : CalraVexClient
