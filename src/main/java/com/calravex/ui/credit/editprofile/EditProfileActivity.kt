/*
 * Hosts the profile-editing screen. Its title always comes from the change_phone_number string,
 * and its first fragment is a new EditProfileFragment.
 */
package com.calravex.ui.credit.editprofile

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class EditProfileActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String =
        getString(R.string.change_phone_number)

    override fun createInitialFragment(): CashBaseFragment<*> =
        EditProfileFragment.newInstance()
}
