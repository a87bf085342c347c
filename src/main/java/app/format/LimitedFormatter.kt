package app.format

/**
 * Pairs a formatter with a length; the length is stored exactly as given.
 */
class LimitedFormatter(private val formatter: Formatter2,
                       private val length:Int) : Formatter2 {
}
