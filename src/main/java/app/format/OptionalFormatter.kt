/*
 * Formatter that wraps another with a predicate over the input and a negation flag.
 */
package app.format

class OptionalFormatter(private val formatter: Formatter,
                        private val allSubFormatsNegative: (Any?) -> Boolean,
                        private val negated:Boolean) : Formatter
