/*
 * Gives typed access to the seventeen child views of the view_builder2_module layout under a
 * LinearLayout root: text labels and values, image controls, two ConstraintLayout barriers, two
 * CardView buttons and two LinearLayout containers. inflate creates the layout and passes its root
 * to bind, and bind may also be used on a root inflated elsewhere. bind looks up every child in a
 * fixed sequence and returns only when all of them exist. Otherwise it throws on the first one it
 * cannot find, so no field of a constructed binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class AutoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPayCheck;

  @NonNull
  public final TextView autoPayLabel;

  @NonNull
  public final ImageView autoPaySwitch;

  /**
   * A Barrier is a constraint helper that positions other views and draws nothing; it is still a
   * required lookup, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier bottomButtonsBarrier;

  @NonNull
  public final CardView changePaymentButton;

  @NonNull
  public final Barrier collapsedViewsBarrier;

  @NonNull
  public final ImageView infoTooltip;

  @NonNull
  public final TextView messageCenterText;

  @NonNull
  public final TextView nextPaymentLabel;

  @NonNull
  public final LinearLayout nextPaymentLayout;

  @NonNull
  public final TextView nextPaymentValue;

  @NonNull
  public final ImageView openCloseButton;

  @NonNull
  public final LinearLayout paymentRowContainer;

  @NonNull
  public final TextView paymentsHeader;

  @NonNull
  public final TextView setAsideAmount;

  /**
   * Declared as plain View, so any view class carrying the topRow id satisfies the lookup; callers
   * needing a specific type must cast.
   */
  @NonNull
  public final View topRow;

  @NonNull
  public final CardView viewStatementsButton;

  /**
   * Only bind calls this, after every lookup succeeded. Some field names differ from their
   * resource ids: changePaymentButton holds changePaymentMethodButton, openCloseButton holds
   * openCloseBottomViews and setAsideAmount holds setAsideAmountValue.
   */
  private AutoPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoPayCheck,
      @NonNull TextView autoPayLabel, @NonNull ImageView autoPaySwitch,
      @NonNull Barrier bottomButtonsBarrier, @NonNull CardView changePaymentButton,
      @NonNull Barrier collapsedViewsBarrier, @NonNull ImageView infoTooltip,
      @NonNull TextView messageCenterText, @NonNull TextView nextPaymentLabel,
      @NonNull LinearLayout nextPaymentLayout, @NonNull TextView nextPaymentValue,
      @NonNull ImageView openCloseButton, @NonNull LinearLayout paymentRowContainer,
      @NonNull TextView paymentsHeader, @NonNull TextView setAsideAmount, @NonNull View topRow,
      @NonNull CardView viewStatementsButton) {
    this.rootView = rootView;
    this.autoPayCheck = autoPayCheck;
    this.autoPayLabel = autoPayLabel;
    this.autoPaySwitch = autoPaySwitch;
    this.bottomButtonsBarrier = bottomButtonsBarrier;
    this.changePaymentButton = changePaymentButton;
    this.collapsedViewsBarrier = collapsedViewsBarrier;
    this.infoTooltip = infoTooltip;
    this.messageCenterText = messageCenterText;
    this.nextPaymentLabel = nextPaymentLabel;
    this.nextPaymentLayout = nextPaymentLayout;
    this.nextPaymentValue = nextPaymentValue;
    this.openCloseButton = openCloseButton;
    this.paymentRowContainer = paymentRowContainer;
    this.paymentsHeader = paymentsHeader;
    this.setAsideAmount = setAsideAmount;
    this.topRow = topRow;
    this.viewStatementsButton = viewStatementsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // LinearLayout, while parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.view_builder2_module, parent, false);
    // addView after inflation appends the root to parent only on request; bind runs either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps past the return with id holding that lookup's id; e.g. if every view
    // up to infoTooltip exists but messageCenterTextView is missing, the message names
    // messageCenterTextView and the remaining nine ids are never checked.
    missingId: {
      id = R.id.autoPayCheck;
      ImageView autoPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCheck == null) {
        break missingId;
      }

      // The resource ids spell autopay with a lowercase p while the fields use autoPay; a lookup
      // succeeds only if the id matches the layout, whatever the field is called.
      id = R.id.autopayLabel;
      TextView autoPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLabel == null) {
        break missingId;
      }

      id = R.id.autopaySwitch;
      ImageView autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.bottomButtonsBarrier;
      Barrier bottomButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.changePaymentMethodButton;
      CardView changePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.collapsedViewsBarrier;
      Barrier collapsedViewsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (collapsedViewsBarrier == null) {
        break missingId;
      }

      id = R.id.infoTooltip;
      ImageView infoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltip == null) {
        break missingId;
      }

      id = R.id.messageCenterTextView;
      TextView messageCenterText = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterText == null) {
        break missingId;
      }

      id = R.id.nextPaymentLabel;
      TextView nextPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLabel == null) {
        break missingId;
      }

      id = R.id.nextPaymentLayout;
      LinearLayout nextPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLayout == null) {
        break missingId;
      }

      id = R.id.nextPaymentValue;
      TextView nextPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentValue == null) {
        break missingId;
      }

      id = R.id.openCloseBottomViews;
      ImageView openCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (openCloseButton == null) {
        break missingId;
      }

      id = R.id.paymentRowContainer;
      LinearLayout paymentRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentRowContainer == null) {
        break missingId;
      }

      id = R.id.paymentsHeader;
      TextView paymentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHeader == null) {
        break missingId;
      }

      id = R.id.setAsideAmountValue;
      TextView setAsideAmount = ViewBindings.findChildViewById(rootView, id);
      if (setAsideAmount == null) {
        break missingId;
      }

      id = R.id.topRow;
      View topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.viewStatementsButton;
      CardView viewStatementsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStatementsButton == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. The two Barriers, the two
      // CardViews and the many TextViews share types, so swapping two of them would still compile
      // but wire the fields to the wrong views.
      return new AutoPayBinding((LinearLayout) rootView, autoPayCheck, autoPayLabel, autoPaySwitch,
          bottomButtonsBarrier, changePaymentButton, collapsedViewsBarrier, infoTooltip,
          messageCenterText, nextPaymentLabel, nextPaymentLayout, nextPaymentValue, openCloseButton,
          paymentRowContainer, paymentsHeader, setAsideAmount, topRow, viewStatementsButton);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
