/*
 * Wraps a FrameLayout root and its single dateTitleTv child; there is no inflate here, so callers
 * pass an already inflated root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for a layout holding a date title.
 */

public final class DateTitleBinding implements ViewBinding {

  /**
   * Same view that was handed to bind.
   */
  private final FrameLayout root;

  public final TextView dateTitle;

  private DateTitleBinding(FrameLayout rootView, TextView dateTitle) {
    this.root = rootView;
    this.dateTitle = dateTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With one lookup, the exception can only ever name dateTitleTv; the FrameLayout cast runs after
   * that lookup succeeds.
   */
  public static DateTitleBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      id = R.id.dateTitleTv;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      return new DateTitleBinding((FrameLayout) rootView, dateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
