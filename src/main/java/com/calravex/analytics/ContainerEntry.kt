package com.calravex.analytics

/**
 * What ModuleScanner reports from a screen's container: a module, or an offer within a module.
 */
sealed interface ContainerEntry
