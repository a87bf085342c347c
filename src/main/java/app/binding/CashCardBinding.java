/*
 * Inflates the cash-card layout and binds its card image and freeze/unfreeze button, with the
 * LinearLayout root also exposed as cardLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;

public final class CashCardBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final ImageView cardImage;
    public final LinearLayout cardLayout;

    public final CSButton freezeUnfreezeButton;

    private CashCardBinding(final LinearLayout root, final ImageView cardImage, final LinearLayout cardLayout,
                            final CSButton freezeUnfreezeButton) {
        this.rootLayout = root;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.freezeUnfreezeButton = freezeUnfreezeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false uses parent only for layout parameters. Attaching is
        // then done by hand, so bind always gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.view_cash_card, parent, false);
        // When attachToParent is true, parent must be non-null despite the @Nullable mark,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardImage;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage != null) {
                // cardLayout is the root cast again, so it and getRoot() are always the same
                // object; a root that is not a LinearLayout fails here.
                LinearLayout cardLayout = (LinearLayout) rootView;

                id = R.id.freezeUnfreezeButton;
                CSButton freezeUnfreezeButton = (CSButton) ViewBindings.findChildViewById(rootView, id);
                if (freezeUnfreezeButton != null) {
                    return new CashCardBinding((LinearLayout) rootView, cardImage, cardLayout, freezeUnfreezeButton);
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break. id then holds the first lookup that returned null, checked
        // in the order cardImage and then freezeUnfreezeButton, so only that view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
