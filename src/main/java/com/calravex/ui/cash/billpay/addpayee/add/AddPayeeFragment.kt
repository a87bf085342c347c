/*
 * Shows the add-payee form for the payee passed in as flow data and hands user input to
 * AddPayeePresenter. Each edit of the account number calls presenter.onInputChanged, which calls
 * back clearForm to mark the button selected only while the account number is not blank. A click
 * passes that selected flag and both text fields to submitPayee. When the presenter reports the
 * saved payee through showPayee, the fragment starts the success flow and closes its activity.
 */
package com.calravex.ui.cash.billpay.addpayee.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.billpay.addpayee.success.AddPayeeSuccessArgData
import com.calravex.ui.cash.billpay.addpayee.success.AddPayeeSuccessFlowInfo
import com.calravex.util.AccesibilityHelper
import com.stack.api.swagger.models.BillPayee
import app.binding.AddPayeeBinding
import app.ui.base.LoadingView
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class AddPayeeFragment : CashMvpFragment<AddPayeePresenter, AddPayeeBinding>(AddPayeeBinding::inflate), AddPayeeView {

    override fun getLoadingView(): LoadingView = binding.loading

    override fun getMessageView(): MessageView = binding.alert

    override fun clearForm() {
        // Selection works as the enabled flag: the click handler sends it to submitPayee, which
        // ignores the click while it is false, for example when the account number is only spaces.
        binding.addPayeeButton.isSelected = binding.accountNumberEditText.text.isNotBlank()
        binding.addPayeeButton.contentDescription = binding.addPayeeButton.text
    }

    override fun showPayee(billPayee: BillPayee) {
        startFlow(AddPayeeSuccessFlowInfo(AddPayeeSuccessArgData(billPayee)))
        // Finishing the host activity means that leaving the success screen does not return to
        // this form.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data is cast to AddPayeeArgData without a check, so this screen's flow data must be
        // that type. The payee name fills both the title text and the nickname hint.
        binding.payeeNameTextView.text = (data as AddPayeeArgData).payeeItem.name
        binding.nicknameEditText.hint = (data as AddPayeeArgData).payeeItem.name
        binding.nicknameEditText.accessibilityDelegate = AccesibilityHelper.createAccessibilityDelegate(getString(R.string.bill_pay_payee_nickname_hint_accessibility))
        binding.accountNumberEditText.accessibilityDelegate = AccesibilityHelper.createAccessibilityDelegate(getString(R.string.bill_pay_payee_account_hint_accessibility))

        binding.accountNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Intentionally blank
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Intentionally blank
            }

            // Only onTextChanged reports edits. The nickname field has no watcher, so only the
            // account number changes the button state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onInputChanged()
            }
        })

        binding.addPayeeButton.setOnClickListener { addPayeeButton ->
            presenter.submitPayee(addPayeeButton.isSelected, binding.accountNumberEditText.text.toString(), binding.nicknameEditText.text.toString())
        }
    }

    override fun createPresenter(): AddPayeePresenter {
        return activityComponent.provideAddPayeePresenter()
    }

    companion object {

        fun newInstance(): AddPayeeFragment {
            return AddPayeeFragment()
        }
    }
}
