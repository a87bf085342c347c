/*
 * Binds a HostedApplicationHeaderItem into the item_hosted_application_header layout. Each onBind
 * copies the item's text, colors and image URL into existing views, then wires two views to the
 * constructor callbacks, which take no arguments.
 */
package com.calravex.ui.items.hostedapplication

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import app.binding.CardDetailsBindingBase

import com.calravex.R
import com.calravex.util.imgUrl
import com.calravex.util.toHtml

class HostedApplicationHeaderViewHolder(
    parent: ViewGroup,
    val onPersonalInfoEditClick: () -> Unit,
    val onCardDetailsLinkClick: () -> Unit
) : BaseItemViewHolder<HostedApplicationHeaderItem>(parent, R.layout.item_hosted_application_header) {

    /**
     * Bound once per holder from itemView, so each onBind only updates views already looked up.
     */
    val binding = CardDetailsBindingBase.bind(itemView)

    override fun onBind(data: HostedApplicationHeaderItem, position: Int) {
        // Only the card name goes through toHtml; the foreground color tints this text alone,
        // while the background color fills gradientView.
        binding.cardNameText.text = data.cardName.toHtml()
        binding.cardNameText.setTextColor(data.foregroundColor)

        binding.cardImage.imgUrl(data.cardImageUrl)

        binding.gradientView.setBackgroundColor(data.backgroundColor)

        binding.personalInfoText.text = data.personalInfo
        binding.dateOfBirthText.text = data.dateOfBirth
        binding.personalEmailText.text = data.email
        binding.personalPhoneText.text = data.phone

        // Listeners are set again on every bind, replacing any earlier one on a recycled holder.
        binding.editImage.setOnClickListener {
            onPersonalInfoEditClick()
        }

        binding.cardDetailsText.setOnClickListener {
            onCardDetailsLinkClick()
        }
    }

}
