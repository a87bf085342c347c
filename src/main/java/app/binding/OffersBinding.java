/*
 * Declares the typed fields of the fragment_offers data-binding layout and the static entry points
 * that inflate it. inflate takes DataBindingUtil's default component and defers to
 * inflateWithComponent, which inflates through ViewDataBinding.inflateInternal and casts the
 * result. Concrete subclasses supply the views through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class OffersBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    @NonNull
    public final com.calravex.ui.views.CategoryTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A nested binding for an included profile status layout rather than a plain view.
     */
    @NonNull
    public final ProfileStatusBinding offersHeader;

    protected OffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppBarLayout appBar,
                            com.calravex.ui.views.CategoryTabLayout tabLayout, ViewPager viewPager,
                            ProfileStatusBinding offersHeader) {
        // _localFieldCount is forwarded to ViewDataBinding, which uses it for tracking observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.offersHeader = offersHeader;
    }

    @NonNull
    public static OffersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffersBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning a binding for fragment_offers; any other
        // binding type would throw a ClassCastException here.
        return (OffersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calravex.R.layout.fragment_offers, root, attachToRoot, component);
    }


}
