/*
 * Binds an already-inflated drawer layout with a LinearLayout root to twenty-two child views:
 * buttons, text views, images, CashRedesignTile tiles and two ConstraintLayout helpers. The only
 * way to build it is bind, which resolves every child by id in alphabetical order of the id names.
 * bind returns a binding only when all lookups succeed, so every public field is non-null for the
 * object's life. If any lookup fails, nothing is built and the exception names the first missing
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CashRedesignTile;

/**
 * There is no inflate factory here, so the caller must inflate or otherwise obtain the root view
 * before calling bind.
 */
public final class CashDrawerBinding implements ViewBinding {
  @NonNull
  public final Button accountNumberDrawerButton;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final TextView balanceStatusTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final CashRedesignTile bankTransfersTile;

  /**
   * A Barrier is a ConstraintLayout helper view. It is looked up like any other child and must be
   * present in the layout, or bind fails.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CashRedesignTile cashbackOffersTile;

  @NonNull
  public final ImageView closeDrawerButton;

  /**
   * A CashRedesignTile held under the name depositACheckTitle, matching the id
   * R.id.depositACheckTitle used in bind.
   */
  @NonNull
  public final CashRedesignTile depositACheckTitle;

  @NonNull
  public final CashRedesignTile depositCashTile;

  @NonNull
  public final CashRedesignTile directDepositTile;

  @NonNull
  public final CashRedesignTile feeFreeAtmTile;

  @NonNull
  public final RelativeLayout fullDrawerLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Holding it lets
   * callers change that whole set in one call instead of touching each view.
   */
  @NonNull
  public final Group fullTilesGroup;

  @NonNull
  public final Button manageCardDrawerButton;

  @NonNull
  public final CashRedesignTile manageCardTile;

  @NonNull
  public final CashRedesignTile mobileDeviceProtectionTile;

  @NonNull
  public final ImageView openCloseTileViews;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View openDrawerButton;

  @NonNull
  public final CashRedesignTile payABillTile;

  @NonNull
  public final CashRedesignTile priceProtectionTile;

