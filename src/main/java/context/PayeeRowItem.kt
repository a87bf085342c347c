/*
 * Payee list row that wraps one BillPayee, which PayeeSwipeViewHolder binds and passes to its
 * callbacks.
 */
package context

import com.stack.api.swagger.models.BillPayee

class PayeeRowItem(val payee: BillPayee) : PayeeRowBase()
