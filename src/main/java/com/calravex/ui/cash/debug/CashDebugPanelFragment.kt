/*
 * Builds a debug panel in which each button opens one test destination: a fragment swap, a dialog,
 * or a navigation flow built from fixed sample data. The click handlers live in the companion
 * object and receive the fragment as hostFragment. Through it they reach the injected
 * clientConfigurationManager and flowController, plus startFlow and applyDarkMode. Injection runs
 * in onAttach, buttons are bound in onViewCreated, and the analytics switch is synced again in
 * every onResume. A companion-level flag remembers the night mode last chosen, so every instance
 * in the process shares it.
 */
package com.calravex.ui.cash.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import analytics.NoOpAnalyticsTracker
import com.calravex.R
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.cash.billpay.addpayee.search.SearchPayeeFlowInfo
import com.calravex.ui.cash.billpay.billpayment.BillPaymentArgData
import com.calravex.ui.cash.billpay.billpayment.BillPaymentFlowInfo
import com.calravex.ui.cash.valnerex.debug.ValneRexDebugArgData
import com.calravex.ui.cash.valnerex.debug.ValneRexDebugFlowInfo
import com.calravex.ui.cash.valnerex.debug.ValneRexEpicFlow
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentFlowInfo
import com.calravex.ui.cash.dashboard.balance.BalanceFragment
import com.calravex.ui.cash.featureaction.FeatureActionArgData
import com.calravex.ui.cash.featureaction.FeatureActionFlowInfo
import com.calravex.ui.cash.featurepage.FeaturePageArgData
import com.calravex.ui.cash.featurepage.FeaturePageFlowInfo
import com.calravex.ui.cash.featurepage.FeatureType
import com.calravex.ui.cash.fraudblocked.FraudBlockedFlowInfo
import com.calravex.ui.cash.kycsoft.KycSoftFailFragment
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.stack.api.swagger.models.BillPayee
import app.binding.CashDebugBinding
import app.dialog.BankingFundsLoadDialogBuilder
import app.dialog.SetCardPinAlertDialogBuilder
import app.flow.FlowNavigator
import app.injection.ScreenInjector
import javax.inject.Inject
import app.mvp.view.PresenterHolder
import offer.OfferActivateDialog

