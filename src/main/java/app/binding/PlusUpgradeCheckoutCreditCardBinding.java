/*
 * Binds the upgrade checkout card layout to typed fields. The layout covers card number, expiry,
 * CVV, name and ZIP inputs, saved-info views, price totals and a main button. inflate creates the
 * layout and hands its root to bind, which resolves each required child in a fixed order, and the
 * root itself fills one more field. Any absent ID ends the lookups with a NullPointerException
 * carrying that ID's resource name, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PlusUpgradeCheckoutCreditCardBinding implements ViewBinding {
  /**
   * The same object as cardFieldsCard. Both come from the root passed to bind.
   */
  private final MaterialCardView rootView;

  public final ImageView blackDot1;

  public final ImageView blackDot2;

  public final ImageView blackDot3;

  public final ImageView blackDot4;

  /**
   * A ConstraintLayout helper rather than a drawn view. It is still a required lookup, so removing
   * it from the layout makes bind throw.
   */
  public final Barrier bottomBarrier;

  public final TextView bottomText;

  public final TextInputEditText cardCvvEditText;

  public final TextInputEditText cardExpiryEditText;

  public final TextInputLayout cardExpiryLayout;

  public final ImageView cardImage;

  public final TextInputEditText cardNumberEditText;

  public final TextInputLayout cardNumberLayout;

  /**
   * Filled from the root itself, not by a child lookup.
   */
  public final MaterialCardView cardFieldsCard;

  /**
   * ConstraintLayout Group: it refers to other views by ID so their visibility can be changed
   * together. It must exist for bind to succeed.
   */
  public final Group creditCardFieldsGroup;

  public final TextView creditCardLabel;

  public final ImageView creditCardLogos;

  public final TextView creditCardNumber;

  public final TextInputLayout cvvLayout;

  public final TextView disclaimerText;

  public final ImageView editNameZipImage;

  /**
   * Another Group, also required by bind, so the same rule applies as for creditCardFieldsGroup.
   */
  public final Group existingInfoGroup;

  public final TextInputEditText firstNameEditText;

  public final TextInputLayout firstNameLayout;

  /**
   * Filled from R.id.guidelineCenter, so the field and layout ID word order differ.
   */
  public final Guideline centerGuideline;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout lastNameLayout;

  public final Button mainCta;

  public final TextView nameZipText;

  public final TextView paymentLabelText;

  public final TextView totalLabelText;

  public final TextView totalPriceText;

  public final TextInputEditText zipEditText;

  public final TextInputLayout zipLayout;

  /**
   * Only bind calls this, and only after each child argument has been checked for null. Many
   * parameters share a type, so the order here, the assignments below and the call in bind must
   * stay aligned; a swap would compile silently.
   */
  private PlusUpgradeCheckoutCreditCardBinding(MaterialCardView rootView, ImageView blackDot1,
      ImageView blackDot2, ImageView blackDot3, ImageView blackDot4, Barrier bottomBarrier,
      TextView bottomText, TextInputEditText cardCvvEditText, TextInputEditText cardExpiryEditText,
      TextInputLayout cardExpiryLayout, ImageView cardImage, TextInputEditText cardNumberEditText,
      TextInputLayout cardNumberLayout, MaterialCardView cardFieldsCard, Group creditCardFieldsGroup,
      TextView creditCardLabel, ImageView creditCardLogos, TextView creditCardNumber,
      TextInputLayout cvvLayout, TextView disclaimerText, ImageView editNameZipImage,
      Group existingInfoGroup, TextInputEditText firstNameEditText,
      TextInputLayout firstNameLayout, Guideline centerGuideline, TextInputEditText lastNameEditText,
      TextInputLayout lastNameLayout, Button mainCta, TextView nameZipText,
      TextView paymentLabelText, TextView totalLabelText, TextView totalPriceText,
      TextInputEditText zipEditText, TextInputLayout zipLayout) {
    this.rootView = rootView;
    this.blackDot1 = blackDot1;
    this.blackDot2 = blackDot2;
    this.blackDot3 = blackDot3;
    this.blackDot4 = blackDot4;
    this.bottomBarrier = bottomBarrier;
    this.bottomText = bottomText;
    this.cardCvvEditText = cardCvvEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardImage = cardImage;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.cardFieldsCard = cardFieldsCard;
    this.creditCardFieldsGroup = creditCardFieldsGroup;
    this.creditCardLabel = creditCardLabel;
    this.creditCardLogos = creditCardLogos;
    this.creditCardNumber = creditCardNumber;
    this.cvvLayout = cvvLayout;
    this.disclaimerText = disclaimerText;
    this.editNameZipImage = editNameZipImage;
    this.existingInfoGroup = existingInfoGroup;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.centerGuideline = centerGuideline;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.mainCta = mainCta;
    this.nameZipText = nameZipText;
    this.paymentLabelText = paymentLabelText;
    this.totalLabelText = totalLabelText;
    this.totalPriceText = totalPriceText;
    this.zipEditText = zipEditText;
    this.zipLayout = zipLayout;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static PlusUpgradeCheckoutCreditCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // keeping it detached until the check below.
    View root = inflater.inflate(R.layout.view_plus_upgrade_checkout_credit_card, parent, false);
    // When true, the root is appended to parent, and a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlusUpgradeCheckoutCreditCardBinding bind(View rootView) {
    // id is updated before every lookup, so after a failed lookup it still names the view that was
    // not found.
    int id;
    // The labeled block gives all the null checks a single exit: break skips the constructor and
    // lands on the throw after the block.
    missingId: {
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

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The layout ID is spelled cardCVVEditText while the field is cardCvvEditText, so a rename
      // on either side must update this line.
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

      // The root is used as the card without a lookup or null check. A root that is not a
      // MaterialCardView throws ClassCastException here, before the remaining lookups.
      MaterialCardView cardFieldsCard = (MaterialCardView) rootView;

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

      // The layout ID carries a View suffix that the field drops. The same holds for
      // editNameZipImageView and nameZipTextView below.
      id = R.id.disclaimerTextView;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.editNameZipImageView;
      ImageView editNameZipImage = ViewBindings.findChildViewById(rootView, id);
      if (editNameZipImage == null) {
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

      // The lookup uses guidelineCenter while the field is centerGuideline.
      id = R.id.guidelineCenter;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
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
      TextView nameZipText = ViewBindings.findChildViewById(rootView, id);
      if (nameZipText == null) {
        break missingId;
      }

      id = R.id.paymentLabelText;
      TextView paymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabelText == null) {
        break missingId;
      }

      id = R.id.totalLabelText;
      TextView totalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.zipEditText;
      TextInputEditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.zipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cardFieldsCard. The remaining
      // arguments must follow the constructor's parameter order exactly.
      return new PlusUpgradeCheckoutCreditCardBinding((MaterialCardView) rootView, blackDot1,
          blackDot2, blackDot3, blackDot4, bottomBarrier, bottomText, cardCvvEditText,
          cardExpiryEditText, cardExpiryLayout, cardImage, cardNumberEditText, cardNumberLayout,
          cardFieldsCard, creditCardFieldsGroup, creditCardLabel, creditCardLogos, creditCardNumber,
          cvvLayout, disclaimerText, editNameZipImage, existingInfoGroup, firstNameEditText,
          firstNameLayout, centerGuideline, lastNameEditText, lastNameLayout, mainCta, nameZipText,
          paymentLabelText, totalLabelText, totalPriceText, zipEditText, zipLayout);
    }
    // Example: if blackDot1 to blackDot4 are found but bottomBarrier is not, id still holds
    // R.id.bottomBarrier here. Its full package:type/entry name is appended to the message. Later
    // IDs are never checked, so only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
