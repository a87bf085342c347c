/*
 * Hosts the delete-account screen and passes the caller's "isFreeUser" intent extra, or false when
 * it is absent, into the fragment.
 */
package com.calravex.ui.credit.delete

import com.calravex.ui.activities.BaseSingleFragmentActivity

class DeleteAccountActivity : BaseSingleFragmentActivity() {
    override fun createFragment(): DeleteAccountFragment =
        DeleteAccountFragment.newInstance(
            isFreeUser = intent.getBooleanExtra("isFreeUser", false),
        )
}
