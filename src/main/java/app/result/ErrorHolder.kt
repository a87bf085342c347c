/*
 * Mutable holder for one Err; reading error before it is assigned throws.
 */
package app.result

class ErrorHolder {
    lateinit var error: Err<*>
}
