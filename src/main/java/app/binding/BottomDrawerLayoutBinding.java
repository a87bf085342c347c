package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Wraps a nested binding for an included layout. The outer root is also exposed as
 * constraintLayout.
 */
public final class BottomDrawerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomDrawerBinding bottomDrawerView;
    
    public final ConstraintLayout constraintLayout;

    private BottomDrawerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BottomDrawerBinding bottomDrawerView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.bottomDrawerView = bottomDrawerView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomDrawerLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.bottom_drawer_view;
        // Found as a plain View because it is the root of the nested layout.
        // BottomDrawerBinding.bind then checks that layout's own children and can throw for them.
        View bottomDrawerView = ViewBindings.findChildViewById(rootView, id);
        if(bottomDrawerView != null) {
            BottomDrawerBinding bottomDrawerBinding = BottomDrawerBinding.bind(bottomDrawerView);
            ConstraintLayout layout = (ConstraintLayout)rootView;
            // The same instance is passed twice, so getRoot() and constraintLayout return the same
            // view.
            return new BottomDrawerLayoutBinding(layout, bottomDrawerBinding, layout);
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
