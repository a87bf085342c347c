/*
 * Holds typed references to the disclosure view and the partner-offers text in the
 * item_adv_disclosure layout, whose root is a LinearLayout. inflate builds the tree and hands its
 * root to bind. bind finds both children by id, or throws a NullPointerException naming the first
 * one that is absent.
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
import com.calravex.ui.views.AdvertiserDisclosureView;

public final class ItemAdvDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosureView;

  @NonNull
  public final TextView offersFromPartnersText;

  private ItemAdvDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertiserDisclosureView advertiserDisclosureView,
      @NonNull TextView offersFromPartnersText) {
    this.rootView = rootView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.offersFromPartnersText = offersFromPartnersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root rather than the parent, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_adv_disclosure, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvDisclosureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The disclosure view is checked first, so if both views are absent the message names
    // advertiserDisclosureView.
    missingId: {
      id = R.id.advertiserDisclosureView;
      // The assignment casts the found view to AdvertiserDisclosureView, so a view of another type
      // under this id throws ClassCastException.
      AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }

      id = R.id.offersFromPartnersText;
      TextView offersFromPartnersText = ViewBindings.findChildViewById(rootView, id);
      if (offersFromPartnersText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAdvDisclosureBinding((LinearLayout) rootView, advertiserDisclosureView,
          offersFromPartnersText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
