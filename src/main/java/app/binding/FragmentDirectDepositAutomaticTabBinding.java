/*
 * Wraps the direct-deposit automatic tab layout with typed references to its alert, loading view,
 * button and two legal text views. Inflate builds the view tree without attaching it, adds it to
 * the parent only on request, then hands the root to bind. Bind looks up each child by id and
 * builds the binding only when all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binds the fragment_direct_deposit_automatic_tab layout: csAlert, csLoading, ctaButton, legalOneText, legalThreeText.
 */
public final class FragmentDirectDepositAutomaticTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView legalOneText;

  @NonNull
  public final TextView legalThreeText;

  private FragmentDirectDepositAutomaticTabBinding(@NonNull LinearLayout rootView, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull Button ctaButton, @NonNull TextView legalOneText, @NonNull TextView legalThreeText) {
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.ctaButton = ctaButton;
    this.legalOneText = legalOneText;
    this.legalThreeText = legalThreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositAutomaticTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositAutomaticTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_automatic_tab, parent, false);
    // Passing true for attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentDirectDepositAutomaticTabBinding bind(@NonNull View rootView) {
    int id;
    // The variable id keeps the last id tried, and each break skips the return to reach the throw.
    // Lookups run in field order, so if both csLoading and ctaButton are absent, the message names
    // csLoading.
    missingId: {
      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.legalOneText;
      TextView legalOneText = ViewBindings.findChildViewById(rootView, id);
      if (legalOneText == null) {
        break missingId;
      }

      id = R.id.legalThreeText;
      TextView legalThreeText = ViewBindings.findChildViewById(rootView, id);
      if (legalThreeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDirectDepositAutomaticTabBinding((LinearLayout) rootView, csAlert, csLoading, ctaButton, legalOneText, legalThreeText);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
