/*
 * Holds typed references to the eleven views of an account balance layout, so callers reach them
 * without repeated id lookups. inflate builds R.layout.view_credit_booster_account_balance and
 * hands the new root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind resolves ten child ids in a fixed order and either returns a fully populated binding or
 * throws, so a constructed binding never holds a null view. Instances do not change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;

/**
 * Binds a LinearLayout root with a title text view and a content text view, and the views of an
 * account balance row.
 */
public final class AccountBalanceBinding implements ViewBinding {
  /**
   * The inflated layout root, kept as LinearLayout so getRoot can return that type instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView bankAccountIconIv;

  @NonNull
  public final LinearLayout descriptionLinearLayout;

  @NonNull
  public final LinearLayout errorMessageLinearLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ProgressBar imgLoading;

  @NonNull
  public final TrackImageView menuImg;

  /**
   * Private so that instances come only from bind, which passes a view here only after finding it;
   * the constructor just stores the references.
   */
  private AccountBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView titleText,
      @NonNull TextView accountNameTv, @NonNull TextView balanceTv,
      @NonNull ImageView bankAccountIconIv, @NonNull LinearLayout descriptionLinearLayout,
      @NonNull LinearLayout errorMessageLinearLayout, @NonNull TextView errorTv,
      @NonNull ProgressBar imgLoading, @NonNull TrackImageView menuImg) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.accountNameTv = accountNameTv;
    this.balanceTv = balanceTv;
    this.bankAccountIconIv = bankAccountIconIv;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.errorMessageLinearLayout = errorMessageLinearLayout;
    this.errorTv = errorTv;
    this.imgLoading = imgLoading;
    this.menuImg = menuImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params but
    // return the layout's own root rather than parent, which matters because bind casts that root
    // to LinearLayout.
    View root = inflater.inflate(R.layout.view_credit_booster_account_balance, parent, false);
    // Attaching by hand after inflation adds the root as the last child of parent only when the
    // caller asks; bind runs in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view that is missing. contentTv is checked first.
   */
  @NonNull
  public static AccountBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found; e.g. if contentTv exists but titleTv does not, id equals R.id.titleTv when control
    // reaches the throw below.
    missingId: {
      id = R.id.contentTv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bankAccountIconIv;
      ImageView bankAccountIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIconIv == null) {
        break missingId;
      }

      id = R.id.descriptionLinearLayout;
      LinearLayout descriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorMessageLinearLayout;
      LinearLayout errorMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ProgressBar imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.menuImg;
      TrackImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AccountBalanceBinding((LinearLayout) rootView, contentText, titleText,
          accountNameTv, balanceTv, bankAccountIconIv, descriptionLinearLayout,
          errorMessageLinearLayout, errorTv, imgLoading, menuImg);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
