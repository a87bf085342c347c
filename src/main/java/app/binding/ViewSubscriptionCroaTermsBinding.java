/*
 * Holds typed references to the nine views of the view_subscription_croa_terms layout under a
 * LinearLayout root. inflate builds the layout and hands its root to bind, which looks up each
 * view by ID in a fixed order and constructs the binding only once all are found; otherwise it
 * throws, naming the first missing ID. Callers then use the public final fields and getRoot
 * instead of repeated findViewById calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

/**
 * Binds the view_subscription_croa_terms layout: addressTextView, agreementsRecyclerView, cancelButton, cardNameEditText, continueButton, continueEnabledView and the rest of its views.
 */
public final class ViewSubscriptionCroaTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final RecyclerView agreementsRecyclerView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText cardNameEditText;

  @NonNull
  public final TrackTextView continueButton;

  @NonNull
  public final View continueEnabledView;

  @NonNull
  public final EditText expirationDateEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewSubscriptionCroaTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView, @NonNull RecyclerView agreementsRecyclerView, @NonNull Button cancelButton, @NonNull EditText cardNameEditText, @NonNull TrackTextView continueButton, @NonNull View continueEnabledView, @NonNull EditText expirationDateEditText, @NonNull TextView nameTextView, @NonNull CheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.agreementsRecyclerView = agreementsRecyclerView;
    this.cancelButton = cancelButton;
    this.cardNameEditText = cardNameEditText;
    this.continueButton = continueButton;
    this.continueEnabledView = continueEnabledView;
    this.expirationDateEditText = expirationDateEditText;
    this.nameTextView = nameTextView;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionCroaTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionCroaTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_subscription_croa_terms, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ViewSubscriptionCroaTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried,
    // skipping the return and reaching the throw.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for a root that is not a ViewGroup, so such a root fails here on the first ID.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.agreementsRecyclerView;
      RecyclerView agreementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agreementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardNameEditText;
      EditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TrackTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueEnabledView;
      View continueEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (continueEnabledView == null) {
        break missingId;
      }

      id = R.id.expirationDateEditText;
      EditText expirationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateEditText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every view
      // was found.
      return new ViewSubscriptionCroaTermsBinding((LinearLayout) rootView, addressTextView, agreementsRecyclerView, cancelButton, cardNameEditText, continueButton, continueEnabledView, expirationDateEditText, nameTextView, selectAllCheckBox);
    }
    // Example: if addressTextView, agreementsRecyclerView and cancelButton are found but
    // cardNameEditText is not, id holds R.id.cardNameEditText and the message ends with its full
    // resource name in package:id/cardNameEditText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
