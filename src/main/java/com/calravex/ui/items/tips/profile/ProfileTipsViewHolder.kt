/*
 * Binds a profile tip into a row from item_tip_profile. The title is set as plain text. The
 * description is parsed from HTML and passed through overrideUrlSpan with the link colour. Its
 * TextView then gets a link movement method and the caller's onUrlClick callback.
 */
package com.calravex.ui.items.tips.profile

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TipProfileBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.overrideUrlSpan
import com.calravex.util.toHtml
import com.calravex.util.extensions.interceptHtmlUrlClick

class ProfileTipsViewHolder(
  parent: ViewGroup,
  private val onUrlClick: (String) -> Unit
) : BaseItemViewHolder<ProfileTipsItem>(parent, R.layout.item_tip_profile) {

  /**
   * Built lazily once per holder, so repeated onBind calls reuse the same view references.
   */
  val binding: TipProfileBinding by lazy { TipProfileBinding.bind(itemView) }

  override fun onBind(data: ProfileTipsItem, position: Int) {
    binding.valueText.text = data.title
    binding.subtitleText.text = data.description.toHtml().overrideUrlSpan(
      ContextCompat.getColor(itemView.context, R.color.text_link_default),
      true
    )
    // LinkMovementMethod lets link spans in the TextView respond to taps.
    binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    // onUrlClick is handed over after the movement method has been set.
    binding.subtitleText.interceptHtmlUrlClick(onUrlClick, true)
  }
}
