/*
 * Tab view with an icon, a title and two badges that switches its icon, background and title
 * colour between a selected and an unselected look. The layout is inflated the first time binding
 * is read. When XML attributes are given, the init block reads binding at once and fills in the
 * title and both icons from those attributes.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.calravex.R
import com.calravex.util.CSPreferences
import app.binding.CategoryTabItemBinding

class CategoryTabItem constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val binding by lazy { CategoryTabItemBinding.inflate(LayoutInflater.from(context), this, true) }

  /**
   * Only select and deselect write this flag in this class; setting it directly leaves the visuals
   * unchanged.
   */
  var isItemSelected: Boolean = false

  var titleTab: CharSequence = ""
    set(value) {
      // The init block writes the attribute title straight to the view, so this field stays empty
      // until assigned even while a title is shown.
      field = value
      binding.title.text = value
    }

  /**
   * Both icon ids stay 0 unless attributes or callers set them.
   */
  var selectedImgRsc: Int = 0

  var unselectedImgRsc: Int = 0

  init {
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.CategoryTabItem, 0, 0)
      // Indices 0, 1 and 2 are positions in the CategoryTabItem styleable array, and each missing
      // attribute falls back to the credit string or credit card icon.
      binding.title.text = resources.getText(a.getResourceId(1, R.string.credit))
      selectedImgRsc = a.getResourceId(0, R.drawable.icon_creditcard)
      // The view starts with the selected icon even though isItemSelected is still false.
      binding.icon.setImageResource(selectedImgRsc)
      unselectedImgRsc = a.getResourceId(2, R.drawable.icon_creditcard_unselected)
      // Recycling releases the TypedArray, so it must follow the last read.
      a.recycle()
    }
  }

  fun select() {
    isItemSelected = true
    binding.icon.setImageResource(selectedImgRsc)
    binding.container.setBackgroundResource(R.drawable.tab_round_selected)
    binding.title.setTextColor(ContextCompat.getColor(context, R.color.black353_graye1e1))
  }

  fun deselect() {
    isItemSelected = false
    binding.icon.setImageResource(unselectedImgRsc)
    binding.container.setBackgroundResource(R.drawable.tab_round_unselected)
    binding.title.setTextColor(ContextCompat.getColor(context, R.color.greya4b_grey7d))
  }

  fun setBadgeVisible(isVisible: Boolean) {
    binding.badge.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  fun updateNewBadge(tag: String) {
    val isNewTabOpen = CSPreferences.getIsNewTabOpen(tag)
    // The new badge is hidden once the stored flag for this tag is true.
    binding.newBadge.isGone = isNewTabOpen
  }

  companion object
}
