package com.calravex.ui.signup.prefill.editandsubmit

/**
 * Lets the view know that the TU flow has finished.
 */
internal fun PrefillEditAndSubmitPresenter.finishTuFlowStep5() {
    // The view is reached only through executeWhen, as in the other finish steps.
    executeWhen { view ->
        view.submitPrefillForm()
    }
}
