/*
 * Wraps an inflated button layout and its four child views in one object. inflate builds the view
 * tree without attaching it, adds it to the parent itself if asked, then passes the root to bind.
 * bind looks up each child by id in a fixed order. It either builds the binding from all four
 * views or throws naming the first id it could not find.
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

/**
 * Holds the views of view_tellario_aoop_ctabutton so callers skip repeated lookups. Once
 * built, every field is non-null, because bind throws instead of returning a partial binding.
 */
public final class CtaButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the LinearLayout the
   * layout's root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctaSubTitleTextView;

  @NonNull
  public final TextView ctaTitleTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView newBadgeTextView;

  private CtaButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView ctaSubTitleTextView,
      @NonNull TextView ctaTitleTextView, @NonNull ImageView iconImageView,
      @NonNull TextView newBadgeTextView) {
    this.rootView = rootView;
    this.ctaSubTitleTextView = ctaSubTitleTextView;
    this.ctaTitleTextView = ctaTitleTextView;
    this.iconImageView = iconImageView;
    this.newBadgeTextView = newBadgeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while letting bind run on the root either way; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_tellario_aoop_ctabutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaButtonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor, so no binding is built with a null view. Checking follows the order shown, so
    // if both the title and the icon are absent, the message names ctaTitleTextView.
    missingId: {
      id = R.id.ctaSubTitleTextView;
      TextView ctaSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.ctaTitleTextView;
      TextView ctaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new CtaButtonBinding((LinearLayout) rootView, ctaSubTitleTextView, ctaTitleTextView,
          iconImageView, newBadgeTextView);
    }
    // Reached only through break missingId; getResourceName turns the int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
