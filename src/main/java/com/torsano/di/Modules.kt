package com.torsano.di

import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.torsano.analytics.ActivityRecorder
import com.torsano.datasource.StorytellerScopeManager
import com.torsano.datasource.DeepLinkParser as StorytellerDataSource
import com.torsano.deeplink.DeepLinkParser
import com.torsano.deeplink.OpenStorytellerService
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.buildTheme
import com.torsano.interaction.InteractionService
import com.torsano.network.ApiKeyInterceptor
import com.torsano.preload.ImagePreloadService
import com.torsano.settings.SettingsService
import com.torsano.stories.StoryLoader
import com.torsano.stories.StoryStore
import com.torsano.theming.StorytellerUiState
import com.torsano.usecases.ClearStatusStoresUseCase
import com.torsano.usecases.SaveUserActivityStatusUseCase
import com.torsano.logging.Logger
import com.torsano.onboarding.OnboardingViewModel
import com.torsano.ui.link.LinkViewModel
import com.torsano.settings.EnvironmentConfig
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The SDK's Koin modules, loaded by KoinSetup. Each holds the definitions of its layer that the
 * SDK's code looks up, and is built anew on each access: Koin loads a module instance only once,
 * so a restarted container (a new KoinApplication) needs fresh ones.
 */
object NetworkModule {
    val module: Module get() = module {
        factory { OkHttpClient.Builder() }
        single { Cache(File(androidContext().cacheDir, "storyteller_http"), 50L * 1024 * 1024) }
    }
}

object ApiModule {
    val module: Module get() = module { }
}

object DataModule {
    val module: Module get() = module { }
}

object DomainModule {
    val module: Module get() = module { }
}

object StorageModule {
    val module: Module get() = module {
        single { LruCache(androidContext()) }
        single(named("fast")) { LruCache(androidContext()) }
    }
}

object ConfigModule {
    val module: Module get() = module {
        single { EnvironmentConfig(androidContext()) }
    }
}

object AnalyticsModule {
    val module: Module get() = module {
        single { Logger() }
        single { ActivityRecorder(get()) }
    }
}

object ServiceModule {
    val module: Module get() = module {
        single { SettingsService() }
        single { InteractionService() }
        single { ApiKeyInterceptor() }
        single { OpenStorytellerService() }
        single { ClearStatusStoresUseCase() }
        single { SaveUserActivityStatusUseCase() }
        single { StorytellerScopeManager(getKoin(), get()) }
        single { Picasso.get() }
        single(named("fast")) { Picasso.get() }
        scope<DeepLinkParser> {
            scoped { StoryStore() }
            scoped { StoryLoader() }
            scoped { ImagePreloadService(get()) }
        }
        scope<StorytellerDataSource> {
            scoped { StorytellerUiState(buildTheme(androidContext()) { name = "default" }, StorytellerListViewStyle.AUTO) }
        }
        // A list's scope by its id (the onboarding screen themes itself from the list that opened it).
        factory<Scope> { (listId: String) -> get<StorytellerScopeManager>().getScope(listId).scope }
        // A story pager's scope, keyed by a String id (the link screen shares the pager's theme).
        scope<String> {
            scoped { StorytellerUiState(buildTheme(androidContext()) { name = "default" }, StorytellerListViewStyle.AUTO) }
        }
    }
}

object ViewModelModule {
    val module: Module get() = module {
        viewModel { (linkUrl: String) -> LinkViewModel(linkUrl) }
        viewModel { (storyId: String) -> OnboardingViewModel(storyId) }
    }
}
