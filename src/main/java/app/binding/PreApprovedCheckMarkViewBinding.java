/*
 * Gives typed access to the pre_approved_check_mark_view layout: a LinearLayout root and four
 * child views. All three inflate overloads route through bind. bind finds the children in the
 * order the fields are declared and throws a NullPointerException naming the first one that is
 * absent.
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

/**
 * Binds the pre_approved_check_mark_view layout: arrowViewLeft, checkMarkImageView, guidelineVertical, textView.
 */
public final class PreApprovedCheckMarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These first three fields are plain View, so bind accepts any view type carrying each ID, and
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View arrowViewLeft;

  @NonNull
  public final View checkMarkImageView;

  @NonNull
  public final View guidelineVertical;

  @NonNull
  public final TextView textView;

  private PreApprovedCheckMarkViewBinding(@NonNull LinearLayout rootView, @NonNull View arrowViewLeft, @NonNull View checkMarkImageView, @NonNull View guidelineVertical, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowViewLeft = arrowViewLeft;
    this.checkMarkImageView = checkMarkImageView;
    this.guidelineVertical = guidelineVertical;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreApprovedCheckMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout parameters from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreApprovedCheckMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_approved_check_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreApprovedCheckMarkViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This overload always attaches, so parent must not be null.
    return inflate(inflater, parent, true);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PreApprovedCheckMarkViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // still holding the ID of the view that was not found.
    missingId: {
      id = R.id.arrowViewLeft;
      View arrowViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowViewLeft == null) {
        break missingId;
      }

      id = R.id.checkMarkImageView;
      View checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      View guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.textView;
      // If a view with this ID exists but is not a TextView, the cast on assignment throws
      // ClassCastException instead of the missing-view NullPointerException.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PreApprovedCheckMarkViewBinding((LinearLayout) rootView, arrowViewLeft, checkMarkImageView, guidelineVertical, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
