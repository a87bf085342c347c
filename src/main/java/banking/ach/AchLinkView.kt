/*
 * The direct-deposit screen contract: it shows payroll account details and starts Atomic Transact
 * with a given Config.
 */
package banking.ach

import app.mvp.view.PresenterHolder
import financial.atomic.transact.Config
import messages.ui.MessageViewHost

/** The direct-deposit screen that AchLinkPresenter drives. */
interface AchLinkView : PresenterHolder, MessageViewHost {
    fun onPayrollInfo(payrollInfo: BankAccountDetails)

    fun startAtomicTransact(atomicConfig: Config)
}
