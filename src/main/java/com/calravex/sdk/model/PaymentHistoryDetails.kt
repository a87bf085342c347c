/*
 * Models payment-history data as a grade, counts of each kind of negative mark, and
 * negative-remark accounts, with views derived from them. Only opened accounts pass the first
 * filter. The credit-card late list is built from that filtered list, so closed accounts never
 * appear in it. The two mark totals add the same five counters.
 */
package com.calravex.sdk.model

class PaymentHistoryDetails {
  var description: String? = null
  var grade: String? = null
  var latePaymentAccounts = 0
  var collections = 0
  var foreclosures = 0
  var bankruptcies = 0
  var chargeOffs = 0
  var negativeRemarkAccounts: Array<NegativeRemarkAccount> = arrayOf()

  val cCLatePayments: List<NegativeRemarkAccount?>
    get() {
      val lateList: MutableList<NegativeRemarkAccount?> = ArrayList()
      if (negativeRemarkAccounts == null) return lateList
      for (accounts in negativeRemarkAccountsList) {
        // Loan type is matched ignoring case, but the remark prefix is case-sensitive, so a remark
        // such as "late 30 days" is left out.
        if (accounts!!.loanType.equals(LOAN_TYPE_CREDIT_CARD, ignoreCase = true) &&
          accounts.remarks.startsWith(NEGATIVE_REMARK_LATE)
        ) {
          lateList.add(accounts)
        }
      }
      return lateList
    }

  val negativeRemarkAccountsList: List<NegativeRemarkAccount?>
    get() {
      val negativeAccountList: MutableList<NegativeRemarkAccount?> =
        ArrayList()
      for (accounts in negativeRemarkAccounts) {
        if (accounts.isOpened) {
          negativeAccountList.add(accounts)
        }
      }
      return negativeAccountList
    }

  fun gradeLowerThanB(): Boolean {
    // A null grade also counts as lower than B, since null equals neither string.
    return grade != "A" && grade != "B"
  }

  val totalNegativeMarksCount: Int
    get() = latePaymentAccounts +
        collections +
        foreclosures +
        bankruptcies +
        chargeOffs

  val removableNegativeMarks: Int
    get() = latePaymentAccounts +
        collections +
        foreclosures +
        bankruptcies +
        chargeOffs

  companion object {
    const val NEGATIVE_REMARK_LATE = "Late"
    const val LOAN_TYPE_CREDIT_CARD = "CreditCard"
    const val LOAN_TYPE_AUTO_LOAN = "AutoLoan"
    const val LOAN_TYPE_STUDENT_LOAN = "StudentLoan"
    const val LOAN_TYPE_HOME_LOAN = "HomeLoan"
  }
}
