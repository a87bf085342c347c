package com.calravex.ui.signup.prefill.editandsubmit

/**
 * Lets the view know that the fallback flow has finished.
 */
internal fun PrefillEditAndSubmitPresenter.finishFallbackFlowStep10() {
    // The view is reached only through executeWhen, as in the other finish steps.
    executeWhen { view ->
        view.submitPrefillForm()
    }
}
