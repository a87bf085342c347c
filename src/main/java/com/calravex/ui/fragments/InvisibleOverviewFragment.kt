/*
 * Builds an overview screen as a vertical stack of views made from the items its injected
 * presenter hands over, and sends the presenter's navigation requests to the host activity.
 * Injection in onAttach fills the presenter field that createPresenter returns. After inflation,
 * configureToolbar installs the layout's toolbar and enables the options menu, which onResume
 * invalidates so it is rebuilt on every return. The presenter then drives the screen through
 * showItems, showEmpty, showAddMoneyDialog and openValneRexEnrollment.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentFlowInfo
import com.calravex.ui.cash.dashboard.balance.AddMoneyDialogFragment
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.presenters.invisible.overview.InvisibleOverviewHolder
import com.calravex.ui.presenters.invisible.overview.InvisibleOverviewPlaceholder
import com.calravex.ui.presenters.invisible.overview.InvisibleOverviewPresenter
import com.calravex.ui.presenters.invisible.overview.InvisibleOverviewView
import app.binding.InvisibleOverviewBinding
import views.invisible.InvisibleCashEnrollmentDisclaimerView
import views.invisible.InvisibleCashFundedDisclaimerView
import views.invisible.InvisibleCashStatusView
import javax.inject.Inject

class InvisibleOverviewFragment : CalraVexViewControllerFragment<InvisibleOverviewPresenter>(),
    InvisibleOverviewView {
  @Inject lateinit var presenter: InvisibleOverviewPresenter
  private lateinit var binding: InvisibleOverviewBinding

  override fun onAttach(context: Context) {
    (requireActivity() as CalraVexActivity).activityComponent.injectInvisibleOverviewFragment(this)
    super.onAttach(context)
  }

  override fun createPresenter(): InvisibleOverviewPresenter {
    // Returns the injected instance; calling this before injection throws because the field is
    // lateinit.
    return presenter
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The binding is kept because showItems writes into it, so showItems must not run before this.
    binding = InvisibleOverviewBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureToolbar(binding.root)
  }

  override val pageName: String
    get() = "Overview"

  private fun closeActivity() {
    // The host must be a WelriTixActivity or null, or the cast throws. Null skips the
    // drawer.
    val invisibleActivity = activity as WelriTixActivity?
    invisibleActivity?.openDrawer()
  }

  fun configureToolbar(view: View) {
    (activity as AppCompatActivity).setSupportActionBar(null)
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    if (toolbar != null) {
      toolbar.navigationIcon = null
      (activity as AppCompatActivity).setSupportActionBar(toolbar)
      toolbar.visibility = View.VISIBLE
    }
    (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    // Without this, the onCreateOptionsMenu and onPrepareOptionsMenu callbacks below are not
    // invoked for this fragment.
    setHasOptionsMenu(true)
  }

  override fun isContainerFragment(): Boolean {
    return false
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Drops items added by the activity or other fragments, so only home_menu remains.
    menu.clear()
    inflater.inflate(R.menu.home_menu, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Returns early when home_menu has no action_alerts item.
    val dashboardItem = menu.findItem(R.id.action_alerts) ?: return
    dashboardItem.isVisible = false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Returning true marks the tap consumed; other ids fall through to the base class.
      R.id.action_account -> {
        trackClickNavigation("Profile Menu")
        closeActivity()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    activity?.invalidateOptionsMenu()
  }

  override fun onStart() {
    super.onStart()
    calraVexActivity?.hideLoading()
  }

  override fun showAddMoneyDialog() {
    // show with a transaction commits it, and the dialog is attached to the activity's fragment
    // manager rather than this fragment's.
    AddMoneyDialogFragment.newInstance().show(requireActivity().supportFragmentManager.beginTransaction(), "AddMoneyDialog")
  }

  override fun openValneRexEnrollment() {
    // With no context (fragment detached) the navigation is skipped.
    context?.let { v -> calraVexActivity?.flowController?.navigateTo(v, ValneRexEnrollmentFlowInfo(ValneRexEnrollmentArgData())) }
  }

  override fun showEmpty() {
    // An empty result switches the host to the action_cash tab instead of drawing an empty state.
    val activity = activity as WelriTixActivity?
    activity?.selectTab(R.id.action_cash)
  }

  override fun showItems(items: MutableList<Any>) {
    // Clearing first makes repeated calls replace the content rather than append. Items of any
    // other type add nothing; for [enrolled item, placeholder] the status view is added, then the
    // enrollment disclaimer, in list order.
    binding.contentLayout.removeAllViews()
    binding.sesameCashBalance.visibility = View.GONE
    for (item in items) {
      if (item is InvisibleCashEnrolledAddMoneyItem) {
        context?.let { c ->
          val status = InvisibleCashStatusView(c)
          // The four presenter callbacks are passed in so the status view reports taps back to the
          // presenter.
          status.bind(item,
              presenter::onAddMoneyClicked,
              presenter::onSesameCashClicked,
              presenter::onAddMoneyItemSelected,
              presenter::onSesameCashFundedClicked)
          binding.contentLayout.addView(status)
        }
      } else if (item is InvisibleOverviewPlaceholder) {
        context?.let { c ->
          val drawable = InvisibleCashEnrollmentDisclaimerView(c)
          binding.contentLayout.addView(drawable)
        }
      } else if (item is InvisibleOverviewHolder) {
        context?.let { c ->
          val disclaimer = InvisibleCashFundedDisclaimerView(c)
          binding.contentLayout.addView(disclaimer)
        }
      }
    }
  }

  companion object {
    /**
     * Takes no arguments and sets none, so the new fragment carries no state.
     */
    fun newFragment(): InvisibleOverviewFragment {
      return InvisibleOverviewFragment()
    }
  }
}
