/*
 * Holds typed references to the twenty-one required views of the cash_redesign_balance_module
 * layout, whose root is a LinearLayout, including a RelativeLayout, a ConstraintLayout Group and a
 * CashRedesignTile. The inflate overloads create the tree and pass it to bind, which looks up
 * every id in a fixed order and constructs the binding only when none is missing. A missing view
 * ends the lookups at once and raises an exception naming it, so no partly filled binding is
 * returned. Fields are final and set once, so a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CashRedesignTile;

/**
 * Binds the cash_redesign_balance_module layout: accountNumber, addMoneyButton, balanceText, bankTransferButton, cardImage, cardStatusText and the rest of its views.
 */
public final class CashRedesignBalanceModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so it is accepted whatever View subclass the layout uses for this id.
   */
  @NonNull
  public final View accountNumber;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button bankTransferButton;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final Button cashBackOffersButton;

  @NonNull
  public final ImageView closeDrawerButton;

  @NonNull
  public final Button depositCashButton;

  @NonNull
  public final Button depositCheckButton;

  @NonNull
  public final Button directDepositButton;

  @NonNull
  public final Button feeFreeAtmButton;

  /**
   * A RelativeLayout found below the root by the same id search as the other views; the binding
   * only stores it.
   */
  @NonNull
  public final RelativeLayout fullDrawerLayout;

  /**
   * A ConstraintLayout Group, a helper whose visibility changes apply to the views it references;
   * the binding only stores it.
   */
  @NonNull
  public final Group fullTilesGroup;

  @NonNull
  public final ImageView fullTilesToggle;

  @NonNull
  public final LinearLayout manageCardRow;

  /**
   * The lookup result is assigned to this custom tile type, so a view of another class under this
   * id fails with ClassCastException inside bind.
   */
  @NonNull
  public final CashRedesignTile manageCardTile;

  @NonNull
  public final Button mobileProtectionButton;

  /**
   * Typed as View like accountNumber, so any view class under this id binds.
   */
  @NonNull
  public final View openDrawerButton;

  @NonNull
  public final Button payBillButton;

  @NonNull
  public final Button priceProtectionButton;

  /**
   * Private, so bind is the only way to create an instance and every argument has been checked
   * non-null.
   */
  private CashRedesignBalanceModuleBinding(@NonNull LinearLayout rootView, @NonNull View accountNumber, @NonNull Button addMoneyButton, @NonNull TextView balanceText, @NonNull Button bankTransferButton, @NonNull ImageView cardImage, @NonNull TextView cardStatusText, @NonNull Button cashBackOffersButton, @NonNull ImageView closeDrawerButton, @NonNull Button depositCashButton, @NonNull Button depositCheckButton, @NonNull Button directDepositButton, @NonNull Button feeFreeAtmButton, @NonNull RelativeLayout fullDrawerLayout, @NonNull Group fullTilesGroup, @NonNull ImageView fullTilesToggle, @NonNull LinearLayout manageCardRow, @NonNull CashRedesignTile manageCardTile, @NonNull Button mobileProtectionButton, @NonNull View openDrawerButton, @NonNull Button payBillButton, @NonNull Button priceProtectionButton) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.addMoneyButton = addMoneyButton;
    this.balanceText = balanceText;
    this.bankTransferButton = bankTransferButton;
    this.cardImage = cardImage;
    this.cardStatusText = cardStatusText;
    this.cashBackOffersButton = cashBackOffersButton;
    this.closeDrawerButton = closeDrawerButton;
    this.depositCashButton = depositCashButton;
    this.depositCheckButton = depositCheckButton;
    this.directDepositButton = directDepositButton;
    this.feeFreeAtmButton = feeFreeAtmButton;
    this.fullDrawerLayout = fullDrawerLayout;
    this.fullTilesGroup = fullTilesGroup;
    this.fullTilesToggle = fullTilesToggle;
    this.manageCardRow = manageCardRow;
    this.manageCardTile = manageCardTile;
    this.mobileProtectionButton = mobileProtectionButton;
    this.openDrawerButton = openDrawerButton;
    this.payBillButton = payBillButton;
    this.priceProtectionButton = priceProtectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-generated layout params are applied to the root until
   * it is added to a container.
   */
  @NonNull
  public static CashRedesignBalanceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRedesignBalanceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params; when attachToParent
    // is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_redesign_balance_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CashRedesignBalanceModuleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id reported in the exception.
    int id;
    // All twenty-one lookups run inside this labelled block and search below rootView; the first
    // null result breaks to the throw below and the rest are skipped.
    missingId: {
      id = R.id.accountNumber;
      View accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bankTransferButton;
      Button bankTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferButton == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardStatusText;
      TextView cardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusText == null) {
        break missingId;
      }

      id = R.id.cashBackOffersButton;
      Button cashBackOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (cashBackOffersButton == null) {
        break missingId;
      }

      id = R.id.closeDrawerButton;
      ImageView closeDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerButton == null) {
        break missingId;
      }

      id = R.id.depositCashButton;
      Button depositCashButton = ViewBindings.findChildViewById(rootView, id);
      if (depositCashButton == null) {
        break missingId;
      }

      id = R.id.depositCheckButton;
      Button depositCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (depositCheckButton == null) {
        break missingId;
      }

      id = R.id.directDepositButton;
      Button directDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (directDepositButton == null) {
        break missingId;
      }

      id = R.id.feeFreeAtmButton;
      Button feeFreeAtmButton = ViewBindings.findChildViewById(rootView, id);
      if (feeFreeAtmButton == null) {
        break missingId;
      }

      id = R.id.fullDrawerLayout;
      RelativeLayout fullDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullDrawerLayout == null) {
        break missingId;
      }

      id = R.id.fullTilesGroup;
      Group fullTilesGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullTilesGroup == null) {
        break missingId;
      }

      id = R.id.fullTilesToggle;
      ImageView fullTilesToggle = ViewBindings.findChildViewById(rootView, id);
      if (fullTilesToggle == null) {
        break missingId;
      }

      id = R.id.manageCardRow;
      LinearLayout manageCardRow = ViewBindings.findChildViewById(rootView, id);
      if (manageCardRow == null) {
        break missingId;
      }

      id = R.id.manageCardTile;
      CashRedesignTile manageCardTile = ViewBindings.findChildViewById(rootView, id);
      if (manageCardTile == null) {
        break missingId;
      }

      id = R.id.mobileProtectionButton;
      Button mobileProtectionButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileProtectionButton == null) {
        break missingId;
      }

      id = R.id.openDrawerButton;
      View openDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (openDrawerButton == null) {
        break missingId;
      }

      id = R.id.payBillButton;
      Button payBillButton = ViewBindings.findChildViewById(rootView, id);
      if (payBillButton == null) {
        break missingId;
      }

      id = R.id.priceProtectionButton;
      Button priceProtectionButton = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view of the tree is not a LinearLayout.
      return new CashRedesignBalanceModuleBinding((LinearLayout) rootView, accountNumber, addMoneyButton, balanceText, bankTransferButton, cardImage, cardStatusText, cashBackOffersButton, closeDrawerButton, depositCashButton, depositCheckButton, directDepositButton, feeFreeAtmButton, fullDrawerLayout, fullTilesGroup, fullTilesToggle, manageCardRow, manageCardTile, mobileProtectionButton, openDrawerButton, payBillButton, priceProtectionButton);
    }
    // Example: if the first eleven lookups succeed and feeFreeAtmButton is absent, id is still
    // R.id.feeFreeAtmButton, the exception names that resource, and fullDrawerLayout onward are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
