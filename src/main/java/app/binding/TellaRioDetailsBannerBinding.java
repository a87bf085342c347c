/*
 * Binds view_tellario_details_banner, a LinearLayout with three text views and a
 * ButtonWithIconView. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and calls bind. bind looks up the children in the order body, button, header, title and
 * reports only the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * Binding for view_tellario_details_banner. The four fields are never null once bind returns,
 * because any missing id aborts construction.
 */
public final class TellaRioDetailsBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bodyTextView;

  /**
   * The one custom view here. A child with this id but a different type passes the null check and
   * instead fails with ClassCastException when it is assigned to the typed local in bind.
   */
  public final ButtonWithIconView ctaButton;

  public final TextView headerTextView;

  public final TextView titleTextView;

  private TellaRioDetailsBannerBinding(LinearLayout rootView,
      TextView bodyTextView, ButtonWithIconView ctaButton,
      TextView headerTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.headerTextView = headerTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both headerTextView and titleTextView are absent, the header id is reported, because the
   * block exits at the first miss.
   */
  public static TellaRioDetailsBannerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      ButtonWithIconView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new TellaRioDetailsBannerBinding((LinearLayout) rootView, bodyTextView, ctaButton,
          headerTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TellaRioDetailsBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only derives layout params from
    // the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.view_tellario_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
