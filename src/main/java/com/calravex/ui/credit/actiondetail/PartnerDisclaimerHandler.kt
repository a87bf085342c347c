/*
 * Adapter that forwards each clicked text, unchanged, to
 * ActionDetailViewModel.onAdvertiserDisclosureClicked.
 */
package com.calravex.ui.credit.actiondetail

private class PartnerDisclaimerHandler(private val viewModel: ActionDetailViewModel) :
    (String) -> Unit {
  override operator fun invoke(text: String) {
    viewModel.onAdvertiserDisclosureClicked(text)
  }
}
