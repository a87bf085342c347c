/*
 * Forwards a String from a click to the view model's onPartnerDisclaimerClicked.
 */
package com.calravex.ui.profile

class PartnerDisclaimerClickReference(viewModel: Any)
    : (String) -> Unit by (viewModel as OverviewRedesignViewModel)::onPartnerDisclaimerClicked
