/*
 * Declares an abstract data-binding base that holds an optional CharSequence text for subclasses
 * and otherwise only forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @Nullable
    protected CharSequence text;

    protected TextBinding(@NonNull Object bindingComponent, @NonNull View root,  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
