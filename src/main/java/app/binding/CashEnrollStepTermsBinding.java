/*
 * Keeps typed references to the six required views of the cash_enroll_step_terms layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and hand it to bind, which resolves
 * each id in turn and either returns a complete binding or throws naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the cash_enroll_step_terms layout: agreeContainer, agreementsTextView, checkmarkView, headerTextView, subtitleTextView, toolbar.
 */
public final class CashEnrollStepTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeContainer;

  @NonNull
  public final TextView agreementsTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View checkmarkView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private CashEnrollStepTermsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agreeContainer, @NonNull TextView agreementsTextView, @NonNull View checkmarkView, @NonNull TextView headerTextView, @NonNull TextView subtitleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreeContainer = agreeContainer;
    this.agreementsTextView = agreementsTextView;
    this.checkmarkView = checkmarkView;
    this.headerTextView = headerTextView;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashEnrollStepTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashEnrollStepTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cash_enroll_step_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CashEnrollStepTermsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it is the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.agreeContainer;
      LinearLayout agreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreeContainer == null) {
        break missingId;
      }

      id = R.id.agreementsTextView;
      TextView agreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementsTextView == null) {
        break missingId;
      }

      id = R.id.checkmarkView;
      View checkmarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CashEnrollStepTermsBinding((LinearLayout) rootView, agreeContainer, agreementsTextView, checkmarkView, headerTextView, subtitleTextView, toolbar);
    }
    // Example: if agreeContainer and agreementsTextView exist but checkmarkView does not, id is
    // R.id.checkmarkView and the exception message carries its resource name; the last three
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
