package app.dialog

import android.content.Context
import com.calravex.R

/**
 * Prompts the user to unlock cash back offers
 */
class UnlockCashBackOffersDialog(context: Context) : SignUpView(
    context,
    R.string.unlock_cash_back_offers_dialog_title,
    R.string.unlock_cash_back_offers_dialog_name,
    R.string.unlock_cash_back_offers_dialog_desc
)
