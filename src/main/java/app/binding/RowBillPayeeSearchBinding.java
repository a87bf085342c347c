/*
 * Binds a row layout rooted in a TrackLinearLayout and exposes a name TextView and an inner
 * LinearLayout. inflate builds the layout and passes it to bind. bind resolves both children in
 * order and throws, naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

/**
 * Binds the row_bill_payee_search layout: payeeNameText, payeeRow.
 */
public final class RowBillPayeeSearchBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TextView payeeNameText;

  /**
   * A child layout found below the root, not the root itself, since ViewBindings.findChildViewById
   * searches only the root's children and their subtrees.
   */
  @NonNull
  public final LinearLayout payeeRow;

  private RowBillPayeeSearchBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView payeeNameText, @NonNull LinearLayout payeeRow) {
    this.rootView = rootView;
    this.payeeNameText = payeeNameText;
    this.payeeRow = payeeRow;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillPayeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillPayeeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bill_payee_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowBillPayeeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payeeNameText;
      TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameText == null) {
        break missingId;
      }

      id = R.id.payeeRow;
      LinearLayout payeeRow = ViewBindings.findChildViewById(rootView, id);
      if (payeeRow == null) {
        break missingId;
      }

      // Both children were found. The root must be a TrackLinearLayout, so getRoot can return that
      // type without a further cast.
      return new RowBillPayeeSearchBinding((TrackLinearLayout) rootView, payeeNameText, payeeRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
