package com.calravex.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.calravex.sdk.model.CreditCard

/**
 * Cards are the same item when their product keys match, and unchanged when they are equal.
 */
class CreditCardDiffCallback : DiffUtil.ItemCallback<CreditCard>() {

    override fun areItemsTheSame(oldItem: CreditCard, newItem: CreditCard): Boolean =
        oldItem.productKey == newItem.productKey

    override fun areContentsTheSame(oldItem: CreditCard, newItem: CreditCard): Boolean =
        oldItem == newItem
}
