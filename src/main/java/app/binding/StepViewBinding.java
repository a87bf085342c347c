/*
 * Wraps one step view so callers reach its withdraw button, card, segment view and two text views
 * through typed fields. Unlike the other bindings there is only the three-argument inflate, so
 * callers must say whether to attach. bind looks up the five children in a fixed order, stops at
 * the first missing one and casts the root to LinearLayout. All references are final, and getRoot
 * returns the bound root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of step_view: one step of a stepper, with its card, title, description, connecting
 * segment and withdraw button.
 */
public final class StepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final CardView cardStep;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View segment;

  @NonNull
  public final TextView txtSteTitle;

  @NonNull
  public final TextView txtStepDesc;

  private StepViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdraw,
      @NonNull CardView cardStep,
      @NonNull View segment,
      @NonNull TextView txtSteTitle,
      @NonNull TextView txtStepDesc) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.cardStep = cardStep;
    this.segment = segment;
    this.txtSteTitle = txtSteTitle;
    this.txtStepDesc = txtStepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only below, and with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException whose message names the first of the five views that is missing,
   * resolved through the root's resources.
   */
  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: if btnWithdraw and txtStepDesc are both absent, the break
      // comes at the first lookup and only btnWithdraw is named.
      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cardStep;
      CardView cardStep = ViewBindings.findChildViewById(rootView, id);
      if (cardStep == null) {
        break missingId;
      }

      id = R.id.segment;
      View segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      // The field and id keep the name txtSteTitle exactly as in the layout, so renaming either
      // side breaks this lookup.
      id = R.id.txtSteTitle;
      TextView txtSteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSteTitle == null) {
        break missingId;
      }

      id = R.id.txtStepDesc;
      TextView txtStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStepDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new StepViewBinding((LinearLayout) rootView, btnWithdraw, cardStep, segment, txtSteTitle, txtStepDesc);
    }
    // id holds the lookup that caused the break; getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
