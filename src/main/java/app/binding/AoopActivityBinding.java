/*
 * Inflates the activity_ocf_aoop layout and keeps typed references to its RelativeLayout root and
 * nine required child views. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. If a lookup fails, bind throws with the resource name of the first
 * missing id. Each field is assigned once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.google.android.material.appbar.AppBarLayout;

public final class AoopActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosure;

  @NonNull
  public final LinearLayout aoopContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CSAlert alert;

  @NonNull
  public final CSLoading loading;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransunionDisclaimerView transunionDisclaimer;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private AoopActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvertiserDisclosureView advertiserDisclosure,
      @NonNull LinearLayout aoopContainer, @NonNull AppBarLayout appBar,
      @NonNull CSAlert alert, @NonNull CSLoading loading,
      @NonNull LinearLayout footerLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TransunionDisclaimerView transunionDisclaimer) {
    this.rootView = rootView;
    this.advertiserDisclosure = advertiserDisclosure;
    this.aoopContainer = aoopContainer;
    this.appBar = appBar;
    this.alert = alert;
    this.loading = loading;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transunionDisclaimer = transunionDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AoopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from. The
    // root's layout_* attributes therefore take effect only once the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AoopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so that inflate returns the layout root itself, which is
    // what bind needs. The parent, when given, only supplies LayoutParams, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ocf_aoop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AoopActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block, so reaching the return means all
    // nine views were found. Lookups run in the order written. For example, if both csAlert and
    // toolbar are absent, the message names csAlert.
    missingId: {
      id = R.id.advertiserDisclosureView;
      AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      id = R.id.aoopContainerLayout;
      LinearLayout aoopContainer = ViewBindings.findChildViewById(rootView, id);
      if (aoopContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.parentScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transunionDisclaimerView;
      TransunionDisclaimerView transunionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (transunionDisclaimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AoopActivityBinding((RelativeLayout) rootView, advertiserDisclosure, aoopContainer,
          appBar, alert, loading, footerLayout, scrollView, toolbar, transunionDisclaimer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
