package com.torsano.di

import org.koin.core.KoinApplication

/**
 * Holds the SDK's own Koin application. StorytellerProvider starts it before Application.onCreate
 * runs; it is kept apart from any Koin container the host app starts.
 */
object KoinHolder {
    lateinit var koinApplication: KoinApplication
}
