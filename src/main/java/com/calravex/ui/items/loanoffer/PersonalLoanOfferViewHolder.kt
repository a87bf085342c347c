/*
 * Hosts a personal loan offer card, written in Compose, inside a list view holder. The content is
 * set once at construction and reads a snapshot state field. Binding writes the item into that
 * field so the card recomposes, and recycling clears it.
 */
package com.calravex.ui.items.loanoffer

import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ItemComposeViewBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.personalloan.PersonalLoanOfferCard

class PersonalLoanOfferViewHolder(
    parent: ViewGroup,
    private val onCardClick: ((PersonalLoanOfferItem) -> Unit)?,
    private val onApplyClick: (PersonalLoanOfferItem) -> Unit,
    private val onViewDetailsClick: ((PersonalLoanOfferItem) -> Unit)?
) : BaseItemViewHolder<PersonalLoanOfferItem>(parent, R.layout.item_compose_view) {

  val binding by lazy { ItemComposeViewBinding.bind(itemView) }

  /**
   * When this is null the content draws nothing.
   */
  private var currentData by mutableStateOf<PersonalLoanOfferItem?>(null)

  init {
    // Keeps the composition alive while the holder is recycled and disposes it only when the view
    // tree's lifecycle is destroyed.
    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.composeView.setContent {
      val state = currentData
      if (state != null) {
        PersonalLoanOfferCard(
            data = state,
            onCardClick = onCardClick,
            onApplyClick = onApplyClick,
            onLinkClick = onViewDetailsClick,
        )
      }
    }
  }

  override fun onBind(data: PersonalLoanOfferItem, position: Int) {
    currentData = data
  }

  override fun onViewRecycled() {
    super.onViewRecycled()
    // Leaves the card empty until the next bind.
    currentData = null
  }
}
