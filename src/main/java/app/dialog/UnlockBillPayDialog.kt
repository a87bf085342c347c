package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Prompts the user to unlock Bill Pay
 */
class UnlockBillPayDialog(context: Context) : SignUpView(
    context,
    R.string.unlock_bill_pay_dialog_title,
    R.string.unlock_billpay_dialog_name,
    R.string.unlock_bill_pay_dialog_description
)
