package com.calravex.ui.cash.instanttransfer

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.databinding.FragmentCashInstantTransferBinding

class InstantTransferFragment : CashBaseFragment(FragmentCashInstantTransferBinding::inflate) {

    companion object {
        /**
         * Takes no arguments and sets none. The base class inflates the layout through the
         * binding.
         */
        fun create(): InstantTransferFragment {
            return InstantTransferFragment()
        }
    }
}
