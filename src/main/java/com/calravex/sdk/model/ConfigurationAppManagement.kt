/*
 * Holds one Boolean flag, false until setHidePreApproval is called, which shouldHideCCPreApproval
 * returns.
 */
package com.calravex.sdk.model

class ConfigurationAppManagement {

    fun setHidePreApproval(hideCCPreApproval: Boolean) {
        this.hideCCPreApproval = hideCCPreApproval
    }

    fun shouldHideCCPreApproval() : Boolean {
        return hideCCPreApproval
    }
    companion object {
        const val TYPE_HIDECCPREAPPROVAL = 0
    }

    private var hideCCPreApproval : Boolean = false
}
