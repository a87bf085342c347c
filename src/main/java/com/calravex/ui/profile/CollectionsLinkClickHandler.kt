/*
 * Forwards the link string unchanged to the view model's link-click method.
 */
package com.calravex.ui.profile

class CollectionsLinkClickHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function1<String, Unit> {
  override fun invoke(link: String) {
    viewModel.onLinkClicked(link)
  }
}
