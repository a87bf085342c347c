/*
 * Common shape for notification types: a numeric id and two optional titles.
 */
package com.calravex.sdk.model

interface Notifiable {
    val id: Long
    val title: String?
    val enhancedTitle: String?
}
