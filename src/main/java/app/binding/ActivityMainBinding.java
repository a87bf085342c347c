/*
 * Wraps the inflated activity_main layout so callers reach its views through typed final fields
 * instead of repeated lookups. inflate delegates to inflateWithParent, which inflates the layout
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * every required child by id in a fixed order and turns the drawer menu and success banner views
 * into their own nested bindings. Only then does it call the private constructor, so a constructed
 * binding never holds a null field. If any id is absent, bind throws a NullPointerException naming
 * the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NoItemLimitBottomNavigationView;
import com.calravex.ui.views.RoleClickableConstraintLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Fields are final and set once by bind; each refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomMenuDivider;

  @NonNull
  public final LinearLayout bottomNavigationLayout;

  @NonNull
  public final NoItemLimitBottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding built from the view with id drawerMenuLayout, so the drawer's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final DrawerMenuBinding drawerMenu;

  @NonNull
  public final ConstraintLayout fullScreenLayout;

  @NonNull
  public final LinearLayout goalsBadgeLayout;

  @NonNull
  public final TextView goalsBadgeText;

  @NonNull
  public final View goalsBadgeView;

  /**
   * Looked up by the id logOutTextView, not logOutText.
   */
  @NonNull
  public final AppCompatTextView logOutText;

  @NonNull
  public final RoleClickableConstraintLayout logoutLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout offersBadgeLayout;

  @NonNull
  public final TextView offersBadgeText;

  @NonNull
  public final View offersBadgeView;

  /**
   * Nested binding built from the view with id successBannerLayout.
   */
  @NonNull
  public final SuccessBannerBinding successBanner;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomMenuDivider,
      @NonNull LinearLayout bottomNavigationLayout,
      @NonNull NoItemLimitBottomNavigationView bottomNavigationView,
      @NonNull FrameLayout contentFrame, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerMenuBinding drawerMenu,
      @NonNull ConstraintLayout fullScreenLayout, @NonNull LinearLayout goalsBadgeLayout,
      @NonNull TextView goalsBadgeText, @NonNull View goalsBadgeView,
      @NonNull AppCompatTextView logOutText, @NonNull RoleClickableConstraintLayout logoutLayout,
      @NonNull NavigationView navigationView, @NonNull LinearLayout offersBadgeLayout,
      @NonNull TextView offersBadgeText, @NonNull View offersBadgeView,
      @NonNull SuccessBannerBinding successBanner, @NonNull LinearLayout versionLayout,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.bottomMenuDivider = bottomMenuDivider;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.contentFrame = contentFrame;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.fullScreenLayout = fullScreenLayout;
    this.goalsBadgeLayout = goalsBadgeLayout;
    this.goalsBadgeText = goalsBadgeText;
    this.goalsBadgeView = goalsBadgeView;
    this.logOutText = logOutText;
    this.logoutLayout = logoutLayout;
    this.navigationView = navigationView;
    this.offersBadgeLayout = offersBadgeLayout;
    this.offersBadgeText = offersBadgeText;
    this.offersBadgeView = offersBadgeView;
    this.successBanner = successBanner;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and nothing is attached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true; the parent still supplies
    // layout parameters. Attaching is done separately by addView below, so the value handed to
    // bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root; any other type passes every lookup and then
   * fails the cast at the end with a ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A full pass returns from inside the block, so falling out of it always means a miss. For
    // example, if bottomNavigationView is absent, id is left as R.id.bottomNavigationView and none
    // of the later lookups run.
    missingId: {
      id = R.id.bottomMenuDivider;
      View bottomMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDivider == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLayout;
      LinearLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      NoItemLimitBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The field is contentFrame but the layout id is content; renaming either means updating
      // this lookup.
      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenuLayout;
      View drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups,
      // so any exception from DrawerMenuBinding.bind propagates ahead of a later missing id here.
      DrawerMenuBinding drawerMenuBinding = DrawerMenuBinding.bind(drawerMenu);

      id = R.id.fullScreenLayout;
      ConstraintLayout fullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLayout == null) {
        break missingId;
      }

      id = R.id.goalsBadgeLayout;
      LinearLayout goalsBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsBadgeLayout == null) {
        break missingId;
      }

      id = R.id.goalsBadgeText;
      TextView goalsBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (goalsBadgeText == null) {
        break missingId;
      }

      id = R.id.goalsBadgeView;
      View goalsBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (goalsBadgeView == null) {
        break missingId;
      }

      id = R.id.logOutTextView;
      AppCompatTextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RoleClickableConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.offersBadgeLayout;
      LinearLayout offersBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersBadgeLayout == null) {
        break missingId;
      }

      id = R.id.offersBadgeText;
      TextView offersBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (offersBadgeText == null) {
        break missingId;
      }

      id = R.id.offersBadgeView;
      View offersBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (offersBadgeView == null) {
        break missingId;
      }

      id = R.id.successBannerLayout;
      View successBanner = ViewBindings.findChildViewById(rootView, id);
      if (successBanner == null) {
        break missingId;
      }
      // Same pattern as the drawer menu: the banner view is wrapped in SuccessBannerBinding right
      // after it is found.
      SuccessBannerBinding successBannerBinding = SuccessBannerBinding.bind(successBanner);

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. Arguments must follow the constructor's
      // parameter order, and the two nested bindings are passed in place of their raw views.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomMenuDivider,
          bottomNavigationLayout, bottomNavigationView, contentFrame, csAlert, csLoading,
          drawerLayout, drawerMenuBinding, fullScreenLayout, goalsBadgeLayout, goalsBadgeText,
          goalsBadgeView, logOutText, logoutLayout, navigationView, offersBadgeLayout,
          offersBadgeText, offersBadgeView, successBannerBinding, versionLayout, versionText);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message, which is why id is declared outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
