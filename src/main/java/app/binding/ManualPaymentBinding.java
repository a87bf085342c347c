/*
 * Binds a manual-payment screen rooted at a ConstraintLayout that holds twenty child views. These
 * include a scrolling manualPaymentScreen and a manualPaymentSuccessScreen, several buttons, text
 * and image views, a toolbar with its RelativeLayout, an alert view and a loading view. inflate
 * builds the view tree from resources, and bind resolves every child by id before the private
 * constructor stores them, so an instance exists only when all twenty were found. The one-argument
 * inflate forwards to the three-argument form with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NonClickableToolbar;

public final class ManualPaymentBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView amountTextView;

  public final ImageView backButton;

  /**
   * Bound from R.id.body, not from an id named bodyTv, so renaming that view's id in the layout
   * makes bind throw at this lookup.
   */
  public final TextView bodyTv;

  public final Button cancelButton;

  public final Button confirmPaymentButton;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final CardView infoCard;

  /**
   * Both screens are required children of the same root, and bind fails if either is absent, so
   * the layout must contain both at once.
   */
  public final ScrollView manualPaymentScreen;

  public final ConstraintLayout manualPaymentSuccessScreen;

  public final TextView pageTitle;

  public final ImageView paymentImage;

  public final Button returnBuilderDashboardButton;

  public final TextView subtitle;

  public final ImageView successImage;

  public final Button switchAutoPayButton;

  public final TextView title;

  public final TextView toTextView;

  public final RelativeLayout toolBarLayout;

  /**
   * findChildViewById returns a generic type that is cast on assignment, so a view with this id
   * but of another class fails with ClassCastException here rather than with the missing-id
   * message.
   */
  public final NonClickableToolbar toolbar;

  private ManualPaymentBinding(ConstraintLayout rootView, TextView amountTextView,
      ImageView backButton, TextView bodyTv, Button cancelButton, Button confirmPaymentButton,
      CSAlert csAlert, CSLoading csLoading, CardView infoCard, ScrollView manualPaymentScreen,
      ConstraintLayout manualPaymentSuccessScreen, TextView pageTitle, ImageView paymentImage,
      Button returnBuilderDashboardButton, TextView subtitle, ImageView successImage,
      Button switchAutoPayButton, TextView title, TextView toTextView,
      RelativeLayout toolBarLayout, NonClickableToolbar toolbar) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.backButton = backButton;
    this.bodyTv = bodyTv;
    this.cancelButton = cancelButton;
    this.confirmPaymentButton = confirmPaymentButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.infoCard = infoCard;
    this.manualPaymentScreen = manualPaymentScreen;
    this.manualPaymentSuccessScreen = manualPaymentSuccessScreen;
    this.pageTitle = pageTitle;
    this.paymentImage = paymentImage;
    this.returnBuilderDashboardButton = returnBuilderDashboardButton;
    this.subtitle = subtitle;
    this.successImage = successImage;
    this.switchAutoPayButton = switchAutoPayButton;
    this.title = title;
    this.toTextView = toTextView;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a child of it.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Twenty lookups run in declaration order and stop at the first null. The ConstraintLayout cast
   * of the root is reached only after all of them succeed, so a root of another type throws
   * ClassCastException rather than the missing-id exception.
   */
  public static ManualPaymentBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmPaymentButton;
      Button confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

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

      id = R.id.infoCard;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.manualPaymentScreen;
      ScrollView manualPaymentScreen = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentScreen == null) {
        break missingId;
      }

      id = R.id.manualPaymentSuccessScreen;
      ConstraintLayout manualPaymentSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentSuccessScreen == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.returnBuilderDashboardButton;
      Button returnBuilderDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (returnBuilderDashboardButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.switchAutoPayButton;
      Button switchAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPayButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NonClickableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ManualPaymentBinding((ConstraintLayout) rootView, amountTextView, backButton,
          bodyTv, cancelButton, confirmPaymentButton, csAlert, csLoading, infoCard,
          manualPaymentScreen, manualPaymentSuccessScreen, pageTitle, paymentImage,
          returnBuilderDashboardButton, subtitle, successImage, switchAutoPayButton, title,
          toTextView, toolBarLayout, toolbar);
    }
    // Only one id is ever named: when several views are absent, the message shows the earliest in
    // lookup order, for example amountTextView ahead of toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root's own layout params from the layout file are not
   * applied and the root is never attached; the caller must add it to a hierarchy itself.
   */
  public static ManualPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManualPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, because with attachToRoot true inflate would return parent instead
    // of the inflated root. Keeping it false ensures bind always receives the screen's own root.
    View root = inflater.inflate(R.layout.activity_builder2_manualpayment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
