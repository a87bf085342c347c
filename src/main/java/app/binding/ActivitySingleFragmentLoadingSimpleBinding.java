/*
 * Binds the activity_single_fragment_loading_simple layout, a ConstraintLayout root holding a
 * content FrameLayout plus alert and loading views, into typed fields. inflate creates the tree
 * without attaching it and hands the root to bind. bind looks up the three children in order and
 * builds the binding, or throws naming the missing id.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binding for activity_single_fragment_loading_simple.
 */
public final class ActivitySingleFragmentLoadingSimpleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout content;

    /**
     * Field names differ from the ids: alert is found under csAlert and loading under csLoading,
     * so error messages use the id names, not the field names.
     */
    public final CSAlert alert;

    public final CSLoading loading;

    /**
     * Private and unannotated; bind supplies only non-null views, since every null result breaks
     * out before this is reached.
     */
    private ActivitySingleFragmentLoadingSimpleBinding(ConstraintLayout rootView, FrameLayout content,
            CSAlert alert, CSLoading loading) {
        this.rootView = rootView;
        this.content = content;
        this.alert = alert;
        this.loading = loading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    public static ActivitySingleFragmentLoadingSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySingleFragmentLoadingSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the inflated root, not the parent,
        // reaches bind. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(com.calravex.R.layout.activity_single_fragment_loading_simple,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySingleFragmentLoadingSimpleBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.calravex.R.id.csAlert;
            CSAlert alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = com.calravex.R.id.csLoading;
            CSLoading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after all three children
            // were found.
            return new ActivitySingleFragmentLoadingSimpleBinding((ConstraintLayout) rootView, content, alert,
                    loading);
        }
        // Only the id recorded before the failing break is named. If content is present but
        // csAlert is absent, the message names csAlert and csLoading is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
