/*
 * Binds the layout view_cash_bill_pay_amount_input, whose RelativeLayout root holds an
 * AmountTextInputView and a FrameLayout container. inflate creates the layout without attaching
 * it, adds it to the parent on request, then hands the root to bind. bind resolves both children,
 * or throws a NullPointerException naming the missing resource. Afterwards getRoot returns the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.form.AmountTextInputView;

/**
 * The type Amount input binding.
 */
public final class AmountInputBinding implements ViewBinding {
    /**
     * The Amount input view.
     */
    @NonNull
    public final AmountTextInputView amountInputView;

    /**
     * The Content layout.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The container around the amount input.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * This is the same object as contentLayout, because bind passes the root view, cast to
     * RelativeLayout, into both constructor parameters.
     */
    private final RelativeLayout rootLayout;

    private AmountInputBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull RelativeLayout contentLayout,
                               @NonNull AmountTextInputView amountInputView,
                               @NonNull FrameLayout container) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.amountInputView = amountInputView;
        this.container = container;
    }

    @NonNull
    public static AmountInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is not a lookup: the root itself serves as the content layout. The cast fails
            // with ClassCastException before any child search if the root is some other view type.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // The amount input and its container are the children looked up. If one is absent, the
            // exception names its resource.
            id = R.id.amountTextInputView;
            AmountTextInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
            if (amountInputView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new AmountInputBinding((RelativeLayout) rootView, contentLayout, amountInputView,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build the root's layout
        // params from it, but leaves adding it to the tree to the next step. That way the inflater
        // returns the inflated root rather than the parent, and bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.view_cash_bill_pay_amount_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing child throws only after the root
        // has already joined the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
