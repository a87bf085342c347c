package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout that is a single Button, with no children to look up.
 */
public final class ItemSubmitButtonBinding implements ViewBinding {
    private final Button rootView;

    private ItemSubmitButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    /**
     * Creates an instance of this ViewBinding for an already-inflated view.
     *
     * @param rootView The already-inflated view hierarchy.
     * @return A successfully-bound instance of this ViewBinding.
     */
    @NonNull
    public static ItemSubmitButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so null is rejected here by parameter name.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }
        else {
            // A root that is not a Button throws ClassCastException.
            return new ItemSubmitButtonBinding((Button)rootView);
        }
    }
}
