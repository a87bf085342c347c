/*
 * Wraps an inflated alert card view in a data binding that exposes its two text views. The static
 * bind passes the view and the default component to bindComponent, which asks ViewDataBinding to
 * bind it against the item_alert_card layout and casts the result.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Binding to generated layout class
 */
@SuppressWarnings("unchecked")
public abstract class AlertCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The class is abstract, so only a concrete subclass calls this. localFieldCount goes straight
     * to ViewDataBinding, and both text views are stored as given.
     */
    protected AlertCardBinding(@Nullable final Object ignoredComponent, @NonNull final View root, final int localFieldCount,
                               @NonNull final TextView primaryText,
                               @NonNull final TextView secondaryText) {
        super(ignoredComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Nullable
    public static AlertCardBinding bind(@NonNull final View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    //bindComponent is used by the `bind` function
    @Nullable
    public static AlertCardBinding bindComponent(@NonNull final View view, @Nullable final Object ignoredComponent) {
        // If ViewDataBinding.bind returns null, the cast passes it through unchanged, which is why
        // the result is Nullable. A binding of another class fails here with ClassCastException.
        return (AlertCardBinding) ViewDataBinding.bind(ignoredComponent, view, R.layout.item_alert_card);
    }
}
