package com.calravex.creditbase.view

/**
 * The view that tells the user the score refresh limit is reached, under the name callers use.
 */
typealias RefreshDialogProvider = RefreshLimitView
