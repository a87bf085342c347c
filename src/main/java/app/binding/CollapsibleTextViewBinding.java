/*
 * Binds a layout that is a single CollapsibleTextView with no children to look up. The root is
 * also the only exposed field, so textView and getRoot return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.util.CollapsibleTextView;

public final class CollapsibleTextViewBinding implements ViewBinding {
  @NonNull
  private final CollapsibleTextView rootView;

  @NonNull
  public final CollapsibleTextView textView;

  private CollapsibleTextViewBinding(@NonNull CollapsibleTextView rootView,
      @NonNull CollapsibleTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CollapsibleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextViewBinding bind(@NonNull View rootView) {
    // The root is used directly rather than searched, hence this explicit check; a root of any
    // other type fails at the casts with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CollapsibleTextView textView = (CollapsibleTextView) rootView;

    return new CollapsibleTextViewBinding((CollapsibleTextView) rootView, textView);
  }
}
