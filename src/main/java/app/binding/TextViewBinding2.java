/*
 * Wraps a layout whose root is itself a TextView, so the holder has no child fields and getRoot
 * returns that TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding2 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextViewBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding2 bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView; a root that is not a TextView
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding2((TextView) rootView);
  }
}
