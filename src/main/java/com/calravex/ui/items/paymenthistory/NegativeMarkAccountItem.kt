/*
 * Wraps a negative remark account so it can feed one account row.
 */
package com.calravex.ui.items.paymenthistory

import com.calravex.sdk.model.NegativeRemarkAccount

class NegativeMarkAccountItem(val negativeRemarkAccount: NegativeRemarkAccount)
