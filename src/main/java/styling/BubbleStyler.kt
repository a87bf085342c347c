package styling

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * Colours the chat bubbles from colour and dimension resources. A bubble whose background is a
 * shape gets the stroke and fill on that shape; any other background is replaced by the colour.
 */
object BubbleStyler {

    private fun color(view: View, @ColorRes colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    @JvmStatic
    fun setStroke(view: View, @ColorRes colorRes: Int, @DimenRes widthRes: Int) {
        val shape = view.background?.mutate() as? GradientDrawable ?: return
        shape.setStroke(view.resources.getDimensionPixelSize(widthRes), color(view, colorRes))
    }

    @JvmStatic
    fun setBackgroundColor(view: View, @ColorRes colorRes: Int) {
        val shape = view.background?.mutate() as? GradientDrawable
        if (shape != null) shape.setColor(color(view, colorRes)) else view.setBackgroundColor(color(view, colorRes))
    }

    @JvmStatic
    fun setBackgroundTint(view: View, @ColorRes colorRes: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color(view, colorRes)))
    }

    @JvmStatic
    fun setTextColor(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(color(textView, colorRes))
    }

    @JvmStatic
    fun setLinkTextColor(textView: TextView, @ColorRes colorRes: Int) {
        textView.setLinkTextColor(color(textView, colorRes))
    }
}
