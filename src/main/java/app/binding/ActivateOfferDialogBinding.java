/*
 * Gives typed access to the views of the activate-offer dialog layout. inflate builds that layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up five required
 * children by id and returns a binding holding them, or throws naming the first id it could not
 * find.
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
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;

public final class ActivateOfferDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScreenFrameLayout buttonContainer;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final ImageView merchantIconIv;

    @NonNull
    public final TrackButton offerActivateButton;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so bind is the only way to get an instance, and every field has passed a null check
     * by then.
     */
    private ActivateOfferDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ScreenFrameLayout buttonContainer, @NonNull TextView descriptionTv,
            @NonNull ImageView merchantIconIv, @NonNull TrackButton offerActivateButton,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.descriptionTv = descriptionTv;
        this.merchantIconIv = merchantIconIv;
        this.offerActivateButton = offerActivateButton;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivateOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with the parent lets the inflater give the root layout params from that
        // parent without attaching it. addView below does the attach, so a true flag with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.fragment_activate_offer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivateOfferDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this labelled block leaves the
        // missing view's id in id. findChildViewById searches only the root's descendants.
        missingId: {
            id = R.id.buttonContainer;
            ScreenFrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.merchantIconIv;
            ImageView merchantIconIv = ViewBindings.findChildViewById(rootView, id);
            if (merchantIconIv == null) {
                break missingId;
            }

            id = R.id.offerActivateButton;
            TrackButton offerActivateButton = ViewBindings.findChildViewById(rootView, id);
            if (offerActivateButton == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivateOfferDialogBinding((LinearLayout) rootView, buttonContainer,
                    descriptionTv, merchantIconIv, offerActivateButton, titleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
