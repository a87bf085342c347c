/*
 * Wraps a layout whose root is itself a TextView, so rootView and textView both reference that one
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextViewBinding2 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SingleTextViewBinding2(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextViewBinding2 bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so this check is what keeps rootView
    // non-null. A root that is not a TextView fails with ClassCastException at the cast that
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new SingleTextViewBinding2((TextView) rootView, textView);
  }
}
