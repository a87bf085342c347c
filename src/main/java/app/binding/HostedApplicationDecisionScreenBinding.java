/*
 * Declares typed view fields for the fragment_hosted_application_decision_screen layout, on top of
 * the data binding library's ViewDataBinding. The class is abstract and its constructor is
 * protected, so callers get instances from inflate. inflate delegates to
 * ViewDataBinding.inflateInternal with this layout ID; that call inflates the tree and returns the
 * binding object the library creates for it. The nine view fields are final and are assigned once
 * in the constructor, after the superclass has been set up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HostedApplicationDecisionScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final TextView body;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CSAlert alert;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    protected HostedApplicationDecisionScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull ImageView headerImage,
            @NonNull CSAlert alert,
            @NonNull TextView title,
            @NonNull ImageView icon,
            @NonNull TextView body,
            @NonNull NestedScrollView scrollView,
            @NonNull Button button,
            @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout
    ) {
        // Java requires super to run before the fields are assigned. It receives the binding
        // component, the root view and localFieldCount unchanged.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.alert = alert;
        this.title = title;
        this.icon = icon;
        this.body = body;
        this.scrollView = scrollView;
        this.button = button;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }

    @NonNull
    public static HostedApplicationDecisionScreenBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // Supplies DataBindingUtil's default component, so this overload behaves like the
        // four-argument one when no custom component is wanted.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostedApplicationDecisionScreenBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Unlike the ViewBinding classes in this package, attachToRoot goes straight to the
        // library, which handles the attaching. The generic return type of inflateInternal casts
        // the result to this class.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.fragment_hosted_application_decision_screen,
                viewGroup,
                attachToRoot,
                component
        );
    }
}
