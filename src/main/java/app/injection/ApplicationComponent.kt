package app.injection

import android.app.Application
import android.preference.PreferenceManager
import com.calravex.cashbase.data.api.environment.BankingEnvironment
import com.calravex.di.dagger.module.DependencyModule
import com.calravex.di.dagger.module.InteractorModule
import com.calravex.di.dagger.module.NetworkModule
import com.calravex.di.dagger.module.TestingModule
import com.calravex.util.CSPreferences
import dagger.Component
import java.util.Locale
import javax.inject.Singleton

/**
 * The app-wide Dagger graph: the modules under com.calravex.di.dagger.module, handed out through
 * [AppComponent2]'s getters. CalraVexApplication builds it once at start and sets
 * [AppComponent2.instance]; each activity's [ScreenInjector] depends on it.
 */
@Singleton
@Component(
    modules = [
        DependencyModule::class, NetworkModule::class, InteractorModule::class, TestingModule::class,
        ApplicationBindings::class
    ]
)
interface ApplicationComponent : AppComponent2 {

    companion object {
        /**
         * The banking servers follow the selected environment as HTTPRestClient picks its cash URL:
         * "PROD" and "PRE PROD" in any letter case, every other name the DEV servers. The network
         * module adds no interceptors of the app's own beyond its network and DataDome ones.
         */
        fun create(application: Application): ApplicationComponent {
            val bankingEnvironment = when (CSPreferences.getSelectedEnvironment().uppercase(Locale.ROOT)) {
                "PROD" -> BankingEnvironment.PROD
                "PRE PROD" -> BankingEnvironment.STAGING
                else -> BankingEnvironment.DEV
            }
            return DaggerApplicationComponent.builder()
                .dependencyModule(
                    DependencyModule(application, PreferenceManager.getDefaultSharedPreferences(application))
                )
                .networkModule(NetworkModule(emptyList(), bankingEnvironment))
                .build()
        }
    }
}
