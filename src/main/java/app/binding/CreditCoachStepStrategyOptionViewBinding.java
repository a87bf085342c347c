/*
 * Holds the two text views, optionNumber and optionText, of the
 * credit_coach_step_strategy_option_view layout under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind finds optionNumber, then optionText, and builds the
 * binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the credit_coach_step_strategy_option_view layout: optionNumber, optionText.
 */
public final class CreditCoachStepStrategyOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionNumber;

  @NonNull
  public final TextView optionText;

  private CreditCoachStepStrategyOptionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView optionNumber, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionNumber = optionNumber;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCoachStepStrategyOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCoachStepStrategyOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.credit_coach_step_strategy_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CreditCoachStepStrategyOptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If optionNumber is missing, the exception names it even when optionText is absent as well.
      // This is because the block exits before the second lookup.
      id = R.id.optionNumber;
      TextView optionNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionNumber == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The constructor is private, so this is the only path that creates an instance, and every
      // field is known to be non-null.
      return new CreditCoachStepStrategyOptionViewBinding((LinearLayout) rootView, optionNumber, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
