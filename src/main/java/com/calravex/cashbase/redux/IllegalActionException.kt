/*
 * Defines an IllegalStateException subtype whose message defaults to an empty string.
 */
package com.calravex.cashbase.redux

class IllegalActionException (private val msg: String = ""): IllegalStateException(msg)
