/*
 * Binds an already-inflated grid whose root is a ConstraintLayout holding twelve CSSmallTile
 * tiles, a close image, a scroll view, a title text and two plain views. There is no inflate
 * method; bind takes the existing root, looks up each of the seventeen required descendants by ID
 * in a fixed order and builds the binding only if every one is present. The root is exposed twice,
 * through getRoot and as layout, and a missing descendant ends in a NullPointerException naming
 * its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSSmallTile;

/**
 * Each public field holds one resolved view; instances come only from bind.
 */
public final class TileGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CSSmallTile atmLocationTile;

  @NonNull
  public final CSSmallTile bankTransferTile;

  /**
   * Not a child lookup: it is the root cast to ConstraintLayout, so layout and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CSSmallTile cashBackTile;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final CSSmallTile garvoRoTile;

  @NonNull
  public final CSSmallTile depositCashTile;

  @NonNull
  public final CSSmallTile depositCheckTile;

  @NonNull
  public final CSSmallTile deviceProtectionTile;

  @NonNull
  public final CSSmallTile directDepositTile;

  @NonNull
  public final TextView doMoreTitle;

  @NonNull
  public final CSSmallTile manageCardBuilder2Tile;

  @NonNull
  public final CSSmallTile manageCardTile;

  @NonNull
  public final CSSmallTile payBillTile;

  @NonNull
  public final CSSmallTile priceProtectionTile;

  /**
   * smallRectView and topDividerView are typed as plain View, so any view class under those IDs
   * binds without a cast error.
   */
  @NonNull
  public final View smallRectView;

  @NonNull
  public final View topDividerView;

  /**
   * Takes the root and layout separately, although bind passes the same object for both.
   */
  private TileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CSSmallTile atmLocationTile, @NonNull CSSmallTile bankTransferTile,
      @NonNull ConstraintLayout layout, @NonNull CSSmallTile cashBackTile,
      @NonNull ImageView closeImage, @NonNull ScrollView contentScrollView,
      @NonNull CSSmallTile garvoRoTile, @NonNull CSSmallTile depositCashTile,
      @NonNull CSSmallTile depositCheckTile, @NonNull CSSmallTile deviceProtectionTile,
      @NonNull CSSmallTile directDepositTile, @NonNull TextView doMoreTitle,
      @NonNull CSSmallTile manageCardBuilder2Tile, @NonNull CSSmallTile manageCardTile,
      @NonNull CSSmallTile payBillTile, @NonNull CSSmallTile priceProtectionTile,
      @NonNull View smallRectView, @NonNull View topDividerView) {
    this.rootView = rootView;
    this.atmLocationTile = atmLocationTile;
    this.bankTransferTile = bankTransferTile;
    this.layout = layout;
    this.cashBackTile = cashBackTile;
    this.closeImage = closeImage;
    this.contentScrollView = contentScrollView;
    this.garvoRoTile = garvoRoTile;
    this.depositCashTile = depositCashTile;
    this.depositCheckTile = depositCheckTile;
    this.deviceProtectionTile = deviceProtectionTile;
    this.directDepositTile = directDepositTile;
    this.doMoreTitle = doMoreTitle;
    this.manageCardBuilder2Tile = manageCardBuilder2Tile;
    this.manageCardTile = manageCardTile;
    this.payBillTile = payBillTile;
    this.priceProtectionTile = priceProtectionTile;
    this.smallRectView = smallRectView;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Search order follows the argument list, so the first absent ID in that order is the one
   * reported.
   */
  @NonNull
  public static TileGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.atmLocationTile;
      CSSmallTile atmLocationTile = ViewBindings.findChildViewById(rootView, id);
      if (atmLocationTile == null) {
        break missingId;
      }

      id = R.id.bankTransferTile;
      CSSmallTile bankTransferTile = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferTile == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing atmLocationTile or bankTransferTile is reported
      // before a wrong root type is noticed, while later missing views are reported only after the
      // root passes this cast.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.cashBackTile;
      CSSmallTile cashBackTile = ViewBindings.findChildViewById(rootView, id);
      if (cashBackTile == null) {
        break missingId;
      }

      // The field is closeImage but the ID is closeImageView, and that ID name is what a
      // missing-view error would show.
      id = R.id.closeImageView;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.garvoRoTile;
      CSSmallTile garvoRoTile = ViewBindings.findChildViewById(rootView, id);
      if (garvoRoTile == null) {
        break missingId;
      }

      id = R.id.depositCashTile;
      CSSmallTile depositCashTile = ViewBindings.findChildViewById(rootView, id);
      if (depositCashTile == null) {
        break missingId;
      }

      id = R.id.depositCheckTile;
      CSSmallTile depositCheckTile = ViewBindings.findChildViewById(rootView, id);
      if (depositCheckTile == null) {
        break missingId;
      }

      id = R.id.deviceProtectionTile;
      CSSmallTile deviceProtectionTile = ViewBindings.findChildViewById(rootView, id);
      if (deviceProtectionTile == null) {
        break missingId;
      }

      id = R.id.directDepositTile;
      CSSmallTile directDepositTile = ViewBindings.findChildViewById(rootView, id);
      if (directDepositTile == null) {
        break missingId;
      }

      id = R.id.doMoreTitle;
      TextView doMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (doMoreTitle == null) {
        break missingId;
      }

      id = R.id.manageCardBuilder2Tile;
      CSSmallTile manageCardBuilder2Tile = ViewBindings.findChildViewById(rootView, id);
      if (manageCardBuilder2Tile == null) {
        break missingId;
      }

      id = R.id.manageCardTile;
      CSSmallTile manageCardTile = ViewBindings.findChildViewById(rootView, id);
      if (manageCardTile == null) {
        break missingId;
      }

      id = R.id.payBillTile;
      CSSmallTile payBillTile = ViewBindings.findChildViewById(rootView, id);
      if (payBillTile == null) {
        break missingId;
      }

      id = R.id.priceProtectionTile;
      CSSmallTile priceProtectionTile = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionTile == null) {
        break missingId;
      }

      id = R.id.smallRectView;
      View smallRectView = ViewBindings.findChildViewById(rootView, id);
      if (smallRectView == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all seventeen lookups found views.
      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // Twelve arguments share the CSSmallTile type, so an out-of-order argument would compile and
      // bind a tile field to the wrong tile.
      return new TileGridBinding((ConstraintLayout) rootView, atmLocationTile, bankTransferTile,
          layout, cashBackTile, closeImage, contentScrollView, garvoRoTile, depositCashTile,
          depositCheckTile, deviceProtectionTile, directDepositTile, doMoreTitle,
          manageCardBuilder2Tile, manageCardTile, payBillTile, priceProtectionTile, smallRectView,
          topDividerView);
    }
    // Example: with every view through depositCheckTile present and deviceProtectionTile absent,
    // id is R.id.deviceProtectionTile when the break lands here, and getResourceName turns it into
    // the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
