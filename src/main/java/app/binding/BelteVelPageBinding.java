/*
 * Inflates the fragment_plus_landing_page layout and keeps typed references to its RelativeLayout
 * root and twenty-four required child views. The single inflate method creates the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * view by id, one after another, and builds the binding only when all of them exist. A missing
 * view ends the sequence at once with a NullPointerException naming that id. Several fields carry
 * names that differ from their layout ids, so tracing a field back to the layout means reading the
 * id used for it in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.OrderConsentDisclaimerView;
import com.calravex.ui.views.PlusDefaultCouponBannerView;
import com.calravex.ui.views.pluslp.BelteVelPageBenefitsView;
import com.calravex.ui.views.pluslp.BelteVelPageCheckoutCouponCard;
import com.calravex.ui.views.pluslp.BelteVelPageCheckoutCreditCardView;
import com.calravex.ui.views.pluslp.BelteVelPageCheckoutPackageCardView;
import com.calravex.ui.views.pluslp.BelteVelPageDirectToCheckoutCardView;
import com.calravex.ui.views.pluslp.BelteVelPageFooterView;
import com.calravex.ui.views.pluslp.BelteVelPagePackageCardView;
import com.calravex.ui.views.pluslp.BelteVelPageTieredView;

public final class BelteVelPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BelteVelPageBenefitsView benefitsLandingPage;

  @NonNull
  public final TextView bodyText;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content. It is still a View
   * with an id, so bind requires it like any other child.
   */
  @NonNull
  public final Barrier checkoutCardsBarrier;

  @NonNull
  public final ConstraintLayout checkoutConstraintLayout;

  @NonNull
  public final BelteVelPageDirectToCheckoutCardView checkoutDirectCard;

  @NonNull
  public final BelteVelPageCheckoutPackageCardView checkoutPackageCard;

  @NonNull
  public final CSAlert alert;

  @NonNull
  public final CSLoading loading;

  @NonNull
  public final PlusDefaultCouponBannerView defaultCouponBanner;

  @NonNull
  public final ConstraintLayout enrollmentDisabledLayout;

  @NonNull
  public final BelteVelPageFooterView footerCta;

  @NonNull
  public final Button goToDashboardButton;

  @NonNull
  public final TextView headerText;

  /**
   * image and imageLp are two separate ImageViews, looked up by the ids image and imageLpView
   * respectively.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLp;

  /**
   * Like checkoutCardsBarrier, this is a ConstraintLayout helper that must be present for bind to
   * succeed.
   */
  @NonNull
  public final Barrier landingPageBarrier;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentDisclaimer;

  @NonNull
  public final BelteVelPagePackageCardView planCard;

  @NonNull
  public final BelteVelPageCheckoutCouponCard couponCard;

  @NonNull
  public final BelteVelPageCheckoutCreditCardView creditCardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BelteVelPageTieredView tieredLandingPage;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private, and called only from bind after every argument has passed its null check. The
   * parameter order must match the argument order at the single call site, because several
   * parameters share a type. For example, bodyText and headerText are both TextView, and swapping
   * them would still compile.
   */
  private BelteVelPageBinding(@NonNull RelativeLayout rootView,
      @NonNull BelteVelPageBenefitsView benefitsLandingPage, @NonNull TextView bodyText,
      @NonNull Barrier checkoutCardsBarrier, @NonNull ConstraintLayout checkoutConstraintLayout,
      @NonNull BelteVelPageDirectToCheckoutCardView checkoutDirectCard,
      @NonNull BelteVelPageCheckoutPackageCardView checkoutPackageCard, @NonNull CSAlert alert,
      @NonNull CSLoading loading, @NonNull PlusDefaultCouponBannerView defaultCouponBanner,
      @NonNull ConstraintLayout enrollmentDisabledLayout,
      @NonNull BelteVelPageFooterView footerCta, @NonNull Button goToDashboardButton,
      @NonNull TextView headerText, @NonNull ImageView image, @NonNull ImageView imageLp,
      @NonNull Barrier landingPageBarrier, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull OrderConsentDisclaimerView orderConsentDisclaimer,
      @NonNull BelteVelPagePackageCardView planCard,
      @NonNull BelteVelPageCheckoutCouponCard couponCard,
      @NonNull BelteVelPageCheckoutCreditCardView creditCardView,
      @NonNull NestedScrollView scrollView, @NonNull BelteVelPageTieredView tieredLandingPage,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.benefitsLandingPage = benefitsLandingPage;
    this.bodyText = bodyText;
    this.checkoutCardsBarrier = checkoutCardsBarrier;
    this.checkoutConstraintLayout = checkoutConstraintLayout;
    this.checkoutDirectCard = checkoutDirectCard;
    this.checkoutPackageCard = checkoutPackageCard;
    this.alert = alert;
    this.loading = loading;
    this.defaultCouponBanner = defaultCouponBanner;
    this.enrollmentDisabledLayout = enrollmentDisabledLayout;
    this.footerCta = footerCta;
    this.goToDashboardButton = goToDashboardButton;
    this.headerText = headerText;
    this.image = image;
    this.imageLp = imageLp;
    this.landingPageBarrier = landingPageBarrier;
    this.mainConstraintLayout = mainConstraintLayout;
    this.orderConsentDisclaimer = orderConsentDisclaimer;
    this.planCard = planCard;
    this.couponCard = couponCard;
    this.creditCardView = creditCardView;
    this.scrollView = scrollView;
    this.tieredLandingPage = tieredLandingPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike some sibling bindings, there is no one-argument overload here, so callers always pass a
   * parent (possibly null) and an attach flag.
   */
  @NonNull
  public static BelteVelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, and any parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_plus_landing_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelteVelPageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves the id of the
    // first missing view for the message built after this block. The return inside is reached only
    // when all twenty-four lookups return non-null.
    missingId: {
      id = R.id.benefitsLandingPageView;
      BelteVelPageBenefitsView benefitsLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLandingPage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Barriers are looked up exactly like ordinary views. Removing one from the layout makes
      // bind throw even though nothing visible disappears.
      id = R.id.checkoutCardsBarrier;
      Barrier checkoutCardsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardsBarrier == null) {
        break missingId;
      }

      id = R.id.checkoutConstraintLayout;
      ConstraintLayout checkoutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkoutDirectCardView;
      BelteVelPageDirectToCheckoutCardView checkoutDirectCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDirectCard == null) {
        break missingId;
      }

      id = R.id.checkoutPackageCardView;
      BelteVelPageCheckoutPackageCardView checkoutPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPackageCard == null) {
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

      id = R.id.defaultCouponBannerView;
      PlusDefaultCouponBannerView defaultCouponBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultCouponBanner == null) {
        break missingId;
      }

      id = R.id.enrollmentDisabledLayout;
      ConstraintLayout enrollmentDisabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDisabledLayout == null) {
        break missingId;
      }

      // The id here is footerCtaContainerView while the field is footerCta. The same holds for
      // goToDashboardCta to goToDashboardButton, plusLpCheckoutCouponCard to couponCard, and
      // plusLpCheckoutCreditCardView to creditCardView.
      id = R.id.footerCtaContainerView;
      BelteVelPageFooterView footerCta = ViewBindings.findChildViewById(rootView, id);
      if (footerCta == null) {
        break missingId;
      }

      id = R.id.goToDashboardCta;
      Button goToDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDashboardButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The plain id image is looked up like the rest; a view with this id must exist under the
      // root for bind to succeed.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLpView;
      ImageView imageLp = ViewBindings.findChildViewById(rootView, id);
      if (imageLp == null) {
        break missingId;
      }

      id = R.id.landingPageBarrier;
      Barrier landingPageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (landingPageBarrier == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderConsentDisclaimerView;
      OrderConsentDisclaimerView orderConsentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentDisclaimer == null) {
        break missingId;
      }

      id = R.id.planCardView;
      BelteVelPagePackageCardView planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.plusLpCheckoutCouponCard;
      BelteVelPageCheckoutCouponCard couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.plusLpCheckoutCreditCardView;
      BelteVelPageCheckoutCreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The tiered and benefits landing page views are both required, so the layout must contain
      // both even if only one is shown at a time.
      id = R.id.tieredLandingPageView;
      BelteVelPageTieredView tieredLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (tieredLandingPage == null) {
        break missingId;
      }

      // The last lookup. The result is assigned as CashToolbar, so a view with this id of another
      // Toolbar type fails here with ClassCastException rather than with the missing-view message.
      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view means changing the field
      // list, the constructor and this call together.
      return new BelteVelPageBinding((RelativeLayout) rootView, benefitsLandingPage, bodyText,
          checkoutCardsBarrier, checkoutConstraintLayout, checkoutDirectCard, checkoutPackageCard,
          alert, loading, defaultCouponBanner, enrollmentDisabledLayout, footerCta,
          goToDashboardButton, headerText, image, imageLp, landingPageBarrier, mainConstraintLayout,
          orderConsentDisclaimer, planCard, couponCard, creditCardView, scrollView,
          tieredLandingPage, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
