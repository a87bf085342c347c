/*
 * Formatter backed by a function that turns any nullable value into a string.
 */
package app.format

class FunctionFormatter(private val string: (Any?) -> String):Formatter
