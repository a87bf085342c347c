/*
 * Sets the Java-facing class name through which Java callers reach this top-level constant.
 */
@file:JvmName("ConfigurationURLImagesKt")

package com.calravex.sdk.model

const val SELF_LENDER = 0
