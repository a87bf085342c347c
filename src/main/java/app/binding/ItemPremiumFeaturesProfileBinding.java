/*
 * Wraps a layout whose root view is itself a PremiumFeaturesProfileView, so there are no children
 * to look up, and the root and the public field both refer to that one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.PremiumFeaturesProfileView;

public final class ItemPremiumFeaturesProfileBinding implements ViewBinding {
    private final PremiumFeaturesProfileView rootView;

    public final PremiumFeaturesProfileView premiumFeaturesProfileView;

    private ItemPremiumFeaturesProfileBinding(@NonNull PremiumFeaturesProfileView rootView, @NonNull PremiumFeaturesProfileView premiumFeaturesProfileView) {
        this.rootView = rootView;
        this.premiumFeaturesProfileView = premiumFeaturesProfileView;
    }

    @Override
    @NonNull
    public PremiumFeaturesProfileView getRoot() {
        return this.rootView;
    }

    /**
     * Creates an instance of this ViewBinding for an already-inflated view.
     *
     * @param rootView The already-inflated view hierarchy.
     * @return A successfully-bound instance of this ViewBinding.
     */
    @NonNull
    public static ItemPremiumFeaturesProfileBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so null is rejected first with
        // the message rootView.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }
        else {
            // A root of any other type throws ClassCastException here.
            PremiumFeaturesProfileView profileView = (PremiumFeaturesProfileView)rootView;
            return new ItemPremiumFeaturesProfileBinding(profileView, profileView);
        }
    }
}
