/*
 * Binds the item_rent_reporting layout, finding a title TextView and a CTA Button under a
 * LinearLayout root. inflate inflates detached, attaches to the parent only when asked, then calls
 * bind. bind checks titleView first and ctaButton second, so when both are missing the message
 * names titleView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;

/**
 * Binds the item_rent_reporting layout, the TellaRio premium upsell card: its title and call-to-action button.
 */
public final class ItemTellaRioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button ctaButton;

  private ItemTellaRioBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull Button ctaButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellaRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_rent_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemTellaRioBinding bind(@NonNull View rootView) {
    TextView titleView = rootView.findViewById(R.id.titleView);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleView));
    }
    // A view with this id that is not a Button throws ClassCastException at this assignment.
    Button ctaButton = rootView.findViewById(R.id.ctaButton);
    if (ctaButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ctaButton));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemTellaRioBinding((LinearLayout) rootView, titleView, ctaButton);
  }
}
