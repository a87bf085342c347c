/*
 * View binding for a layout whose root is itself the text view, so getRoot and text return the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private PlainTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PlainTextBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException that names rootView. A root that is not
        // a TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;
        return new PlainTextBinding((TextView) rootView, textView);
    }

}
