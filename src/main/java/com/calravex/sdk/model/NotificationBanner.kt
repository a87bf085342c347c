/*
 * Banner data that pairs display text, type, mode and an optional mobile link with a
 * count-and-type summary.
 */
package com.calravex.sdk.model

data class NotificationBanner(
    val notification: Notification,
    val bannerText: String,
    val bannerType: String,
    val viewed: Boolean,
    val bannerId: String,
    val bannerMode: String,
    val mobileLink: String? = null
) {
    class Notification(
        val count: Int,
        val type: String
    )
}
