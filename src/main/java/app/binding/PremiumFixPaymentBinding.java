/*
 * Gives typed access to the views of the dialogfragment_premium_fixpayment layout, whose root is a
 * RelativeLayout. The views include card entry fields with their input layouts, name and zip
 * inputs, a billing address module, loading, notification and confetti views, and submit, success
 * and remind-later buttons. inflate creates the tree and passes it to bind. bind finds each child
 * by id in a fixed order and stops at the first one missing, throwing with that id's resource
 * name; if all are found, it hands every view to the private constructor. Several fields are named
 * differently from the ids they are looked up by, and error messages always name the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BillingAddressCheckoutModuleView;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NoAutofillTextInputEditText;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PremiumFixPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BillingAddressCheckoutModuleView billingAddressModule;

  @NonNull
  public final TextView billingHeader;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextInputEditText cardCvvEditText;

  @NonNull
  public final TextInputEditText cardExpiryEditText;

  @NonNull
  public final TextInputLayout cardExpiryLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout cardNumberConstraintLayout;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final Button checkoutCta;

  @NonNull
  public final TextView checkoutHeader;

  @NonNull
  public final TextView checkoutSubHeader;

  @NonNull
  public final ImageView creditCardLogos;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineNameCenter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoFixBillingLayout;

  @NonNull
  public final ConstraintLayout infoFixLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ConstraintLayout nameZipEditLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final Button purchaseSuccessButton;

  @NonNull
  public final Button remindMeLaterButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final NoAutofillTextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Private and only called from bind, once every argument has passed a null check. Parameters
   * follow the order of the lookups in bind, so adding a view needs a field, a parameter, an
   * assignment, a lookup and an argument, each in matching position. Swapping two arguments of the
   * same type, such as two TextInputLayout values, still compiles but stores the wrong views.
   */
  private PremiumFixPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull BillingAddressCheckoutModuleView billingAddressModule,
      @NonNull TextView billingHeader, @NonNull View bottomDivider,
      @NonNull TextInputEditText cardCvvEditText, @NonNull TextInputEditText cardExpiryEditText,
      @NonNull TextInputLayout cardExpiryLayout, @NonNull ImageView cardImage,
      @NonNull TextView cardNumber, @NonNull ConstraintLayout cardNumberConstraintLayout,
      @NonNull TextInputEditText cardNumberEditText, @NonNull TextInputLayout cardNumberLayout,
      @NonNull Button checkoutCta, @NonNull TextView checkoutHeader,
      @NonNull TextView checkoutSubHeader, @NonNull ImageView creditCardLogos,
      @NonNull CSLoading csLoading, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineNameCenter,
      @NonNull ImageView imageView, @NonNull LinearLayout infoFixBillingLayout,
      @NonNull ConstraintLayout infoFixLayout, @NonNull ImageView closeButton,
      @NonNull KonfettiView konfettiView, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameLayout, @NonNull ConstraintLayout nameZipEditLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull NotificationView notificationView,
      @NonNull TextView paymentText, @NonNull Button purchaseSuccessButton,
      @NonNull Button remindMeLaterButton, @NonNull Button submitButton,
      @NonNull ConstraintLayout successLayout, @NonNull View topDivider,
      @NonNull NoAutofillTextInputEditText zipCodeEditText, @NonNull TextInputLayout zipCodeLayout) {
    // Only references are stored and nothing is configured, so each view's state comes entirely
    // from the inflated layout.
    this.rootView = rootView;
    this.billingAddressModule = billingAddressModule;
    this.billingHeader = billingHeader;
    this.bottomDivider = bottomDivider;
    this.cardCvvEditText = cardCvvEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.cardNumberConstraintLayout = cardNumberConstraintLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.checkoutCta = checkoutCta;
    this.checkoutHeader = checkoutHeader;
    this.checkoutSubHeader = checkoutSubHeader;
    this.creditCardLogos = creditCardLogos;
    this.csLoading = csLoading;
    this.cvvLayout = cvvLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.guidelineCenter = guidelineCenter;
    this.guidelineNameCenter = guidelineNameCenter;
    this.imageView = imageView;
    this.infoFixBillingLayout = infoFixBillingLayout;
    this.infoFixLayout = infoFixLayout;
    this.closeButton = closeButton;
    this.konfettiView = konfettiView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.nameZipEditLayout = nameZipEditLayout;
    this.nestedScrollView = nestedScrollView;
    this.notificationView = notificationView;
    this.paymentText = paymentText;
    this.purchaseSuccessButton = purchaseSuccessButton;
    this.remindMeLaterButton = remindMeLaterButton;
    this.submitButton = submitButton;
    this.successLayout = successLayout;
    this.topDivider = topDivider;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * The covariant RelativeLayout return type lets callers use the root's type without casting,
   * while ViewBinding itself declares getRoot as returning View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the inflated RelativeLayout root rather than
    // parent; attaching happens below only if asked.
    View root = inflater.inflate(R.layout.dialogfragment_premium_fixpayment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its tree contains every id below and its
   * root is a RelativeLayout.
   */
  @NonNull
  public static PremiumFixPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view for the
    // message below.
    int id;
    // Every lookup follows the same pattern of set id, search, break on null; control reaches the
    // return inside the block only when all succeed.
    missingId: {
      // The id is billingAddressCheckoutModule, not the field name billingAddressModule, so the
      // layout and any error message use the longer name.
      id = R.id.billingAddressCheckoutModule;
      // findChildViewById searches below the root and returns null if no view has the id; the
      // result is cast to the local's type, so a view of the wrong class fails with
      // ClassCastException before the null check is reached.
      BillingAddressCheckoutModuleView billingAddressModule = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressModule == null) {
        break missingId;
      }

      id = R.id.billingHeader;
      TextView billingHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingHeader == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The id spells CVV in capitals, while the field is cardCvvEditText.
      id = R.id.cardCVVEditText;
      TextInputEditText cardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryEditText;
      TextInputEditText cardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryEditText == null) {
        break missingId;
      }

      // Each TextInputLayout is required separately from its edit text, so a layout that keeps an
      // input but drops its wrapper's id still fails here.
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

      id = R.id.cardNumberConstraintLayout;
      ConstraintLayout cardNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberConstraintLayout == null) {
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

      // The id is checkoutCTA, while the field is checkoutCta.
      id = R.id.checkoutCTA;
      Button checkoutCta = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCta == null) {
        break missingId;
      }

      id = R.id.checkoutHeader;
      TextView checkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeader == null) {
        break missingId;
      }

      id = R.id.checkoutSubHeader;
      TextView checkoutSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSubHeader == null) {
        break missingId;
      }

      id = R.id.creditCardLogos;
      ImageView creditCardLogos = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLogos == null) {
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

      // Looked up by the short id image but stored as imageView.
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoFixBillingLayout;
      LinearLayout infoFixBillingLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoFixBillingLayout == null) {
        break missingId;
      }

      id = R.id.infoFixLayout;
      ConstraintLayout infoFixLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoFixLayout == null) {
        break missingId;
      }

      // The close image is found by id ivClose, so a layout missing it produces an error naming
      // ivClose, not closeButton.
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The text found by id payment is stored as paymentText.
      id = R.id.payment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.purchaseSuccessButton;
      Button purchaseSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSuccessButton == null) {
        break missingId;
      }

      id = R.id.remindMeLaterButton;
      Button remindMeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindMeLaterButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      // The only edit field typed NoAutofillTextInputEditText; the view with this id must be that
      // class or a subclass, or the cast in this lookup throws.
      NoAutofillTextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root throws ClassCastException here, after
      // all children were found.
      return new PremiumFixPaymentBinding((RelativeLayout) rootView, billingAddressModule,
          billingHeader, bottomDivider, cardCvvEditText, cardExpiryEditText, cardExpiryLayout,
          cardImage, cardNumber, cardNumberConstraintLayout, cardNumberEditText, cardNumberLayout,
          checkoutCta, checkoutHeader, checkoutSubHeader, creditCardLogos, csLoading, cvvLayout,
          firstNameEditText, firstNameLayout, guidelineCenter, guidelineNameCenter, imageView,
          infoFixBillingLayout, infoFixLayout, closeButton, konfettiView, lastNameEditText,
          lastNameLayout, nameZipEditLayout, nestedScrollView, notificationView, paymentText,
          purchaseSuccessButton, remindMeLaterButton, submitButton, successLayout, topDivider,
          zipCodeEditText, zipCodeLayout);
    }
    // Worked case: a layout without ivClose passes every lookup up to infoFixLayout, breaks at the
    // close image with id still set to R.id.ivClose, and the message names it in
    // package:type/entry form, ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are never searched, so
    // several gaps in one layout surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
