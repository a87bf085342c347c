/*
 * Builds and binds a banner layout rooted at a LinearLayout. inflate() builds the view tree from
 * its layout resource and optionally attaches it, and bind() resolves an image, two CSButton
 * calls-to-action and four text views by id into final fields. If an id is missing, it throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;

public final class CybeDexBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id bannerImgView, not one named after this field.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CSButton ctaOne;

  @NonNull
  public final CSButton ctaTwo;

  /**
   * Filled from the view with id newPillText.
   */
  @NonNull
  public final TextView newPill;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private CybeDexBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull CSButton ctaOne, @NonNull CSButton ctaTwo, @NonNull TextView newPill,
      @NonNull TextView subheader, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ctaOne = ctaOne;
    this.ctaTwo = ctaTwo;
    this.newPill = newPill;
    this.subheader = subheader;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CybeDexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the banner root that bind() casts; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_rr_overview_banner_fullstack, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CybeDexBannerBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that comes back null breaks out of this block with id left on that view, so
    // the code below can report its resource name; otherwise the block returns a binding holding
    // all seven children.
    missingId: {
      id = R.id.bannerImgView;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ctaOne;
      CSButton ctaOne = ViewBindings.findChildViewById(rootView, id);
      if (ctaOne == null) {
        break missingId;
      }

      id = R.id.ctaTwo;
      CSButton ctaTwo = ViewBindings.findChildViewById(rootView, id);
      if (ctaTwo == null) {
        break missingId;
      }

      id = R.id.newPillText;
      TextView newPill = ViewBindings.findChildViewById(rootView, id);
      if (newPill == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CybeDexBannerBinding((LinearLayout) rootView, bannerImage, ctaOne, ctaTwo,
          newPill, subheader, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
