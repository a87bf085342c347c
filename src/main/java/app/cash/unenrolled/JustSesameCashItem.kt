/*
 * Wraps an optional just-cash model; data-class equality follows that model.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledJustSesameCashModel

data class JustSesameCashItem(val justSesameCashModule: CB2UnenrolledJustSesameCashModel?)
