/*
 * Wraps the fragment_prefill_wifi_auth_url_expired layout in a holder for its LinearLayout root,
 * its retry button and its toolbar. Both inflate methods end in bind, and an already inflated root
 * can also be passed to bind directly. bind looks up each child by id in a fixed order and either
 * returns a fully filled holder or throws, so every field is non-null on any instance that exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_prefill_wifi_auth_url_expired layout: its retry button and toolbar.
 */
public final class PrefillWifiAuthUrlExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private PrefillWifiAuthUrlExpiredBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton retry, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.retry = retry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefillWifiAuthUrlExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefillWifiAuthUrlExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind then casts to LinearLayout. The parent still supplies layout params, and addView
    // attaches the root only on request. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_prefill_wifi_auth_url_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PrefillWifiAuthUrlExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PrefillWifiAuthUrlExpiredBinding((LinearLayout) rootView, retry, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
