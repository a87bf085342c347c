/*
 * Binds an already inflated bank account row to typed fields. bind looks up the name text, the
 * balance text and the icon under the given root by id. Only when all three are found does it wrap
 * them, with the root cast to LinearLayout, in a new instance. There is no inflate here, so
 * callers inflate the row themselves and pass its root to bind.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BankAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView bankAccountIconIv;

  private BankAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNameTv,
      @NonNull TextView balanceTv, @NonNull ImageView bankAccountIconIv) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.balanceTv = balanceTv;
    this.bankAccountIconIv = bankAccountIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Each lookup sets id before it searches, and any null breaks out of this block. The code
    // after the block therefore reports the first missing view in lookup order. For example, if
    // balanceTv and the icon are both absent, the message names balanceTv.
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

      // The LinearLayout cast comes only after every lookup has succeeded. A root of another type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new BankAccountItemBinding((LinearLayout) rootView, accountNameTv, balanceTv,
          bankAccountIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
