package com.calravex.analytics.android

import com.calravex.analytics.ContainerEntry

/**
 * A module or offer found on screen by a scan.
 */
typealias ScanResult = ContainerEntry
