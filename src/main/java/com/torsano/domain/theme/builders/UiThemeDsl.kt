/*
 * Marks the theme builder DSL so nested builder lambdas cannot implicitly reach outer receivers.
 */
package com.torsano.domain.theme.builders

@DslMarker
annotation class UiThemeDsl
