package com.calravex.creditbase.domain

/**
 * The experiments manager under the shorter name some callers use.
 */
typealias ExperimentManager = ExperimentsManager
