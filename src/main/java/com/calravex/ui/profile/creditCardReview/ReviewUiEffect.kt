/*
 * One-off UI actions for the review flow: close, submitted, retry, open a URL, toggle a blocking
 * loader, and show a tooltip.
 */
package com.calravex.ui.profile.creditCardReview

sealed class ReviewUiEffect {
    object Close : ReviewUiEffect()
    object Submitted : ReviewUiEffect()
    object Retry : ReviewUiEffect()
    data class OpenWebPage(val webUrl: String) : ReviewUiEffect()
    data class ShowBlockingLoading(
        val show: Boolean,
    ) : ReviewUiEffect()

    data class Tooltip(
        val message: String,
        val title: String?,
        val isHtmlText: Boolean,
    ) : ReviewUiEffect()
}
