/*
 * Inflates one layout resource, looks up each required child view by id, and exposes those views
 * as final public fields next to the root ConstraintLayout. Callers either call inflate, which
 * inflates the layout and then hands the new tree to bind, or call bind directly on a view tree
 * they already hold. bind checks the ids in a fixed order and throws on the first one it cannot
 * find, so a binding object is only built when every field is non-null. No state is shared beyond
 * the view references, which the private constructor sets once and which are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NoAutofillTextInputEditText;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.PremiumLPMultipleTermsOfferCardView;
import com.calravex.ui.views.SubscriptionDisclaimerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private. Each instance stays tied to the one view tree
 * passed to bind for its whole lifetime.
 */
public final class SubscriptionRecurlyCheckoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts its argument to ConstraintLayout only after all
   * child lookups succeed, so the layout's root element must be a ConstraintLayout or bind ends in
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView. If the layout element's type changes, this field, the matching constructor
   * parameter and the lookup in bind must change together, otherwise bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final TextView applyCouponButton;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView availableUponSubscriptionText;

  /**
   * A LinearLayout container. Like every field here, it is a required view, so removing its id
   * from the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final LinearLayout backGroup;

  @NonNull
  public final TextView backTextView;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup, and only View
   * methods are reachable without a cast. topDivider follows the same rule.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * The card number, expiry and CVV inputs are each held twice: as the inner TextInputEditText,
   * where text is read and written, and as the surrounding TextInputLayout, which carries hint and
   * error display for the same input.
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

  /**
   * A ConstraintLayout Barrier only positions other views and draws nothing. It is still a
   * required view here, so dropping it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier ccLogosBarrier;

  @NonNull
  public final LinearLayout checkmarkLayout;

  /**
   * Custom view type. The lookup in bind casts the found view to this class, so the layout element
   * must be this class or a subclass of it.
   */
  @NonNull
  public final PremiumLPMultipleTermsOfferCardView checkoutCardView;

  @NonNull
  public final CardView checkoutDefaultView;

  @NonNull
  public final TextView combinedHeader;

  @NonNull
  public final LinearLayout combinedLayout;

  @NonNull
  public final TextView combinedSubheader;

  /**
   * The coupon input follows the same pairing as the card inputs: the edit text holds the entered
   * code and the layout holds hint and error state.
   */
  @NonNull
  public final TextInputLayout couponCodeLayout;

  @NonNull
  public final TextInputEditText couponEditText;

  /**
   * Custom view type held next to the coupon input. The same exact-type rule applies to its lookup
   * in bind.
   */
  @NonNull
  public final NotificationView couponNotificationView;

  @NonNull
  public final TextView creditCardLabel;

  @NonNull
  public final ImageView creditCardLogos;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final Barrier editLineBarrier;

  @NonNull
  public final ImageView editNameZipImageView;

  /**
   * A nested ConstraintLayout distinct from rootView. findChildViewById searches the children of
   * the root and never matches the root itself, so this field always refers to an inner view.
   */
  @NonNull
  public final ConstraintLayout existingInfoLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Guidelines are invisible position helpers. bind still requires both of them, so they cannot be
   * removed from the layout without also removing these fields and their lookups.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineNameCenter;

  @NonNull
  public final TextView header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Three separate ImageViews with numbered ids. bind requires all three, so the layout must keep
   * each of those ids.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final LinearLayout namePriceLayout;

  /**
   * A second nested ConstraintLayout, found by id under the root like existingInfoLayout.
   */
  @NonNull
  public final ConstraintLayout nameZipEditLayout;

  @NonNull
  public final LinearLayout nameZipInfoLayout;

  @NonNull
  public final TextView nameZipTextView;

  /**
   * Held as Button, so the layout element must be a Button or a subclass of it. Material buttons
   * extend Button and also match.
   */
  @NonNull
  public final Button onPurchaseCTAButton;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView premiumPrice;

  @NonNull
  public final TextView productNamePriceTextView;

  @NonNull
  public final TextView productShortNameTextView;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final SubscriptionDisclaimerView subscriptionDisclaimerView;

  @NonNull
  public final ImageView threeBureausLogosImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView yellowPillTextView;

  /**
   * Unlike the other text inputs, which are plain TextInputEditText, this one is typed as
   * NoAutofillTextInputEditText. The layout element must be that class or a subclass for bind's
   * lookup to succeed.
   */
  @NonNull
  public final NoAutofillTextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Private, so bind is the only path that builds a binding, and bind has already checked every
   * argument for null. Arguments are positional and many share a type, such as the TextView
   * parameters, so passing two of them in swapped order would still compile and would silently
   * bind the wrong views.
   */
  private SubscriptionRecurlyCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCouponButton, @NonNull ImageView arrowBack,
      @NonNull TextView availableUponSubscriptionText, @NonNull LinearLayout backGroup,
      @NonNull TextView backTextView, @NonNull View bottomDivider,
      @NonNull TextInputEditText cardCVVEditText, @NonNull TextInputEditText cardExpiryEditText,
      @NonNull TextInputLayout cardExpiryLayout, @NonNull ImageView cardImage,
      @NonNull TextView cardNumber, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberLayout, @NonNull Barrier ccLogosBarrier,
      @NonNull LinearLayout checkmarkLayout,
      @NonNull PremiumLPMultipleTermsOfferCardView checkoutCardView,
      @NonNull CardView checkoutDefaultView, @NonNull TextView combinedHeader,
      @NonNull LinearLayout combinedLayout, @NonNull TextView combinedSubheader,
      @NonNull TextInputLayout couponCodeLayout, @NonNull TextInputEditText couponEditText,
      @NonNull NotificationView couponNotificationView, @NonNull TextView creditCardLabel,
      @NonNull ImageView creditCardLogos, @NonNull TextInputLayout cvvLayout,
      @NonNull Barrier editLineBarrier, @NonNull ImageView editNameZipImageView,
      @NonNull ConstraintLayout existingInfoLayout, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineNameCenter, @NonNull TextView header,
      @NonNull Barrier headerBarrier, @NonNull LinearLayout headerLayout, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull LinearLayout namePriceLayout, @NonNull ConstraintLayout nameZipEditLayout,
      @NonNull LinearLayout nameZipInfoLayout, @NonNull TextView nameZipTextView,
      @NonNull Button onPurchaseCTAButton, @NonNull TextView payment,
      @NonNull TextView premiumPrice, @NonNull TextView productNamePriceTextView,
      @NonNull TextView productShortNameTextView, @NonNull TextView subHeader,
      @NonNull SubscriptionDisclaimerView subscriptionDisclaimerView,
      @NonNull ImageView threeBureausLogosImage, @NonNull View topDivider,
      @NonNull TextView yellowPillTextView, @NonNull NoAutofillTextInputEditText zipCodeEditText,
      @NonNull TextInputLayout zipCodeLayout) {
    // Each assignment stores one reference. Because the fields are final, the set of views is
    // fixed for the life of the binding.
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.arrowBack = arrowBack;
    this.availableUponSubscriptionText = availableUponSubscriptionText;
    this.backGroup = backGroup;
    this.backTextView = backTextView;
    this.bottomDivider = bottomDivider;
    this.cardCVVEditText = cardCVVEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.ccLogosBarrier = ccLogosBarrier;
    this.checkmarkLayout = checkmarkLayout;
    this.checkoutCardView = checkoutCardView;
    this.checkoutDefaultView = checkoutDefaultView;
    this.combinedHeader = combinedHeader;
    this.combinedLayout = combinedLayout;
    this.combinedSubheader = combinedSubheader;
    this.couponCodeLayout = couponCodeLayout;
    this.couponEditText = couponEditText;
    this.couponNotificationView = couponNotificationView;
    this.creditCardLabel = creditCardLabel;
    this.creditCardLogos = creditCardLogos;
    this.cvvLayout = cvvLayout;
    this.editLineBarrier = editLineBarrier;
    this.editNameZipImageView = editNameZipImageView;
    this.existingInfoLayout = existingInfoLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.guidelineCenter = guidelineCenter;
    this.guidelineNameCenter = guidelineNameCenter;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.headerLayout = headerLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.namePriceLayout = namePriceLayout;
    this.nameZipEditLayout = nameZipEditLayout;
    this.nameZipInfoLayout = nameZipInfoLayout;
    this.nameZipTextView = nameZipTextView;
    this.onPurchaseCTAButton = onPurchaseCTAButton;
    this.payment = payment;
    this.premiumPrice = premiumPrice;
    this.productNamePriceTextView = productNamePriceTextView;
    this.productShortNameTextView = productShortNameTextView;
    this.subHeader = subHeader;
    this.subscriptionDisclaimerView = subscriptionDisclaimerView;
    this.threeBureausLogosImage = threeBureausLogosImage;
    this.topDivider = topDivider;
    this.yellowPillTextView = yellowPillTextView;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the covariant ConstraintLayout type rather than View, so callers get layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static SubscriptionRecurlyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build
    // layout parameters for the root from it. Inflating with true would return the parent instead
    // of the layout root, and bind could not use that.
    View root = inflater.inflate(R.layout.view_subscription_recurly_checkout, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any tree passed in from outside. A layout
    // edit that drops a required view therefore fails as soon as inflate is called.
    return bind(root);
  }

  @NonNull
  public static SubscriptionRecurlyCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id that was just tried.
    missingId: {
      // Setting id before each lookup is what makes the message name the right view. If rootView
      // is not a ViewGroup, findChildViewById returns null here, the very first check fails, and
      // the exception names applyCouponButton even though nothing was searched.
      id = R.id.applyCouponButton;
      TextView applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      // Example: if applyCouponButton is found but arrowBack is not, id equals R.id.arrowBack at
      // the break. The message then ends with arrowBack's resource name in package:id/arrowBack
      // form.
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.availableUponSubscriptionText;
      TextView availableUponSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (availableUponSubscriptionText == null) {
        break missingId;
      }

      id = R.id.backGroup;
      LinearLayout backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TextInputEditText, this assignment fails with
      // ClassCastException instead of reaching the NullPointerException below. findChildViewById
      // returns the found view unchecked, so the cast happens here.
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

      // Barriers are looked up like any other view, and the same null check and break apply to
      // them.
      id = R.id.ccLogosBarrier;
      Barrier ccLogosBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ccLogosBarrier == null) {
        break missingId;
      }

      id = R.id.checkmarkLayout;
      LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkLayout == null) {
        break missingId;
      }

      // The found view is cast to the custom class at this assignment, so a plain CardView or
      // another class carrying this id fails here.
      id = R.id.checkoutCardView;
      PremiumLPMultipleTermsOfferCardView checkoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCardView == null) {
        break missingId;
      }

      id = R.id.checkoutDefaultView;
      CardView checkoutDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDefaultView == null) {
        break missingId;
      }

      id = R.id.combinedHeader;
      TextView combinedHeader = ViewBindings.findChildViewById(rootView, id);
      if (combinedHeader == null) {
        break missingId;
      }

      id = R.id.combinedLayout;
      LinearLayout combinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (combinedLayout == null) {
        break missingId;
      }

      id = R.id.combinedSubheader;
      TextView combinedSubheader = ViewBindings.findChildViewById(rootView, id);
      if (combinedSubheader == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      TextInputLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      TextInputEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.couponNotificationView;
      NotificationView couponNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (couponNotificationView == null) {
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

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.editLineBarrier;
      Barrier editLineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (editLineBarrier == null) {
        break missingId;
      }

      id = R.id.editNameZipImageView;
      ImageView editNameZipImageView = ViewBindings.findChildViewById(rootView, id);
      if (editNameZipImageView == null) {
        break missingId;
      }

      // The search starts at the children of rootView, so this lookup finds the inner
      // ConstraintLayout and not the root.
      id = R.id.existingInfoLayout;
      ConstraintLayout existingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (existingInfoLayout == null) {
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

      // Guidelines take part in the null check as well. A layout without this guideline id stops
      // bind at this point.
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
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

      id = R.id.namePriceLayout;
      LinearLayout namePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (namePriceLayout == null) {
        break missingId;
      }

      id = R.id.nameZipEditLayout;
      ConstraintLayout nameZipEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameZipEditLayout == null) {
        break missingId;
      }

      id = R.id.nameZipInfoLayout;
      LinearLayout nameZipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameZipInfoLayout == null) {
        break missingId;
      }

      id = R.id.nameZipTextView;
      TextView nameZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameZipTextView == null) {
        break missingId;
      }

      // Any Button subclass carrying this id passes. A TextView that is not a Button fails with
      // ClassCastException.
      id = R.id.onPurchaseCTAButton;
      Button onPurchaseCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (onPurchaseCTAButton == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.premiumPrice;
      TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumPrice == null) {
        break missingId;
      }

      id = R.id.productNamePriceTextView;
      TextView productNamePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNamePriceTextView == null) {
        break missingId;
      }

      id = R.id.productShortNameTextView;
      TextView productShortNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productShortNameTextView == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.subscriptionDisclaimerView;
      SubscriptionDisclaimerView subscriptionDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDisclaimerView == null) {
        break missingId;
      }

      id = R.id.threeBureausLogosImage;
      ImageView threeBureausLogosImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBureausLogosImage == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.yellowPillTextView;
      TextView yellowPillTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowPillTextView == null) {
        break missingId;
      }

      // The only lookup typed as NoAutofillTextInputEditText. A plain TextInputEditText carrying
      // this id fails the cast here.
      id = R.id.zipCodeEditText;
      NoAutofillTextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup found a view of the expected
      // type.
      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass. So a tree with every child
      // present but the wrong root type fails with ClassCastException here, not with the
      // missing-view exception. The argument order must match the constructor's parameter list
      // exactly.
      return new SubscriptionRecurlyCheckoutBinding((ConstraintLayout) rootView, applyCouponButton,
          arrowBack, availableUponSubscriptionText, backGroup, backTextView, bottomDivider,
          cardCVVEditText, cardExpiryEditText, cardExpiryLayout, cardImage, cardNumber,
          cardNumberEditText, cardNumberLayout, ccLogosBarrier, checkmarkLayout, checkoutCardView,
          checkoutDefaultView, combinedHeader, combinedLayout, combinedSubheader, couponCodeLayout,
          couponEditText, couponNotificationView, creditCardLabel, creditCardLogos, cvvLayout,
          editLineBarrier, editNameZipImageView, existingInfoLayout, firstNameEditText,
          firstNameLayout, guidelineCenter, guidelineNameCenter, header, headerBarrier,
          headerLayout, image1, image2, image3, lastNameEditText, lastNameLayout, namePriceLayout,
          nameZipEditLayout, nameZipInfoLayout, nameZipTextView, onPurchaseCTAButton, payment,
          premiumPrice, productNamePriceTextView, productShortNameTextView, subHeader,
          subscriptionDisclaimerView, threeBureausLogosImage, topDivider, yellowPillTextView,
          zipCodeEditText, zipCodeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and if the id is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
