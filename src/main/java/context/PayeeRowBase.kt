/*
 * Sealed root for payee rows, so its subclasses stay within this module and package.
 */
package context

sealed class PayeeRowBase
