/*
 * Binds a view whose children are inflated straight into a caller's parent, so the binding's root
 * is that parent rather than a layout of its own. inflate requires a parent, inflates into it,
 * then calls bind on the parent. bind finds the six children in a fixed order, throws naming the
 * first missing id, and otherwise stores them. Unlike the bindings with a typed root, getRoot
 * returns a plain View and bind performs no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;

public final class HomeLoanEquityApplyBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any container as the root; no layout type is enforced.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonWithIconView applyButton;

  @NonNull
  public final TextView bulletTextView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final ImageView topLogoUrlImageView;

  @NonNull
  public final TextView topTitleTextView;

  @NonNull
  public final TextView websiteFooter;

  private HomeLoanEquityApplyBinding(@NonNull View rootView,
      @NonNull ButtonWithIconView applyButton, @NonNull TextView bulletTextView,
      @NonNull TextView disclaimerTextView, @NonNull ImageView topLogoUrlImageView,
      @NonNull TextView topTitleTextView, @NonNull TextView websiteFooter) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bulletTextView = bulletTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.topLogoUrlImageView = topLogoUrlImageView;
    this.topTitleTextView = topTitleTextView;
    this.websiteFooter = websiteFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoanEquityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check turns a null parent into a
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    // Its return value is not needed, since bind searches parent itself.
    inflater.inflate(R.layout.view_home_loan_equity_click_apply, parent);
    // There is no attachToParent flag: the content is always attached. getRoot later returns the
    // caller's own container, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static HomeLoanEquityApplyBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.applyButton;
      ButtonWithIconView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bulletTextView;
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.topLogoUrlImageView;
      ImageView topLogoUrlImageView = ViewBindings.findChildViewById(rootView, id);
      if (topLogoUrlImageView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTextView == null) {
        break missingId;
      }

      id = R.id.websiteFooter;
      TextView websiteFooter = ViewBindings.findChildViewById(rootView, id);
      if (websiteFooter == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that holds the six children is
      // accepted.
      return new HomeLoanEquityApplyBinding(rootView, applyButton, bulletTextView, disclaimerTextView, topLogoUrlImageView, topTitleTextView, websiteFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
