/*
 * Shows a time-sensitive past-due alert, with a list of past-due accounts, titles, a reported-on
 * line and two action buttons. The notification comes in through the newInstance arguments, and
 * the presenter reads it back through getTimeSensitiveNotification. The presenter is injected from
 * the app component in onAttach. Taps are forwarded to the presenter, which calls back here to
 * close the screen or open My Actions or the personal loan marketplace.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.MyActionsActivity
import com.calravex.ui.activities.PersonalLoanMarketplaceActivity
import com.calravex.ui.items.alert.PastDueAccountItem
import com.calravex.ui.presenters.alerts.CatchMeBeforeIFallPresenter
import com.calravex.ui.presenters.alerts.CatchMeBeforeIFallView
import app.binding.CatchMeBeforeIFallBinding as FragmentCatchMeBeforeIFallBinding
import di.AppComponentHolder
import javax.inject.Inject

class CatchMeBeforeIFallFragment : BaseFragment<CatchMeBeforeIFallPresenter>(), CatchMeBeforeIFallView {

 @Inject
 lateinit var presenter: CatchMeBeforeIFallPresenter
 private lateinit var binding: FragmentCatchMeBeforeIFallBinding

 override val pageName = "Catch Me Before I Fall"

 // - LIFECYCLE ------------------------------------------

 override fun onAttach(context: Context) {
  super.onAttach(context)
  // Injecting in onAttach sets the presenter before onViewCreated wires the click listeners that
  // use it.
  AppComponentHolder.getComponent(requireActivity()).injectCatchMeBeforeIFallFragment(this)
 }

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
  // Every view callback reads this lateinit binding, so a call made before onCreateView throws
  // UninitializedPropertyAccessException.
  binding = FragmentCatchMeBeforeIFallBinding.inflate(inflater, container, false)
  return binding.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
  // The primary button leads to debt management options and the secondary one to personal loans.
  binding.primaryActionView.setOnButtonClick { presenter.onDebtManagementOptionsClick() }
  binding.secondaryActionView.setOnButtonClick { presenter.onExplorePersonalLoansClick() }
 }

 // - CatchMeBeforeIFallView ------------------------------------------

 override fun showPastDueAccounts(pastDueAccounts: List<PastDueAccountItem>) {
  binding.pastDueAccountModule.items = pastDueAccounts
 }

 override fun setSubtitle(description: CharSequence) {
  binding.mainTitle.subtitle = description
 }

 override fun setSubtext(subtext: CharSequence) {
  binding.scoreImpactSubtext.text = subtext
 }

 override fun setPastDueTitle(title: String) {
  binding.pastDueAccountModule.title = title
 }

 override fun setTitle(title: String) {
  binding.toolbar.title = title
 }

 override fun setReportedOn(reportedOn: String) {
  binding.brandLogoReportedOn.text = reportedOn
 }

 override fun hideButton() {
  // Only the secondary action's button is hidden; the primary action keeps its button.
  binding.secondaryActionView.setShowButton(false)
 }

 override fun getTimeSensitiveNotification(): Notification {
  // requireArguments throws if the fragment has no arguments, and requireNotNull throws if the key
  // is missing or does not hold a Notification, so the fragment must be built through newInstance.
  return requireNotNull(BundleCompat.getParcelable(requireArguments(), "timeSensitiveNotification", Notification::class.java))
 }

 override fun close() {
  requireActivity().finish()
 }

 override fun openMyActions() {
  val intent = MyActionsActivity.createIntent(requireContext(), true)
  startActivity(intent)
 }

 override fun openMarketplace() {
  val intent = Intent(requireContext(), PersonalLoanMarketplaceActivity::class.java)
  startActivity(intent)
 }

 override fun createPresenter(): CatchMeBeforeIFallPresenter {
  return presenter
 }

 companion object {

  /**
   * Stores the notification under the same key that getTimeSensitiveNotification reads; the two
   * strings must stay identical.
   */
  fun newInstance(notification: Notification): CatchMeBeforeIFallFragment {
   return CatchMeBeforeIFallFragment().apply {
    arguments = bundleOf(
      "timeSensitiveNotification" to notification
    )
   }
  }
 }
}
