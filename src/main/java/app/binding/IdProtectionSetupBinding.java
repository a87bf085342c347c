/*
 * Wraps the inflated setup-card layout in one object that holds typed references to its named
 * child views, so callers use final fields instead of searching by id. inflate builds the view
 * tree and passes it to bind. bind resolves the children in a fixed order and either returns a
 * fully populated binding or throws on the first child it cannot find. No state is shared between
 * calls: each bind call searches the tree again and returns a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Instances are created only through bind, so the private constructor is reached only after every
 * lookup has returned a non-null view, and each public field is set exactly once.
 */
public final class IdProtectionSetupBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose covariant ConstraintLayout return type
     * spares callers a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addNewInputText;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final Barrier bottomBarrierAdd;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout inputFieldsContainer;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayout savedValueContainer;

    @NonNull
    public final TextView setupNameText;

    /**
     * Arguments follow the lookup order in bind. Several share a type (two Barrier, two Button,
     * two ImageView, two LinearLayout, two TextView), so swapping two of them would compile but
     * wire the wrong views.
     */
    private IdProtectionSetupBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView addNewInputText, @NonNull Barrier bottomBarrier,
        @NonNull Barrier bottomBarrierAdd, @NonNull Button cancelButton, @NonNull View divider,
        @NonNull ImageView editImage, @NonNull ImageView icon,
        @NonNull LinearLayout inputFieldsContainer, @NonNull Button saveButton,
        @NonNull LinearLayout savedValueContainer, @NonNull TextView setupNameText) {
        this.rootView = rootView;
        this.addNewInputText = addNewInputText;
        this.bottomBarrier = bottomBarrier;
        this.bottomBarrierAdd = bottomBarrierAdd;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.editImage = editImage;
        this.icon = icon;
        this.inputFieldsContainer = inputFieldsContainer;
        this.saveButton = saveButton;
        this.savedValueContainer = savedValueContainer;
        this.setupNameText = setupNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdProtectionSetupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root from the parent's type without adding it; the addView below does the attaching.
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_id_protection_setup_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind so freshly inflated views and existing views go through the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static IdProtectionSetupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any check skips the return and lands on the throw, with id still holding
        // the id that was not found; when several views are absent, only the first in lookup order
        // is reported.
        missingId: {
            id = R.id.addNewInputTextView;
            // findChildViewById is generic, so the cast to TextView happens at this assignment; a
            // view with this id of another class fails with ClassCastException, not the
            // missing-view error.
            TextView addNewInputText = ViewBindings.findChildViewById(rootView, id);
            if (addNewInputText == null) {
                break missingId;
            }

            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.bottomBarrierAdd;
            Barrier bottomBarrierAdd = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrierAdd == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.editImageView;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.inputFieldsContainer;
            LinearLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldsContainer == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.savedValueContainer;
            LinearLayout savedValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (savedValueContainer == null) {
                break missingId;
            }

            id = R.id.setupNameText;
            TextView setupNameText = ViewBindings.findChildViewById(rootView, id);
            if (setupNameText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // throws ClassCastException here, and only after all child lookups have succeeded.
            return new IdProtectionSetupBinding((ConstraintLayout) rootView, addNewInputText,
                bottomBarrier, bottomBarrierAdd, cancelButton, divider, editImage, icon,
                inputFieldsContainer, saveButton, savedValueContainer, setupNameText);
        }
        // The name comes from the XML id, not the field. For example, a missing editImageView is
        // reported as package:id/editImageView even though the field is editImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
