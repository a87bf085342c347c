/*
 * Binds one transaction row, view_cash_transaction_row. It exposes five texts (builder label,
 * title, amount, status, time), a cashback LinearLayout, two images, a separator and an
 * AppCompatCheckBox. inflate creates the row and delegates to bind, which resolves ten children by
 * id in a fixed order. bind stops at the first missing child with a NullPointerException naming
 * it. The container field is the row's root itself, so container and getRoot return the same
 * ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashTransactionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView builderLabel;

  @NonNull
  public final LinearLayout cashbackLabel;

  @NonNull
  public final ImageView chevronIv;

  @NonNull
  public final ImageView valneRexIcon;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final AppCompatCheckBox transactionSelectCb;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionTime;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private CashTransactionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView builderLabel, @NonNull LinearLayout cashbackLabel,
      @NonNull ImageView chevronIv, @NonNull ImageView valneRexIcon,
      @NonNull ConstraintLayout container, @NonNull View separator, @NonNull TextView titleTv,
      @NonNull TextView transactionAmount, @NonNull AppCompatCheckBox transactionSelectCb,
      @NonNull TextView transactionStatus, @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.builderLabel = builderLabel;
    this.cashbackLabel = cashbackLabel;
    this.chevronIv = chevronIv;
    this.valneRexIcon = valneRexIcon;
    this.container = container;
    this.separator = separator;
    this.titleTv = titleTv;
    this.transactionAmount = transactionAmount;
    this.transactionSelectCb = transactionSelectCb;
    this.transactionStatus = transactionStatus;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.view_cash_transaction_row, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTransactionRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.builderLabel;
      TextView builderLabel = ViewBindings.findChildViewById(rootView, id);
      if (builderLabel == null) {
        break missingId;
      }

      id = R.id.cashbackLabel;
      LinearLayout cashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLabel == null) {
        break missingId;
      }

      id = R.id.chevronIv;
      ImageView chevronIv = ViewBindings.findChildViewById(rootView, id);
      if (chevronIv == null) {
        break missingId;
      }

      id = R.id.valneRexIcon;
      ImageView valneRexIcon = ViewBindings.findChildViewById(rootView, id);
      if (valneRexIcon == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is the container, so this step
      // cannot fail; id keeps valneRexIcon's id until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionSelectCb;
      AppCompatCheckBox transactionSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (transactionSelectCb == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CashTransactionRowBinding((ConstraintLayout) rootView, builderLabel,
          cashbackLabel, chevronIv, valneRexIcon, container, separator, titleTv,
          transactionAmount, transactionSelectCb, transactionStatus, transactionTime);
    }
    // Example: if every view up to transactionSelectCb is found but transactionStatus is missing,
    // id equals R.id.transactionStatus and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
