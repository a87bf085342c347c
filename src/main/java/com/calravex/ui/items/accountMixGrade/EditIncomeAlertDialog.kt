/*
 * A dialog fragment that asks for annual income. newInstance sets its mode and click listeners,
 * onAttach injects the user provider from the hosting CalraVexActivity's component, and
 * onCreateView hands the mode, the listeners and the dialog itself to the data binding, whose
 * buttons call back through those listeners. In UPDATE mode the field is prefilled with the
 * current user's income.
 */
package com.calravex.ui.items.accountMixGrade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.EnterIncomeDialogBinding
import com.calravex.CalraVexActivity
import providers.LocalUserProvider
import javax.inject.Inject

/**
 * Asks for the user's annual income, to add it or to update the one on file; the click listeners
 * save it.
 */
class EditIncomeAlertDialog : DialogFragment() {

    @Inject
    lateinit var localUserProvider: LocalUserProvider

    /**
     * Set only by newInstance, so the dialog must be built through it; reading it while unset
     * throws.
     */
    private lateinit var modifyIncomeState: ModifyIncomeState
    private var clickListeners: EditIncomeAlertDialogClickListeners? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectEditIncomeComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EnterIncomeDialogBinding.inflate(inflater, container, false)
        binding.setModifyIncomeState(modifyIncomeState)
        binding.setClickListeners(clickListeners)
        binding.setEditIncomeAlertDialog(this)
        if (modifyIncomeState == ModifyIncomeState.UPDATE) {
            // toInt drops any fraction of the stored income; with no current user or no income,
            // null goes to the binding.
            binding.setIncomeAmount(localUserProvider.currentUser?.annualIncome?.toInt())
        }
        return binding.root
    }

    companion object {
        fun newInstance(
            modifyIncomeState: ModifyIncomeState,
            clickListeners: EditIncomeAlertDialogClickListeners,
        ) = EditIncomeAlertDialog().apply {
            this.modifyIncomeState = modifyIncomeState
            this.clickListeners = clickListeners
        }
    }
}
