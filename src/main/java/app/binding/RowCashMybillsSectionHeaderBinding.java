/*
 * Wraps a section-header row so callers reach its title view, titleText, through a typed field.
 * Inflating goes through the two inflate overloads into bind; bind alone serves views inflated
 * elsewhere. The holder keeps the root and the child in final fields and returns the root from
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the row_cash_mybills_section_header layout: titleText.
 */
public final class RowCashMybillsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private RowCashMybillsSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashMybillsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashMybillsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is only added to parent when asked, so a caller that passes false still
    // gets layout params sized for that parent but must add the view itself.
    View root = inflater.inflate(R.layout.row_cash_mybills_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashMybillsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If titleText is absent the break skips the constructor and the message names
      // R.id.titleText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException rather
      // than the missing-view message.
      return new RowCashMybillsSectionHeaderBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
