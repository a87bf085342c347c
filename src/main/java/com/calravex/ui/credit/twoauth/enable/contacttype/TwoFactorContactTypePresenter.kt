/*
 * Presenter for the contact-type screen. On attach it may preselect the channel from the current
 * user's delivery media type, and processNext passes control back to the view through executeIf.
 */
package com.calravex.ui.credit.twoauth.enable.contacttype

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class TwoFactorContactTypePresenter @Inject constructor(private val restClient: HTTPRestClient): BasePresenter<ContactTypeView>() {
    
    override fun onAttach(view: ContactTypeView, isFromConfigurationChange: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFromConfigurationChange, isRestored)
        // Preselection happens only when the attach comes from a configuration change without
        // restore. On any other attach this method does not call showContact.
        if (isFromConfigurationChange && !isRestored) {
            // A null current user or null delivery type becomes an empty string, which the
            // fragment treats as text message.
            val contactType = restClient.currentUser?.otpDeliveryMediaType ?: ""
            view.showContact(contactType)
        }
    }

    fun processNext() {
        executeIf { it.onContactTypeSelected() }
    }
}
