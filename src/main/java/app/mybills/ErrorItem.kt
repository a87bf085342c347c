/*
 * Bills list row for an error whose message resolves against a context.
 */
package app.mybills

import app.cashback.ResourceText

class ErrorItem(val errorMsg: ResourceText) : MyBillsItem()
