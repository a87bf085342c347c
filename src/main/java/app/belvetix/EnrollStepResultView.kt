package app.belvetix

/**
 * The funding step after cash enrollment, driven by [BelveTixPresenter].
 */
interface EnrollStepResultView {
    fun navigateToDirectDeposit()
    fun navigateToTransferFunds()
    fun closeScreen()
}
