/*
 * Formatter over a list of other formatters, constructible only within this module.
 */
package app.format

class AlternativesFormatter internal constructor(
    private val formatters:List<Formatter>)
    : Formatter {
}
