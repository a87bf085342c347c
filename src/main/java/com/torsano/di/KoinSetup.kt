/*
 * Configures a Koin application when invoked as a function: it binds the application context, then
 * registers nine modules in a single modules call.
 */
package com.torsano.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class KoinSetup(private val context: Context) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        // Binding the application context, not the passed one, keeps a short-lived context such as
        // an Activity from being held by the container.
        val appContext = context.applicationContext
        koinApplication.androidContext(appContext)

        koinApplication.modules(
            NetworkModule.module,
            ApiModule.module,
            DataModule.module,
            DomainModule.module,
            StorageModule.module,
            ConfigModule.module,
            AnalyticsModule.module,
            ServiceModule.module,
            ViewModelModule.module
        )
    }
}
