/*
 * Hosts the Plus upgrade flow: on creation it injects its dependencies and then inflates the
 * layout, and on destroy it resets the forced variation of the PLUS_EDIT_PAGE experiment.
 */
package com.calravex.ui.credit.plusupgrade

import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import javax.inject.Inject

class PlusUpgradeActivity : CalraVexActivity() {
    @Inject
    lateinit var experimentManager: ExperimentsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectPlusUpgradeActivity(this)
        setContentView(R.layout.activity_plus_upgrade)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and passes null as the variation for PLUS_EDIT_PAGE, so the
        // reset happens every time the activity is torn down.
        experimentManager.setForcedVariation(Experiment.PLUS_EDIT_PAGE, null)
    }
}
