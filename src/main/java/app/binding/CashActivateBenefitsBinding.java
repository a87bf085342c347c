/*
 * Holds direct references to the views of the activate-benefits layout so callers reach them as
 * typed fields instead of looking them up again. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by id, casts the root to NestedScrollView and passes everything to the private
 * constructor. A binding is produced only when all twelve children are present; the first missing
 * one aborts with a NullPointerException naming its resource id. bind is public, so a tree
 * inflated elsewhere can be bound without going through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CarouselView;

public final class CashActivateBenefitsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind gets it by casting the view it was given, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView disclaimerFourthBulletTextView;

  @NonNull
  public final LinearLayout disclaimerLinearLayout;

  @NonNull
  public final TextView disclaimerSecondBulletTextView;

  @NonNull
  public final TextView disclaimerThirdBulletTextView;

  @NonNull
  public final TrackTextView notNowButton;

  /**
   * Filled from the view whose resource id is skipBtn; the field name and the id differ, so
   * searching the layout for skipButton finds nothing.
   */
  @NonNull
  public final TrackTextView skipButton;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final TrackButton transferMoneyButton;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view from the
   * same tree.
   */
  private CashActivateBenefitsBinding(@NonNull final NestedScrollView rootView, @NonNull final CarouselView carouselView,
      @NonNull final TextView descriptionTextView, @NonNull final TextView disclaimerFourthBulletTextView,
      @NonNull final LinearLayout disclaimerLinearLayout,
      @NonNull final TextView disclaimerSecondBulletTextView, @NonNull final TextView disclaimerThirdBulletTextView,
      @NonNull final TrackTextView notNowButton,
      @NonNull final TrackTextView skipButton, @NonNull final TextView termsConditionsTv,
      @NonNull final TextView titleTextView,
      @NonNull final CashToolbar toolbar, @NonNull final TrackButton transferMoneyButton) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerFourthBulletTextView = disclaimerFourthBulletTextView;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
    this.disclaimerSecondBulletTextView = disclaimerSecondBulletTextView;
    this.disclaimerThirdBulletTextView = disclaimerThirdBulletTextView;
    this.notNowButton = notNowButton;
    this.skipButton = skipButton;
    this.termsConditionsTv = termsConditionsTv;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.transferMoneyButton = transferMoneyButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashActivateBenefitsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters for the root;
    // attaching is done by addView below, and parent must be non-null whenever attachToParent is
    // true or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cash_activate_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashActivateBenefitsBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the labelled block,
    // it still holds the id of the view that was missing.
    int id;
    // Labelled block used as a jump target: a failed lookup breaks out to the error path below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.carouselView;
      final CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) break missingId;

      id = R.id.descriptionTextView;
      final TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) break missingId;

      id = R.id.disclaimerFourthBulletTextView;
      final TextView disclaimerFourthBulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerFourthBulletTextView == null) break missingId;

      id = R.id.disclaimerLinearLayout;
      final LinearLayout disclaimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLinearLayout == null) break missingId;

      id = R.id.disclaimerSecondBulletTextView;
      final TextView disclaimerSecondBulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerSecondBulletTextView == null) break missingId;

      id = R.id.disclaimerThirdBulletTextView;
      final TextView disclaimerThirdBulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerThirdBulletTextView == null) break missingId;

      id = R.id.notNowButton;
      final TrackTextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) break missingId;

      id = R.id.skipBtn;
      final TrackTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) break missingId;

      id = R.id.termsConditionsTv;
      final TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) break missingId;

      id = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) break missingId;

      id = R.id.toolbar;
      final CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      id = R.id.transferMoneyButton;
      final TrackButton transferMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyButton == null) break missingId;

      // Reached only after all twelve lookups succeeded; the root cast is checked only at run
      // time, so a tree whose root is not a NestedScrollView throws here rather than in the
      // lookups.
      return new CashActivateBenefitsBinding((NestedScrollView) rootView, carouselView, descriptionTextView, disclaimerFourthBulletTextView, disclaimerLinearLayout, disclaimerSecondBulletTextView, disclaimerThirdBulletTextView, notNowButton, skipButton, termsConditionsTv, titleTextView, toolbar, transferMoneyButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a layout without
    // the toolbar reports the toolbar's id name rather than a bare number.
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
