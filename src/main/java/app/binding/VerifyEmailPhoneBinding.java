/*
 * Binds a screen layout whose ConstraintLayout root holds a FrameLayout content area and an
 * included success banner, which gets its own SuccessBannerBinding. The one-argument inflate
 * forwards with no parent and no attach. The three-argument form inflates and calls bind. bind
 * finds content, takes the root itself as layout, then finds the banner's root by id and hands it
 * to SuccessBannerBinding.bind.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyEmailPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested binding built from the view with id successBannerLayout, not a view itself.
   */
  @NonNull
  public final SuccessBannerBinding successBanner;

  private VerifyEmailPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ConstraintLayout layout,
      @NonNull SuccessBannerBinding successBanner) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    this.successBanner = successBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root has no parent, and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calravex.R.layout.activity_verify_email_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // This id is R.id.content, matched only if the layout's FrameLayout uses it.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so layout is the root cast, the same object as
      // rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The included banner's root must carry this id for the lookup to find it.
      id = com.calravex.R.id.successBannerLayout;
      View successBanner = ViewBindings.findChildViewById(rootView, id);
      if (successBanner == null) {
        break missingId;
      }
      // Any exception from this nested bind passes out of this method unchanged, since nothing
      // here catches it.
      SuccessBannerBinding binding_successBanner = SuccessBannerBinding.bind(successBanner);

      return new VerifyEmailPhoneBinding((ConstraintLayout) rootView, content, layout,
          binding_successBanner);
    }
    // Example: if content is found but successBannerLayout is not, id holds that banner id, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
