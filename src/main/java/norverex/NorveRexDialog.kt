package norverex

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.binding.DialogManageBankAccountsBinding as DialogFragmentManageBankAccountsBinding
import com.calravex.R
import com.calravex.ui.cash.plaidfunnel.NorveRexDialogAction
import com.calravex.util.delegates.ViewBindingDelegate

/**
 * Offers choose, add, remove and cancel actions. Each tap dismisses the dialog first and then
 * reports the action through onActionClick.
 */
class NorveRexDialog : DialogFragment() {
    private val bindingDelegate = ViewBindingDelegate<DialogFragmentManageBankAccountsBinding>(this)
    private var binding by bindingDelegate

    private var hasMultipleAccounts: Boolean = false

    /**
     * This must be assigned through show() before any option is tapped. Otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onActionClick: (NorveRexDialogAction) -> Unit

    /**
     * Runs on every onStart, so visibility, label and listeners are re-applied each time the
     * dialog returns to the foreground.
     */
    private fun setupViews() = binding.run {
        chooseDifferentAccountTextView.isVisible = hasMultipleAccounts

        removeAccountsTextView.text =
            requireContext().getString(if (hasMultipleAccounts) R.string.remove_accounts else R.string.remove_account)

        chooseDifferentAccountTextView.setOnClickListener {
            // Allowing state loss avoids the IllegalStateException that dismiss() throws after
            // state is saved. Dismissing first lets the callback open another screen.
            dismissAllowingStateLoss()
            onActionClick(NorveRexDialogAction.CHOOSE_ACCOUNT)
        }

        addNewAccountTextView.setOnClickListener {
            dismissAllowingStateLoss()
            onActionClick(NorveRexDialogAction.ADD_ACCOUNT)
        }

        removeAccountsTextView.setOnClickListener {
            dismissAllowingStateLoss()
            onActionClick(NorveRexDialogAction.REMOVE_ACCOUNT)
        }

        cancelTextView.setOnClickListener {
            dismissAllowingStateLoss()
            onActionClick(NorveRexDialogAction.CANCEL)
        }
    }

    /**
     * Only stores the values and does not display anything. The fragment still has to be shown
     * through a FragmentManager.
     */
    fun show(
        hasMultipleAccounts: Boolean,
        onActionClick: (NorveRexDialogAction) -> Unit
    ) {
        this.hasMultipleAccounts = hasMultipleAccounts
        this.onActionClick = onActionClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentManageBankAccountsBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setView(binding.root)
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()

        setupViews()
    }

    companion object {
        fun newInstance(): NorveRexDialog {
            val args = Bundle()
            val fragment = NorveRexDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
