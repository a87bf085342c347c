/*
 * Holds direct references to five child views of an inflated tree whose root must be a
 * ConstraintLayout, so callers read fields instead of repeating view lookups. The static bind
 * method is the only way to build one. It looks each child up by id in a fixed order. The first id
 * it cannot find is turned into its resource name and reported in a NullPointerException, so a
 * holder is never built with an absent view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CoachBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final TextView bannerHeader;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final ImageView trophyIcon;

  private CoachBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrowImage,
      @NonNull TextView bannerBody, @NonNull TextView bannerHeader, @NonNull ImageView coachImage,
      @NonNull ImageView trophyIcon) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.bannerBody = bannerBody;
    this.bannerHeader = bannerHeader;
    this.coachImage = coachImage;
    this.trophyIcon = trophyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoachBannerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed; the error message below is built from it.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bannerBody;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bannerHeader;
      TextView bannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = R.id.coachImage;
      ImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.trophyIcon;
      ImageView trophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new CoachBannerBinding((ConstraintLayout) rootView, arrowImage, bannerBody,
          bannerHeader, coachImage, trophyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
