/*
 * Builds a typed handle over the views of one checkout layout, so callers can reach each card,
 * name, zip and billing field without repeated id lookups. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find. If all are present, the private constructor
 * stores them in final fields; otherwise bind throws, naming the missing id. The root must be a
 * MaterialCardView, and the binding keeps no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BillingAddressCheckoutModuleView;
import com.calravex.ui.views.OrderConsentDisclaimerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BelteVelPageCheckoutCreditCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it with the same object it passes
   * as rootCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A custom view type; bind only requires that a descendant with this id exists and can be
   * assigned to this type.
   */
  @NonNull
  public final BillingAddressCheckoutModuleView billingAddressCheckoutModule;

  @NonNull
  public final ImageView blackDot1;

  @NonNull
  public final ImageView blackDot2;

  @NonNull
  public final ImageView blackDot3;

  @NonNull
  public final ImageView blackDot4;

  /**
   * ConstraintLayout helper that positions views but draws nothing; it is still a required id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextInputEditText cardCVVEditText;

  @NonNull
  public final TextInputEditText cardExpiryEditText;

  @NonNull
  public final TextInputLayout cardExpiryLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  /**
   * Not found by id: bind fills it by casting the root itself, so this field and getRoot() refer
   * to one MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootCardView;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the group references,
   * so this can show or hide several fields with one call.
   */
  @NonNull
  public final Group creditCardFieldsGroup;

  @NonNull
  public final TextView creditCardLabel;

  @NonNull
  public final ImageView creditCardLogos;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final ImageView editNameZipImageView;

  @NonNull
  public final Group existingInfoGroup;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Layout-only anchor like bottomBarrier; it must keep this id for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Button mainCta;

  @NonNull
  public final TextView nameZipTextView;

  @NonNull
  public final TextView noObligationsText;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentDisclaimerView;

  @NonNull
  public final TextView paymentInformationLabel;

  @NonNull
  public final TextView paymentLabelText;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private BelteVelPageCheckoutCreditCardBinding(@NonNull MaterialCardView rootView,
      @NonNull BillingAddressCheckoutModuleView billingAddressCheckoutModule,
      @NonNull ImageView blackDot1, @NonNull ImageView blackDot2, @NonNull ImageView blackDot3,
      @NonNull ImageView blackDot4, @NonNull Barrier bottomBarrier,
      @NonNull TextInputEditText cardCVVEditText, @NonNull TextInputEditText cardExpiryEditText,
      @NonNull TextInputLayout cardExpiryLayout, @NonNull ImageView cardImage,
      @NonNull TextInputEditText cardNumberEditText, @NonNull TextInputLayout cardNumberLayout,
      @NonNull MaterialCardView rootCardView, @NonNull Group creditCardFieldsGroup,
      @NonNull TextView creditCardLabel, @NonNull ImageView creditCardLogos,
      @NonNull TextView creditCardNumber, @NonNull TextInputLayout cvvLayout,
      @NonNull TextView disclaimerTextView, @NonNull ImageView editNameZipImageView,
      @NonNull Group existingInfoGroup, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull Guideline guidelineCenter,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull Button mainCta, @NonNull TextView nameZipTextView,
      @NonNull TextView noObligationsText,
      @NonNull OrderConsentDisclaimerView orderConsentDisclaimerView,
      @NonNull TextView paymentInformationLabel, @NonNull TextView paymentLabelText,
      @NonNull TextInputEditText zipEditText, @NonNull TextInputLayout zipLayout) {
    this.rootView = rootView;
    this.billingAddressCheckoutModule = billingAddressCheckoutModule;
    this.blackDot1 = blackDot1;
    this.blackDot2 = blackDot2;
    this.blackDot3 = blackDot3;
    this.blackDot4 = blackDot4;
    this.bottomBarrier = bottomBarrier;
    this.cardCVVEditText = cardCVVEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardImage = cardImage;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.rootCardView = rootCardView;
    this.creditCardFieldsGroup = creditCardFieldsGroup;
    this.creditCardLabel = creditCardLabel;
    this.creditCardLogos = creditCardLogos;
    this.creditCardNumber = creditCardNumber;
    this.cvvLayout = cvvLayout;
    this.disclaimerTextView = disclaimerTextView;
    this.editNameZipImageView = editNameZipImageView;
    this.existingInfoGroup = existingInfoGroup;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.guidelineCenter = guidelineCenter;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.mainCta = mainCta;
    this.nameZipTextView = nameZipTextView;
    this.noObligationsText = noObligationsText;
    this.orderConsentDisclaimerView = orderConsentDisclaimerView;
    this.paymentInformationLabel = paymentInformationLabel;
    this.paymentLabelText = paymentLabelText;
    this.zipEditText = zipEditText;
    this.zipLayout = zipLayout;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the MaterialCardView without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is always the newly inflated card, never parent, whichever way
   * attachToParent is set.
   */
  @NonNull
  public static BelteVelPageCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent's LayoutParams type without attaching it yet.
    View root = inflater.inflate(R.layout.view_plus_landing_page_checkout_credit_card, parent, false);
    // Attaching by hand keeps the inflated root as the value given to bind; inflating with
    // attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated elsewhere. Each lookup uses ViewBindings.findChildViewById, which
   * searches rootView's descendants and yields null when none has the id. A view that has the
   * right id but the wrong class fails with ClassCastException at its assignment, not with the
   * missing-id error.
   */
  @NonNull
  public static BelteVelPageCheckoutCreditCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means
    // some lookup failed and id still holds that lookup's id. Example: if cardImage and zipLayout
    // are both absent, the break fires at cardImage with id equal to R.id.cardImage, and only that
    // name is reported.
    missingId: {
      id = R.id.billingAddressCheckoutModule;
      // Listing order matters only for which missing view is reported first; it has no effect on
      // the finished binding.
      BillingAddressCheckoutModuleView billingAddressCheckoutModule = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCheckoutModule == null) {
        break missingId;
      }

      id = R.id.blackDot1;
      ImageView blackDot1 = ViewBindings.findChildViewById(rootView, id);
      if (blackDot1 == null) {
        break missingId;
      }

      id = R.id.blackDot2;
      ImageView blackDot2 = ViewBindings.findChildViewById(rootView, id);
      if (blackDot2 == null) {
        break missingId;
      }

      id = R.id.blackDot3;
      ImageView blackDot3 = ViewBindings.findChildViewById(rootView, id);
      if (blackDot3 == null) {
        break missingId;
      }

      id = R.id.blackDot4;
      ImageView blackDot4 = ViewBindings.findChildViewById(rootView, id);
      if (blackDot4 == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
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

      // The cast falls after the first twelve lookups (billingAddressCheckoutModule through
      // cardNumberLayout). A missing view among those is reported first, and a root of another
      // type throws ClassCastException here before any later lookup runs.
      MaterialCardView rootCardView = (MaterialCardView) rootView;

      id = R.id.creditCardFieldsGroup;
      Group creditCardFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFieldsGroup == null) {
        break missingId;
      }

      id = R.id.creditCardLabel;
      TextView creditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabel == null) {
        break missingId;
      }

      id = R.id.creditCardLogos;
      ImageView creditCardLogos = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLogos == null) {
        break missingId;
      }

      id = R.id.creditCardNumber;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.editNameZipImageView;
      ImageView editNameZipImageView = ViewBindings.findChildViewById(rootView, id);
      if (editNameZipImageView == null) {
        break missingId;
      }

      id = R.id.existingInfoGroup;
      Group existingInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (existingInfoGroup == null) {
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

      id = R.id.mainCta;
      Button mainCta = ViewBindings.findChildViewById(rootView, id);
      if (mainCta == null) {
        break missingId;
      }

      id = R.id.nameZipTextView;
      TextView nameZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameZipTextView == null) {
        break missingId;
      }

      id = R.id.noObligationsText;
      TextView noObligationsText = ViewBindings.findChildViewById(rootView, id);
      if (noObligationsText == null) {
        break missingId;
      }

      id = R.id.orderConsentDisclaimerView;
      OrderConsentDisclaimerView orderConsentDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentDisclaimerView == null) {
        break missingId;
      }

      id = R.id.paymentInformationLabel;
      TextView paymentInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationLabel == null) {
        break missingId;
      }

      id = R.id.paymentLabelText;
      TextView paymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabelText == null) {
        break missingId;
      }

      id = R.id.zipEditText;
      TextInputEditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which the constructor's @NonNull
      // parameters rely on.
      id = R.id.zipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as rootCardView, so both
      // fields hold the same object.
      return new BelteVelPageCheckoutCreditCardBinding((MaterialCardView) rootView,
          billingAddressCheckoutModule, blackDot1, blackDot2, blackDot3, blackDot4, bottomBarrier,
          cardCVVEditText, cardExpiryEditText, cardExpiryLayout, cardImage, cardNumberEditText,
          cardNumberLayout, rootCardView, creditCardFieldsGroup, creditCardLabel, creditCardLogos,
          creditCardNumber, cvvLayout, disclaimerTextView, editNameZipImageView, existingInfoGroup,
          firstNameEditText, firstNameLayout, guidelineCenter, lastNameEditText, lastNameLayout,
          mainCta, nameZipTextView, noObligationsText, orderConsentDisclaimerView,
          paymentInformationLabel, paymentLabelText, zipEditText, zipLayout);
    }
    // getResourceName turns the int id into its "package:type/entry" form using rootView's
    // Resources, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view surfaces as a NullPointerException carrying this message, so callers that
    // catch only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
