/*
 * Gives typed access to eleven views of the activity_hybrid layout under a RelativeLayout root: a
 * WebView with an app bar, two toolbars, back and close controls, a brand logo, csPremiumLabel, a
 * horizontal progress bar and a loading layout. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and then passes the root to bind. bind looks up every
 * view by id and builds the binding only when all of them are found. The first missing view ends
 * the search with a NullPointerException that names its id. The binding holds references only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class HybridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout controlButtonsLayout;

  @NonNull
  public final TextView csPremiumLabel;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  /**
   * A LinearLayout in this layout; another binding uses the same id for a different view type.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Both premiumToolbar and toolbar are bound and required, so the layout must contain two
   * Toolbars.
   */
  @NonNull
  public final Toolbar premiumToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private HybridBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backButton, @NonNull ImageView brandLogoImageView,
      @NonNull TextView closeButton, @NonNull RelativeLayout controlButtonsLayout,
      @NonNull TextView csPremiumLabel, @NonNull ProgressBar horizontalProgressBar,
      @NonNull LinearLayout loadingLayout, @NonNull Toolbar premiumToolbar,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandLogoImageView = brandLogoImageView;
    this.closeButton = closeButton;
    this.controlButtonsLayout = controlButtonsLayout;
    this.csPremiumLabel = csPremiumLabel;
    this.horizontalProgressBar = horizontalProgressBar;
    this.loadingLayout = loadingLayout;
    this.premiumToolbar = premiumToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater still uses parent to build LayoutParams without
    // adding the view. The view is added below only on request, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybridBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error. Only a
    // layout that has all eleven views yields a binding.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controlButtonsLayout;
      RelativeLayout controlButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsLayout == null) {
        break missingId;
      }

      id = R.id.csPremiumLabel;
      TextView csPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (csPremiumLabel == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.premiumToolbar;
      Toolbar premiumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (premiumToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new HybridBinding((RelativeLayout) rootView, appBarLayout, backButton,
          brandLogoImageView, closeButton, controlButtonsLayout, csPremiumLabel,
          horizontalProgressBar, loadingLayout, premiumToolbar, toolbar, webView);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/webView
    // when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
