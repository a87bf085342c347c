// Stand-in for the design library's CSButton (com.calravex.designlib, not served by any registry):
// the plain button that the bindings' layouts declare, with a leading icon and its tint.
package com.calravex.designlib.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class CSButton extends AppCompatButton {
  public CSButton(Context context) {
    super(context);
  }

  public CSButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CSButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the drawable before the text. */
  public void setIcon(@DrawableRes int iconRes) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
  }

  /** Tints the icon with the colour. */
  public void setIconColorTint(@ColorRes int colorRes) {
    TextViewCompat.setCompoundDrawableTintList(this, ContextCompat.getColorStateList(getContext(), colorRes));
  }
}
