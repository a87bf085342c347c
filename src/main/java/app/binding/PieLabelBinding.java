/*
 * Inflates a pie-chart label layout and binds a colour swatch, label text, a lines view and value
 * text under a ConstraintLayout root; bind throws, naming the first required child it cannot find.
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

public final class PieLabelBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Held as a plain View with no cast, so any view type carrying this id is accepted; linesView
     * works the same way.
     */
    public final View labelColor;

    public final TextView labelText;

    public final View linesView;
    public final TextView valueText;

    private PieLabelBinding(final ConstraintLayout root, final View labelColor,
                            final TextView labelText, final View linesView,
                            final TextView valueText) {
        this.rootLayout = root;
        this.labelColor = labelColor;
        this.labelText = labelText;
        this.linesView = linesView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PieLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created unattached and added by hand only when asked, so bind always
        // receives the layout's own root. A null parent with attachToParent true throws from
        // addView.
        View root = inflater.inflate(R.layout.layout_pie_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PieLabelBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is labelColor, labelText, linesView, valueText. A failure breaks out with
        // id naming that view, and the views after it are never checked or reported.
        missingId:
        {
            id = R.id.labelColor;
            View labelColor = ViewBindings.findChildViewById(rootView, id);
            if (labelColor != null) {
                id = R.id.labelText;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = R.id.linesView;
                    View linesView = ViewBindings.findChildViewById(rootView, id);
                    if (linesView != null) {
                        id = R.id.valueText;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            // The root is cast to ConstraintLayout only once all four children
                            // have been found.
                            return new PieLabelBinding((ConstraintLayout) rootView, labelColor, labelText, linesView, valueText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
