/*
 * Shared callback telling any see-more view it receives to open see-more.
 */
package com.calravex.ui.presenters.overview

internal val seeMoreTappedAction: (SeeMoreView) -> Unit =
    { seeMoreView ->
        seeMoreView.openSeeMore()
    }
