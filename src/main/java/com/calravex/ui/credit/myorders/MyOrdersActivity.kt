/*
 * Holds the fragment that shows the order history, and builds an explicit Intent that other
 * screens use to open it.
 */
package com.calravex.ui.credit.myorders

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class MyOrdersActivity : BaseSingleFragmentActivity() {

    override fun createFragment() = MyOrdersFragment()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyOrdersActivity::class.java)
    }
}
