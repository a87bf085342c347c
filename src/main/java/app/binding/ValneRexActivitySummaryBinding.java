/*
 * Gives typed access to the fragment_credit_booster_activity_summary layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up four child views
 * by id in a fixed order and either builds the immutable holder through the private constructor or
 * throws naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.ActivitySummaryComponentView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ValneRexActivitySummaryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final ActivitySummaryComponentView paymentDetailCard;

    @NonNull
    public final CashToolbar toolbar;

    /**
     * Private so that only bind creates instances, after all four views have been found.
     */
    private ValneRexActivitySummaryBinding(@NonNull FrameLayout rootView,
            @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
            @NonNull ActivitySummaryComponentView paymentDetailCard,
            @NonNull CashToolbar toolbar) {
        this.rootView = rootView;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.paymentDetailCard = paymentDetailCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValneRexActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for its layout params but does not attach, so bind can check
        // the tree first.
        View root = inflater.inflate(R.layout.fragment_credit_booster_activity_summary, parent, false);
        // Passing true needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a tree that is already inflated; each lookup searches below rootView and yields null
     * when the id is absent.
     */
    @NonNull
    public static ValneRexActivitySummaryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // A null lookup breaks out of this labeled block to the throw, leaving id set to the view
        // that was missing; views are checked in field order.
        missingId: {
            id = R.id.csAlert;
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.paymentDetailCard;
            ActivitySummaryComponentView paymentDetailCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded; a root of another type fails at the
            // FrameLayout cast.
            return new ValneRexActivitySummaryBinding((FrameLayout) rootView, csAlert, csLoading,
                    paymentDetailCard, toolbar);
        }
        // Produces a readable name such as "<package>:id/toolbar" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
