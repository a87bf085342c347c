package com.calravex.ui.presenters.overview

/**
 * Builds the overview's view of the user (cash, credit, offers) from the sources behind it.
 */
interface DataFetcher {
    suspend fun fetch(): UserV2
}
