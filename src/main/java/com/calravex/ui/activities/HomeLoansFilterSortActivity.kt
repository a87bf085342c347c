/*
 * Hosts the home loan filter and sort fragment in a single-fragment layout, passing it the
 * refinance flag from the intent under the same key. Injection runs after the content view is set.
 * onDestroy detaches any stored global layout listener from the content view and then drops both
 * references.
 */
package com.calravex.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import app.mortgage.MortgagePresenter
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.fragments.HomeLoanFilterSortFragment
import javax.inject.Inject

class HomeLoansFilterSortActivity : BaseActivity() {

	private var contentView: View? = null
	private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
	@Inject lateinit var injector: MortgagePresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_single_fragment)
		activityComponent.injectHomeLoansFilterSortActivity(this)
		contentView = window.decorView.findViewById(android.R.id.content)
		supportFragmentManager.beginTransaction()
			.replace(
				R.id.content,
				HomeLoanFilterSortFragment().apply {
					// Missing extra means false.
					arguments = bundleOf(IS_REFINANCE to intent.getBooleanExtra(IS_REFINANCE, false))
				}
			).commit()
	}

	override fun onDestroy() {
		contentView?.apply {
			// Removal uses the stored listener reference, and the field is then cleared so it does
			// not outlive the activity.
			viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
		}
		layoutListener = null
		super.onDestroy()
	}

	companion object {
		private const val IS_REFINANCE = "is_refinance"
	}
}
