/*
 * Keeps a notice's type, text, platform and link as private strings with paired getters and
 * setters, all empty by default. getFailedConfiguration builds a fallback instance from string
 * resources and leaves type and platform empty.
 */
package com.calravex.sdk.model

import android.content.Context

import com.calravex.R

/**
 * This class holds the details shown when an update or maintenance is needed
 * in order to continue using application
 */

class ConfigurationAppSupport {

    companion object {
        /**
         * Type is a free-form String; these are the two values defined for it, and setType does
         * not check against them.
         */
        const val TYPE_UPDATE = "update"
        const val TYPE_MAINTENANCE = "maintenance"

    @JvmStatic
    fun getFailedConfiguration(context: Context): ConfigurationAppSupport {
            val configFailed = ConfigurationAppSupport()
            configFailed.setButton(context.getString(R.string.faileddialog_button))
            configFailed.setTitle(context.getString(R.string.faileddialog_title))
            configFailed.setDescription(context.getString(R.string.faileddialog_description))
            configFailed.setUrl(context.getString(R.string.faileddialog_url))
            return configFailed
        }
    }

    /**
     * Only the setters change these fields, and nothing validates them, so empty or arbitrary text
     * is kept as given.
     */
    private var type: String = ""
    private var title: String = ""
    private var description: String = ""
    private var button: String = ""
    private var platform: String = ""
    private var url: String = ""

    fun setType(type: String) {
        this.type = type
    }

    fun getType(): String {
        return type
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun getTitle(): String {
        return title
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun getDescription(): String {
        return description
    }

    fun setButton(button: String) {
        this.button = button
    }

    fun getButton(): String {
        return button
    }

    fun setPlatform(platform: String) {
        this.platform = platform
    }

    fun getPlatform(): String {
        return platform
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun getUrl(): String {
        return url
    }

}
