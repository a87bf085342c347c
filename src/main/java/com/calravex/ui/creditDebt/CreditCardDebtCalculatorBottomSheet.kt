/*
 * Shows a cancelable bottom sheet for editing one credit card's balance and APR, prefilled from a
 * parcelable item passed in its arguments. The factory stores the item under "item", onAttach
 * injects the analytics tracker, and onViewCreated reads the item into the layout binding and
 * wires the listeners. Pressing the arrow-down control or the keyboard Done action on the amount
 * field does the same thing. It tracks a click, builds a new item from the on-screen values, posts
 * it as a fragment result, and dismisses the sheet.
 */
package com.calravex.ui.creditDebt

import analytics.AnalyticsComposer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.analytics.events.ClickEvent2
import app.binding.CreditCardDebtCalculatorBottomSheetBinding
import app.injection.ScreenInjector
import com.calravex.util.BaseBottomSheetDialog
import com.calravex.util.getTrimmedText
import javax.inject.Inject

class CreditCardDebtCalculatorBottomSheet : BaseBottomSheetDialog(), OnArrowDownListener {

    private lateinit var binding: CreditCardDebtCalculatorBottomSheetBinding

    private var bottomSheetItem: CreditCardDebtCalculatorBottomSheetItem? = null

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    companion object Factory {
        fun newInstance(creditCardDebtCalculatorBottomSheetItem: CreditCardDebtCalculatorBottomSheetItem): CreditCardDebtCalculatorBottomSheet =
            CreditCardDebtCalculatorBottomSheet().apply {
                // The "item" key must match the key that onViewCreated reads back with
                // getParcelable.
                arguments = bundleOf("item" to creditCardDebtCalculatorBottomSheetItem)
            }

        fun show(
            fragmentManager: FragmentManager,
            creditCardDebtCalculatorBottomSheetItem: CreditCardDebtCalculatorBottomSheetItem,
        ) =
            newInstance(creditCardDebtCalculatorBottomSheetItem).show(
                fragmentManager,
                "CreditCardDebtCalculatorBottomSheet"
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view exists, so analyticsComposer is set before a listener can
        // call track; calling track earlier would throw on the uninitialized lateinit.
        ScreenInjector.getOrCreate(requireActivity()).injectCreditCardDebtCalculator(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CreditCardDebtCalculatorBottomSheetBinding.inflate(inflater, container, false)
        setCancelable(true)
        binding.viewModel = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; a missing "item" entry leaves
        // bottomSheetItem null, so the published id is null and isExcluded is false.
        bottomSheetItem =
            requireArguments().getParcelable("item")
        binding.item = bottomSheetItem
        setUpListeners()
    }

    override fun onArrowDownClicked() {
        super.onArrowDownClicked()
        // The result is posted before dismiss, while the fragment is still attached to its
        // fragment manager.
        publishResult()
        dismiss()
    }

    private fun publishResult() {
        analyticsComposer.track(
            ClickEvent2(
                "Save Card APR",
                "CreditCardDebtCalculatorBottomSheet",
                mapOf(
                    "Pop Up Name" to "Edit Card APR",
                ),
                "Not Applicable"
            )
        )
        dialog?.cancel()
        // The card name and minimum percentage come from labels, not edit fields, so they pass
        // through whatever the layout displays unchanged.
        val cardName = binding.label3TextView.text.toString()
        // Empty fields fall back to a zero balance and the default APR
        val balance = binding.amountEditText.getTrimmedText().ifEmpty { "0" }
        val apr = binding.rateEditText.getTrimmedText().ifEmpty { "19.95" }
        val minimumBalancePercentage = binding.label2TextView.text.toString()
        // The stored flag is the opposite of the checkbox state: a ticked box yields false.
        val isChecked = !binding.checkBox.isChecked
        val isExcluded = bottomSheetItem?.isExcludedClickable == true
        // The id is copied from the incoming item so the receiver can match the edit to its card;
        // for example, a blank amount and a rate of "22.5" give balance "0" and apr "22.5".
        val item = CreditCardDebtCalculatorBottomSheetItem(
            bottomSheetItem?.id,
            cardName,
            apr,
            balance,
            minimumBalancePercentage,
            isChecked,
            isExcluded
        )
        // Whoever registered a result listener for this request key receives the new item under
        // "item".
        setFragmentResult(
            "CREDIT_DEBT_BOTTOM_SHEET_REQUEST_KEY",
            bundleOf("item" to item)
        )
    }

    private fun setUpListeners() {
        // The Done action publishes and closes just like the arrow; returning false for other
        // actions leaves them to the default handling.
        binding.amountEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                publishResult()
                dismiss()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                // Only ticking the box is tracked; unticking sends no event.
                analyticsComposer.track(
                    ClickEvent2(
                        "Include In Debt",
                        "CreditCardDebtCalculatorBottomSheet",
                        mapOf(
                            "Pop Up Name" to "Edit Card APR",
                        ),
                        "Not Applicable"
                    )
                )
            // The description text is shown only while the box is unticked.
            binding.checkBoxDescriptionText.isVisible = isChecked.not()
        }
    }
}
