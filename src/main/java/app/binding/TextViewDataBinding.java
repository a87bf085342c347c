/*
 * Declares the data binding base for one text view. Concrete subclasses implement the four setters
 * and keep the bound values in the protected fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.TextItemWithCtaAndColor;

/**
 * Data binding for a single text view, bound to a text model, its text,
 * an enabled flag and actions.
 */
public abstract class TextViewDataBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null can be passed apart from false.
     */
    protected Boolean enabled;

    protected TextItemWithCtaAndColor model;

    protected String text;

    protected CreditManagerActions actions;

    public final AppCompatTextView textView;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected TextViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setEnabled(@Nullable Boolean value);

    public abstract void setModel(@Nullable TextItemWithCtaAndColor value);

    public abstract void setActions(@Nullable CreditManagerActions value);

    /**
     * Like the other setters it accepts null.
     */
    public abstract void setText(@Nullable String value);
}
