/*
 * Formatter that wraps another formatter together with an integer length.
 */
package app.format

class LimitedFormatter(private val formatter: Formatter,
                       private val length:Int) : Formatter {
}
