package banking.ach

import app.mvp.view.PresenterHolder
import financial.atomic.transact.Config

/** The direct-deposit screen that AchLinkPresenter drives. */
interface AchLinkView : PresenterHolder {
    fun onPayrollInfo(payrollInfo: BankAccountDetails)

    fun startAtomicTransact(atomicConfig: Config)
}
