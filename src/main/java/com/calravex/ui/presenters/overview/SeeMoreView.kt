package com.calravex.ui.presenters.overview

/**
 * A screen that can open the full list behind a module's "see more".
 */
interface SeeMoreView {
    fun openSeeMore()
}
