package com.calravex.ui.signup.prefill.editandsubmit

/**
 * Once the fallback flow has finished, the view submits the prefilled form.
 */
internal fun PrefillEditAndSubmitPresenter.submitFormAfterFallbackFlow() {
    // The view is reached only through executeWhen, as in the other finish steps.
    executeWhen { view ->
        view.submitPrefillForm()
    }
}
