/*
 * Builds its fragment from a boolean extra that createIntent writes under the same key.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import com.calravex.ui.fragments.GoalActionFragment

/**
 * Hosting activity for the "My Actions" screen.
 *
 * @see [GoalActionFragment]
 */
class MyActionsActivity : BaseSingleFragmentActivity() {

	/**
	 * A missing extra means no scroll to debt relief, and the fragment's second argument is always
	 * null here.
	 */
	override fun createFragment() = GoalActionFragment.newInstance(intent.getBooleanExtra("SCROLL_TO_DEBT_RELIEF", false), null)

	companion object {
		fun createIntent(context: Context, scrollToDebtRelief: Boolean): Intent =
			Intent(context, MyActionsActivity::class.java).apply {
				putExtra("SCROLL_TO_DEBT_RELIEF", scrollToDebtRelief)
			}
	}
}
