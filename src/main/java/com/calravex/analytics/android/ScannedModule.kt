package com.calravex.analytics.android

import com.calravex.analytics.ContainerModuleOffer

/**
 * An offer found on screen inside a module.
 */
typealias ScannedModule = ContainerModuleOffer
