/*
 * Wraps the dialog_add_experiment_presets layout, a ConstraintLayout holding a button, an edit
 * text and a title. inflate builds the view tree and passes it to bind, which finds the three
 * children by ID and stores them in final fields next to the root. Both inflate and bind end in
 * the private constructor, so an instance exists only when every child was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class AddExperimentPresetsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView title;

    private AddExperimentPresetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addButton, @NonNull EditText editText, @NonNull TextView title) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.editText = editText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddExperimentPresetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment fixed at false, so the parent only supplies layout params;
        // attaching, when asked, happens on the next line. Passing true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.dialog_add_experiment_presets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddExperimentPresetsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets every failed lookup jump to the error path while id still holds
        // the ID that failed. For example, a missing edit text leaves id = R.id.editText, and that
        // name goes into the message.
        missingId: {
            id = R.id.addButton;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new AddExperimentPresetsBinding((ConstraintLayout) rootView, addButton,
                    editText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
