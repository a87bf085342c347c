/*
 * Binds the fragment_mydebt layout, whose root is a NestedScrollView, to typed fields. These cover
 * five MyDebtBreakdownView sections, banners, disclaimers, a ViewPager with its
 * SpringDotsIndicator, and a nested PayOffCreditCardBinding for an included card. inflate creates
 * the view tree and calls bind. bind looks each id up in a fixed order and stops at the first one
 * it cannot find, reporting that resource name in a NullPointerException. The root appears twice,
 * as rootView and as scrollView, because the layout's scroll view is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calravex.R;
import com.calravex.ui.views.CreditCoachEntryBanner;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.MyDebtBreakdownView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.ui.views.subscription.banner.SubscriptionsDialsBannerView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class MyDebtBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MyDebtBreakdownView alveNexBreakdownView;

  @NonNull
  public final MyDebtBreakdownView creditCardsBreakdownView;

  @NonNull
  public final CreditCoachEntryBanner creditCoachEntryBanner;

  @NonNull
  public final FooterView footerDisclaimerView;

  @NonNull
  public final MyDebtBreakdownView homeLoansBreakdownView;

  /**
   * Wraps the included card view found under layoutDebtPayOffCard; PayOffCreditCardBinding.bind
   * resolves that card's own child views.
   */
  @NonNull
  public final PayOffCreditCardBinding debtPayOffCard;

  @NonNull
  public final ViewPager myDebtPager;

  @NonNull
  public final SpringDotsIndicator myDebtPagerIndicator;

  @NonNull
  public final MyDebtBreakdownView personalLoansBreakdownView;

  /**
   * Not looked up by id: bind assigns the cast root here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyDebtBreakdownView studentLoansBreakdownView;

  @NonNull
  public final SubscriptionsDialsBannerView subscriptionBannerView;

  @NonNull
  public final TransunionDisclaimerView transunionDisclaimerView;

  private MyDebtBinding(@NonNull NestedScrollView rootView,
      @NonNull MyDebtBreakdownView alveNexBreakdownView,
      @NonNull MyDebtBreakdownView creditCardsBreakdownView,
      @NonNull CreditCoachEntryBanner creditCoachEntryBanner,
      @NonNull FooterView footerDisclaimerView,
      @NonNull MyDebtBreakdownView homeLoansBreakdownView,
      @NonNull PayOffCreditCardBinding debtPayOffCard, @NonNull ViewPager myDebtPager,
      @NonNull SpringDotsIndicator myDebtPagerIndicator,
      @NonNull MyDebtBreakdownView personalLoansBreakdownView, @NonNull NestedScrollView scrollView,
      @NonNull MyDebtBreakdownView studentLoansBreakdownView,
      @NonNull SubscriptionsDialsBannerView subscriptionBannerView,
      @NonNull TransunionDisclaimerView transunionDisclaimerView) {
    this.rootView = rootView;
    this.alveNexBreakdownView = alveNexBreakdownView;
    this.creditCardsBreakdownView = creditCardsBreakdownView;
    this.creditCoachEntryBanner = creditCoachEntryBanner;
    this.footerDisclaimerView = footerDisclaimerView;
    this.homeLoansBreakdownView = homeLoansBreakdownView;
    this.debtPayOffCard = debtPayOffCard;
    this.myDebtPager = myDebtPager;
    this.myDebtPagerIndicator = myDebtPagerIndicator;
    this.personalLoansBreakdownView = personalLoansBreakdownView;
    this.scrollView = scrollView;
    this.studentLoansBreakdownView = studentLoansBreakdownView;
    this.subscriptionBannerView = subscriptionBannerView;
    this.transunionDisclaimerView = transunionDisclaimerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params, and the call
    // returns the new root rather than the parent, which is what bind needs. When attachToParent
    // is true, addView then attaches the root by hand.
    View root = inflater.inflate(R.layout.fragment_mydebt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDebtBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the error names the first view that was not
    // found.
    int id;
    // Each successful lookup falls through to the return inside this block; any break skips to the
    // error path that follows it.
    missingId: {
      id = R.id.alveNexBreakdownView;
      // findChildViewById walks the root's children in order and searches each subtree, so the
      // first view in that order with this id is the one returned.
      MyDebtBreakdownView alveNexBreakdownView = ViewBindings.findChildViewById(rootView, R.id.alveNexBreakdownView);
      if (alveNexBreakdownView == null) {
        break missingId;
      }

      id = R.id.creditCardsBreakdownView;
      MyDebtBreakdownView creditCardsBreakdownView = ViewBindings.findChildViewById(rootView, R.id.creditCardsBreakdownView);
      if (creditCardsBreakdownView == null) {
        break missingId;
      }

      id = R.id.creditCoachEntryBanner;
      CreditCoachEntryBanner creditCoachEntryBanner = ViewBindings.findChildViewById(rootView, R.id.creditCoachEntryBanner);
      if (creditCoachEntryBanner == null) {
        break missingId;
      }

      id = R.id.footerDisclaimerView;
      FooterView footerDisclaimerView = ViewBindings.findChildViewById(rootView, R.id.footerDisclaimerView);
      if (footerDisclaimerView == null) {
        break missingId;
      }

      id = R.id.homeLoansBreakdownView;
      MyDebtBreakdownView homeLoansBreakdownView = ViewBindings.findChildViewById(rootView, R.id.homeLoansBreakdownView);
      if (homeLoansBreakdownView == null) {
        break missingId;
      }

      id = R.id.layoutDebtPayOffCard;
      // The include's root is fetched as a plain View and handed to PayOffCreditCardBinding.bind,
      // which resolves its children; any exception thrown there leaves this bind without a result.
      View layoutDebtPayOffCard = ViewBindings.findChildViewById(rootView, R.id.layoutDebtPayOffCard);
      if (layoutDebtPayOffCard == null) {
        break missingId;
      }
      PayOffCreditCardBinding debtPayOffCard = PayOffCreditCardBinding.bind(layoutDebtPayOffCard);

      id = R.id.myDebtPager;
      ViewPager myDebtPager = ViewBindings.findChildViewById(rootView, R.id.myDebtPager);
      if (myDebtPager == null) {
        break missingId;
      }

      id = R.id.myDebtPagerIndicator;
      SpringDotsIndicator myDebtPagerIndicator = ViewBindings.findChildViewById(rootView, R.id.myDebtPagerIndicator);
      if (myDebtPagerIndicator == null) {
        break missingId;
      }

      id = R.id.personalLoansBreakdownView;
      MyDebtBreakdownView personalLoansBreakdownView = ViewBindings.findChildViewById(rootView, R.id.personalLoansBreakdownView);
      if (personalLoansBreakdownView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the scroll view comes from casting
      // rootView. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.studentLoansBreakdownView;
      MyDebtBreakdownView studentLoansBreakdownView = ViewBindings.findChildViewById(rootView, R.id.studentLoansBreakdownView);
      if (studentLoansBreakdownView == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerView;
      SubscriptionsDialsBannerView subscriptionBannerView = ViewBindings.findChildViewById(rootView, R.id.subscriptionBannerView);
      if (subscriptionBannerView == null) {
        break missingId;
      }

      id = R.id.transunionDisclaimerView;
      TransunionDisclaimerView transunionDisclaimerView = ViewBindings.findChildViewById(rootView, R.id.transunionDisclaimerView);
      if (transunionDisclaimerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed both as the root and as
      // scrollView.
      return new MyDebtBinding((NestedScrollView) rootView, alveNexBreakdownView,
          creditCardsBreakdownView, creditCoachEntryBanner, footerDisclaimerView,
          homeLoansBreakdownView, debtPayOffCard, myDebtPager, myDebtPagerIndicator,
          personalLoansBreakdownView, scrollView, studentLoansBreakdownView, subscriptionBannerView,
          transunionDisclaimerView);
    }
    // getResourceName gives the full package:type/entry form of the failing id, so the message
    // points at the layout entry that must exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
