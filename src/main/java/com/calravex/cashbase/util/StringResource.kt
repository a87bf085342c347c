package com.calravex.cashbase.util

import app.cashback.ResourceText

/**
 * Text shown to the user, given as a string or a string resource, under the name the cash
 * screens use.
 */
typealias StringResource = ResourceText
