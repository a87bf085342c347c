/*
 * Binds a layout whose root ConstraintLayout holds two included rows and wraps each row in its own
 * nested binding instead of exposing raw views. inflate builds the view tree from
 * layout_text_with_header_view and hands it to bind. bind finds each included root by id and calls
 * CopyTextItemBinding.bind or CopyableRowBinding.bind on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashTextWithHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CopyTextItemBinding cashBoldTextWithHeader;

    @NonNull
    public final CopyableRowBinding cashTextWithHeader;

    private CashTextWithHeaderBinding(@NonNull ConstraintLayout root,
            @NonNull CopyTextItemBinding cashBoldTextWithHeader,
            @NonNull CopyableRowBinding cashTextWithHeader) {
        this.rootLayout = root;
        this.cashBoldTextWithHeader = cashBoldTextWithHeader;
        this.cashTextWithHeader = cashTextWithHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CashTextWithHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the new root rather than the
        // parent, while the parent still supplies layout params. When attachToParent is true the
        // root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_text_with_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashTextWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_cash_bold_text_with_header;
            View viewCashBoldTextWithHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewCashBoldTextWithHeader == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found. If one of its own children is
            // missing, it throws from inside that call before the second row is even looked up.
            CopyTextItemBinding cashBoldTextWithHeader = CopyTextItemBinding.bind(viewCashBoldTextWithHeader);

            id = R.id.view_cash_text_with_header;
            View viewCashTextWithHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewCashTextWithHeader == null) {
                break missingId;
            }
            CopyableRowBinding cashTextWithHeader = CopyableRowBinding.bind(viewCashTextWithHeader);

            return new CashTextWithHeaderBinding((ConstraintLayout) rootView, cashBoldTextWithHeader,
                    cashTextWithHeader);
        }
        // id holds the last id tried, so the message names whichever included row was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
