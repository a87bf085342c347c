package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

/**
 * View binding for the recent transactions layout.
 */
public final class RecentTransactionsBinding implements ViewBinding {

    @NonNull
    private final TrackLinearLayout rootView;

    @NonNull
    public final StackRecyclerView recentTransactionsRecycler;

    @NonNull
    public final TextView titleText;

    private RecentTransactionsBinding(@NonNull TrackLinearLayout rootView,
                                      @NonNull StackRecyclerView recentTransactionsRecycler,
                                      @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recentTransactionsRecycler = recentTransactionsRecycler;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a TrackLinearLayout that holds both views below. A missing view throws
     * NullPointerException naming its resource; a root of another type throws ClassCastException
     * at the return.
     */
    @NonNull
    public static RecentTransactionsBinding bind(@NonNull View rootView) {
        int id;
        missingElements:
        {
            id = R.id.recentTransactionsRv;
            StackRecyclerView recentTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recentTransactionsRecycler == null) {
                break missingElements;
            }

            // The title ID comes from the butterknife R class, not from the app's own.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingElements;
            }

            // The cast runs only after both lookups succeed, so a missing child is reported ahead
            // of a wrong root type.
            return new RecentTransactionsBinding((TrackLinearLayout) rootView,
                    recentTransactionsRecycler, titleText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
