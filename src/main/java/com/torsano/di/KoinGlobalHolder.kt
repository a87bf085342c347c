package com.torsano.di

import org.koin.core.Koin

/**
 * The SDK's Koin container, from the application that KoinHolder holds.
 */
object KoinGlobalHolder {
    val koin: Koin
        get() = KoinHolder.koinApplication.koin
}
