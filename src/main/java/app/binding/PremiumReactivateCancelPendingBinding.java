/*
 * Inflates the premium reactivation layout and holds its root ConstraintLayout plus seventeen
 * child views, including two ConstraintLayout Groups, a KonfettiView, a CSAlert, a CSLoading and
 * an OrderConsentDisclaimerView. inflate creates the hierarchy and passes it to bind. bind looks
 * up all seventeen ids in alphabetical order and builds the object only if each one is found; the
 * first absent id is reported by name in a NullPointerException. Both Groups are required children
 * like any view, so the layout must declare them with these ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.OrderConsentDisclaimerView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PremiumReactivateCancelPendingBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout, the parent type the Group fields below need
   * in order to act on their views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final LinearLayout bulletContainerLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentDisclaimerView;

  @NonNull
  public final Button reactivateCta;

  /**
   * A Group applies its visibility to the views it references, so toggling this one shows or hides
   * a whole set of views at once.
   */
  @NonNull
  public final Group reactivateScreens;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final ImageView successImage;

  /**
   * A second Group, held apart from reactivateScreens, with its own set of referenced views.
   */
  @NonNull
  public final Group successScreens;

  @NonNull
  public final TextView successTitle;

  /**
   * Private; only bind calls it, with all seventeen views already checked for null.
   */
  private PremiumReactivateCancelPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView brandLogo,
      @NonNull LinearLayout bulletContainerLayout, @NonNull ImageView closeIcon,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull Button doneButton,
      @NonNull TextView header, @NonNull KonfettiView konfettiView,
      @NonNull TextView noThanksButton,
      @NonNull OrderConsentDisclaimerView orderConsentDisclaimerView,
      @NonNull Button reactivateCta, @NonNull Group reactivateScreens,
      @NonNull TextView successBody, @NonNull ImageView successImage,
      @NonNull Group successScreens, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.body = body;
    this.brandLogo = brandLogo;
    this.bulletContainerLayout = bulletContainerLayout;
    this.closeIcon = closeIcon;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.doneButton = doneButton;
    this.header = header;
    this.konfettiView = konfettiView;
    this.noThanksButton = noThanksButton;
    this.orderConsentDisclaimerView = orderConsentDisclaimerView;
    this.reactivateCta = reactivateCta;
    this.reactivateScreens = reactivateScreens;
    this.successBody = successBody;
    this.successImage = successImage;
    this.successScreens = successScreens;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumReactivateCancelPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root rather than parent;
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_premium_reactivate_cancel_pending, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id; another root type fails at
   * the cast in the return.
   */
  @NonNull
  public static PremiumReactivateCancelPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits on the first null. If only successTitle, the last id, is missing, sixteen
    // lookups succeed before the throw names it; if body is missing, nothing else is searched.
    missingId: {
      id = R.id.body;
      // Searches rootView's descendants and returns null if none has the id; it throws
      // ClassCastException if the match is not a TextView.
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.brandLogo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, R.id.brandLogo);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.bulletContainerLayout;
      LinearLayout bulletContainerLayout = ViewBindings.findChildViewById(rootView, R.id.bulletContainerLayout);
      if (bulletContainerLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, R.id.csAlert);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, R.id.csLoading);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, R.id.konfettiView);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, R.id.noThanksButton);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.orderConsentDisclaimerView;
      OrderConsentDisclaimerView orderConsentDisclaimerView = ViewBindings.findChildViewById(rootView, R.id.orderConsentDisclaimerView);
      if (orderConsentDisclaimerView == null) {
        break missingId;
      }

      id = R.id.reactivateCta;
      Button reactivateCta = ViewBindings.findChildViewById(rootView, R.id.reactivateCta);
      if (reactivateCta == null) {
        break missingId;
      }

      id = R.id.reactivateScreens;
      // A Group is found by id like any view, so a layout without it fails binding even though the
      // Group itself is not drawn.
      Group reactivateScreens = ViewBindings.findChildViewById(rootView, R.id.reactivateScreens);
      if (reactivateScreens == null) {
        break missingId;
      }

      id = R.id.successBody;
      TextView successBody = ViewBindings.findChildViewById(rootView, R.id.successBody);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, R.id.successImage);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.successScreens;
      Group successScreens = ViewBindings.findChildViewById(rootView, R.id.successScreens);
      if (successScreens == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, R.id.successTitle);
      if (successTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new PremiumReactivateCancelPendingBinding((ConstraintLayout) rootView, body, brandLogo,
          bulletContainerLayout, closeIcon, csAlert, csLoading, doneButton, header, konfettiView,
          noThanksButton, orderConsentDisclaimerView, reactivateCta, reactivateScreens, successBody,
          successImage, successScreens, successTitle);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast here, so code using the fields never has to null-check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
