package com.calravex.creditbase.domain

/**
 * The experiments manager under the name some screens inject it by.
 */
typealias CardActionHandler = ExperimentsManager
