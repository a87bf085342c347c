/*
 * Collects the button, icon, gap and two guidelines of a button-with-icon layout into typed
 * fields. inflate adds the layout's views to a non-null parent and passes that parent to bind.
 * bind looks up each view by ID in a fixed order and builds the object only when all five are
 * found. Otherwise it throws with the name of the first missing ID. getRoot returns the view that
 * bind searched.
 */
package binding2;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;


public final class ButtonWithIconBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatButton clickableButton;
    public final Guideline endGuideLine;
    public final Space horizontalGap;
    public final ImageView iconImageView;
    public final Guideline startGuideLine;

    private ButtonWithIconBinding(
            View rootView,
            AppCompatButton clickableButton,
            Guideline endGuideLine,
            Space horizontalGap,
            ImageView iconImageView,
            Guideline startGuideLine
    ) {
        this.rootView = rootView;
        this.clickableButton = clickableButton;
        this.endGuideLine = endGuideLine;
        this.horizontalGap = horizontalGap;
        this.iconImageView = iconImageView;
        this.startGuideLine = startGuideLine;
    }

    /**
     * Each nested check runs only after the previous lookup succeeded, and id is reassigned just
     * before each lookup, so at the throw it holds the ID that failed. For example, if
     * horizontalGap is absent, id is R.id.horizontalGap and the message names that resource.
     * findViewById searches all of rootView's descendants, so rootView may be any ancestor of
     * these views.
     */
    public static ButtonWithIconBinding bind(View rootView) {
        int id = R.id.clickableButton;
        AppCompatButton clickableButton = rootView.findViewById(id);
        if (clickableButton != null) {
            id = R.id.endGuideLine;
            Guideline endGuideLine = rootView.findViewById(id);
            if (endGuideLine != null) {
                id = R.id.horizontalGap;
                Space horizontalGap = rootView.findViewById(id);
                if (horizontalGap != null) {
                    id = R.id.iconImageView;
                    ImageView iconImageView = rootView.findViewById(id);
                    if (iconImageView != null) {
                        id = R.id.startGuideLine;
                        Guideline startGuideLine = rootView.findViewById(id);
                        if (startGuideLine != null) {
                            return new ButtonWithIconBinding(
                                    rootView,
                                    clickableButton,
                                    endGuideLine,
                                    horizontalGap,
                                    iconImageView,
                                    startGuideLine
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * The inflated views are attached directly to parent, and parent becomes the binding's root
     * and the scope that bind searches. A null parent is rejected first because there would be
     * nothing to attach to or search.
     */
    public static ButtonWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_button_with_icon, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
