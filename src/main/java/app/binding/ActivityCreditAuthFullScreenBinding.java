/*
 * Inflates or wraps the credit authorization full-screen layout and exposes its seven named child
 * views as typed, non-null fields under a RelativeLayout root. Both inflate overloads end in bind.
 * bind resolves every child before the private constructor runs, so a partly filled binding never
 * exists. When a child is missing, bind throws a NullPointerException that names the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityCreditAuthFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView creditAuthorizationBody;

  @NonNull
  public final TextView creditAuthorizationTitle;

  /**
   * darkToolbar and toolbar are two Toolbars looked up under separate ids, and both must be
   * present; the binding does not choose between them.
   */
  @NonNull
  public final Toolbar darkToolbar;

  @NonNull
  public final MaterialButton iAgreeButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreditAuthFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView creditAuthorizationBody, @NonNull TextView creditAuthorizationTitle,
      @NonNull Toolbar darkToolbar, @NonNull MaterialButton iAgreeButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.creditAuthorizationBody = creditAuthorizationBody;
    this.creditAuthorizationTitle = creditAuthorizationTitle;
    this.darkToolbar = darkToolbar;
    this.iAgreeButton = iAgreeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAuthFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAuthFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching is requested makes inflate return this layout's
    // root rather than the parent. A non-null parent still supplies layout params, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_v2_creditauth_full_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAuthFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // A break skips the constructor and lands at the resource-name lookup after the block; the
    // block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.creditAuthorizationBody;
      TextView creditAuthorizationBody = ViewBindings.findChildViewById(rootView, id);
      if (creditAuthorizationBody == null) {
        break missingId;
      }

      id = R.id.creditAuthorizationTitle;
      TextView creditAuthorizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditAuthorizationTitle == null) {
        break missingId;
      }

      id = R.id.darkToolbar;
      Toolbar darkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (darkToolbar == null) {
        break missingId;
      }

      id = R.id.iAgreeButton;
      MaterialButton iAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // seven children were found.
      return new ActivityCreditAuthFullScreenBinding((RelativeLayout) rootView, appBarLayout,
          bottomLayout, creditAuthorizationBody, creditAuthorizationTitle, darkToolbar,
          iAgreeButton, toolbar);
    }
    // Only the first missing view is reported. For example, if appBarLayout is found but
    // bottomLayout is not, id still holds R.id.bottomLayout here, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
