/*
 * Holds direct references to the LinearLayout root and six CSMenuRow views of the
 * fragment_add_money_dialog layout. Both inflate overloads create the view tree and pass it to
 * bind, which looks up each row by ID in a fixed order. bind either builds an instance or throws
 * on the first row it cannot find. The constructor is private and only bind calls it, so every
 * field of a returned binding is set once and is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSMenuRow;

public final class AddMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CSMenuRow bankTransfersRow;

  @NonNull
  public final CSMenuRow cancelRow;

  @NonNull
  public final CSMenuRow depositCashRow;

  @NonNull
  public final CSMenuRow depositCheckRow;

  @NonNull
  public final CSMenuRow directDepositRow;

  @NonNull
  public final CSMenuRow instantTransfersRow;

  private AddMoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CSMenuRow bankTransfersRow, @NonNull CSMenuRow cancelRow,
      @NonNull CSMenuRow depositCashRow, @NonNull CSMenuRow depositCheckRow,
      @NonNull CSMenuRow directDepositRow, @NonNull CSMenuRow instantTransfersRow) {
    this.root = rootView;
    this.bankTransfersRow = bankTransfersRow;
    this.cancelRow = cancelRow;
    this.depositCashRow = depositCashRow;
    this.depositCheckRow = depositCheckRow;
    this.directDepositRow = directDepositRow;
    this.instantTransfersRow = instantTransfersRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is never attached, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the layout's own root either way; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first row that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.bankTransfersRow;
      CSMenuRow bankTransfersRow = ViewBindings.findChildViewById(rootView, id);
      if (bankTransfersRow == null) {
        break missingId;
      }

      id = R.id.cancelRow;
      CSMenuRow cancelRow = ViewBindings.findChildViewById(rootView, id);
      if (cancelRow == null) {
        break missingId;
      }

      id = R.id.depositCashRow;
      CSMenuRow depositCashRow = ViewBindings.findChildViewById(rootView, id);
      if (depositCashRow == null) {
        break missingId;
      }

      id = R.id.depositCheckRow;
      CSMenuRow depositCheckRow = ViewBindings.findChildViewById(rootView, id);
      if (depositCheckRow == null) {
        break missingId;
      }

      id = R.id.directDepositRow;
      CSMenuRow directDepositRow = ViewBindings.findChildViewById(rootView, id);
      if (directDepositRow == null) {
        break missingId;
      }

      id = R.id.instantTransfersRow;
      CSMenuRow instantTransfersRow = ViewBindings.findChildViewById(rootView, id);
      if (instantTransfersRow == null) {
        break missingId;
      }

      return new AddMoneyDialogBinding((LinearLayout) rootView, bankTransfersRow, cancelRow,
          depositCashRow, depositCheckRow, directDepositRow, instantTransfersRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
