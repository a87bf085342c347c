/*
 * Binds view_premium_cmalerts_test_banner, whose only tracked child is a nested banner layout
 * under a ConstraintLayout root. bind finds that child by id and wraps it with
 * BannerYellowLogosDownBinding.bind, so callers reach the banner's views through the nested
 * binding, not through fields here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CmAlertsTestBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerYellowLogosDownBinding bannerYellowLogosDown;

  private CmAlertsTestBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerYellowLogosDownBinding bannerYellowLogosDown) {
    this.rootView = rootView;
    this.bannerYellowLogosDown = bannerYellowLogosDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmAlertsTestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premium_cmalerts_test_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmAlertsTestBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerYellowLogosDown;
      // Kept as a plain View, since it is only handed to BannerYellowLogosDownBinding.bind, which
      // takes a View.
      View bannerYellowLogosDown = ViewBindings.findChildViewById(rootView, id);
      if (bannerYellowLogosDown == null) {
        break missingId;
      }
      // The nested bind runs before this binding is built, so any exception it raises comes out of
      // this bind too.
      BannerYellowLogosDownBinding binding_bannerYellowLogosDown =
          BannerYellowLogosDownBinding.bind(bannerYellowLogosDown);

      return new CmAlertsTestBannerBinding((ConstraintLayout) rootView, binding_bannerYellowLogosDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
