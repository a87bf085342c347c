/*
 * Binds the creditcoach strategy option layout, whose root is a ConstraintLayout, to its two
 * TextView children for an option number and option text. inflate creates the layout and delegates
 * to bind, which resolves both children by ID or throws a NullPointerException naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class StrategyOptionBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView optionNumberTextView;

    public final TextView optionTextView;

    private StrategyOptionBinding(ConstraintLayout root, TextView optionNumberTextView,
            TextView optionTextView) {
        this.root = root;
        this.optionNumberTextView = optionNumberTextView;
        this.optionTextView = optionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StrategyOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; the view is added to parent afterwards only when asked. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_creditcoach_strategy_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategyOptionBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.optionNumberTextView;
            TextView optionNumberTextView = ViewBindings.findChildViewById(view, id);
            if (optionNumberTextView == null) {
                break missingId;
            }

            id = R.id.optionTextView;
            TextView optionTextView = ViewBindings.findChildViewById(view, id);
            if (optionTextView == null) {
                break missingId;
            }

            return new StrategyOptionBinding((ConstraintLayout) view, optionNumberTextView,
                    optionTextView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
