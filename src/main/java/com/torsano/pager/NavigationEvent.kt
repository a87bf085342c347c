package com.torsano.pager

import com.torsano.domain.Page

/**
 * A move of a story's player: to a page, to another page, or past its last page.
 */
sealed class NavigationEvent {
    data class Content(val page: Page) : NavigationEvent()
    data class ContentChanged(val page: Page) : NavigationEvent()
    object Finished : NavigationEvent()
}
