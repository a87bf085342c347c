package com.torsano.di

import com.squareup.picasso.LruCache
import com.torsano.analytics.ActivityRecorder
import com.torsano.logging.Logger
import com.torsano.settings.EnvironmentConfig
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The SDK's Koin modules, loaded by KoinSetup. Each holds the definitions of its layer that the
 * SDK's code looks up.
 */
object NetworkModule {
    val module = module {
        factory { OkHttpClient.Builder() }
        single { Cache(File(androidContext().cacheDir, "storyteller_http"), 50L * 1024 * 1024) }
    }
}

object ApiModule {
    val module = module { }
}

object DataModule {
    val module = module { }
}

object DomainModule {
    val module = module { }
}

object StorageModule {
    val module = module {
        single { LruCache(androidContext()) }
        single(named("fast")) { LruCache(androidContext()) }
    }
}

object ConfigModule {
    val module = module {
        single { EnvironmentConfig(androidContext()) }
    }
}

object AnalyticsModule {
    val module = module {
        single { Logger() }
        single { ActivityRecorder(get()) }
    }
}

object ServiceModule {
    val module = module { }
}

object ViewModelModule {
    val module = module { }
}
