package com.calravex.creditbase.view

/**
 * The loading view under the name the presenters' view actions use.
 */
typealias LoadingViewController = LoadingView
