/*
 * Wraps the list of invoices, which may be null rather than empty.
 */
package com.calravex.sdk.model.API

class InvoicesResponseModel(
	val invoices: List<InvoicesModel>?
)
