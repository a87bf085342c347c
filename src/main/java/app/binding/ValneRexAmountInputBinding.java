/*
 * Binds the layout view_cash_credit_booster_amount_input, a RelativeLayout root containing an
 * AmountTextInputView, a TrackImageView, four TextViews, two LinearLayouts and a plain View.
 * inflate creates the tree and passes it to bind, which casts the root, then finds the nine
 * required descendants by ID and throws, naming the first one missing. The root is exposed both
 * through getRoot and as layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.ui.views.form.AmountTextInputView;

public final class ValneRexAmountInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AmountTextInputView amountInput;

  @NonNull
  public final TrackImageView valneRexTooltip;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final View simpleLine;

  @NonNull
  public final TextView titleText;

  private ValneRexAmountInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull AmountTextInputView amountInput,
      @NonNull TrackImageView valneRexTooltip, @NonNull TextView defaultText,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull LinearLayout recommendLayout, @NonNull TextView recommendText,
      @NonNull View simpleLine, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.amountInput = amountInput;
    this.valneRexTooltip = valneRexTooltip;
    this.defaultText = defaultText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.recommendLayout = recommendLayout;
    this.recommendText = recommendText;
    this.simpleLine = simpleLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives params for that parent while keeping the
    // layout's own root as the return value; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_cash_credit_booster_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexAmountInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is looked up.
      RelativeLayout layout = (RelativeLayout) rootView;

      // IDs and field names differ here and below (amountTextInputView for amountInput, then
      // defaultTv, errorLinearLayout, errorTv, recommendLinearLayout, recommendTv, titleTv); an
      // error message shows the ID name.
      id = R.id.amountTextInputView;
      AmountTextInputView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.valneRexTooltip;
      TrackImageView valneRexTooltip = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTooltip == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.recommendLinearLayout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.simpleLine;
      View simpleLine = ViewBindings.findChildViewById(rootView, id);
      if (simpleLine == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are positional; four TextViews, two LinearLayouts and two RelativeLayouts share
      // types, so an ordering slip compiles and misbinds.
      return new ValneRexAmountInputBinding((RelativeLayout) rootView, layout, amountInput,
          valneRexTooltip, defaultText, errorLayout, errorText, recommendLayout, recommendText,
          simpleLine, titleText);
    }
    // Example: if amountTextInputView and valneRexTooltip are found but defaultTv is not, id is
    // R.id.defaultTv and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
