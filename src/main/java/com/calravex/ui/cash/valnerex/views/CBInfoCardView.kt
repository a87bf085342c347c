/*
 * A card that lazily inflates its layout and fills an icon, a header and a description from one
 * LoadStatementAction.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CbInfoCardBinding

@StabilityInferred(parameters = 0)
class CBInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this card on first access, which bindInfoCard triggers.
     */
    val binding: CbInfoCardBinding by lazy { inflateBinding(context) }

    private fun inflateBinding(context: Context): CbInfoCardBinding {
        return CbInfoCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindInfoCard(infoCard: LoadStatementAction) {
        binding.apply {
            // The action supplies resource ids, and the texts are resolved through the view's
            // context.
            iconImageView.setImageResource(infoCard.iconRes)
            headerTextView.text = context.getString(infoCard.titleRes)
            descriptionTextView.text = context.getString(infoCard.descriptionRes)
        }
    }
}
