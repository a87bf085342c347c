/*
 * Binds the layout view_credit_lock_module, a MaterialCardView root with sixteen required
 * descendants: two ConstraintLayouts, a SwitchCompat, six TextViews, three ImageViews, a
 * RoleClickableConstraintLayout and three LottieAnimationViews. inflate creates the tree and
 * defers to bind, which looks each descendant up by ID in a fixed order and builds the binding
 * only once all sixteen are found. The first missing view stops the search and becomes a
 * NullPointerException naming its resource, so callers never receive a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;
import com.calravex.ui.views.RoleClickableConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference per required view; instances come only from bind because the
 * constructor is private.
 */
public final class CreditLockModuleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final TextView checkBureauStatusTextView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final SwitchCompat creditLockSwitch;

  @NonNull
  public final TextView creditLockTitleTextView;

  /**
   * Typed as RoleClickableConstraintLayout, so the view under this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoleClickableConstraintLayout headerArea;

  @NonNull
  public final LottieAnimationView headerLoadingView;

  @NonNull
  public final LottieAnimationView loadingHorizontalTransunionAnimationView;

  @NonNull
  public final LottieAnimationView loadingTransunionAnimationView;

  @NonNull
  public final TextView lockStatusTextView;

  @NonNull
  public final TextView lockUnlockSuccessTextView;

  @NonNull
  public final ImageView openCloseChevronImage;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final ImageView statusIndicatorImageView;

  @NonNull
  public final TextView transunionTextView;

  @NonNull
  public final TextView updatedDate;

  private CreditLockModuleBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bottomBarLayout, @NonNull TextView checkBureauStatusTextView,
      @NonNull ConstraintLayout contentArea, @NonNull SwitchCompat creditLockSwitch,
      @NonNull TextView creditLockTitleTextView, @NonNull RoleClickableConstraintLayout headerArea,
      @NonNull LottieAnimationView headerLoadingView,
      @NonNull LottieAnimationView loadingHorizontalTransunionAnimationView,
      @NonNull LottieAnimationView loadingTransunionAnimationView,
      @NonNull TextView lockStatusTextView, @NonNull TextView lockUnlockSuccessTextView,
      @NonNull ImageView openCloseChevronImage, @NonNull ImageView statusImageView,
      @NonNull ImageView statusIndicatorImageView, @NonNull TextView transunionTextView,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.checkBureauStatusTextView = checkBureauStatusTextView;
    this.contentArea = contentArea;
    this.creditLockSwitch = creditLockSwitch;
    this.creditLockTitleTextView = creditLockTitleTextView;
    this.headerArea = headerArea;
    this.headerLoadingView = headerLoadingView;
    this.loadingHorizontalTransunionAnimationView = loadingHorizontalTransunionAnimationView;
    this.loadingTransunionAnimationView = loadingTransunionAnimationView;
    this.lockStatusTextView = lockStatusTextView;
    this.lockUnlockSuccessTextView = lockUnlockSuccessTextView;
    this.openCloseChevronImage = openCloseChevronImage;
    this.statusImageView = statusImageView;
    this.statusIndicatorImageView = statusIndicatorImageView;
    this.transunionTextView = transunionTextView;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLockModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent; attaching
    // happens separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_credit_lock_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree still goes through bind, so a layout missing a required ID fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static CreditLockModuleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error path,
    // with id set to the view that was missing.
    missingId: {
      id = R.id.bottomBarLayout;
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.checkBureauStatusTextView;
      TextView checkBureauStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBureauStatusTextView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.creditLockSwitch;
      SwitchCompat creditLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditLockSwitch == null) {
        break missingId;
      }

      id = R.id.creditLockTitleTextView;
      TextView creditLockTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerArea;
      RoleClickableConstraintLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.headerLoadingView;
      LottieAnimationView headerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (headerLoadingView == null) {
        break missingId;
      }

      // This ID and the next are both LottieAnimationView lookups, so swapping the two IDs in the
      // layout would bind each field to the other view with no error.
      id = R.id.loadingHorizontalTransunionAnimationView;
      LottieAnimationView loadingHorizontalTransunionAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingHorizontalTransunionAnimationView == null) {
        break missingId;
      }

      id = R.id.loadingTransunionAnimationView;
      LottieAnimationView loadingTransunionAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransunionAnimationView == null) {
        break missingId;
      }

      id = R.id.lockStatusTextView;
      TextView lockStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockStatusTextView == null) {
        break missingId;
      }

      id = R.id.lockUnlockSuccessTextView;
      TextView lockUnlockSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockSuccessTextView == null) {
        break missingId;
      }

      id = R.id.openCloseChevronImage;
      ImageView openCloseChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (openCloseChevronImage == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorImageView;
      ImageView statusIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.transunionTextView;
      TextView transunionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transunionTextView == null) {
        break missingId;
      }

      id = R.id.updatedDate;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order by position; six TextViews, three
      // ImageViews and three LottieAnimationViews share types, so a swap would compile and
      // silently misbind.
      return new CreditLockModuleBinding((MaterialCardView) rootView, bottomBarLayout,
          checkBureauStatusTextView, contentArea, creditLockSwitch, creditLockTitleTextView,
          headerArea, headerLoadingView, loadingHorizontalTransunionAnimationView,
          loadingTransunionAnimationView, lockStatusTextView, lockUnlockSuccessTextView,
          openCloseChevronImage, statusImageView, statusIndicatorImageView, transunionTextView,
          updatedDate);
    }
    // For example, if bottomBarLayout and checkBureauStatusTextView are found but contentArea is
    // not, id equals R.id.contentArea and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
