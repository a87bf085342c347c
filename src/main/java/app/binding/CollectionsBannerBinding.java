/*
 * Wraps an inflated tree rooted at a ConstraintLayout and keeps four of its descendants, one of
 * them a nested ConstraintLayout, in public final fields. bind resolves them by id in a fixed
 * order and stops at the first one absent. It then reports that id's resource name in a
 * NullPointerException instead of returning a partly filled holder.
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

public final class CollectionsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ConstraintLayout blueBannerLayout;

  @NonNull
  public final ImageView collectionsGuideImage;

  @NonNull
  public final TextView titleText;

  private CollectionsBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView bannerText, @NonNull ConstraintLayout blueBannerLayout,
      @NonNull ImageView collectionsGuideImage, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.bannerText = bannerText;
    this.blueBannerLayout = blueBannerLayout;
    this.collectionsGuideImage = collectionsGuideImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CollectionsBannerBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.blueBannerLayout;
      ConstraintLayout blueBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueBannerLayout == null) {
        break missingId;
      }

      // The id is named collectionsGuideImageview while the field is collectionsGuideImage;
      // searching the layout for the field name will not find this view.
      id = R.id.collectionsGuideImageview;
      ImageView collectionsGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionsGuideImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type fails here with
      // ClassCastException.
      return new CollectionsBannerBinding((ConstraintLayout) rootView, bannerText,
          blueBannerLayout, collectionsGuideImage, titleText);
    }
    // Only reached through a break, so id holds the first absent view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
