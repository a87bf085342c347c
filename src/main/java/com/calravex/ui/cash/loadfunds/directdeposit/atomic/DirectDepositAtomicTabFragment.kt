/*
 * Shows a tab for setting up automatic direct deposit through the Transact SDK, gated by a
 * payroll-availability flag in its fragment arguments. When the presenter delivers payroll info,
 * the CTA button and legal link are wired up. A click logs analytics through the presenter.
 * startAtomicTransact, an AchLinkView callback, receives a Config and presents Transact with the
 * single transactCallback receiver. That receiver turns close reasons, handoff values and
 * interaction names into screens of the parent DirectDepositView, and onDestroyView tears the
 * service and the receiver down.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import banking.ach.AchLinkPresenter
import banking.ach.AchLinkView
import banking.ach.BankAccountDetails
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.AtomicDirectDepositTabBinding
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositView
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import financial.atomic.transact.Config
import financial.atomic.transact.Transact
import app.ui.base.LoadingView
import messages.ui.MessageView
import messages.ui.MessageViewHost
import app.ui.base.HasLoadingView
import org.json.JSONObject
import transact.TransactReceiver

class DirectDepositAtomicTabFragment :
  CashMvpFragment<AchLinkPresenter, AtomicDirectDepositTabBinding>(
        AtomicDirectDepositTabBinding::inflate
  ), AchLinkView, MessageViewHost, HasLoadingView {

  override fun createPresenter() = activityComponent.provideAchLinkPresenter()

  override fun getLoadingView(): LoadingView = binding.csLoading

  override fun getMessageView(): MessageView = binding.csAlert

  /**
   * Cleanup runs on every view destruction, whether or not Transact.present was ever called.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // The same transactCallback instance given to Transact.present in startAtomicTransact is passed
    // here, since it is a single property of this fragment.
    Transact.stopService(requireContext())
    Transact.unregisterReceiver(requireContext(), transactCallback)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The "as" cast throws ClassCastException if the arguments are not a
    // DirectDepositAtomicTabFragmentArgData, which is the type newInstance attaches.
    if (!(getFragmentArgs() as DirectDepositAtomicTabFragmentArgData).isPayrollProviderAvailable) {
      binding.notificationView.visibility = View.VISIBLE
      showPayrollError()
    } else {
      binding.notificationView.visibility = View.GONE
    }
  }

  /**
   * payrollInfo itself is unused; its arrival only triggers the wiring, so the CTA button and
   * legal link stay inactive until the presenter calls this.
   */
  override fun onPayrollInfo(payrollInfo: BankAccountDetails) {
    setupLegalText()
  }

  fun setupLegalText() {
    binding.btnSetupDirectDeposit.setOnClickListener { trackCtaClick() }
    // The span is applied to linkPart within legalText, and its click handler opens the full
    // program terms link through CustomTabsManager.
    val linkPart = getString(R.string.direct_deposit_atomic_legal_span)
    binding.tvDdLegalTwo.apply {
      val legalText = getString(R.string.direct_deposit_atomic_legal_two)
      text = SpannableStringBuilder(legalText).apply {
        setCustomSpan(
          requireContext(),
          legalText,
          linkPart,
          R.color.b100_b50,
          false,
          true
        ) {
          CustomTabsManager.openTab(
            requireActivity(),
            getString(R.string.full_program_terms_link),
            linkPart
          )
        }
      }
      // Without LinkMovementMethod a TextView does not dispatch taps to clickable spans, so the
      // link would render but do nothing.
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  /**
   * Property keys and the "Banking" vertical are literals; every other value comes from string
   * resources.
   */
  private fun trackCtaClick() {
    presenter.logClickAndLaunch(
      pageName = getString(R.string.direct_deposit_screen_name),
      clickType = getString(R.string.direct_deposit_automatic_tab_cta_click_type),
      additionalProperties = mapOf(
        "Module Name" to getString(R.string.direct_deposit_automatic_tab_module_name),
        "Module Position" to getString(R.string.direct_deposit_automatic_tab_module_position),
        "Module Heading" to getString(R.string.direct_deposit_automatic_tab_module_heading)
      ),
      vertical = "Banking"
    )
  }

  /**
   * The flag is checked again here as well as in onViewCreated, so the notification view reflects
   * the arguments at launch time too.
   */
  override fun startAtomicTransact(atomicConfig: Config) {
    // Returns before Transact.present, so Transact is never started when no payroll provider is
    // available.
    if (!(getFragmentArgs() as DirectDepositAtomicTabFragmentArgData).isPayrollProviderAvailable) {
      binding.notificationView.visibility = View.VISIBLE
      showPayrollError()
      return
    }
    binding.notificationView.visibility = View.GONE
    Transact.present(requireContext(), atomicConfig, transactCallback)
  }

  private fun showPayrollError() {
    binding.notificationView.showError(
      getString(R.string.payroll_provider_not_available_error_message)
    )
  }

  /**
   * Every handler reaches the parent only through a safe cast, so a missing or
   * non-DirectDepositView parent makes each callback do nothing beyond super.
   */
  private val transactCallback = object : TransactReceiver() {
    override fun onClose(reason: String) {
      super.onClose(reason)
      // Example routing: "task-pending" shows instructions, "zero-search-results" or
      // "manual-fallback" show the error, and "unknown" or any other string shows the account
      // screen.
      if (reason == AtomicReasons.MANUAL_FALLBACK.value) {
        (parentFragment as? DirectDepositView)?.showDepositError()
      } else {
        (parentFragment as? DirectDepositView)?.apply {
          when (reason) {
            AtomicReasons.ZERO_SEARCH_RESULTS.value -> showDepositError()
            AtomicReasons.UNKNOWN.value -> showDepositAccount()
            AtomicReasons.TASK_PENDING.value -> showDepositInstructions()
            AtomicReasons.MANUAL_FALLBACK.value -> (parentFragment as? DirectDepositView)?.showDepositError()
            else -> showDepositAccount()
          }
        }
      }
    }

    override fun onCloseData(data: JSONObject) {
      super.onCloseData(data)
      // Without a handoff value the exit reason is used instead, else an empty string
      val handoff = runCatching { data.getString("handoff") }
        .getOrElse { runCatching { data.getString("exitReason") }.getOrDefault("") }

      // The error shows only when handoff is empty and the key named by the string resource holds
      // manual-fallback; otherwise only high-latency and unknown change the screen, and any other
      // handoff leaves the parent as it is.
      if (handoff.isEmpty() && data.has(getString(R.string.reason_lowercase)) && data.getString(
          getString(R.string.reason_lowercase)
        ) == AtomicReasons.MANUAL_FALLBACK.value
      ) {
        (parentFragment as? DirectDepositView)?.showDepositError()
      } else {
        (parentFragment as? DirectDepositView)?.apply {
          when (handoff) {
            AtomicReasons.HIGH_LATENCY.value -> showDepositInstructions()
            AtomicReasons.UNKNOWN.value -> showDepositAccount()
          }
        }
      }
    }

    // Any finished task shows the pending screen; taskId is not inspected.
    override fun onFinish(taskId: String) {
      super.onFinish(taskId)
      (parentFragment as? DirectDepositView)?.showDepositPending()
    }

    override fun onInteraction(name: String, value: JSONObject) {
      super.onInteraction(name, value)
      (parentFragment as? DirectDepositView)?.apply {
        // Interaction names are page-view event strings; these three send the user back to the
        // account screen, and all other names are ignored.
        if (name == AtomicReasons.AUTHENTICATION_FAILED.value
          || name == AtomicReasons.UNAUTHORIZED.value
          || name == AtomicReasons.EXPIRED_TOKEN.value
        ) {
          showDepositAccount()
        }
      }
    }
  }

  companion object {
    fun newInstance(argData: DirectDepositAtomicTabFragmentArgData) =
      DirectDepositAtomicTabFragment().apply { attachArguments(this, argData) }
  }

  /**
   * Constants are matched to SDK strings by exact value, so any change in spelling or case on
   * either side stops the match.
   */
  enum class AtomicReasons(val value: String) {
    MANUAL_FALLBACK("manual-fallback"),
    ZERO_SEARCH_RESULTS("zero-search-results"),
    AUTHENTICATION_FAILED("Viewed Authentication Failed Page"),
    UNAUTHORIZED("Viewed Access Unauthorized Page"),
    EXPIRED_TOKEN("Viewed Expired Token Page"),
    TASK_PENDING("task-pending"),
    HIGH_LATENCY("high-latency"),
    UNKNOWN("unknown")
  }
}
