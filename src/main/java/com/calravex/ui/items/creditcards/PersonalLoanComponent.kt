/*
 * Describes the personal loan tile from caller-given strings, taking only the title from
 * StringProvider.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import com.calravex.R
import providers.StringProvider

class PersonalLoanComponent(
    val linkTextValue: String,
    val label: String? = null,
    val subLabel: String? = null,
    val stringProvider: StringProvider
) : Component() {
    override val title: String get() {
        return stringProvider.getString(R.string.credit_credit_card_available_for_you_personal_loans)
    }

    override val highlightText: String? get() {
        return label
    }

    override val highlightDescription: CharSequence? get() {
        return subLabel
    }

    /**
     * INVISIBLE rather than GONE keeps the highlight's space reserved when label is null.
     */
    override val highlightVisibility: Int get() {
        return if (highlightText != null) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The same rule applies to subLabel; an empty string is not null, so it still counts as
     * visible.
     */
    override val highlightDescriptionVisibility: Int get() {
        return if (highlightDescription != null) View.VISIBLE else View.INVISIBLE
    }

    override val linkText: String get() {
        return linkTextValue
    }

    override fun setOnClick(
        view: View,
        item: AvailableForYouItem,
        viewHolder: AvailableForYouViewHolder
    ) {
        // Unlike the home loan tile, the tap passes only the item to the view holder.
        view.setOnClickListener {
            viewHolder.onPersonalLoanComponentClicked(item)
        }
    }
}
