/*
 * Binds a premium features block with a button container and a label under a ConstraintLayout
 * root. inflate creates it detached, optionally attaches it to parent, and hands the root to bind.
 * bind resolves both children or throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumFeaturesProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView premiumCTALayoutLabel;

  private PremiumFeaturesProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView premiumCTALayoutLabel) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.premiumCTALayoutLabel = premiumCTALayoutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent without attaching gives the root layout parameters from parent. The
   * explicit addView makes attachment depend only on attachToParent.
   */
  @NonNull
  public static PremiumFeaturesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premium_features_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * buttonsContainer is checked first, so if both children are missing the exception names
   * buttonsContainer. premiumCTALayoutLabel is only reported when the container was found.
   */
  @NonNull
  public static PremiumFeaturesProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.premiumCTALayoutLabel;
      TextView premiumCTALayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumCTALayoutLabel == null) {
        break missingId;
      }

      return new PremiumFeaturesProfileBinding((ConstraintLayout) rootView, buttonsContainer,
          premiumCTALayoutLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
