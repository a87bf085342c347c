/*
 * Dagger module binding ExperimentsManager to TestingManager and supplying an
 * ExperimentPresetStore that adds no behavior of its own.
 */
package com.calravex.di.dagger.module

import dagger.Module
import dagger.Provides
import android.app.Application
import app.experiments.ExperimentPresetStore
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.util.TestingManager

@Module
class TestingModule {

    @Provides
    fun provideTestingManager(testingManager: TestingManager): ExperimentsManager {
        return testingManager
    }

    @Provides
    fun provideNoOpDelegate(application: Application) : ExperimentPresetStore = NoOpDelegate()

    /**
     * Has no body, so every member comes from ExperimentPresetStore's own default implementations.
     */
    class NoOpDelegate: ExperimentPresetStore
}
