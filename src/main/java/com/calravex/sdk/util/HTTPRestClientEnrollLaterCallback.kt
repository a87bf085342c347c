/*
 * Signals the empty callback, which carries neither data nor error.
 */
package com.calravex.sdk.util

internal fun enrollLaterCallback( callback: CallBack.EmptyCallback)
{
    callback.onResponse()
}
