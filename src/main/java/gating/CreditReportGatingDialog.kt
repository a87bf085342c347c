package gating

import androidx.fragment.app.Fragment
import com.calravex.ui.credit.premium.convertfreetrial.ConvertFreeTrialDialogFragment

/**
 * Shows the credit report gating dialog (ConvertFreeTrialDialogFragment, which binds
 * dialog_credit_report_gating) in its convert-trial state, under the tag the credit report screen
 * uses for it. onConvertSuccess runs after a successful conversion.
 */
fun Fragment.showCreditReportGatingDialog(
    pageName: String,
    successClickType: String,
    plusUpgrade: Boolean = false,
    onConvertSuccess: () -> Unit
) {
    val dialog = ConvertFreeTrialDialogFragment.newInstance(plusUpgrade)
    dialog.configure(ConvertFreeTrialDialogFragment.DialogState.Premium(null), pageName, successClickType, onConvertSuccess)
    dialog.show(childFragmentManager, "CreditReportGatingDialogFragment")
}
