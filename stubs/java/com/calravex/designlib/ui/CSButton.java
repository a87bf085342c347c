// Stand-in for the design library's CSButton (com.calravex.designlib, not served by any registry):
// the plain button that the bindings' layouts declare. Callers use only what Button already does.
package com.calravex.designlib.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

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
}
