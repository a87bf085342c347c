/*
 * Hosts a single prefill fragment built from the insurance item passed in the intent under the key
 * "item".
 */
package com.calravex.ui.activities

import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.fragments.AutoInsurancePrefillFragment
import com.calravex.ui.items.autoinsurance.InsuranceItem

class AutoInsurancePrefillActivity : CalraVexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment_loading_simple)
        // The fragment is added only on first creation, since after recreation the fragment
        // manager restores it. A missing "item" extra makes the !! throw.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content, AutoInsurancePrefillFragment
                        .newInstance(intent.getParcelableExtra<InsuranceItem>("item")!!)
                )
                .commit()
        }
    }
}
