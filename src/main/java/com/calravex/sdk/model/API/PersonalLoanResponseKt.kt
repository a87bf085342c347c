/*
 * Declares one public top-level compile-time Long constant.
 */
package com.calravex.sdk.model.API

const val sserialVersionUID = 3670084651688712562L
