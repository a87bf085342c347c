/*
 * Hosts a new IdProtectionSetupFragment as the activity's only fragment.
 */
package com.calravex.ui.credit.idprotection.setup

import com.calravex.ui.activities.BaseSingleFragmentActivity

class IdProtectionSetupActivity : BaseSingleFragmentActivity() {
    override fun createFragment(): IdProtectionSetupFragment = IdProtectionSetupFragment()

    companion object
}
