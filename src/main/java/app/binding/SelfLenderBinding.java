/*
 * Binds an already inflated tree whose root is a LinearLayout, exposing an apply button, a bullet
 * list, a footer, a logo, dividers, and a toggle with its expandable text pieces. There is no
 * inflate method, so callers inflate the layout themselves and then call bind. bind resolves
 * eleven children by ID and takes the root itself by cast, so the same LinearLayout is both the
 * private root and the public wrapperLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;
import com.google.android.material.button.MaterialButton;

public final class SelfLenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyNowButton;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final FooterView footerViewLayout;

  @NonNull
  public final ImageView logoSelfLenderImageView;

  /**
   * Refers to the same object as rootView. Being public, it lets callers reach the root as a
   * LinearLayout field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View topDivider;

  /**
   * A ToggleButton keeps a checked state of its own between clicks, which callers can read through
   * this field.
   */
  @NonNull
  public final ToggleButton whatIsSelfLenderButton;

  @NonNull
  public final View whatIsSelfLenderDivider;

  @NonNull
  public final AppCompatTextView whatIsSelfLenderText;

  @NonNull
  public final LinearLayout whatIsSelfLenderTextLayout;

  @NonNull
  public final TextView whatIsSelfLenderTextView;

  private SelfLenderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyNowButton, @NonNull LinearLayout bulletsLayout,
      @NonNull FooterView footerViewLayout, @NonNull ImageView logoSelfLenderImageView,
      @NonNull LinearLayout wrapperLayout, @NonNull View separatorView, @NonNull View topDivider,
      @NonNull ToggleButton whatIsSelfLenderButton, @NonNull View whatIsSelfLenderDivider,
      @NonNull AppCompatTextView whatIsSelfLenderText,
      @NonNull LinearLayout whatIsSelfLenderTextLayout,
      @NonNull TextView whatIsSelfLenderTextView) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.bulletsLayout = bulletsLayout;
    this.footerViewLayout = footerViewLayout;
    this.logoSelfLenderImageView = logoSelfLenderImageView;
    this.wrapperLayout = wrapperLayout;
    this.separatorView = separatorView;
    this.topDivider = topDivider;
    this.whatIsSelfLenderButton = whatIsSelfLenderButton;
    this.whatIsSelfLenderDivider = whatIsSelfLenderDivider;
    this.whatIsSelfLenderText = whatIsSelfLenderText;
    this.whatIsSelfLenderTextLayout = whatIsSelfLenderTextLayout;
    this.whatIsSelfLenderTextView = whatIsSelfLenderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, skipping wrapperLayout because it is the root. The lookup helper
   * searches only the views below rootView, so it would not find the root's own ID.
   */
  @NonNull
  public static SelfLenderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.applyNowButton;
      MaterialButton applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.logoSelfLenderImageView;
      ImageView logoSelfLenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoSelfLenderImageView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first four children were found. id is not updated for
      // this step, since no lookup can fail here.
      LinearLayout wrapperLayout = (LinearLayout) rootView;

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.whatIsSelfLenderButton;
      ToggleButton whatIsSelfLenderButton = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSelfLenderButton == null) {
        break missingId;
      }

      id = R.id.whatIsSelfLenderDivider;
      View whatIsSelfLenderDivider = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSelfLenderDivider == null) {
        break missingId;
      }

      id = R.id.whatIsSelfLenderText;
      AppCompatTextView whatIsSelfLenderText = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSelfLenderText == null) {
        break missingId;
      }

      id = R.id.whatIsSelfLenderTextLayout;
      LinearLayout whatIsSelfLenderTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSelfLenderTextLayout == null) {
        break missingId;
      }

      id = R.id.whatIsSelfLenderTextView;
      TextView whatIsSelfLenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSelfLenderTextView == null) {
        break missingId;
      }

      // wrapperLayout is passed twice, once as the root and once as the field of that name, so
      // getRoot() and wrapperLayout always return the same view.
      return new SelfLenderBinding(wrapperLayout, applyNowButton, bulletsLayout,
          footerViewLayout, logoSelfLenderImageView, wrapperLayout, separatorView, topDivider,
          whatIsSelfLenderButton, whatIsSelfLenderDivider, whatIsSelfLenderText,
          whatIsSelfLenderTextLayout, whatIsSelfLenderTextView);
    }
    // id still holds the last failed lookup, e.g. R.id.topDivider when that divider is missing,
    // and getResourceName turns it into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
