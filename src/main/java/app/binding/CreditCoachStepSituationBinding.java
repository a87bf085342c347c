/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to its five
 * required children, so callers use fields instead of repeated lookups. inflate builds the view
 * tree detached, adds it to the parent only if asked, then hands the root to bind. bind looks up
 * each child by id in a fixed order and either builds the immutable binding or throws naming the
 * first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class CreditCoachStepSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final MaterialCardView completedLayout;

  @NonNull
  public final TextView completedTextView;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final LinearLayout strategyContainer;

  private CreditCoachStepSituationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronDown, @NonNull MaterialCardView completedLayout,
      @NonNull TextView completedTextView, @NonNull ImageView greenCheck,
      @NonNull LinearLayout strategyContainer) {
    this.rootView = rootView;
    this.chevronDown = chevronDown;
    this.completedLayout = completedLayout;
    this.completedTextView = completedTextView;
    this.greenCheck = greenCheck;
    this.strategyContainer = strategyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCoachStepSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching, so the
    // returned root is the inflated view rather than the parent; when attachToParent is true,
    // parent must be non-null because it is then dereferenced.
    View root = inflater.inflate(R.layout.view_creditcoach_stepsituation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCoachStepSituationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so execution reaches
    // the throw with id still holding the id being searched; e.g. if chevronDown and
    // completedLayout are found but completedTextView is not, the message names completedTextView.
    missingId: {
      id = R.id.chevronDown;
      ImageView chevronDown = ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.completedLayout;
      MaterialCardView completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.completedTextView;
      TextView completedTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedTextView == null) {
        break missingId;
      }

      id = R.id.greenCheck;
      ImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.strategyContainer;
      LinearLayout strategyContainer = ViewBindings.findChildViewById(rootView, id);
      if (strategyContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new CreditCoachStepSituationBinding((LinearLayout) rootView, chevronDown,
          completedLayout, completedTextView, greenCheck, strategyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
