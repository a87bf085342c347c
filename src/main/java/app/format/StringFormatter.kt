/*
 * Formatter holding a fixed string, constructible only within this module.
 */
package app.format

class StringFormatter internal constructor(val string:String) : Formatter {
}
