/*
 * Supplies a new LegacyApplicationFragment as the screen's single fragment through createFragment.
 */
package com.calravex.ui.login.legacyapplication

import com.calravex.ui.activities.BaseSingleFragmentActivity

class LegacyApplicationActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): LegacyApplicationFragment {
        return LegacyApplicationFragment.newInstance()
    }

    companion object
}
