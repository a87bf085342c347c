/*
 * A view-only fragment for instant transfer that inflates its layout through
 * CashInstantTransferBinding and adds no behaviour; create() is its factory.
 */
package com.calravex.ui.cash.instanttransfer

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import app.binding.CashInstantTransferBinding
class InstantTransferFragment : CashBaseFragment<CashInstantTransferBinding>(CashInstantTransferBinding::inflate) {

    companion object {
        fun create(): InstantTransferFragment {
            return InstantTransferFragment()
        }
    }
}
