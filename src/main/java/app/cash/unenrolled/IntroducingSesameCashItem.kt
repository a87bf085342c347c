/*
 * Wraps an optional introducing-cash model; data-class equality follows that model.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledIntroducingSesameCashModel

data class IntroducingSesameCashItem(val introducingSesameCashModule: CB2UnenrolledIntroducingSesameCashModel?)
