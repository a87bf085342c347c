/*
 * Same forwarding as CollectionsLinkClickHandler: the link string goes unchanged to the view
 * model.
 */
package com.calravex.ui.profile

class ProfileLinkClickHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function1<String, Unit> {
  override fun invoke(link: String) {
    viewModel.onLinkClicked(link)
  }
}
