/*
 * Binds the checkout screen layout's views to typed, final fields, so callers can reach each view
 * without looking it up themselves. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up every required id under the root in a fixed order, and only when
 * all of them are found does it pass the views to the private constructor. The first id that is
 * not found ends the lookup with a NullPointerException naming that id. A built instance holds no
 * mutable state, and getRoot returns the root it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BillingAddressCheckoutModuleView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NoAutofillTextInputEditText;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.OrderConsentDisclaimerView;
import com.calravex.ui.views.ThreeBureauPelriRoLandingPageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Holds one final reference per bound view plus the root. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityRecurlyCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the root to RelativeLayout,
   * so a root of any other type fails there before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor, from a lookup that bind
   * has already checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button backToCheckoutButton;

  /**
   * Custom view types such as this one are matched by the cast in bind, so the layout must hold
   * this class or a subclass under this field's id.
   */
  @NonNull
  public final BillingAddressCheckoutModuleView billingAddressCheckoutModule;

  @NonNull
  public final TextView billingFailText;

  @NonNull
  public final TextView billingHeader;

  @NonNull
  public final NestedScrollView billingLayout;

  @NonNull
  public final TextView billingLayoutHeader;

  @NonNull
  public final TextView billingLayoutOrderConsent;

  @NonNull
  public final View bottomDivider;

  /**
   * The card number, expiry and CVV inputs are each bound twice: the edit text itself and its
   * TextInputLayout wrapper (cardNumberEditText/cardNumberLayout,
   * cardExpiryEditText/cardExpiryLayout, cardCVVEditText/cvvLayout). Each pair has separate ids,
   * and both ids must exist.
   */
  @NonNull
  public final TextInputEditText cardCVVEditText;

  @NonNull
  public final TextInputEditText cardExpiryEditText;

  @NonNull
  public final TextInputLayout cardExpiryLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextView checkoutBillingDisclaimer;

  @NonNull
  public final Button checkoutConfirmOrderButton;

  @NonNull
  public final ScrollView checkoutLayout;

  @NonNull
  public final TextView checkoutStateDisclaimer;

  @NonNull
  public final TextView checkoutSubHeader;

  @NonNull
  public final RelativeLayout checkoutSuccessContainer;

  @NonNull
  public final TextView checkoutTitle;

  @NonNull
  public final Button confirmOrderButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextView editCardTextView;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Binding the two Guideline views makes their ids required, so removing either one from the
   * layout makes bind throw, even if no caller reads the field.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineNameCenter;

  @NonNull
  public final TextView headerSuccess;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ThreeBureauPelriRoLandingPageView landingPageView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ConstraintLayout nameZipEditLayout;

  @NonNull
  public final NotificationView notificationView;

  /**
   * The two OrderConsentDisclaimerView fields share a type and differ only by id. If their ids
   * were swapped in the layout, the fields would swap views with no error.
   */
  @NonNull
  public final OrderConsentDisclaimerView orderConsentBillingDisclaimerView;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentCheckoutDisclaimerView;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button purchaseSuccessButton;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView taxCheckoutTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView total;

  /**
   * zipCodeEditText is the only input typed as NoAutofillTextInputEditText. The other text inputs
   * are plain TextInputEditText, so only this field gives direct access to that subclass's
   * members.
   */
  @NonNull
  public final NoAutofillTextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Takes the root and then every view in the same order as the field declarations. bind passes
   * the arguments by position, so adding, removing or reordering a field means changing this
   * parameter list, the assignments below and the call in bind together.
   */
  private ActivityRecurlyCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button backToCheckoutButton,
      @NonNull BillingAddressCheckoutModuleView billingAddressCheckoutModule,
      @NonNull TextView billingFailText, @NonNull TextView billingHeader,
      @NonNull NestedScrollView billingLayout, @NonNull TextView billingLayoutHeader,
      @NonNull TextView billingLayoutOrderConsent, @NonNull View bottomDivider,
      @NonNull TextInputEditText cardCVVEditText, @NonNull TextInputEditText cardExpiryEditText,
      @NonNull TextInputLayout cardExpiryLayout, @NonNull ImageView cardImage,
      @NonNull TextView cardNumber, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberLayout, @NonNull TextView checkoutBillingDisclaimer,
      @NonNull Button checkoutConfirmOrderButton, @NonNull ScrollView checkoutLayout,
      @NonNull TextView checkoutStateDisclaimer, @NonNull TextView checkoutSubHeader,
      @NonNull RelativeLayout checkoutSuccessContainer, @NonNull TextView checkoutTitle,
      @NonNull Button confirmOrderButton, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextInputLayout cvvLayout, @NonNull TextView editCardTextView,
      @NonNull LinearLayout failLayout, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineNameCenter, @NonNull TextView headerSuccess,
      @NonNull KonfettiView konfettiView,
      @NonNull ThreeBureauPelriRoLandingPageView landingPageView,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull ConstraintLayout nameZipEditLayout, @NonNull NotificationView notificationView,
      @NonNull OrderConsentDisclaimerView orderConsentBillingDisclaimerView,
      @NonNull OrderConsentDisclaimerView orderConsentCheckoutDisclaimerView,
      @NonNull TextView payment, @NonNull TextView price, @NonNull Button purchaseSuccessButton,
      @NonNull TextView successBody, @NonNull ConstraintLayout successLayout,
      @NonNull TextView taxCheckoutTextView, @NonNull Toolbar toolbar, @NonNull View topDivider,
      @NonNull TextView total, @NonNull NoAutofillTextInputEditText zipCodeEditText,
      @NonNull TextInputLayout zipCodeLayout) {
    // The assignments only copy references. The views stay in the root's hierarchy, and the
    // binding does not detach or re-parent any of them.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backToCheckoutButton = backToCheckoutButton;
    this.billingAddressCheckoutModule = billingAddressCheckoutModule;
    this.billingFailText = billingFailText;
    this.billingHeader = billingHeader;
    this.billingLayout = billingLayout;
    this.billingLayoutHeader = billingLayoutHeader;
    this.billingLayoutOrderConsent = billingLayoutOrderConsent;
    this.bottomDivider = bottomDivider;
    this.cardCVVEditText = cardCVVEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.checkoutBillingDisclaimer = checkoutBillingDisclaimer;
    this.checkoutConfirmOrderButton = checkoutConfirmOrderButton;
    this.checkoutLayout = checkoutLayout;
    this.checkoutStateDisclaimer = checkoutStateDisclaimer;
    this.checkoutSubHeader = checkoutSubHeader;
    this.checkoutSuccessContainer = checkoutSuccessContainer;
    this.checkoutTitle = checkoutTitle;
    this.confirmOrderButton = confirmOrderButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cvvLayout = cvvLayout;
    this.editCardTextView = editCardTextView;
    this.failLayout = failLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.guidelineCenter = guidelineCenter;
    this.guidelineNameCenter = guidelineNameCenter;
    this.headerSuccess = headerSuccess;
    this.konfettiView = konfettiView;
    this.landingPageView = landingPageView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.nameZipEditLayout = nameZipEditLayout;
    this.notificationView = notificationView;
    this.orderConsentBillingDisclaimerView = orderConsentBillingDisclaimerView;
    this.orderConsentCheckoutDisclaimerView = orderConsentCheckoutDisclaimerView;
    this.payment = payment;
    this.price = price;
    this.purchaseSuccessButton = purchaseSuccessButton;
    this.successBody = successBody;
    this.successLayout = successLayout;
    this.taxCheckoutTextView = taxCheckoutTextView;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.total = total;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Returns the RelativeLayout given to the constructor. Its return type is narrower than
   * ViewBinding's View, which lets callers use RelativeLayout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument overload with no parent and no attachment. The inflater
   * therefore has no parent from which to build layout params for the root, and the root comes
   * back detached for the caller to place.
   */
  @NonNull
  public static ActivityRecurlyCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When parent is not null, the inflater uses it to
   * give the root matching layout params, even if the root is not attached.
   */
  @NonNull
  public static ActivityRecurlyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. With true, the returned view would be the parent, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_recurly_checkout, parent, false);
    // Attachment is done by hand after inflation, and addView places the root as the parent's last
    // child. When attachToParent is false, the parent serves only as the source of layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, because the lookups start at the root and do
    // not depend on its parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws if any view is
   * absent. Each step sets id before its lookup, so when a lookup returns null the break leaves id
   * holding exactly the id that failed.
   */
  @NonNull
  public static ActivityRecurlyCheckoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // The labeled block has two exits: the return at its end when every lookup succeeds, and any
    // break, which skips to the error code after the block. On success, no code after the block
    // runs.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order. If toolbar and total
      // are both missing, the break happens at toolbar, so only toolbar is reported.
      id = R.id.appBarLayout;
      // findChildViewById returns null when nothing under rootView has the id. The expected type
      // comes from the assignment target, so a view with the right id but the wrong class throws
      // ClassCastException here instead of reaching the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backToCheckoutButton;
      Button backToCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (backToCheckoutButton == null) {
        break missingId;
      }

      id = R.id.billingAddressCheckoutModule;
      BillingAddressCheckoutModuleView billingAddressCheckoutModule = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCheckoutModule == null) {
        break missingId;
      }

      id = R.id.billingFailText;
      TextView billingFailText = ViewBindings.findChildViewById(rootView, id);
      if (billingFailText == null) {
        break missingId;
      }

      id = R.id.billingHeader;
      TextView billingHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingHeader == null) {
        break missingId;
      }

      // billingLayout is a NestedScrollView, while checkoutLayout further down is a plain
      // ScrollView. Each lookup's declared type has to match what the layout holds under that id.
      id = R.id.billingLayout;
      NestedScrollView billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.billingLayoutHeader;
      TextView billingLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingLayoutHeader == null) {
        break missingId;
      }

      id = R.id.billingLayoutOrderConsent;
      TextView billingLayoutOrderConsent = ViewBindings.findChildViewById(rootView, id);
      if (billingLayoutOrderConsent == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cardCVVEditText;
      TextInputEditText cardCVVEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCVVEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryEditText;
      TextInputEditText cardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryLayout;
      TextInputLayout cardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.checkoutBillingDisclaimer;
      TextView checkoutBillingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkoutConfirmOrderButton;
      Button checkoutConfirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutConfirmOrderButton == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      ScrollView checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.checkoutStateDisclaimer;
      TextView checkoutStateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStateDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkoutSubHeader;
      TextView checkoutSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSubHeader == null) {
        break missingId;
      }

      id = R.id.checkoutSuccessContainer;
      RelativeLayout checkoutSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessContainer == null) {
        break missingId;
      }

      id = R.id.checkoutTitle;
      TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.confirmOrderButton;
      Button confirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderButton == null) {
        break missingId;
      }

      // csAlert and csLoading are custom view types, so the layout must declare these classes, or
      // subclasses, under these ids for the assignment casts to pass.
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

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.editCardTextView;
      TextView editCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (editCardTextView == null) {
        break missingId;
      }

      id = R.id.failLayout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      // The Guideline lookups follow the same rule as the visible views: a missing guideline stops
      // binding just as a missing button would.
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineNameCenter;
      Guideline guidelineNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNameCenter == null) {
        break missingId;
      }

      id = R.id.headerSuccess;
      TextView headerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (headerSuccess == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // landingPageView has a custom type. A different view class under this id fails the cast
      // rather than being reported as missing.
      id = R.id.landingPageView;
      ThreeBureauPelriRoLandingPageView landingPageView = ViewBindings.findChildViewById(rootView, id);
      if (landingPageView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.nameZipEditLayout;
      ConstraintLayout nameZipEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameZipEditLayout == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The two disclaimer lookups differ only by id. Their order decides which one is reported
      // when both are absent: the billing one, because it comes first.
      id = R.id.orderConsentBillingDisclaimerView;
      OrderConsentDisclaimerView orderConsentBillingDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentBillingDisclaimerView == null) {
        break missingId;
      }

      id = R.id.orderConsentCheckoutDisclaimerView;
      OrderConsentDisclaimerView orderConsentCheckoutDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentCheckoutDisclaimerView == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessButton;
      Button purchaseSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessButton == null) {
        break missingId;
      }

      id = R.id.successBody;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.taxCheckoutTextView;
      TextView taxCheckoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxCheckoutTextView == null) {
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a
      // platform Toolbar under this id would fail the assignment cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // A plain TextInputEditText under this id would fail here, because the declared type is the
      // NoAutofillTextInputEditText subclass.
      id = R.id.zipCodeEditText;
      NoAutofillTextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 53 views were found and the return below
      // runs.
      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup has passed. A root of
      // another type therefore gets through all 53 lookups and then throws ClassCastException
      // rather than the missing-view error.
      return new ActivityRecurlyCheckoutBinding((RelativeLayout) rootView, appBarLayout,
          backToCheckoutButton, billingAddressCheckoutModule, billingFailText, billingHeader,
          billingLayout, billingLayoutHeader, billingLayoutOrderConsent, bottomDivider,
          cardCVVEditText, cardExpiryEditText, cardExpiryLayout, cardImage, cardNumber,
          cardNumberEditText, cardNumberLayout, checkoutBillingDisclaimer, checkoutConfirmOrderButton,
          checkoutLayout, checkoutStateDisclaimer, checkoutSubHeader, checkoutSuccessContainer,
          checkoutTitle, confirmOrderButton, csAlert, csLoading, cvvLayout, editCardTextView,
          failLayout, firstNameEditText, firstNameLayout, guidelineCenter, guidelineNameCenter,
          headerSuccess, konfettiView, landingPageView, lastNameEditText, lastNameLayout,
          nameZipEditLayout, notificationView, orderConsentBillingDisclaimerView,
          orderConsentCheckoutDisclaimerView, payment, price, purchaseSuccessButton, successBody,
          successLayout, taxCheckoutTextView, toolbar, topDivider, total, zipCodeEditText,
          zipCodeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // of the form package:id/entry, so the message names the view, for example ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of inflate or bind gets either a
    // complete binding or an exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
