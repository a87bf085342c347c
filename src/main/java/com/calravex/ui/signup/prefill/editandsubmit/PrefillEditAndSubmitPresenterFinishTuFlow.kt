package com.calravex.ui.signup.prefill.editandsubmit

/**
 * Once the TU flow has finished, the view submits the prefilled form.
 */
internal fun PrefillEditAndSubmitPresenter.submitFormAfterTuFlow() {
    // The view is reached only through executeWhen, as in the other finish steps.
    executeWhen { view ->
        view.submitPrefillForm()
    }
}
