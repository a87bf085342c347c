/*
 * Tints an alert card's background with the colour resource of a ProfileBase item's type. onBind
 * casts the untyped adapter item and passes it through the protected bind to the companion bind,
 * which does the work and can be reused with any AlertCardBinding.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.R
import com.google.android.material.card.MaterialCardView
import adapter.BaseItemViewHolder
import app.binding.AlertCardBinding

class AlertCardViewHolder(parent: ViewGroup, private val onClick: ((ProfileEvent) -> Unit)?) : BaseItemViewHolder<Any?>(parent, R.layout.item_alert_card) {

    private val binding by lazy { AlertCardBinding.bind(itemView)!! }

    protected fun bind(data: ProfileBase, position: Int) {
       bind(binding, data, onClick)
    }

    override fun onBind(data: Any?, position: Int) {
        // The cast throws ClassCastException if the adapter hands this holder anything other than
        // a ProfileBase.
        bind(data as ProfileBase, position)
    }

    companion object {
        fun bind(
            binding: AlertCardBinding,
            data: ProfileBase,
            onClick: ((ProfileEvent) -> Unit)?
        ) {
            with(binding.root as MaterialCardView) {
                // data.type must be non-null here; the !! throws for an item without a type.
                val backgroundColor = ContextCompat.getColor(context, data.type!!.color)
                setCardBackgroundColor(
                    backgroundColor
                )

            }
        }
    }
}
