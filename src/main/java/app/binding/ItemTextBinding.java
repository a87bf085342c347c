/*
 * Binds a LinearLayout-rooted text item to its single TextView and exposes the root both through
 * getRoot and through the linearLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout linearLayout;
    
    @NonNull
    public final TextView itemTv;

    private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        TextView itemTv;
        // The root is cast before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when the text view is present.
        LinearLayout layout = (LinearLayout)rootView;
        int id = R.id.itemTv;
        itemTv = (TextView)ViewBindings.findChildViewById(rootView, id);
        // A missing itemTv falls through to the NullPointerException that names R.id.itemTv.
        if(itemTv != null) {
            return new ItemTextBinding(layout, layout, itemTv);
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
