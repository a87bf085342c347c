/*
 * Wraps an inflated layout with a FrameLayout root and gives typed access to its one
 * ValneRexFundingOptionContainerView child. bind resolves that child by the ID
 * optionsContainerView and either returns the binding or throws a NullPointerException carrying
 * the resource name of the missing ID; getRoot returns the view given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.valnerex.views.ValneRexFundingOptionContainerView;

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class FundingOptionsBinding implements ViewBinding {
    private final FrameLayout root;

    public final ValneRexFundingOptionContainerView optionsContainerView;

    private FundingOptionsBinding(FrameLayout root,
            ValneRexFundingOptionContainerView optionsContainerView) {
        this.root = root;
        this.optionsContainerView = optionsContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FundingOptionsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.optionsContainerView;
            ValneRexFundingOptionContainerView optionsContainerView = ViewBindings.findChildViewById(view, id);
            if (optionsContainerView == null) {
                break missingId;
            }

            return new FundingOptionsBinding((FrameLayout) view, optionsContainerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
