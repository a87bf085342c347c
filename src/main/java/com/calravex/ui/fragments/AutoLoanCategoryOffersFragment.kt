/*
 * Shows auto loan offers split by category. The presenter drives the screen through the loading,
 * empty and loan callbacks. showLoans builds one radio button per category, and checking a button
 * moves a pager whose user input is turned off and reports the category to the presenter.
 * Injection happens in onAttach, and the binding and tip binder exist only after onCreateView, so
 * the callbacks that touch them depend on that order. While the fragment is started, a local
 * broadcast receiver passes deep link intents with a loan type extra to the presenter.
 */
package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.FilterRadioButtonBinding
import app.binding.FragmentAutoLoanCategoryOffersBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.AutoLoanCategoryAdapter
import com.calravex.ui.presenters.alvenex.AutoLoanCategoriesPresenter
import com.calravex.ui.presenters.alvenex.AutoLoanCategory
import com.calravex.ui.presenters.alvenex.AlveNexView
import javax.inject.Inject

class AutoLoanCategoryOffersFragment : CalraVexViewControllerFragment<AutoLoanCategoriesPresenter>(), AlveNexView {

  @Inject
  lateinit var autoLoanPresenter: AutoLoanCategoriesPresenter
  /**
   * Maps each generated radio button view id to the position of its category in the list last
   * passed to showLoans.
   */
  private val radioIndexById = mutableMapOf<Int, Int>()

  /**
   * Built in onCreateView, after binding has been inflated.
   */
  private lateinit var tipView: LayoutButtonBinder

  private lateinit var binding: FragmentAutoLoanCategoryOffersBinding

  override fun createPresenter(): AutoLoanCategoriesPresenter {
    return autoLoanPresenter
  }

  override fun showLoading() {
    binding.elegantFallback.isVisible = true
    binding.badScoreLayout.isVisible = false
    binding.offersTabFilters.isVisible = false
  }

  override fun showEmptyState() {
    binding.elegantFallback.isVisible = false
    binding.badScoreLayout.isVisible = true
    binding.offersTabFilters.isVisible = false
    // The take-action click reaches presenter by method reference, while the footer gets the
    // injected presenter object itself as its listener.
    binding.badScoreLayout.takeActionClickListener = presenter::trackTakeActionClick
    binding.badScoreLayout.footerViewClickListener = autoLoanPresenter
    tipView.bind()
  }

  override fun showMessage(url: String) {
    calraVexActivity?.openWebActivity(url, null)
  }

  override fun showErrorRes(errorMessage: Int) {
    calraVexActivity?.handleClickTransunionDisclaimer(errorMessage)
  }

  override fun onVisibleToUser() {
    super.onVisibleToUser()
    autoLoanPresenter.onVisibleToUser()
  }

  fun refreshCash() {
    (requireActivity() as? MainActivity)?.onRefresh()
  }

  /**
   * Fills autoLoanPresenter, which createPresenter returns, so createPresenter must not run before
   * this. The unchecked cast throws if the host is not a CalraVexActivity.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity as CalraVexActivity).activityComponent.injectAlveNexComponent(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentAutoLoanCategoryOffersBinding.inflate(inflater, container, false)
    // tipView gets the tip views and a callback that tracks a low score tip view, and it must
    // exist before showEmptyState calls bind on it.
    tipView = LayoutButtonBinder(binding.tip, binding.tipCard.tipButton) {
      presenter.trackLowScoreTipView()
    }
    return binding.root
  }

  override fun showLoanCount(active: Int) {
    // Selects a category by clicking its radio button, which fires the checked change listener set
    // in showLoans. A position with no button, such as 5 when there are two categories, is
    // ignored.
    binding.filters.radioGroup.children.elementAtOrNull(active)?.performClick()
  }

  override fun showLoans(categories: List<AutoLoanCategory>) {
    binding.elegantFallback.isVisible = false
    // Clearing both the map and the group lets showLoans run again without keeping buttons or ids
    // from an earlier list.
    radioIndexById.clear()
    binding.filters.radioGroup.removeAllViews()

    // Keeps the id of the last button created, so the final category is checked after the loop.
    // With an empty list it stays -1, and check(-1) clears the selection.
    var viewId = -1
    categories.forEachIndexed { index, category ->

      val rb = FilterRadioButtonBinding.inflate(LayoutInflater.from(requireContext())).apply {
        val text = when (category) {
          AutoLoanCategory.AutoPurchase -> R.string.buy_a_car
          AutoLoanCategory.AutoRefinance -> R.string.loan_refinance
        }
        radioButton.text = getString(text)
        viewId = View.generateViewId()
        radioIndexById[viewId] = index
        radioButton.id = viewId
        root.layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
          marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        }
      }
      binding.filters.radioGroup.addView(rb.root)
    }
    (binding.filters.radioGroup.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // Converts 8dp to pixels for the start margin, for example 16 px at density 2.0, and
      // reassigns the params so the layout picks up the change.
      marginStart = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)).toInt()
      binding.filters.radioGroup.layoutParams = this
    }
    binding.pager.isUserInputEnabled = false
    binding.pager.adapter = AutoLoanCategoryAdapter(requireActivity(),categories)

    // Set before the final check call, so the first selection also moves the pager and tracks a
    // category click. An unknown id falls back to position 0.
    binding.filters.radioGroup.setOnCheckedChangeListener { _, checkedId ->
      val selectedIndex = radioIndexById[checkedId] ?: 0
      binding.pager.setCurrentItem(selectedIndex)
      categories.getOrNull(selectedIndex)?.let { autoLoanPresenter.trackCategoryClick(it) }
    }

    binding.filters.radioGroup.check(viewId)
  }

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Drops the broadcast when isFragmentNotUsable returns true.
      if (isFragmentNotUsable()) {
        return
      }
      // The action match ignores case, and a missing type extra is passed on as -1.
      if (intent.action.equals("AUTOLOAN_DEEPLINK_INTENT", true)) {
        autoLoanPresenter.onReceiveDeepLink(intent.getIntExtra("PARAM_AUTO_LOANS_TYPE", -1))
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Registered here and unregistered in onStop, so deep links are handled only while the
    // fragment is started. Registration is skipped when calraVexActivity is null.
    calraVexActivity?.let {
      val filter = IntentFilter("AUTOLOAN_DEEPLINK_INTENT")
      LocalBroadcastManager.getInstance(it.applicationContext).registerReceiver(receiver, filter)
    }
  }

  override fun onStop() {
    LocalBroadcastManager.getInstance(requireContext().applicationContext).unregisterReceiver(receiver)
    super.onStop()
  }

  companion object {
    fun newInstance(): AutoLoanCategoryOffersFragment {
      return AutoLoanCategoryOffersFragment()
    }
  }
}
