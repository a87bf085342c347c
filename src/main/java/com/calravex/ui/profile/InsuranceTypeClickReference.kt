/*
 * Forwards an untyped click argument to the view model's onInsuranceTileClicked handler.
 */
package com.calravex.ui.profile

class InsuranceTypeClickReference(viewModel: Any)
    : (Any) -> Unit by (viewModel as OverviewRedesignViewModel)::onInsuranceTileClicked
