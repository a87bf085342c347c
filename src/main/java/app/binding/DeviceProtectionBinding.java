/*
 * Inflates the device protection layout and exposes its root LinearLayout plus five child views,
 * including a TrackTextView and a CashToolbar, as final fields. inflate creates the hierarchy and
 * hands it to bind. bind finds each child by id in a fixed order and constructs the object only
 * when all five exist; otherwise it throws, naming the first missing id.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class DeviceProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView claimButton;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout deviceProtectionContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private: reachable only through bind, after every view was found.
   */
  private DeviceProtectionBinding(@NonNull LinearLayout rootView, @NonNull TrackTextView claimButton,
      @NonNull TextView descriptionTv, @NonNull LinearLayout deviceProtectionContent,
      @NonNull TextView titleTv, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.descriptionTv = descriptionTv;
    this.deviceProtectionContent = deviceProtectionContent;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's own LinearLayout rather than parent,
    // while a given parent still provides its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_device_protection, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceProtectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw. For example, with descriptionTv missing,
    // claimButton is found first, then the block exits and the message names descriptionTv.
    missingId: {
      id = R.id.claimButton;
      TrackTextView claimButton = ViewBindings.findChildViewById(rootView, R.id.claimButton);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, R.id.descriptionTv);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.deviceProtectionContent;
      LinearLayout deviceProtectionContent = ViewBindings.findChildViewById(rootView, R.id.deviceProtectionContent);
      if (deviceProtectionContent == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DeviceProtectionBinding((LinearLayout) rootView, claimButton, descriptionTv,
          deviceProtectionContent, titleTv, toolbar);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
