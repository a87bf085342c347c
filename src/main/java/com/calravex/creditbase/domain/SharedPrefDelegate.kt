package com.calravex.creditbase.domain

/**
 * The user's stored profile settings, under the name the presenters inject them by.
 */
typealias SharedPrefDelegate = ProfileSettings
