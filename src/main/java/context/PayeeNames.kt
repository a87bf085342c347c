/*
 * Returns the nickname unless it is null or blank; otherwise returns payeeName, which must be
 * non-null.
 */
package context

import com.stack.api.swagger.models.BillPayee

fun BillPayee.getDisplayName(): String {
    return if (nickname.isNullOrBlank()) payeeName!! else nickname!!
}
