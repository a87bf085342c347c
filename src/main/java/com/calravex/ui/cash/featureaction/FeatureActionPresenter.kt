/*
 * Drives FeatureActionView: it shows the prompt only on first attach, so a later attach does not
 * rebind it, and forwards primary and secondary clicks through executeIf.
 */
package com.calravex.ui.cash.featureaction

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class FeatureActionPresenter @Inject constructor() :
    BasePresenter<FeatureActionView>() {

    override fun onAttach(view: FeatureActionView, firstAttach: Boolean, restored: Boolean) {
        super.onAttach(view, firstAttach, restored)
        if (firstAttach) {
            view.showActionPrompt()
        }
    }

    fun onPrimaryClick() = executeIf { it.showActionResult() }

    fun onSecondaryClick() = executeIf { it.showActionError() }
}
