/*
 * Declares the data binding for fragment_select_card: five view references and rootView fixed at
 * construction, plus a listener variable that subclasses store. inflate takes the default binding
 * component from DataBindingUtil and defers to inflateWithComponent, which inflates through
 * ViewDataBinding and casts the result. FragmentSelectCardBindingImpl is one subclass; it fills
 * the views by id and implements setListener. getListener returns whatever was last stored, or
 * null before any store.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener;

/**
 * Abstract data binding for fragment_select_card. The listener variable is set only through the
 * abstract setListener.
 */
public abstract class FragmentSelectCardBinding extends ViewDataBinding {

    /**
     * Set from its own constructor argument, kept separate from the _root view handed to
     * ViewDataBinding.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final com.calravex.ui.views.CSLoading csLoading;
    /**
     * This class never assigns the listener, so it stays null until setListener is called.
     */
    protected CreditCardReviewListener mListener;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;

    protected FragmentSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootView, com.calravex.ui.views.CSLoading csLoading,
                                 androidx.appcompat.widget.AppCompatImageView backButton, androidx.recyclerview.widget.RecyclerView recyclerView,
                                 androidx.appcompat.widget.AppCompatTextView titleText, Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentSelectCardBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.csLoading = csLoading;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws a ClassCastException if fragment_select_card is bound to a class that
        // does not extend FragmentSelectCardBinding.
        return (FragmentSelectCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calravex.R.layout.fragment_select_card, root, attachToRoot, component);
    }

    /**
     * Each implementation decides whether storing the listener also schedules a rebind.
     * FragmentSelectCardBindingImpl only assigns the field.
     */
    public abstract void setListener(@Nullable CreditCardReviewListener listener);

    @Nullable
    public CreditCardReviewListener getListener() {
        return mListener;
    }


}
