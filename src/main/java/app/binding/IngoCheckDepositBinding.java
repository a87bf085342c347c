/*
 * Binds the fragment_ingo_checkdeposit layout, whose root is a LinearLayout, to a text view, an
 * image view and the project's custom toolbar type. inflate builds the root detached, optionally
 * adds it to the parent, then passes it to bind. bind resolves each child by ID in turn and either
 * builds the object or throws with the first missing ID.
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
import com.calravex.cashbase.view.customview.CashToolbar;

public final class IngoCheckDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID getIngoAppTv, whose name differs from this field's; the lookup goes by that
   * ID.
   */
  @NonNull
  public final TextView ingoAppText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CashToolbar toolbar;

  private IngoCheckDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView ingoAppText,
      @NonNull ImageView imageView, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.ingoAppText = ingoAppText;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngoCheckDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ingo_checkdeposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngoCheckDepositBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If this first lookup fails, id stays R.id.getIngoAppTv and the thrown message names it;
      // imageView and toolbar are then not searched.
      id = R.id.getIngoAppTv;
      TextView ingoAppText = ViewBindings.findChildViewById(rootView, id);
      if (ingoAppText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast on assignment, so a view with this ID of another type fails
      // with ClassCastException rather than with the missing-view error.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IngoCheckDepositBinding((LinearLayout) rootView, ingoAppText, imageView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