  /**
   * The root is kept private and exposed through getRoot. All other fields are public and final,
   * fixed once at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for each of the
   * twenty-two children plus the root.
   */
  private CashDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountNumberDrawerButton, @NonNull Button addMoneyButton,
      @NonNull TextView balanceStatusTextView, @NonNull TextView balanceTextView,
      @NonNull CashRedesignTile bankTransfersTile, @NonNull Barrier bottomBarrier,
      @NonNull ImageView cardImage, @NonNull CashRedesignTile cashbackOffersTile,
      @NonNull ImageView closeDrawerButton, @NonNull CashRedesignTile depositACheckTitle,
      @NonNull CashRedesignTile depositCashTile, @NonNull CashRedesignTile directDepositTile,
      @NonNull CashRedesignTile feeFreeAtmTile, @NonNull RelativeLayout fullDrawerLayout,
      @NonNull Group fullTilesGroup, @NonNull Button manageCardDrawerButton,
      @NonNull CashRedesignTile manageCardTile,
      @NonNull CashRedesignTile mobileDeviceProtectionTile, @NonNull ImageView openCloseTileViews,
      @NonNull View openDrawerButton, @NonNull CashRedesignTile payABillTile,
      @NonNull CashRedesignTile priceProtectionTile) {
    this.rootView = rootView;
    this.accountNumberDrawerButton = accountNumberDrawerButton;
    this.addMoneyButton = addMoneyButton;
    this.balanceStatusTextView = balanceStatusTextView;
    this.balanceTextView = balanceTextView;
    this.bankTransfersTile = bankTransfersTile;
    this.bottomBarrier = bottomBarrier;
    this.cardImage = cardImage;
    this.cashbackOffersTile = cashbackOffersTile;
    this.closeDrawerButton = closeDrawerButton;
    this.depositACheckTitle = depositACheckTitle;
    this.depositCashTile = depositCashTile;
    this.directDepositTile = directDepositTile;
    this.feeFreeAtmTile = feeFreeAtmTile;
    this.fullDrawerLayout = fullDrawerLayout;
    this.fullTilesGroup = fullTilesGroup;
    this.manageCardDrawerButton = manageCardDrawerButton;
    this.manageCardTile = manageCardTile;
    this.mobileDeviceProtectionTile = mobileDeviceProtectionTile;
    this.openCloseTileViews = openCloseTileViews;
    this.openDrawerButton = openDrawerButton;
    this.payABillTile = payABillTile;
    this.priceProtectionTile = priceProtectionTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id first and leaves the labeled block on a null result. For that reason,
   * the order of the checks decides which id the exception reports when several views are missing.
   */
  @NonNull
  public static CashDrawerBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failing lookup is still readable after
    // the break.
    int id;
    missingId: {
      id = R.id.accountNumberDrawerButton;
      // findChildViewById searches below the root and returns null when the id is absent. Because
      // its result is generic, a view of the wrong class surfaces as ClassCastException at this
      // assignment, not as null.
      Button accountNumberDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberDrawerButton == null) {
        break missingId;
      }

      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.balanceStatusTextView;
      TextView balanceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatusTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.bankTransfersTile;
      CashRedesignTile bankTransfersTile = ViewBindings.findChildViewById(rootView, id);
      if (bankTransfersTile == null) {
        break missingId;
      }

      // Helpers such as this Barrier take part in the same all-or-nothing check as visible views.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cashbackOffersTile;
      CashRedesignTile cashbackOffersTile = ViewBindings.findChildViewById(rootView, id);
      if (cashbackOffersTile == null) {
        break missingId;
      }

      id = R.id.closeDrawerButton;
      ImageView closeDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawerButton == null) {
        break missingId;
      }

      id = R.id.depositACheckTitle;
      CashRedesignTile depositACheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositACheckTitle == null) {
        break missingId;
      }

      id = R.id.depositCashTile;
      CashRedesignTile depositCashTile = ViewBindings.findChildViewById(rootView, id);
      if (depositCashTile == null) {
        break missingId;
      }

      id = R.id.directDepositTile;
      CashRedesignTile directDepositTile = ViewBindings.findChildViewById(rootView, id);
      if (directDepositTile == null) {
        break missingId;
      }

      id = R.id.feeFreeAtmTile;
      CashRedesignTile feeFreeAtmTile = ViewBindings.findChildViewById(rootView, id);
      if (feeFreeAtmTile == null) {
        break missingId;
      }

      id = R.id.fullDrawerLayout;
      RelativeLayout fullDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullDrawerLayout == null) {
        break missingId;
      }

      // Group is also a View subclass, so it is found through the same lookup as the tiles.
      id = R.id.fullTilesGroup;
      Group fullTilesGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullTilesGroup == null) {
        break missingId;
      }

      id = R.id.manageCardDrawerButton;
      Button manageCardDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (manageCardDrawerButton == null) {
        break missingId;
      }

      id = R.id.manageCardTile;
      CashRedesignTile manageCardTile = ViewBindings.findChildViewById(rootView, id);
      if (manageCardTile == null) {
        break missingId;
      }

      id = R.id.mobileDeviceProtectionTile;
      CashRedesignTile mobileDeviceProtectionTile = ViewBindings.findChildViewById(rootView, id);
      if (mobileDeviceProtectionTile == null) {
        break missingId;
      }

      id = R.id.openCloseTileViews;
      ImageView openCloseTileViews = ViewBindings.findChildViewById(rootView, id);
      if (openCloseTileViews == null) {
        break missingId;
      }

      // A failure here discards the twenty views already found. The binding is built only when
      // every lookup passes, never partially.
      id = R.id.openDrawerButton;
      View openDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (openDrawerButton == null) {
        break missingId;
      }

      id = R.id.payABillTile;
      CashRedesignTile payABillTile = ViewBindings.findChildViewById(rootView, id);
      if (payABillTile == null) {
        break missingId;
      }

      id = R.id.priceProtectionTile;
      CashRedesignTile priceProtectionTile = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionTile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException at this point.
      return new CashDrawerBinding((LinearLayout) rootView, accountNumberDrawerButton, addMoneyButton,
          balanceStatusTextView, balanceTextView, bankTransfersTile, bottomBarrier, cardImage,
          cashbackOffersTile, closeDrawerButton, depositACheckTitle, depositCashTile,
          directDepositTile, feeFreeAtmTile, fullDrawerLayout, fullTilesGroup,
          manageCardDrawerButton, manageCardTile, mobileDeviceProtectionTile, openCloseTileViews,
          openDrawerButton, payABillTile, priceProtectionTile);
    }
    // For example, if a root lacks only payABillTile, twenty lookups pass, the break happens at
    // that one and the message ends with its resource name. priceProtectionTile is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
