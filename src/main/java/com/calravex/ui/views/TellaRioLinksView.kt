/*
 * A collapsible section: tapping the header row toggles the list of links and turns the chevron,
 * and tapping one of four link rows reports a purpose string to the caller. Nothing is clickable
 * until bindListeners runs, and that call is also what first touches the lazy binding, inflating
 * the layout. Calling bindListeners again replaces all five listeners.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.TellaRioLinksBinding
import com.calravex.R
import com.calravex.sdk.model.TellaRioPurpose

class TellaRioLinksView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val binding by lazy { inflateBinding(context, this) }

  fun bindListeners(onLinkClick: (purpose: String) -> Unit,
                    onOpenLinksClick: () -> Unit) {
    // Passes this explicitly, and toggleOpenLinks reaches the children through view.binding.
    binding.myRentalInfoLayout.setOnClickListener { toggleOpenLinks(this, onOpenLinksClick) }
    binding.linkedBankAccountsLayout.setOnClickListener { notifyAccountsClick(onLinkClick) }
    binding.rentalPaymentsLayout.setOnClickListener { notifyPaymentsClick(onLinkClick) }
    binding.rentalPropertiesLayout.setOnClickListener { notifyPropertiesClick(onLinkClick) }
    binding.myDocumentsLayout.setOnClickListener { notifyDocumentsClick(onLinkClick) }
  }

  private fun inflateBinding(context: Context, view: TellaRioLinksView): TellaRioLinksBinding {
    return TellaRioLinksBinding.inflate(LayoutInflater.from(context), view, true)
  }

  /**
   * The open or closed state lives only in linksLayout's visibility. From GONE a tap opens the
   * list, tints the chevron info color at 0°, and fires onOpenLinksClick. The next tap closes it,
   * tints the chevron neutral and turns it to -90°, and fires nothing. The first tap's direction
   * depends on the layout's initial visibility.
   */
  private fun toggleOpenLinks(view: TellaRioLinksView, onOpenLinksClick: () -> Unit) {
    if (view.binding.linksLayout.visibility == View.GONE) {
      view.binding.linksLayout.visibility = View.VISIBLE
      view.binding.chevronImage.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(view.context, R.color.system_info_i100), PorterDuff.Mode.SRC_IN))
      view.binding.chevronImage.rotation = 0f
      onOpenLinksClick.invoke()
    } else {
      view.binding.linksLayout.visibility = View.GONE
      view.binding.chevronImage.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(view.context, R.color.system_neutral_n100), PorterDuff.Mode.SRC_IN))
      view.binding.chevronImage.rotation = -90f
    }
  }

  /**
   * The purpose sent is whatever TellaRioPurpose.toString() returns, so any listener matching
   * on it depends on that string.
   */
  private fun notifyAccountsClick(onLinkClick: (purpose: String) -> Unit) {
    onLinkClick(TellaRioPurpose.ACCOUNTS.toString())
  }

  private fun notifyPaymentsClick(onLinkClick: (purpose: String) -> Unit) {
    onLinkClick(TellaRioPurpose.PAYMENTS.toString())
  }

  private fun notifyPropertiesClick(onLinkClick: (purpose: String) -> Unit) {
    onLinkClick(TellaRioPurpose.PROPERTIES.toString())
  }

  private fun notifyDocumentsClick(onLinkClick: (purpose: String) -> Unit) {
    onLinkClick(TellaRioPurpose.DOCUMENTS.toString())
  }
}
