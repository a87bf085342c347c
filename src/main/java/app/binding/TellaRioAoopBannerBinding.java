/*
 * Binds a banner layout with a LinearLayout root, exposing its header, title, subheader, body,
 * badge and bottom-link texts and two calls to action, one a ButtonWithIconView and one a
 * TrackTextView. inflate creates the tree unattached, appends it to parent only if asked, and
 * hands the root to bind. bind resolves each id in order and either returns a binding with every
 * view field set or throws naming the first missing id.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.views.ButtonWithIconView;

public final class TellaRioAoopBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bodyTextView;

  public final TextView bottomLinkTextView;

  public final ButtonWithIconView ctaButton;

  public final TextView headerTextView;

  public final TextView newBadgeTextView;

  /**
   * Though its name says button, it is resolved and typed as a TrackTextView, so callers get that
   * type's methods rather than those of ButtonWithIconView.
   */
  public final TrackTextView secondCtaButton;

  public final TextView subHeaderTextView;

  public final TextView titleTextView;

  /**
   * bind passes views in this order; six parameters are plain TextView, so a reordered call would
   * still compile.
   */
  private TellaRioAoopBannerBinding(LinearLayout rootView,
      TextView bodyTextView, TextView bottomLinkTextView,
      ButtonWithIconView ctaButton, TextView headerTextView,
      TextView newBadgeTextView, TrackTextView secondCtaButton,
      TextView subHeaderTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomLinkTextView = bottomLinkTextView;
    this.ctaButton = ctaButton;
    this.headerTextView = headerTextView;
    this.newBadgeTextView = newBadgeTextView;
    this.secondCtaButton = secondCtaButton;
    this.subHeaderTextView = subHeaderTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent is only handed
   * to the inflater and the root stays detached.
   */
  public static TellaRioAoopBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout itself, which bind casts; attaching
    // here would return parent instead.
    View root = inflater.inflate(R.layout.view_tellario_aoop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TellaRioAoopBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked in this fixed order. If ctaButton and titleTextView are both missing, the break at
      // ctaButton leaves id at R.id.ctaButton, and titleTextView is never looked up.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomLinkTextView;
      TextView bottomLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkTextView == null) {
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

      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.secondCtaButton;
      TrackTextView secondCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (secondCtaButton == null) {
        break missingId;
      }

      id = R.id.subHeaderTextView;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new TellaRioAoopBannerBinding((LinearLayout) rootView, bodyTextView,
          bottomLinkTextView, ctaButton, headerTextView, newBadgeTextView, secondCtaButton,
          subHeaderTextView, titleTextView);
    }
    // The resource name of the failed id, taken from rootView's resources, becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
