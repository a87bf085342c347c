/*
 * Binds a cash-balance bar, a LinearLayout holding a logo image and two text views, to typed
 * fields. inflate builds it from R.layout.view_cash_balance_bar, optionally adds it to a parent,
 * then hands it to bind. bind finds each child by id and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashBalanceBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandLogoRoundImageView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private CashBalanceBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandLogoRoundImageView, @NonNull LinearLayout container,
      @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.brandLogoRoundImageView = brandLogoRoundImageView;
    this.container = container;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBalanceBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandLogoRoundImageView;
      ImageView brandLogoRoundImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoRoundImageView == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root, so this step cannot hit the
      // missing-id path. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CashBalanceBarBinding((LinearLayout) rootView, brandLogoRoundImageView, container,
          contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CashBalanceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and adding the
    // view is left to the flag below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_cash_balance_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
