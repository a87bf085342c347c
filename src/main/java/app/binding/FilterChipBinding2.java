/*
 * Wraps a layout whose root view is itself the chip, so getRoot() and chip return the same
 * FilterChipView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.FilterChipView;

public final class FilterChipBinding2 implements ViewBinding {
  @NonNull
  private final FilterChipView rootView;

  @NonNull
  public final FilterChipView chip;

  private FilterChipBinding2(@NonNull FilterChipView rootView, @NonNull FilterChipView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FilterChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipBinding2 bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root that is not a
    // FilterChipView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FilterChipView chip = (FilterChipView) rootView;

    return new FilterChipBinding2((FilterChipView) rootView, chip);
  }
}
