/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes that root twice, as rootView
 * and as container, plus one required AdvertiserDisclosureView child. bind is the only way to
 * build an instance: it checks that the child exists and only then calls the private constructor,
 * so every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public final class AdvertiserDisclosureBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosure;

  private AdvertiserDisclosureBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AdvertiserDisclosureView advertiserDisclosure) {
    this.rootView = rootView;
    this.container = container;
    this.advertiserDisclosure = advertiserDisclosure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiserDisclosureBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root itself serves as container, so bind throws ClassCastException before any lookup
      // when the view passed in is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.advertiserDisclosureView;
      // The lookup skips rootView itself and searches only its descendants.
      AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      return new AdvertiserDisclosureBinding2((RelativeLayout) rootView, container, advertiserDisclosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
