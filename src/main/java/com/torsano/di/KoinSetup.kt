package com.torsano.di

import android.content.Context
import com.torsano.y0.ApiModule
import com.torsano.y0.AnalyticsModule
import com.torsano.y0.ConfigModule
import com.torsano.y0.DataModule
import com.torsano.y0.DomainModule
import com.torsano.y0.NetworkModule
import com.torsano.y0.ServiceModule
import com.torsano.y0.StorageModule
import com.torsano.y0.ViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Written as a function type so it can be passed straight to KoinBootstrap.koinApplication.
 */
class KoinSetup(private val context: Context) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        // The application context outlives the one passed in, so the container can hold it for its
        // whole life.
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
