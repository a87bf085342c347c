package com.calravex.ui.views

/**
 * Lists the ADD, DELETE and SAVE actions as plain enum constants.
 */
enum class IdProtectionAction { ADD, DELETE, SAVE }
