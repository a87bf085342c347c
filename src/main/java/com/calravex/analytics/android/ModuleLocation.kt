package com.calravex.analytics.android

import com.calravex.analytics.ContainerModule

/**
 * A module found on screen, with the container it was found in.
 */
typealias ModuleLocation = ContainerModule
