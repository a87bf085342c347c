package com.calravex.ui.presenters.overview

import com.calravex.multiverse.presentation.ModuleType

/**
 * loadData and loadSummary suspend, while invalidate cannot suspend.
 */
interface OverviewDataSource {

    fun invalidate()

    suspend fun loadData(): List<ModuleType>

    suspend fun loadSummary(): List<Int>

}
