/*
 * Wraps the view_cb_payment_history_list layout, whose LinearLayout root contains one
 * StackRecyclerView. inflate inflates it unattached, adds the root to the parent on request and
 * binds it. bind resolves the list or throws a NullPointerException naming its resource.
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
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

/**
 * The type Payment history binding.
 */
public final class PaymentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id historyPaymentListRV; it is never null, because bind throws before
     * construction when the lookup fails.
     */
    @NonNull
    public final StackRecyclerView historyPaymentList;

    private PaymentHistoryBinding(@NonNull LinearLayout rootView,
                                  @NonNull StackRecyclerView historyPaymentList) {
        this.rootView = rootView;
        this.historyPaymentList = historyPaymentList;
    }

    @NonNull
    public static PaymentHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.historyPaymentListRV;
            StackRecyclerView historyPaymentList = ViewBindings.findChildViewById(rootView, id);
            if (historyPaymentList == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a LinearLayout.
            return new PaymentHistoryBinding((LinearLayout) rootView, historyPaymentList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root itself, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.view_cb_payment_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
