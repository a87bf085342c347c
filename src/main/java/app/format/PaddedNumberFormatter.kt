/*
 * Formatter that extracts an Int from its input; construction throws IllegalArgumentException
 * unless minDigits is 0 to 9.
 */
package app.format

class PaddedNumberFormatter(private val number: (Any?) -> Int,
                            val minDigits:Int) : Formatter {
    init {
        require(minDigits >= 0){"The minimum number of digits ($minDigits) is negative"}
        require(minDigits <= 9){"The minimum number of digits ($minDigits) exceeds the length of an Int"}
    }
}
