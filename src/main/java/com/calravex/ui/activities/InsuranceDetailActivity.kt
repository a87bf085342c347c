/*
 * Shows the detail fragment for one insurance item, built from three intent extras. The fragment
 * is added only on first creation, and after recreation the fragment manager restores it.
 */
package com.calravex.ui.activities

import android.os.Bundle
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.fragments.InsuranceDetailFragment
import com.calravex.ui.items.autoinsurance.InsuranceItem

class InsuranceDetailActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_single_fragment_loading_simple)
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction().run {
				// All three extras are required: a missing item, title or analytics value throws
				// at its !! before the transaction commits.
				val item = intent.getParcelableExtra<InsuranceItem>("item")!!
				val title = intent.getStringExtra("title")!!
				val analytics = intent.getStringExtra("analytics")!!
				replace(R.id.content, InsuranceDetailFragment.newInstance(item, title, analytics))
				commit()
			}
		}
	}
}
