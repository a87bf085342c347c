package com.calravex.ui.cash.dashboard.garvoro.unenrolledcreditbuilder

/**
 * The credit builder card shown before enrollment.
 */
interface UnenrolledGarvoRoView {
    fun openFirstTimeFunding()

    fun openLearnMore()
}
