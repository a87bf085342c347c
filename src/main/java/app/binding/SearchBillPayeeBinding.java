/*
 * Binds a layout with a LinearLayout root to three custom children: a MessageLoadLayout, a
 * SearchRecyclerView and a BillPayeeSearchView. inflate builds the layout from its resource and
 * passes it to bind; bind finds each child by id and either returns a binding with all three set
 * or throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.BillPayeeSearchView;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView;

public final class SearchBillPayeeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessageLoadLayout messageLoadLayout;

    @NonNull
    public final SearchRecyclerView searchRecyclerView;

    @NonNull
    public final BillPayeeSearchView searchView;

    private SearchBillPayeeBinding(@NonNull LinearLayout rootView,
            @NonNull MessageLoadLayout messageLoadLayout,
            @NonNull SearchRecyclerView searchRecyclerView, @NonNull BillPayeeSearchView searchView) {
        this.rootView = rootView;
        this.messageLoadLayout = messageLoadLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBillPayeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bill_payee_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBillPayeeBinding bind(@NonNull View rootView) {
        int id;
        // Checks messageLoadLayout, then searchRecyclerView, then searchView; a failed check
        // breaks out with id still holding that id, so only the first missing view is named.
        missingId: {
            id = R.id.messageLoadLayout;
            MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLoadLayout == null) {
                break missingId;
            }

            id = R.id.searchRecyclerView;
            SearchRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            BillPayeeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new SearchBillPayeeBinding((LinearLayout) rootView, messageLoadLayout,
                    searchRecyclerView, searchView);
        }
        // Converts the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
