/*
 * Wraps the credit card review layout, keeping typed references to its root ConstraintLayout, its
 * content FrameLayout and its csLoading view; inflate builds the view tree and passes it to bind,
 * which looks up both children and either builds the binding or throws one exception naming the
 * first missing id.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.ui.views.CSLoading;

public final class CreditCardReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CSLoading csLoading;

  private CreditCardReviewBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout content,
      @NonNull CSLoading csLoading) {
    this.root = root;
    this.content = content;
    this.csLoading = csLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreditCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calravex.R.layout.activity_credit_card_review, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view not found; the return
    // is reached only when both children exist.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calravex.R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      return new CreditCardReviewBinding((ConstraintLayout) rootView, content, csLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
