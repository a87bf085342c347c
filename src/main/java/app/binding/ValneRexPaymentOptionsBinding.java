/*
 * Binds the credit_booster_payment_options layout, rooted in a TrackLinearLayout, to five typed
 * children: a highlight text and an image plus linear layout for each of the automatic and manual
 * choices. Unlike the other bindings here, it offers only the three-argument inflate, so callers
 * must state a parent and whether to attach. inflate builds the layout and passes its root to
 * bind. bind looks up each child in order and throws with the first missing ID's resource name.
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
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ValneRexPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TextView highlightTv;

  @NonNull
  public final ImageView ivAutomatic;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final LinearLayout llAutomatic;

  @NonNull
  public final LinearLayout llManual;

  private ValneRexPaymentOptionsBinding(@NonNull TrackLinearLayout rootView,
      @NonNull TextView highlightTv, @NonNull ImageView ivAutomatic, @NonNull ImageView ivManual,
      @NonNull LinearLayout llAutomatic, @NonNull LinearLayout llManual) {
    this.rootView = rootView;
    this.highlightTv = highlightTv;
    this.ivAutomatic = ivAutomatic;
    this.ivManual = ivManual;
    this.llAutomatic = llAutomatic;
    this.llManual = llManual;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root instead of the parent. The parent still
    // supplies layout params, and addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_booster_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexPaymentOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Checks run highlightTv, ivAutomatic, ivManual, llAutomatic, then llManual. A missing view
    // breaks out of this block with id set to its ID, so if both ivManual and llManual are absent,
    // only ivManual is reported.
    missingId: {
      id = R.id.highlightTv;
      TextView highlightTv = ViewBindings.findChildViewById(rootView, id);
      if (highlightTv == null) {
        break missingId;
      }

      id = R.id.ivAutomatic;
      ImageView ivAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomatic == null) {
        break missingId;
      }

      id = R.id.ivManual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.llAutomatic;
      LinearLayout llAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (llAutomatic == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a TrackLinearLayout.
      return new ValneRexPaymentOptionsBinding((TrackLinearLayout) rootView, highlightTv,
          ivAutomatic, ivManual, llAutomatic, llManual);
    }
    // Converts the failing int ID to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
