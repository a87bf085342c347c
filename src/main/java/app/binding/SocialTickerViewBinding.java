/*
 * Wraps a ticker view so callers reach notificationLayout and notificationTextView through typed
 * fields. Inflating goes through the inflate overloads into bind, which looks up the layout first
 * and then the text view, stopping at the first one missing. The root is cast to LinearLayout, and
 * getRoot returns it unchanged.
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
 * Binds the social_ticker_view layout: notificationLayout, notificationTextView.
 */
public final class SocialTickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from the root even though both are LinearLayouts, so callers can act on this
   * inner layout without touching the root.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView notificationTextView;

  private SocialTickerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notificationLayout, @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialTickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialTickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; the false argument keeps the inflater from
    // attaching, so attachToParent alone controls the addView call below.
    View root = inflater.inflate(R.layout.social_ticker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static SocialTickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this layout is missing the break happens here, the message names notificationLayout,
      // and the text view is not searched for.
      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Each lookup searches the children of the root, so the text view is found whether or not it
      // sits inside notificationLayout.
      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after both
      // lookups succeed.
      return new SocialTickerViewBinding((LinearLayout) rootView, notificationLayout, notificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
