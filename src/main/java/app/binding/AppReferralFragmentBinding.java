/*
 * Wraps the views of the referral layout so callers reach each one through a typed field instead
 * of repeated lookups. inflate builds the view tree and hands it to bind, which looks up every
 * required child by ID and stops at the first one it cannot find. bind can also be called directly
 * on a tree inflated elsewhere. The binding only holds references, so its fields point at the same
 * views for as long as the tree exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class AppReferralFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot, whose return type is
   * already RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appReferralSubtitleTextView;

  @NonNull
  public final TextView appReferralTitleTextView;

  @NonNull
  public final AppCompatImageView referralImageView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton textButton;

  @NonNull
  public final Toolbar toolbar;

  private AppReferralFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appReferralSubtitleTextView,
      @NonNull TextView appReferralTitleTextView, @NonNull AppCompatImageView referralImageView,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton textButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appReferralSubtitleTextView = appReferralSubtitleTextView;
    this.appReferralTitleTextView = appReferralTitleTextView;
    this.referralImageView = referralImageView;
    this.shareButton = shareButton;
    this.textButton = textButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with attachToRoot false even when attachToParent is true, so parent only
   * supplies layout parameters. The explicit addView then attaches it, and bind always receives
   * the layout's own root rather than the parent.
   */
  @NonNull
  public static AppReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in field order. The first null ends the labeled block with id
   * still naming that view, so if both appBarLayout and toolbar were absent the message would name
   * appBarLayout. Only when every lookup succeeds is the root cast to RelativeLayout, which throws
   * ClassCastException if the tree has a different root type.
   */
  @NonNull
  public static AppReferralFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appReferralSubtitleTextView;
      TextView appReferralSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appReferralSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.appReferralTitleTextView;
      TextView appReferralTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appReferralTitleTextView == null) {
        break missingId;
      }

      id = R.id.referralImageView;
      AppCompatImageView referralImageView = ViewBindings.findChildViewById(rootView, id);
      if (referralImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textButton;
      MaterialButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppReferralFragmentBinding((RelativeLayout) rootView, appBarLayout,
          appReferralSubtitleTextView, appReferralTitleTextView, referralImageView, shareButton,
          textButton, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception says which
    // view is missing instead of showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
