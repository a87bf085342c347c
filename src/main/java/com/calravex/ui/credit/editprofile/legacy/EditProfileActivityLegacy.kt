package com.calravex.ui.credit.editprofile.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.util.delegates.IntExtraDelegate

internal class EditProfileActivityLegacy : BaseActivity() {

    companion object {
        private const val PARAM_TYPE = "param_type"

        /**
         * Writes type under the same key the delegate reads.
         */
        fun createIntent(context: Context, type: Int): Intent {
            return Intent(context, EditProfileActivityLegacy::class.java).apply {
                putExtra(PARAM_TYPE, type)
            }
        }
    }

    /**
     * Falls back to 0 when the intent carries no type.
     */
    val type by IntExtraDelegate(PARAM_TYPE, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)
        // Runs only on first creation; on recreation the restored fragment is kept, otherwise the
        // container gets a new fragment built from type.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, EditProfileFragment.newInstance(type))
                .commit()
        }
    }
}
