/*
 * Hosts a debug screen that opens one fragment picked by the epic flow in its arg data.
 * createInitialFragment reads ValneRexDebugArgData, matches its epic and returns a new fragment.
 * Flows without their own branch fall back to the marketing fragment, as does a null arg data.
 */
package com.calravex.ui.cash.valnerex.debug

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.manual.CBManualBuilderBuilderConfirmationFragment
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.CBMonthlyBreakdownFragment
import com.calravex.ui.cash.valnerex.enrollment.marketingpage.ValneRexMarketingFragment
import com.calravex.ui.cash.valnerex.transactions.ValneRexMoveTransactionsFragment
import com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawFragment

@StabilityInferred(parameters = 0)
class ValneRexDebugActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = ""


    override fun createInitialFragment(): CashBaseFragment<*> {
        // The cast allows null, so a null arg data gives a null flow, which ends in the else
        // branch.
        val argData = getArgData() as ValneRexDebugArgData?
        val flow = argData?.epic

        return when(flow){
            ValneRexEpicFlow.ENROLLMENT -> ValneRexMarketingFragment.newInstance()
            // FTF and MOVE_TRANS both open the move-transactions fragment.
            ValneRexEpicFlow.FTF -> ValneRexMoveTransactionsFragment.create()
            ValneRexEpicFlow.MOVE_TRANS -> ValneRexMoveTransactionsFragment.create()
            ValneRexEpicFlow.WITHDRAW -> ValneRexWithdrawFragment.create()
            ValneRexEpicFlow.MANUAL_BUILDER_CONFIRM ->
                CBManualBuilderBuilderConfirmationFragment.newInstance()
            ValneRexEpicFlow.MONTHLYBREAKDOWN -> CBMonthlyBreakdownFragment.newInstance()
            else -> ValneRexMarketingFragment.newInstance()
        }
    }
}
