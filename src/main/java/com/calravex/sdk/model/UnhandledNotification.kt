/*
 * Declares a singleton Notifiable with fixed values: id 0, null title and enhancedTitle.
 */
package com.calravex.sdk.model

object UnhandledNotification : Notifiable {
    override val id: Long = 0
    override val title: String? = null
    override val enhancedTitle: String? = null
}
