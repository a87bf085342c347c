/*
 * Binds the views of an ad card: an image, a tag, a TooltipText title, a description, an apply-now
 * button and text, and a link button. inflate puts the layout's views directly into the given
 * parent and then binds against that parent, so the parent itself is what getRoot returns. bind
 * resolves all seven children by ID and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.TooltipText;

public final class FeatureAdBinding implements ViewBinding {
  /**
   * Typed only as View because bind stores whatever view it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final Button applyNowButton;

  @NonNull
  public final TextView applyNowText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Button linkText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TooltipText titleText;

  private FeatureAdBinding(@NonNull View rootView, @NonNull ImageView adImage,
      @NonNull Button applyNowButton, @NonNull TextView applyNowText, @NonNull TextView descText,
      @NonNull Button linkText, @NonNull TextView tag, @NonNull TooltipText titleText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.applyNowButton = applyNowButton;
    this.applyNowText = applyNowText;
    this.descText = descText;
    this.linkText = linkText;
    this.tag = tag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first; a null result breaks here, and the throw reports that ID.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.applyNowButton;
      Button applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.applyNowText;
      TextView applyNowText = ViewBindings.findChildViewById(rootView, id);
      if (applyNowText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.linkText;
      Button linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The generic result is cast to TooltipText on assignment, so a view of another class under
      // this ID fails with ClassCastException rather than the missing-view exception.
      id = R.id.titleText;
      TooltipText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FeatureAdBinding(rootView, adImage, applyNowButton, applyNowText, descText,
          linkText, tag, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FeatureAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; the returned view is ignored and
    // parent is bound instead, so the lookups search all of parent's descendants, including any
    // views it held before.
    inflater.inflate(R.layout.view_feature_ad, parent);
    return bind(parent);
  }
}
