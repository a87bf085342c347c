/*
 * Binds a RelativeLayout banner to its image view and detail text view, which bind finds by ID
 * under the root and stores in public final fields. If either child is missing, bind throws a
 * NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CheckBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBannerImageView;

  @NonNull
  public final TextView detailBannerTextView;

  private CheckBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBannerImageView, @NonNull TextView detailBannerTextView) {
    this.rootView = rootView;
    this.checkBannerImageView = checkBannerImageView;
    this.detailBannerTextView = detailBannerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBannerBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so when both children are missing the message names
    // checkBannerImageView.
    missingId: {
      id = R.id.checkBannerImageView;
      ImageView checkBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkBannerImageView == null) {
        break missingId;
      }

      id = R.id.detailBannerTextView;
      TextView detailBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailBannerTextView == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a RelativeLayout root, even though its parameter
      // type is any View.
      return new CheckBannerBinding((RelativeLayout) rootView, checkBannerImageView,
          detailBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
