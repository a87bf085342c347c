/*
 * Binds the chip layout to a holder whose root is the caller's parent rather than a new view.
 * inflate adds the layout's views straight into parent, and bind then looks up the chip group and
 * primary chip beneath it. If either is absent, bind throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FilterChipBinding implements ViewBinding {
  private final View rootView;

  public final ChipGroup chipGroup;

  public final Chip primaryChip;

  private FilterChipBinding(View rootView, ChipGroup chipGroup, Chip primaryChip) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.primaryChip = primaryChip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FilterChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes the root
    // that bind searches and getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views, so each call adds
    // another set of them to the same parent.
    inflater.inflate(R.layout.view_filter_chip, parent);
    return bind(parent);
  }

  public static FilterChipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.primary_chip;
      Chip primaryChip = ViewBindings.findChildViewById(rootView, id);
      if (primaryChip == null) {
        break missingId;
      }

      return new FilterChipBinding(rootView, chipGroup, primaryChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
