/*
 * Binds view_collapse_expand_bullet, a ConstraintLayout with two text views: one for the bullet
 * mark and one for its text. inflate produces the tree and passes it to bind. bind requires both
 * children and either returns a binding holding them and the root, or throws an exception naming
 * the missing ID.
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

public final class CollapseExpandBulletBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bullet;

    @NonNull
    public final TextView bulletTextView;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private CollapseExpandBulletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullet,
            @NonNull TextView bulletTextView) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.bulletTextView = bulletTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollapseExpandBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the parent only contributes layout params; attachment
        // happens below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_collapse_expand_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapseExpandBulletBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bullet;
            TextView bullet = ViewBindings.findChildViewById(rootView, id);
            if (bullet == null) {
                break missingId;
            }

            id = R.id.bulletTextView;
            TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
            if (bulletTextView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even when both children were found.
            return new CollapseExpandBulletBinding((ConstraintLayout) rootView, bullet,
                    bulletTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
