/*
 * Gives typed access to the address title and address text views inside a LinearLayout root. There
 * is only bind, so the caller must already have inflated the layout; bind checks the two children
 * in order and throws if either is absent.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView addressTitle;

  @NonNull
  public final TextView addressText;

  private AddressBinding(@NonNull LinearLayout rootView, @NonNull TrackTextView addressTitle,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The title is checked first, so when both views are absent the error names addressTitleTv.
      id = R.id.addressTitleTv;
      TrackTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new AddressBinding((LinearLayout) rootView, addressTitle, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
