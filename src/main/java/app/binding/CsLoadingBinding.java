/*
 * Binds the loading layout's five required children, two images, two RelativeLayouts and a
 * progress bar, to final public fields so callers reach them without repeated lookups. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks each child
 * up by id in a fixed order. It builds the binding only when all five are found, and otherwise
 * throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout partnerLoadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout pillBackground;

  private CsLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardImage,
      @NonNull ImageView logoImage, @NonNull RelativeLayout partnerLoadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout pillBackground) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.logoImage = logoImage;
    this.partnerLoadingLayout = partnerLoadingLayout;
    this.progressBar = progressBar;
    this.pillBackground = pillBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while a non-null parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_csloading, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The field logoImage is filled from the id logoImageView, not from an id named logoImage.
      id = R.id.logoImageView;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.partnerLoadingLayout;
      RelativeLayout partnerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerLoadingLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pillBackground;
      RelativeLayout pillBackground = ViewBindings.findChildViewById(rootView, id);
      if (pillBackground == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new CsLoadingBinding((RelativeLayout) rootView, cardImage, logoImage,
          partnerLoadingLayout, progressBar, pillBackground);
    }
    // Example: if cardImage is found but logoImageView is not, id still holds R.id.logoImageView
    // here, so the exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
