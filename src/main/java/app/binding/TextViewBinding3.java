/*
 * Wraps a layout whose whole content is one TextView, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding3 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextViewBinding3(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding3 bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message rootView. Any view that is
    // not a TextView fails the cast on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewBinding3((TextView) rootView);
  }
}
