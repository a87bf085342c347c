package com.torsano.pager

import androidx.lifecycle.ViewModel
import com.torsano.logging.Logger

/**
 * The base of the story player's view models: a view model with the SDK's log.
 */
abstract class BasePagerViewModel : ViewModel() {
    val logger = Logger()
}
