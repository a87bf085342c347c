package com.calravex.ui.presenters.insurance

interface HomeownerInsuranceView {
    /**
     * isMobile is false unless given.
     */
    fun setHomeowner(type: HomeInsuranceCategory, isHomeowner: Boolean, isMobile: Boolean = false): Boolean
}
