/*
 * Shows one DirectDepositAtomicStateItem by copying its image and six strings into the bound views
 * and wiring both buttons to callbacks given at construction.
 */
package com.calravex.ui.items.directdepositatomic

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.binding.ExploreMineLixBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class DirectDepositAtomicStateViewHolder(
    parent: ViewGroup,
    private val onExploreCashClick: () -> Unit,
    private val onOneTimeTransferClick: () -> Unit
) :
    BaseItemViewHolder<DirectDepositAtomicStateItem>(
        parent,
        R.layout.view_atomic_state
    ) {

    /**
     * Created from itemView on first access, which is the first onBind, and reused for every later
     * bind.
     */
    private val binding by lazy { ExploreMineLixBinding.bind(itemView) }

    override fun onBind(data: DirectDepositAtomicStateItem, position: Int) {
        with(binding) {
            artImage.apply {
                setImageDrawable(AppCompatResources.getDrawable(artImage.context, data.image))
            }
            titleText.text = data.title
            subtitleText.text = data.subtitle
            pointOneText.text = data.pointOne
            pointTwoText.text = data.pointTwo
            pointThreeText.text = data.pointThree
            footerText.text = data.footerText

            // Listeners are replaced on each bind. The callbacks receive no item data, so every
            // bound item triggers the same two actions.
            exploreCashButton.setOnClickListener { onExploreCashClick.invoke() }
            oneTimeTransferButton.setOnClickListener { onOneTimeTransferClick.invoke() }
        }
    }
}
