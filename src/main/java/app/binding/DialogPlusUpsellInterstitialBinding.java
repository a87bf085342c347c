/*
 * Wraps the inflated upsell dialog layout. inflate builds the view tree, and bind looks up the
 * pager and tab layout inside it and throws if either is absent. The binding also carries two
 * plain slots, the pages and a view model, which only store whatever the dialog sets and hand it
 * back. Setting them changes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.ui.profile.OverviewRedesignViewModel;
import com.calravex.ui.profile.plusUpsellInterstitial.Pages;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of dialog_plus_upsell_interstitial.xml: the slide pager and its tab dots, with the
 * pages and the view model the dialog hands it.
 */
public final class DialogPlusUpsellInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  private Pages data;

  @Nullable
  private OverviewRedesignViewModel viewModel;

  private DialogPlusUpsellInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public void setData(@Nullable Pages data) {
    this.data = data;
  }

  @Nullable
  public Pages getData() {
    return data;
  }

  public void setViewModel(@Nullable OverviewRedesignViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public OverviewRedesignViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogPlusUpsellInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent. Attaching, if asked, is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(com.calravex.R.layout.dialog_plus_upsell_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlusUpsellInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, viewPager then tabLayout. Each break leaves id holding the first
    // one not found, and the code after the block turns it into a named error.
    missingId: {
      id = com.calravex.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.calravex.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPlusUpsellInterstitialBinding((ConstraintLayout) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
