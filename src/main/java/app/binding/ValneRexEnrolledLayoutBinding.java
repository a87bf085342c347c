/*
 * Binds an already inflated view whose root is a FrameLayout to three children: a TrackFrameLayout
 * container, an add money button and a disclaimers title text. bind looks them up by id in that
 * order and stops at the first one missing, throwing with its name. When all three are found it
 * builds the binding. The binding only keeps references; it sets no listeners or text.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

/**
 * View binding for valne_rex_enrolled_layout, the enrolled cash user's Add Money module that the
 * overview includes as valneRexEnrolledLayout: its container, the add money button and the
 * disclaimers title.
 */
public final class ValneRexEnrolledLayoutBinding implements ViewBinding {

    /**
     * Holds the root after the FrameLayout cast in bind, so getRoot can return the narrower type.
     */
    @NonNull
    private final FrameLayout mRoot;

    /**
     * findChildViewById is generic, so a view of another class under this id would fail with
     * ClassCastException when assigned to the TrackFrameLayout local in bind.
     */
    @NonNull
    public final TrackFrameLayout cbMarketingContainerView;

    @NonNull
    public final Button addMoneyButton;

    @NonNull
    public final TextView tvDisclaimersTitle;

    private ValneRexEnrolledLayoutBinding(
        @NonNull FrameLayout root,
        @NonNull TrackFrameLayout cbMarketingContainerView,
        @NonNull Button addMoneyButton,
        @NonNull TextView tvDisclaimersTitle
    ) {
        this.mRoot = root;
        this.cbMarketingContainerView = cbMarketingContainerView;
        this.addMoneyButton = addMoneyButton;
        this.tvDisclaimersTitle = tvDisclaimersTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mRoot;
    }

    @NonNull
    public static ValneRexEnrolledLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cbMarketingContainerView;
            TrackFrameLayout cbMarketingContainerView = ViewBindings.findChildViewById(rootView, id);
            if (cbMarketingContainerView == null) {
                break missingId;
            }

            id = R.id.addMoneyButton;
            Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyButton == null) {
                break missingId;
            }

            id = R.id.tvDisclaimersTitle;
            TextView tvDisclaimersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimersTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the FrameLayout cast throws
            // ClassCastException for any other root type.
            return new ValneRexEnrolledLayoutBinding((FrameLayout) rootView, cbMarketingContainerView, addMoneyButton, tvDisclaimersTitle);
        }
        // Runs only after a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
