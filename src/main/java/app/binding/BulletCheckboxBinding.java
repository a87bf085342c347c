/*
 * Binds a view tree holding a bullet text and a checkbox image to typed fields. It works either on
 * an existing root through bind, or by inflating the layout through inflate, which always ends in
 * bind. bind looks each child up by id in a fixed order and throws on the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BulletCheckboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bulletText;

    @NonNull
    public final ImageView checkbox;

    private BulletCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulletText,
            @NonNull ImageView checkbox) {
        this.rootView = rootView;
        this.bulletText = bulletText;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulletCheckboxBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed, so the message names the first missing
        // child; e.g. if bulletText is found but checkbox is not, the message names R.id.checkbox.
        int id;
        missingId: {
            id = R.id.bulletText;
            TextView bulletText = ViewBindings.findChildViewById(rootView, id);
            if (bulletText == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BulletCheckboxBinding((ConstraintLayout) rootView, bulletText, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BulletCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent can still supply layout params, and
        // is then added by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_blue_checkbox_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
