/*
 * Abstract data binding base holding the two text views a layout exposes and the two variables
 * bound into them. Subclasses implement the setters for the listeners object and the text item.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.credit.items.SpannableTextItem;

import com.calravex.util.SpannableTextListeners;

public abstract class TextListenersBinding extends ViewDataBinding {
    public final @NonNull AppCompatTextView primaryTextView;
    public final @NonNull AppCompatTextView secondaryTextView;
    /**
     * Protected so that subclasses can read the current values while binding; both start null.
     */
    protected SpannableTextListeners textListeners;
    protected SpannableTextItem loanItem;

    protected TextListenersBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
        // localFieldCount passes through to ViewDataBinding, which sizes its observed-field slots
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setTextListeners(@Nullable SpannableTextListeners item);

    public abstract void setLoanItem(@Nullable SpannableTextItem loan);

}
