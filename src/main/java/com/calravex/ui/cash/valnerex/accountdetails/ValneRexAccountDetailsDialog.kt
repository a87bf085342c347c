/*
 * Shows a bottom sheet of account actions in which each button runs a caller-supplied lambda and
 * then closes the sheet. Callers go through newInstance, which hands two visibility flags and five
 * lambdas to the secondary constructor. onCreate checks that the lambdas arrived, onCreateView
 * inflates the view binding, and onViewCreated wires the buttons. The payment-history and usage
 * buttons depend on the flags, while the statements, more-cash and withdraw buttons get a listener
 * in every case.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.util.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ValneRexAccountDetailsOptionsBinding

/**
 * Account options presented in a standard [BottomSheetDialogFragment]
 */
class ValneRexAccountDetailsDialog() : BottomSheetDialogFragment() {

  // Set by the constructor below. The system restores the sheet after a rotation or the
  // process's death through the no-argument constructor, without them, and that sheet dismisses
  // itself in onCreate.
  private var showPaymentHistory = false
  private var showUsage = false
  private lateinit var viewStatementsListener: () -> Unit
  private lateinit var secureMoreCashListener: () -> Unit
  private lateinit var withdrawListener: () -> Unit
  private lateinit var usageAndSettingsListener: () -> Unit
  private lateinit var paymentHistoryCallback: () -> Unit

  /**
   * Assigns all five lambdas together, so a sheet built here has every listener set, while one
   * built by the no-argument constructor has none.
   */
  constructor(
          showPaymentHistory: Boolean,
          showUsage: Boolean,
          viewStatementsListener: () -> Unit,
          secureMoreCashListener: () -> Unit,
          withdrawListener: () -> Unit,
          usageAndSettingsListener: () -> Unit,
          paymentHistoryCallback: () -> Unit,
  ) : this() {
    this.showPaymentHistory = showPaymentHistory
    this.showUsage = showUsage
    this.viewStatementsListener = viewStatementsListener
    this.secureMoreCashListener = secureMoreCashListener
    this.withdrawListener = withdrawListener
    this.usageAndSettingsListener = usageAndSettingsListener
    this.paymentHistoryCallback = paymentHistoryCallback
  }

  companion object {
    /**
     * Named arguments map the parameters onto the constructor, whose order differs: the flags come
     * first there and last here.
     */
    fun newInstance(
            viewStatementsCallback: () -> Unit,
            secureMoreCashCallback: () -> Unit,
            withdrawCallback: () -> Unit,
            usageAndSettingsCallback: () -> Unit,
            paymentHistoryCallback: () -> Unit,
            showPaymentHistory: Boolean,
            showUsage: Boolean
    ): ValneRexAccountDetailsDialog =
            ValneRexAccountDetailsDialog(
                    showPaymentHistory = showPaymentHistory,
                    showUsage = showUsage,
                    viewStatementsListener = viewStatementsCallback,
                    secureMoreCashListener = secureMoreCashCallback,
                    withdrawListener = withdrawCallback,
                    usageAndSettingsListener = usageAndSettingsCallback,
                    paymentHistoryCallback = paymentHistoryCallback
            )
  }

  /**
   * Valid only from onCreateView on, which onViewCreated relies on when it reads the buttons.
   */
  private lateinit var binding: ValneRexAccountDetailsOptionsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Checking one listener is enough, since the secondary constructor sets all five at once.
    if (!::paymentHistoryCallback.isInitialized) {
      dismissAllowingStateLoss()
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the view is returned and the fragment adds it to the
    // container itself.
    binding = ValneRexAccountDetailsOptionsBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The block sets the click listener and hands showPaymentHistory back to show as its result.
    binding.paymentHistoryButton.show {
      it.setOnClickListener {
        paymentHistoryCallback()
        dismiss()
      }

      return@show showPaymentHistory
    }

    // The usage button's result needs both flags: showUsage = true with showPaymentHistory = false
    // gives false, as does the reverse.
    binding.usageButton.show {
      it.setOnClickListener {
        usageAndSettingsListener()
        dismiss()
      }

      return@show showPaymentHistory && showUsage
    }

    // Each listener runs the caller's lambda before dismiss(), so the action starts before the
    // sheet closes.
    binding.viewStatementsButton.setOnClickListener {
      viewStatementsListener()
      dismiss()
    }

    binding.secureMoreCashButton.setOnClickListener {
      secureMoreCashListener()
      dismiss()
    }

    binding.withdrawButton.setOnClickListener {
      withdrawListener()
      dismiss()
    }
  }
}
