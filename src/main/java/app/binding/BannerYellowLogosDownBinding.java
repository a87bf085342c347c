/*
 * Binds the included yellow banner that shows bureau logos. bind finds its text and call-to-action
 * views below a given root and fails with a named NullPointerException when either is absent. The
 * class has no inflate methods, so the views must already exist, for instance as part of a parent
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of the included yellow banner with the bureau logos: its text and its call to action.
 */
public final class BannerYellowLogosDownBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root without a cast. The lookups still need it to be
   * a ViewGroup to find any children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView bannerCta;

  private BannerYellowLogosDownBinding(@NonNull View rootView, @NonNull TextView bannerText, @NonNull TextView bannerCta) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.bannerCta = bannerCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerYellowLogosDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerText;
      // findChildViewById searches only below rootView, so a root that is itself bannerText does
      // not match.
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bannerCta;
      TextView bannerCta = ViewBindings.findChildViewById(rootView, id);
      if (bannerCta == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the binding never holds a null view.
      return new BannerYellowLogosDownBinding(rootView, bannerText, bannerCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
