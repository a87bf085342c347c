/*
 * Wraps a read-only boolean, false by default, exposed through Enabled.
 */
package app.flags

class FlagHolder(private val enabled: Boolean = false){
    val Enabled get() = enabled
}
