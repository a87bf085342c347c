/*
 * Shows the edit-profile screen: the activity inflates its layout and, on a fresh start only,
 * fills the container with an EditProfileFragment built from an integer type. Callers launch it
 * with createIntent, which stores that type under the same key the type property's delegate is
 * given.
 */
package com.calravex.ui.credit.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.fragments.EditProfileFragment
import com.calravex.util.delegates.IntExtraDelegate

class EditProfileActivityLegacy : BaseActivity() {
    val type by IntExtraDelegate(PARAM_TYPE, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)
        // Replace, not add, keeps one fragment in the container; on recreation the restored one stays.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, EditProfileFragment.newInstance(type)).commit()
        }
    }

    companion object {
        private const val PARAM_TYPE = "param_type"

        /**
         * The type passed here reaches the fragment through the type property in onCreate.
         */
        fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, EditProfileActivityLegacy::class.java)
            intent.putExtra(PARAM_TYPE, type)
            return intent
        }
    }
}
