/*
 * Optional checkmark model; null leaves texts unset, button still clickable.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledBuilderCentricCheckmarkModel

data class BuilderCentricCheckmarkItem(val builderCentricCheckmarkModule: CB2UnenrolledBuilderCentricCheckmarkModel?)
