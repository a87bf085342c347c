package app.binding;

import android.view.View;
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
 * Holds typed references to the views of an account balance row. There is no inflate here, so the
 * caller inflates the layout and passes its root to bind.
 */
public final class AccountBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private AccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNameTv, @NonNull TextView balanceTv,
      @NonNull ImageView bankAccountIconIv, @NonNull LinearLayout descriptionLinearLayout,
      @NonNull LinearLayout errorMessageLinearLayout, @NonNull TextView errorTv,
      @NonNull ProgressBar imgLoading, @NonNull TrackImageView menuImg) {
    this.rootView = rootView;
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

  /**
   * Looks up each required child by id in a fixed order. The first one not found stops the search,
   * and its id is the one named in the exception. The root must be a LinearLayout, or the cast
   * below throws ClassCastException after every child was found.
   */
  @NonNull
  public static AccountBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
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

      return new AccountBalanceBinding((LinearLayout) rootView, accountNameTv, balanceTv,
          bankAccountIconIv, descriptionLinearLayout, errorMessageLinearLayout, errorTv, imgLoading,
          menuImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
