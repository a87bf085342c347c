/*
 * Formatter holding an ordered list of formatters, constructible only within this module.
 */
package app.format

class SequenceFormatter internal constructor(
    private val formatters:List<Formatter>)
    : Formatter {
}
