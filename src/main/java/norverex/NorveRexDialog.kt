/*
 * Shows a small bank-account menu with rows to choose a different account, add one, remove
 * accounts, or cancel, and reports the tapped row to a caller-supplied callback. A caller creates
 * it with newInstance and then calls show(hasMultipleAccounts, callback), which only stores both
 * values. onCreateDialog inflates the layout into an AlertDialog, and each onStart applies the
 * flag and wires the click listeners. Only the flag is written to and restored from saved state;
 * the callback is not.
 */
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

class NorveRexDialog : DialogFragment() {
    private val bindingDelegate = ViewBindingDelegate<DialogFragmentManageBankAccountsBinding>(this)
    private var binding by bindingDelegate

    /**
     * Hides the "choose different account" row when false and picks the singular or plural remove
     * label; it is read only when onStart runs setupViews.
     */
    private var hasMultipleAccounts: Boolean = false

    /**
     * Assigned through show(). A dialog the system recreates has none, so its taps only dismiss it.
     */
    lateinit var onActionClick: (NorveRexDialogAction) -> Unit

    /**
     * Reads binding, which onCreateDialog assigns, so this must run after it; each onStart sets
     * the listeners again, replacing the previous ones.
     */
    private fun setupViews() = binding.run {
        chooseDifferentAccountTextView.isVisible = hasMultipleAccounts

        removeAccountsTextView.text =
            requireContext().getString(if (hasMultipleAccounts) R.string.remove_accounts else R.string.remove_account)

        chooseDifferentAccountTextView.setOnClickListener {
            // Every row dismisses before reporting; the state-loss variant does not throw when the
            // host has already saved its state.
            dismissAllowingStateLoss()
            reportAction(NorveRexDialogAction.CHOOSE_ACCOUNT)
        }

        addNewAccountTextView.setOnClickListener {
            dismissAllowingStateLoss()
            reportAction(NorveRexDialogAction.ADD_ACCOUNT)
        }

        removeAccountsTextView.setOnClickListener {
            dismissAllowingStateLoss()
            reportAction(NorveRexDialogAction.REMOVE_ACCOUNT)
        }

        cancelTextView.setOnClickListener {
            dismissAllowingStateLoss()
            reportAction(NorveRexDialogAction.CANCEL)
        }
    }

    /**
     * Values set here take effect at the next onStart; calling it after the dialog is showing
     * changes nothing until then.
     */
    fun show(
        hasMultipleAccounts: Boolean,
        onActionClick: (NorveRexDialogAction) -> Unit
    ) {
        this.hasMultipleAccounts = hasMultipleAccounts
        this.onActionClick = onActionClick
    }

    private fun reportAction(action: NorveRexDialogAction) {
        // Without this check, a dialog recreated by the system would throw on tap, because the
        // lateinit callback is unset.
        if (::onActionClick.isInitialized) onActionClick(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current field value is the default, so a bundle without the key keeps whatever
        // show() set.
        savedInstanceState?.let { hasMultipleAccounts = it.getBoolean(KEY_HAS_MULTIPLE_ACCOUNTS, hasMultipleAccounts) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_HAS_MULTIPLE_ACCOUNTS, hasMultipleAccounts)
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
        private const val KEY_HAS_MULTIPLE_ACCOUNTS = "has_multiple_accounts"

        /**
         * The arguments bundle is empty; no state travels through it.
         */
        fun newInstance(): NorveRexDialog {
            val args = Bundle()
            val fragment = NorveRexDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
