/*
 * Shows a disclaimer row in one of two ways: as HTML text, or, when span text is given, with that
 * span made clickable so it reports the item's URL to the optional callback. An optional top
 * margin is applied afterwards.
 */
package com.calravex.ui.items.bottomdisclaimer

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import com.calravex.R
import com.calravex.util.setCustomSpan
import com.calravex.util.toHtml
import com.calravex.util.updateMargin
import adapter.BaseItemViewHolder

class BottomDisclaimerViewHolder(parent: ViewGroup,val onSpanClicked : ((url : String)->Unit)?=null) : BaseItemViewHolder<BottomDisclaimerItem>(parent, R.layout.item_bottom_dislaimer){
    override fun onBind(data: BottomDisclaimerItem, position: Int) {
        val textView = itemView.findViewById<TextView>(R.id.textDisclaimer)
        if(data.spanText!=null){
            val spannable = SpannableStringBuilder(data.text)
            spannable.setCustomSpan(textView.context,data.text,data.spanText,R.color.bluetext_a4c5f2,false) {
                // Nothing happens if either the URL or the callback is null.
                data.spanUrl?.let { url -> onSpanClicked?.invoke(url) }
            }
            textView.text = spannable
            // Without a link movement method, taps would not reach the span's click handler.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }else {
            textView.text = data.text.toHtml()
        }
        data.marginTop?.let {
            textView.updateMargin(textView.resources.getDimensionPixelSize(it), 48)
        }
    }
}
