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
import com.calravex.ui.views.form.AmountTextInputView;

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class AmountInputBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AmountTextInputView amountInputView;

    public final FrameLayout container;

    private AmountInputBinding(FrameLayout rootView, AmountTextInputView amountInputView,
            FrameLayout container) {
        this.rootView = rootView;
        this.amountInputView = amountInputView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent can supply layout params without receiving
        // the view. The view is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_cash_fund_transferamount_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmountInputBinding bind(@NonNull View rootView) {
        // container is the root view itself, so container and getRoot() return the same object. A
        // root that is not a FrameLayout throws ClassCastException here.
        FrameLayout container = (FrameLayout) rootView;
        int id;
        missingId: {
            id = R.id.amountTextInputView;
            AmountTextInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
            if (amountInputView == null) {
                break missingId;
            }

            return new AmountInputBinding((FrameLayout) rootView, amountInputView, container);
        }
        // Reached only when amountTextInputView is absent. The message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