class CashDebugPanelFragment :
  CashMvpFragment<CashDebugOffersPresenter, CashDebugBinding>(
        CashDebugBinding::inflate,
  ),
  PresenterHolder {
  /**
   * Companion functions have no fragment receiver, so each handler takes the fragment explicitly
   * and is wired to its button in onViewCreated.
   */
  companion object Factory {
    // Tracks the mode last applied by the dark mode toggle button
    private var darkModeEnabled = false

    fun create(): CashDebugPanelFragment = CashDebugPanelFragment()

    private fun openBalance(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      // Swaps in a BalanceFragment created with both arguments null, using the host's activity as
      // the container owner.
      hostFragment.flowController.replaceFragmentSafely(
        hostFragment.requireActivity(),
        BalanceFragment.newInstance(null, null),
      )
    }

    private fun toggleDarkMode(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      val newState: DarkModeConfig
      // Flips the flag and picks the matching mode in one if-expression: when the flag is false it
      // yields YES and stores true, and when it is true it yields NO and stores false;
      // FOLLOW_SYSTEM is never produced here.
      darkModeEnabled =
        if (darkModeEnabled) {
          newState = DarkModeConfig.NO
          false
        } else {
          newState = DarkModeConfig.YES
          true
        }

      hostFragment.applyDarkMode(newState)
    }

    private fun showBillPayment(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      // A fixed sample payee built with BillPayee's chained setters, so the bill payment flow
      // opens without looking up a real payee.
      val payee =
        BillPayee()
          .payeeId("someid")
          .payeeName("Sample")
          .accountNumber("AccountSample")
          .nickname("Nickname")
      hostFragment.startFlow(BillPaymentFlowInfo(BillPaymentArgData(payee)))
    }

    private fun showKycSoftFail(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.flowController.replaceFragmentSafely(hostFragment.requireActivity(), KycSoftFailFragment.create())
    }

    private fun showNeedsFirstLoadAlert(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      // Local string resources are passed as fallbacks and getNeedsFirstLoadCopy returns the copy
      // the dialog shows; this needs clientConfigurationManager, which is injected in onAttach.
      val bankingNeedsFirstLoadCopy =
        hostFragment.clientConfigurationManager.getNeedsFirstLoadCopy(
          hostFragment.getString(R.string.needs_first_load_alert_title),
          hostFragment.getString(R.string.needs_first_load_alert_description),
          hostFragment.getString(R.string.load_payroll_alert_button_title),
          hostFragment.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
          hostFragment.getString(R.string.needs_first_load_alert_primary_button_title),
        )
      BankingFundsLoadDialogBuilder(
        hostFragment.requireActivity(),
        bankingNeedsFirstLoadCopy,
      ).show()
    }

    private fun showAlertDialog(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      SetCardPinAlertDialogBuilder(hostFragment.requireActivity()).show()
    }

    private fun showOfferDialog(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      val offerActivateDialog =
        OfferActivateDialog(
          OfferInfo("", "", "Mock", "75", "", "", "", ""),
        )
      // The transaction is opened first so that removing a stale dialog and showing the new one
      // happen in the same commit.
      val transaction =
        hostFragment
          .requireActivity()
          .supportFragmentManager
          .beginTransaction()
      val fragment = hostFragment.requireActivity().supportFragmentManager.findFragmentByTag("dialog")
      // Removes any fragment already tagged "dialog", so repeated taps replace it instead of
      // stacking copies.
      if (fragment != null) {
        transaction.remove(fragment)
      }
      // With the transaction on the back stack, pressing back pops the dialog and brings back
      // whatever fragment was removed above.
      transaction.addToBackStack(null)

      // Passing a transaction to show adds the dialog under the "dialog" tag and commits it, which
      // is why the lookup above uses the same tag.
      offerActivateDialog.show(transaction, "dialog")
    }

    private fun showSearchPayee(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.flowController
        .navigateTo(
          hostFragment.requireActivity(),
          SearchPayeeFlowInfo(),
        )
    }

    private fun showCoverMeFeaturePage(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      // Every COVER_ME page argument comes from resources, including the drawable, so the page can
      // be checked with production copy.
      hostFragment.flowController
        .navigateTo(
          hostFragment.requireActivity(),
          FeaturePageFlowInfo(
            FeaturePageArgData(
              FeatureType.COVER_ME,
              hostFragment.getString(R.string.cover_me_feature_page_screen_name),
              hostFragment.getString(R.string.cover_me),
              R.drawable.art_cover_me_feature,
              hostFragment.getString(R.string.cover_me_section_header),
              hostFragment.getString(R.string.cover_me_option_title),
              hostFragment.getString(R.string.cover_me_description),
              hostFragment.getString(R.string.cover_me_section_footer),
            ),
          ),
        )
    }

    private fun showSearchPayeeFlow(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.flowController
        .navigateTo(
          hostFragment.requireActivity(),
          SearchPayeeFlowInfo(),
        )
    }

    /**
     * This only copies the switch state into NoOpAnalyticsTracker.enabled, while night mode is
     * changed by toggleDarkMode.
     */
    private fun onDarkModeToggled(
      buttonView: CompoundButton?,
      isChecked: Boolean,
    ) {
      NoOpAnalyticsTracker.enabled = isChecked
    }

    private fun showFeatureActionTest(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      val actionButtonTrackName = hostFragment.getString(R.string.continue_click_type)

      // An Intent carrying only an action string serves as the corner button's target, while the
      // main button navigates to FunnelTransferFundsFlowInfo.
      val destinationCornerIntent = Intent("ENROLL_CASH")
      val argData =
        FeatureActionArgData(
          title = "Test",
          message = "Test Description",
          actionButtonText = "Test Button",
          actionButtonTrackName = actionButtonTrackName,
          cornerButtonText = "Test Skip",
          cornerButtonTrackName = "nothing",
          analyticsScreenName = "nada",
          destinationNavigation = FunnelTransferFundsFlowInfo(),
          destinationCornerIntent = destinationCornerIntent,
          featureIcon = R.drawable.art_cactus,
        )
      hostFragment.startFlow(FeatureActionFlowInfo(argData))
    }

    private fun showValneRexEnrollment(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(ValneRexEnrollmentFlowInfo(ValneRexEnrollmentArgData(isFromOverview = true)))
    }

    private fun showValneRexMoveTrans(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      // These debug entries differ only in the ValneRexEpicFlow value passed. A new one needs
      // a new enum value and a button bound below.
      hostFragment.startFlow(ValneRexDebugFlowInfo(ValneRexDebugArgData(ValneRexEpicFlow.MOVE_TRANS)))
    }

    private fun showFraudBlocked(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(FraudBlockedFlowInfo())
    }

    private fun showValneRexWithdraw(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(ValneRexDebugFlowInfo(ValneRexDebugArgData(ValneRexEpicFlow.WITHDRAW)))
    }

    private fun showValneRexManualBuilderConfirm(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(ValneRexDebugFlowInfo(ValneRexDebugArgData(ValneRexEpicFlow.MANUAL_BUILDER_CONFIRM)))
    }

    private fun showValneRexCreditUtilization(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(ValneRexDebugFlowInfo(ValneRexDebugArgData(ValneRexEpicFlow.CREDIT_UTILIZATION)))
    }

    private fun showValneRexPaymentOption(
      hostFragment: CashDebugPanelFragment,
      view: View,
    ) {
      hostFragment.startFlow(ValneRexDebugFlowInfo(ValneRexDebugArgData(ValneRexEpicFlow.PAYMENT_OPTION)))
    }
  }

  /**
   * Filled by injectCashDebugPanelFragment in onAttach and read by showNeedsFirstLoadAlert.
   */
  @Inject
  lateinit var clientConfigurationManager: ClientConfigurationManager

  /**
   * Injected in onAttach, then replaced in onViewCreated.
   */
  @Inject
  lateinit var flowController: FlowNavigator

  /**
   * One value per AppCompatDelegate night mode, translated in applyDarkMode.
   */
  enum class DarkModeConfig {
    YES,
    NO,
    FOLLOW_SYSTEM,
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs before onViewCreated, so the lateinit fields are set before any button can be tapped.
    activityComponent.injectCashDebugPanelFragment(this)
  }

  override fun onResume() {
    super.onResume()
    // Synced on every resume, so the switch reflects NoOpAnalyticsTracker.enabled even if it
    // changed while this screen was hidden.
    bindDarkModeToggle()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Swaps the injected navigator for the one ScreenInjector holds for this activity; every
    // handler reads this field afterwards.
    flowController = ScreenInjector.getOrCreate(requireActivity()).provideFlowNavigator()

    binding.balanceWidgetBtn.setOnClickListener { openBalance(this, it) }
    // This button alone is looked up by id instead of through the binding.
    view.findViewById<Button>(R.id.mockToggelDarkMode).setOnClickListener { toggleDarkMode(this, it) }
    binding.makePaymentButton.setOnClickListener { showBillPayment(this, it) }
    binding.kycSoftFailScreenBtn.setOnClickListener { showKycSoftFail(this, it) }
    binding.whereIsMYCardDialogBtn.setOnClickListener { showNeedsFirstLoadAlert(this, it) }
    binding.manageCardLockedDialogBtn.setOnClickListener { showAlertDialog(this, it) }
    binding.activateOfferBtn.setOnClickListener { showOfferDialog(this, it) }
    binding.addPayeeButton.setOnClickListener { showSearchPayee(this, it) }
    binding.featurePageButton.setOnClickListener { showCoverMeFeaturePage(this, it) }
    binding.addPayeeButton.setOnClickListener { showSearchPayeeFlow(this, it) }
    binding.featureActionButton.setOnClickListener { showFeatureActionTest(this, it) }
    binding.valneRexMarketingButton.setOnClickListener { showValneRexEnrollment(this, it) }
    binding.valneRexMoveTransaction.setOnClickListener { showValneRexMoveTrans(this, it) }
    // The history button opens the fraud-blocked flow, not a ValneRex debug flow.
    binding.valneRexHistoryButton.setOnClickListener { showFraudBlocked(this, it) }
    binding.valneRexWithdrawButton.setOnClickListener { showValneRexWithdraw(this, it) }
    binding.cbManualConfirmation.setOnClickListener { showValneRexManualBuilderConfirm(this, it) }
    binding.cbUtilization.setOnClickListener { showValneRexCreditUtilization(this, it) }
    binding.cbPaymentOption.setOnClickListener { showValneRexPaymentOption(this, it) }
  }

  private fun applyDarkMode(config: DarkModeConfig) {
    // The default night mode applies to the whole app, and AppCompat recreates started activities
    // so the change takes effect.
    AppCompatDelegate.setDefaultNightMode(
      when (config) {
        DarkModeConfig.YES -> AppCompatDelegate.MODE_NIGHT_YES
        DarkModeConfig.NO -> AppCompatDelegate.MODE_NIGHT_NO
        DarkModeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      },
    )
  }

  /**
   * The presenter comes from activityComponent rather than being built here.
   */
  override fun createPresenter(): CashDebugOffersPresenter = activityComponent.provideDebugComponent()

  private fun bindDarkModeToggle() {
    // The value is set before the listener is registered, so the first sync does not run
    // onDarkModeToggled. On later resumes the previous listener fires and writes back the same
    // value.
    binding.showToastSwitch.isChecked = NoOpAnalyticsTracker.enabled
    binding.showToastSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
      onDarkModeToggled(buttonView, isChecked)
    }
  }
}
