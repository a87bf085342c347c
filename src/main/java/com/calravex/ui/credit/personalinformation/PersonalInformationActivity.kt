package com.calravex.ui.credit.personalinformation

import android.os.Bundle
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.credit.editprofile.EditProfileNavigator
import com.calravex.ui.credit.editprofile.legacy.EditProfileActivityLegacy
import com.calravex.ui.fragments.ProfileFragment

/**
 * Hosts ProfileFragment and, as its EditProfileNavigator, opens the profile editor at the
 * requested section.
 */
class PersonalInformationActivity : CalraVexActivity(), EditProfileNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)

        // This runs only on the first onCreate, not on recreation, and replace leaves only the new
        // ProfileFragment in the container.
        if (savedInstanceState == null) supportFragmentManager.apply {
            beginTransaction()
                .replace(R.id.container, ProfileFragment.create())
                .commit()
        }
    }

    override fun navigateToSection(section: Int) {
        startActivity(EditProfileActivityLegacy.createIntent(this, section))
    }
}
