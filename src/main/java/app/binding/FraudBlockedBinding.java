/*
 * Binds the fraud-blocked layout, a ConstraintLayout root with four Guideline anchors, a center
 * image, two buttons and two texts, to typed final fields. inflate builds the layout from its
 * resource and passes it to bind, while bind can also take a view inflated elsewhere. bind looks
 * up all nine children in a fixed order and throws NullPointerException naming the first missing
 * id, so every returned binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class FraudBlockedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four Guideline fields are layout anchors, yet bind requires them like the visible views,
     * so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline bottomGuideLine;

    @NonNull
    public final ImageView centerIv;

    @NonNull
    public final Button chatSupportButton;

    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final Guideline startGuideLine;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Guideline topGuideLine;

    /**
     * Called only from bind once all nine lookups succeeded.
     */
    private FraudBlockedBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideLine, @NonNull ImageView centerIv,
            @NonNull Button chatSupportButton, @NonNull Guideline endGuideLine,
            @NonNull Button laterButton, @NonNull Guideline startGuideLine,
            @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
            @NonNull Guideline topGuideLine) {
        this.rootView = rootView;
        this.bottomGuideLine = bottomGuideLine;
        this.centerIv = centerIv;
        this.chatSupportButton = chatSupportButton;
        this.endGuideLine = endGuideLine;
        this.laterButton = laterButton;
        this.startGuideLine = startGuideLine;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topGuideLine = topGuideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraudBlockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is not attached by the inflater; attaching
        // happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_cash_fraud_blocked, parent, false);
        // A caller passing true must pass a non-null parent, since this branch calls addView on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraudBlockedBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that failed, which names the view in the error
        // message.
        int id;
        // Any failed check jumps past the constructor call to the code after this block; the order
        // of checks decides which id is reported when several are missing.
        missingId: {
            id = R.id.bottomGuideLine;
            // Guideline is a View, so the same child lookup finds it; null means no view with this
            // id exists beneath rootView.
            Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideLine == null) {
                break missingId;
            }

            id = R.id.centerIv;
            ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
            if (centerIv == null) {
                break missingId;
            }

            id = R.id.chatSupportButton;
            Button chatSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (chatSupportButton == null) {
                break missingId;
            }

            id = R.id.endGuideLine;
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine == null) {
                break missingId;
            }

            id = R.id.laterButton;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.startGuideLine;
            Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (startGuideLine == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topGuideLine;
            Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (topGuideLine == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new FraudBlockedBinding((ConstraintLayout) rootView, bottomGuideLine, centerIv,
                    chatSupportButton, endGuideLine, laterButton, startGuideLine, subtitleTextView,
                    titleTextView, topGuideLine);
        }
        // Turns the numeric id into its full resource name so the message reads as a layout entry
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
