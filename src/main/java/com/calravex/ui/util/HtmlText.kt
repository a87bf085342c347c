/*
 * Gives HTML strings their own type, distinct from plain String.
 */
package com.calravex.ui.util

@JvmInline
value class HtmlText(val html: String)
