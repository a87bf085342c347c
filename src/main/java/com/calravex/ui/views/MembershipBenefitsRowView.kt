/*
 * Renders one row of a membership benefits comparison through bind. A title row shows bold 16sp
 * text and hides the tooltip and all three benefit icons. Any other row shows a checkmark or a
 * cross for each of the free, one-bureau and three-bureau columns. That row also highlights the
 * three-bureau column when isUser3B is true and the one-bureau column otherwise.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.MembershipBenefitGridItem
import com.calravex.sdk.model.MembershipBenefitsModel
import com.calravex.util.setTintToImageView
import app.binding.MembershipBenefitsRowBinding as MembershipBenefitsRowViewBinding

class MembershipBenefitsRowView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

  private val binding by lazy { MembershipBenefitsRowViewBinding.inflate(LayoutInflater.from(context), this, true) }

  lateinit var model: MembershipBenefitsModel

  // Only INCLUDED maps to the checkmark, and every other value shows the close icon.
  private fun benefitDrawable(item: MembershipBenefitGridItem): Drawable? = when (item) {
    MembershipBenefitGridItem.INCLUDED -> ContextCompat.getDrawable(context, R.drawable.checkmark)
    else -> ContextCompat.getDrawable(context, R.drawable.ic_close)
  }

  fun bind(model: MembershipBenefitsModel, onTooltipClick: (String, String) -> Unit) {
    binding.titleTextView.text = model.value

    // Each branch sets only the properties listed in it, so any other view property keeps whatever
    // value it already had.
    when (model.isTitle) {
      true -> {
        binding.tooltipImageView.isGone = true
        binding.oneBureauBenefitImageView.isGone = true
        binding.freeBenefitImageView.isGone = true
        binding.threeBureauBenefitImageView.isGone = true
        // TextView.setTextSize with a plain float is in sp.
        binding.titleTextView.textSize = 16f
        binding.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black_white))
        // Passing the current typeface keeps its family and adds bold.
        binding.titleTextView.setTypeface(binding.titleTextView.typeface, Typeface.BOLD)
      }
      else -> {
        // The tooltip is shown and wired only when hasTooltip is true, and a click passes the row
        // value and tooltip body to the callback.
        if (model.hasTooltip) {
          binding.tooltipImageView.isVisible = true
          binding.tooltipImageView.setOnClickListener { onTooltipClick(model.value, model.tooltipBody) }
        }
        binding.freeBenefitImageView.setImageDrawable(benefitDrawable(model.freeValue))
        binding.oneBureauBenefitImageView.setImageDrawable(benefitDrawable(model.oneBureauValue))
        binding.threeBureauBenefitImageView.setImageDrawable(benefitDrawable(model.threeBureauValue))
        // The highlighted column gets the new_yellow_y_025 background and a new_neutral_n_400
        // tint, while the unchosen column is left unchanged.
        when (model.isUser3B) {
          true -> {
            binding.threeBureauBenefitImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.new_yellow_y_025))
            binding.threeBureauBenefitImageView.setTintToImageView(R.color.new_neutral_n_400)
          }
          else -> {
            binding.oneBureauBenefitImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.new_yellow_y_025))
            binding.oneBureauBenefitImageView.setTintToImageView(R.color.new_neutral_n_400)
          }
        }
      }
    }
  }
}
