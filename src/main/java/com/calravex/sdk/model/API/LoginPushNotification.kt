/*
 * Push fields: os, osVersion and fcmToken default to empty strings, while token and udid default
 * to null.
 */
package com.calravex.sdk.model.API

data class LoginPushNotification(
    var os: String = "",
    var osVersion: String = "",
    var fcmToken: String? = "",
    var token: String? = null,
    var udid: String? = null
)
