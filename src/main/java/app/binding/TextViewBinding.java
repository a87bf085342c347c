/*
 * Wraps a lone TextView that serves as both the root and the textView field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView textView;

    private TextViewBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TextViewBinding bind(View rootView) {
        // A null view throws a NullPointerException naming rootView; a view that is not a TextView
        // fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        // The same object is passed twice, so getRoot and textView refer to one view.
        return new TextViewBinding(textView, textView);
    }
}
