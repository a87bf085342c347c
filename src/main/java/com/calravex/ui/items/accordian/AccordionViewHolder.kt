/*
 * Binds an accordion item into the Compose view held by the row layout, turning optional text into
 * on/off flags and non-null strings.
 */
package com.calravex.ui.items.accordian

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import adapter.BaseItemViewHolder
import app.binding.ComposeBinding
import com.calravex.R
import com.calravex.ui.views.bindAccordion

class AccordionViewHolder(parent: ViewGroup) : BaseItemViewHolder<AccordionItem>(parent, R.layout.item_accordion) {
    /**
     * Bound lazily from itemView on first bind, then reused across later binds of this recycled
     * holder.
     */
    val binding by lazy { ComposeBinding.bind(itemView) }

    override fun onBind(data: AccordionItem, position: Int) {
        // Null and empty text both clear hasTip or hasButton; the text passed then falls back to
        // an empty string.
        binding.composeView.bindAccordion(
            modifier = Modifier.fillMaxWidth(),
            title = data.title,
            subtitle = data.subtitle,
            tipText = data.tipText ?: "",
            hasTip = !data.tipText.isNullOrEmpty(),
            showAdvertiserDisclosure = data.showAdvertiserDisclosure,
            hasButton = !data.buttonText.isNullOrEmpty(),
            buttonText = data.buttonText ?: "",
            buttonIconRes = data.buttonIconRes,
            onButtonClick = data.onButtonClick,
            onAdvertiserDisclosureTapped = data.onAdvertiserDisclosureTapped
        )
    }
}
