/*
 * Hosts the score simulator screen by giving the single-fragment base activity a new
 * ScoreSimulatorFragment.
 */
package com.calravex.ui.credit.simulator

import com.calravex.ui.activities.BaseSingleFragmentActivity

class ScoreSimulatorActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): ScoreSimulatorFragment {
        return ScoreSimulatorFragment()
    }

    companion object
}
