/*
 * Optional credit model; null makes the enroll card use resource texts.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledBuildYourCreditModel

data class BuildYourCreditItem(val buildYourCreditModule: CB2UnenrolledBuildYourCreditModel?)
